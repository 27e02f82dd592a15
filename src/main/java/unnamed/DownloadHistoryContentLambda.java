/*
 * A Compose content lambda for the download history card. invoke receives the composer and the
 * boxed $changed int, then calls DownloadHistoryCardContent with the card and the selection
 * callback captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.DownloadHistoryCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The download history card's content inside the card frame: header, column chart and service prompt. */
public final class DownloadHistoryContentLambda implements Function2 {
    public final DashboardCard card;
    public final Function1 onCardTypeSelected;

    public DownloadHistoryContentLambda(DashboardCard card, Function1 onCardTypeSelected) {
        this.card = card;
        this.onCardTypeSelected = onCardTypeSelected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed arrives boxed, and the Integer cast throws ClassCastException for any other
        // type.
        return DownloadHistoryCardKt.DownloadHistoryCardContent(this.card, this.onCardTypeSelected, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
