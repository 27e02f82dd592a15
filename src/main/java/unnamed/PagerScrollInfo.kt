/*
 * Exposes a pager's state as ScrollInfo by reading sizes, offsets and the grid shape from
 * pagerState on every access. scrollToItem hands the index to the pager's t function and passes
 * its suspension marker through.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class PagerScrollInfo(
    val pagerState: androidx.compose.foundation.pager.d,
    val reverseLayout: Boolean,
) : ScrollInfo {

    // Viewport size is packed as width in the high and height in the low 32 bits
    override val viewportSize: Int
        get() = (if (pagerState.k().orientation == Orientation.Vertical) pagerState.k().packedViewportSize() and 0xffffffffL else pagerState.k().packedViewportSize() shr 32).toInt()
    override val scrollOffset: Float get() = pagerScrollOffset(pagerState)
    /**
     * The range is the end offset minus the start offset, e.g. a start of -50 and an end of 1000
     * give 1050.
     */
    override val offsetRange: Int get() = -pagerState.k().viewportStartOffset + pagerState.k().viewportEndOffset
    override val maxScrollOffset: Float get() = pagerMaxScrollOffset(pagerState.k(), pagerState.l())
    /**
     * With reverseLayout the l() count is used as the row count with one column; otherwise there
     * is one row of l() columns.
     */
    override val collectionInfo: GridDimensions get() = if (reverseLayout) GridDimensions(pagerState.l(), 1) else GridDimensions(1, pagerState.l())

    override fun scrollToItem(index: Int, continuation: TaskContinuation): Any? {
        val result = androidx.compose.foundation.pager.d.t(pagerState, index, continuation as SuspendLambda)
        // If the call suspends, the marker is returned so the caller suspends too; any finished
        // result is reported as Unit.
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
}
