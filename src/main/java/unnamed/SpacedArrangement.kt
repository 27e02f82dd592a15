package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.min

/*
 * Arrangement.spacedBy(space) as the decompiled callers build it: `new SpacedArrangement(space,
 * rtlMirror, alignment)`, foundation-layout's SpacedAligned (whose constructor Java can't call).
 * Children sit `space` apart; a group smaller than the room is placed by `alignment`
 * (the room left, the layout direction) -> offset.
 */
open class SpacedArrangement(
    space: Float,
    private val rtlMirror: Boolean,
    private val alignment: ((Int, LayoutDirection) -> Int)?,
) : Arrangement.HorizontalOrVertical {
    private val space: Dp = space.dp

    override val spacing: Dp get() = space

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (sizes.isEmpty()) return
        val spacePx = space.roundToPx()
        var occupied = 0
        var lastSpace = 0
        val reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl
        val order = if (reversed) sizes.indices.reversed() else sizes.indices
        for (index in order) {
            val size = sizes[index]
            outPositions[index] = min(occupied, totalSize - size)
            lastSpace = min(spacePx, totalSize - outPositions[index] - size)
            occupied = outPositions[index] + size + lastSpace
        }
        occupied -= lastSpace
        if (alignment != null && occupied < totalSize) {
            val groupPosition = alignment.invoke(totalSize - occupied, layoutDirection)
            for (index in outPositions.indices) outPositions[index] += groupPosition
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)

    override fun toString() = "${if (rtlMirror) "" else "Absolute"}Arrangement#spacedAligned($space)"
}

/** The same arrangement under the other name the callers use. */
class SurfaceParams(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) :
    SpacedArrangement(space, rtlMirror, alignment)

/**
 * The alignment R8 made one lambda class of (kind 5, the only kind the callers build): the group
 * goes to the start, Alignment.Start.align(0, size, layoutDirection).
 */
open class AlignmentLambda(@JvmField val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.Start.align(0, size, layoutDirection)
}

/** AlignmentLambda under the callers' other names. */
class ArrangementAlignLambda(kind: Byte) : AlignmentLambda(kind)
class AlignmentSelector(kind: Byte) : AlignmentLambda(kind)
