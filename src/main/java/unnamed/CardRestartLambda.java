/*
 * Recompose lambda for the popular-music card: it keeps the card's arguments and changed bits and,
 * when the composer calls it with the force flag, reruns
 * PopularMusicCardKt.popularMusicCardRestart with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularMusicCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The popular-music card's restart (kind 5): recomposes it with the force bit. */
public final class CardRestartLambda implements Function2 {
    private final DashboardCard card;
    private final boolean isEditing;
    private final Function1 onCardEvent;
    private final Function0 onHeaderAction;
    private final Function0 onRetry;
    /**
     * The original call's changed bitmask, fixed at construction and reused on every restart.
     */
    private final int changed;
    private final byte kind;

    public CardRestartLambda(DashboardCard card, boolean isEditing, Function1 onCardEvent, Function0 onHeaderAction, Function0 onRetry,
            int changed, byte kind) {
        this.card = card;
        this.isEditing = isEditing;
        this.onCardEvent = onCardEvent;
        this.onHeaderAction = onHeaderAction;
        this.onRetry = onRetry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only kind 5 is handled; any other kind throws at restart time.
        if (kind == 5) {
            // force is cast through Number, so any boxed numeric type is accepted and reduced with
            // intValue.
            return PopularMusicCardKt.popularMusicCardRestart(card, isEditing, onCardEvent, onHeaderAction, onRetry, changed,
                    (Composer) composer, ((Number) force).intValue());
        }
        throw new IllegalStateException("CardRestartLambda kind " + kind);
    }
}
