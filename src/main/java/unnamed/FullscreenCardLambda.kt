/*
 * Wraps a composable column body as a three-argument function object. It captures a scroll state,
 * a shared state reference, the card, padding, an enabled flag, a content callback and a holder.
 * On invoke it passes them with the ColumnScope, Composer and flags to fullscreenCardContent and
 * returns its result.
 */
package unnamed

import androidx.compose.foundation.j
import com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.fullscreenCardContent
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import kotlin.jvm.internal.Ref

class FullscreenCardLambda(
    val scrollState: j,
    val stateRef: Ref.ObjectRef<Any?>,
    val card: DashboardCard,
    val padding: Float,
    val enabled: Boolean,
    val content: Function1<Any?, Any?>,
    val modifier: StateHolder
) : Function3<ColumnScope, Composer, Int, Any?> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, flags: Int): Any? {
        return fullscreenCardContent(
            scrollState,
            stateRef,
            card,
            padding,
            enabled,
            content,
            modifier,
            columnScope,
            composer,
            flags
        )
    }
}
