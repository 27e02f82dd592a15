package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.DownloadHistoryCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


/** Opens the download history card's settings. */
public final class CardClickLambda implements Function0 {
    private final Function1 onCardAction;
    private final DashboardCard card;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public CardClickLambda(Function1 onCardAction, DashboardCard card, byte id) {
        this.onCardAction = onCardAction;
        this.card = card;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return DownloadHistoryCardKt.openCardSettings(onCardAction, card);
    }
}
