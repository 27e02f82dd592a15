/*
 * Packages the captured spacing, state reference, pager state, holder, and compact and visible
 * flags into a lazy-item function. Each invoke forwards them, followed by the LazyItemScope,
 * Composer and the Int argument, to watchingNowItemContent.
 */
package unnamed

import androidx.compose.foundation.pager.d
import com.solvonix.nzb360.dashboard2.composables.cards.watchingNowItemContent
import kotlin.jvm.internal.Ref

class TraktWatchingNowCardLambda3(
    val spacing: Float,
    val state: Ref.ObjectRef<Any?>,
    val pagerState: d,
    val modifier: StateHolder,
    val isCompact: Boolean,
    val isVisible: Boolean
) : Function3<LazyItemScope, Composer, Int, Any?> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, index: Int): Any? {
        return watchingNowItemContent(
            spacing,
            state,
            pagerState,
            modifier,
            isCompact,
            isVisible,
            lazyItemScope,
            composer,
            index
        )
    }
}
