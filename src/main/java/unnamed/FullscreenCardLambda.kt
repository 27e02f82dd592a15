package unnamed

import androidx.compose.runtime.MutableState
import ScrollState
import com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.fullscreenCardContent
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import kotlin.jvm.internal.Ref

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.ScrollState
/**
 * Column content; the captured scroll state, card and settings go first, then the scope, composer
 * and flags.
 */
class FullscreenCardLambda(
    val scrollState: ScrollState,
    val stateRef: Ref.ObjectRef<Any?>,
    val card: DashboardCard,
    val padding: Float,
    val enabled: Boolean,
    val content: Function1<Any?, Any?>,
    val modifier: MutableState<Any?>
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
