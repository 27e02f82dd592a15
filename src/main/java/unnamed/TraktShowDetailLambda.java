package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow;
import com.solvonix.nzb360.trakt.TraktShowDetailContract;
import com.solvonix.nzb360.trakt.TraktShowDetailViewKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Captures sixteen values and forwards them to TraktShowDetailViewKt.k, followed by the invoke
 * argument cast to SabScope.
 */
public final class TraktShowDetailLambda implements Function1 {
    public final BaseDashboardShow show;
    public final TraktShowDetailContract.UiState uiState;
    public final Function0 onBack;
    public final Function1 onSeasonClick;
    public final MutableState selectedTabState;
    public final Function0 onAddClick;
    public final Function0 onWatchlistClick;
    public final Function0 onTrailerClick;
    public final Function0 onShareClick;
    public final Function0 onOpenTrakt;
    public final Function0 onOpenImdb;
    public final Function0 onOpenTmdb;
    public final Function1 onEpisodeClick;
    public final Function1 onCastClick;
    public final Function1 onRelatedShowClick;
    public final Function0 onRefresh;

    /**
     * All references are stored as given, so selectedTabState is shared with the caller.
     */
    public TraktShowDetailLambda(BaseDashboardShow show, TraktShowDetailContract.UiState uiState, Function0 onBack, Function1 onSeasonClick, MutableState selectedTabState, Function0 onAddClick, Function0 onWatchlistClick, Function0 onTrailerClick, Function0 onShareClick, Function0 onOpenTrakt, Function0 onOpenImdb, Function0 onOpenTmdb, Function1 onEpisodeClick, Function1 onCastClick, Function1 onRelatedShowClick, Function0 onRefresh) {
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

    /**
     * Eight Function0 callbacks appear in a row, and k receives them by position only.
     * Reordering them changes which callback lands where.
     */
    @Override
    public final Object invoke(Object obj) {
        // Anything other than a SabScope throws ClassCastException before k is entered.
        return TraktShowDetailViewKt.k(this.show, this.uiState, this.onBack, this.onSeasonClick, this.selectedTabState, this.onAddClick, this.onWatchlistClick, this.onTrailerClick, this.onShareClick, this.onOpenTrakt, this.onOpenImdb, this.onOpenTmdb, this.onEpisodeClick, this.onCastClick, this.onRelatedShowClick, this.onRefresh, (LazyListScope) obj);
    }
}
