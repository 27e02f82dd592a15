/*
 * Carries a download-history value and a week count into the history card's total-text composable.
 * Invoke casts its four untyped arguments to the animated-content scope, the loading flag, the
 * composer and the changed mask, then passes them on with the captured pair.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.DownloadHistoryCardKt;
import androidx.compose.animation.AnimatedContentScope;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import kotlin.jvm.functions.Function4;


/** The download history total, animated between the loading and loaded states. */
public final class HistoryTextContent implements Function4 {
    private final DashboardCardData.DownloadHistory downloadHistory;
    private final int weeks;

    public HistoryTextContent(DashboardCardData.DownloadHistory downloadHistory, int weeks) {
        this.downloadHistory = downloadHistory;
        this.weeks = weeks;
    }

    @Override
    public Object invoke(Object scope, Object loading, Object composer, Object changed) {
        // Arguments of any other type fail here with ClassCastException.
        return DownloadHistoryCardKt.historyTotalText(downloadHistory, weeks, (AnimatedContentScope) scope, (Boolean) loading,
                (Composer) composer, (Integer) changed);
    }
}
