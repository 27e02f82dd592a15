/*
 * Collects a BaseDashboardShow, the Trakt show detail UiState, a selected-tab StateHolder and
 * thirteen callbacks, and exposes them as a one-argument function. Invoke casts its argument to
 * SabScope and calls TraktShowDetailViewKt.k with the sixteen captured values first and that scope
 * last. It returns whatever k returns.
 */
package unnamed;

import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow;
import com.solvonix.nzb360.trakt.TraktShowDetailContract;
import com.solvonix.nzb360.trakt.TraktShowDetailViewKt;

public final class TraktShowDetailLambda implements Function1Type {
    public final BaseDashboardShow show;
    public final TraktShowDetailContract.UiState uiState;
    public final Function0Type onBack;
    public final Function1Type onSeasonClick;
    public final StateHolder selectedTabState;
    /**
     * onAddClick through onOpenTmdb are seven consecutive Function0Type callbacks. Only their
     * position distinguishes them, both in the constructor and in the call to k.
     */
    public final Function0Type onAddClick;
    public final Function0Type onWatchlistClick;
    public final Function0Type onTrailerClick;
    public final Function0Type onShareClick;
    public final Function0Type onOpenTrakt;
    public final Function0Type onOpenImdb;
    public final Function0Type onOpenTmdb;
    /**
     * The Function1Type callbacks onEpisodeClick, onCastClick and onRelatedShowClick are also
     * adjacent, so the compiler cannot tell them apart.
     */
    public final Function1Type onEpisodeClick;
    public final Function1Type onCastClick;
    public final Function1Type onRelatedShowClick;
    public final Function0Type onRefresh;

    public TraktShowDetailLambda(BaseDashboardShow show, TraktShowDetailContract.UiState uiState, Function0Type onBack, Function1Type onSeasonClick, StateHolder selectedTabState, Function0Type onAddClick, Function0Type onWatchlistClick, Function0Type onTrailerClick, Function0Type onShareClick, Function0Type onOpenTrakt, Function0Type onOpenImdb, Function0Type onOpenTmdb, Function1Type onEpisodeClick, Function1Type onCastClick, Function1Type onRelatedShowClick, Function0Type onRefresh) {
        this.show = show;
        this.uiState = uiState;
        this.onBack = onBack;
        this.onSeasonClick = onSeasonClick;
        this.selectedTabState = selectedTabState;
        this.onAddClick = onAddClick;
        this.onWatchlistClick = onWatchlistClick;
        this.onTrailerClick = onTrailerClick;
        this.onShareClick = onShareClick;
        this.onOpenTrakt = onOpenTrakt;
        this.onOpenImdb = onOpenImdb;
        this.onOpenTmdb = onOpenTmdb;
        this.onEpisodeClick = onEpisodeClick;
        this.onCastClick = onCastClick;
        this.onRelatedShowClick = onRelatedShowClick;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj) {
        return TraktShowDetailViewKt.k(this.show, this.uiState, this.onBack, this.onSeasonClick, this.selectedTabState, this.onAddClick, this.onWatchlistClick, this.onTrailerClick, this.onShareClick, this.onOpenTrakt, this.onOpenImdb, this.onOpenTmdb, this.onEpisodeClick, this.onCastClick, this.onRelatedShowClick, this.onRefresh, (SabScope) obj);
    }
}
