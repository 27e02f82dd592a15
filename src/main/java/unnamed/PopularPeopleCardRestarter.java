/*
 * Stores the card's arguments so the card can run again. The constructor keeps the card, the
 * loading flag, the colour, six functions, the changed word and the defaults mask. invoke passes
 * all of them, then the composer and the flags it receives, to restartPopularPeopleCard.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The popular-people card's restart: recomposes it with the resolved arguments and the force bit. */
public final class PopularPeopleCardRestarter implements Function2 {
    private final DashboardCard card;
    private final boolean isLoading;
    /**
     * The colour is kept as a raw long and passed on without unpacking.
     */
    private final long backgroundColor;
    private final Function1 onPersonClick;
    private final Function1 onSwipeStart;
    private final Function1 onSwipeEnd;
    private final Function1 onCardClick;
    private final Function0 onViewAllClick;
    private final Function0 onHeaderClick;
    private final int changed;
    /**
     * Passed on unchanged, so each rerun resolves the same defaulted parameters as the first call.
     */
    private final int defaultsMask;

    public PopularPeopleCardRestarter(DashboardCard card, boolean isLoading, long backgroundColor, Function1 onPersonClick,
            Function1 onSwipeStart, Function1 onSwipeEnd, Function1 onCardClick, Function0 onViewAllClick, Function0 onHeaderClick,
            int changed, int defaultsMask) {
        this.card = card;
        this.isLoading = isLoading;
        this.backgroundColor = backgroundColor;
        this.onPersonClick = onPersonClick;
        this.onSwipeStart = onSwipeStart;
        this.onSwipeEnd = onSwipeEnd;
        this.onCardClick = onCardClick;
        this.onViewAllClick = onViewAllClick;
        this.onHeaderClick = onHeaderClick;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // changedFlags is cast to Number, not Integer, so any boxed number is accepted. intValue
        // truncates a wider value, and a null throws NullPointerException.
        return PopularPeopleCardKt.restartPopularPeopleCard(card, isLoading, backgroundColor, onPersonClick, onSwipeStart, onSwipeEnd,
                onCardClick, onViewAllClick, onHeaderClick, changed, defaultsMask, (Composer) composer, ((Number) changedFlags).intValue());
    }
}
