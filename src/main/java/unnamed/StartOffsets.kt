/*
 * Decodes a signed long into a StartOffset and uses it to build an infinite repeatable spec.
 */
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.infiniteRepeatable as coreInfiniteRepeatable

/** animation-core's StartOffset from its packed value (offset times the type: -1 delay, 1 fast-forward). */
object StartOffsets {
    /**
     * The sign picks the type and the magnitude gives the offset: -300 gives a Delay of 300, 300 a
     * FastForward of 300, and 0 a zero FastForward. Magnitudes beyond Int range wrap when
     * narrowed.
     */
    @JvmStatic
    fun of(packed: Long): StartOffset =
        if (packed < 0) StartOffset((-packed).toInt(), StartOffsetType.Delay) else StartOffset(packed.toInt(), StartOffsetType.FastForward)

    /**
     * packedOffset is decoded through of before it reaches the core builder.
     */
    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode, packedOffset: Long): InfiniteRepeatableSpec<T> =
        coreInfiniteRepeatable(animation, repeatMode, of(packedOffset))
}
