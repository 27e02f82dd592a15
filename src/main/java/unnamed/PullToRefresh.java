/*
 * Static Java entry point that passes its eleven arguments, in the same order, to
 * PullRefresh.pullToRefreshBox, where a null state, alignment or indicator or a zero threshold
 * falls back to material3's defaults.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3 PullToRefreshBox under the merged name the Radarr queue tab calls (PullRefresh.pullToRefreshBox). */
public final class PullToRefresh {
    private PullToRefresh() {
    }

    /**
     * The call is positional, so this parameter order must keep matching PullRefresh's; the
     * Composer and changed bits come last and pass through untouched.
     */
    public static void pullToRefreshBox(boolean isRefreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state,
            Alignment contentAlignment, Function3 indicator, boolean enabled, float threshold, Object content, Composer composer,
            int changed) {
        PullRefresh.pullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, enabled, threshold,
                content, composer, changed);
    }
}
