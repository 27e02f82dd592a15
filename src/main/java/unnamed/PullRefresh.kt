package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * material3 PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator,
 * enabled, threshold, content). A null state, alignment or indicator and a threshold of 0 dp are
 * material3's defaults (a remembered state, top start, the default indicator, PositionalThreshold).
 * The material3 on the class path has no `enabled` parameter: a box that is not enabled keeps the
 * content but does not refresh (the indicator stays off and onRefresh is not called).
 */
@OptIn(ExperimentalMaterial3Api::class)
object PullRefresh {
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic fun pullToRefreshBox(
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
        modifier: Modifier?,
        state: PullToRefreshState?,
        contentAlignment: Alignment?,
        indicator: (@Composable BoxScope.() -> Unit)?,
        enabled: Boolean,
        threshold: Float,
        content: Any,
    ) {
        val actualState = state ?: rememberPullToRefreshState()
        val actualThreshold = if (threshold > 0f) threshold.dp else PullToRefreshDefaults.PositionalThreshold
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { if (enabled) onRefresh() },
            modifier = modifier ?: Modifier,
            state = actualState,
            contentAlignment = contentAlignment ?: Alignment.TopStart,
            indicator = indicator ?: {
                PullToRefreshDefaults.Indicator(
                    modifier = Modifier.align(Alignment.TopCenter),
                    isRefreshing = isRefreshing,
                    state = actualState,
                    maxDistance = actualThreshold,
                )
            },
            content = ComposableSlots.of(content),
        )
    }
}
