package unnamed;

import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Captures seventeen values, ending in three ints. It forwards them with the Composer and the
 * unboxed Integer to Sonarr2SeriesDetailViewKt.H0.
 */
public final class SonarrSeriesDetailLambda implements Function2 {
    public final Sonarr2SeriesDetailContract.UIState uiState;
    public final Function1 onSeasonClick;
    public final Function0 onBack;
    public final Function1 onSeasonMonitorToggle;
    public final Function2 onEpisodeMonitorToggle;
    public final Function1 onSeasonSearch;
    public final Function0 onSeriesSearch;
    public final Function1 onEpisodeSearch;
    public final Function1 onEpisodeClick;
    public final Function1 onEpisodeDelete;
    public final Function1 onSeasonDelete;
    public final Function1 onTabSelect;
    public final Function0 onRefresh;
    public final Function1 onEvent;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * changed, changed1 and defaults are ints fixed at construction. They are passed separately
     * from the invoke Integer, which is read on each call.
     */
    public SonarrSeriesDetailLambda(Sonarr2SeriesDetailContract.UIState uiState, Function1 onSeasonClick, Function0 onBack, Function1 onSeasonMonitorToggle, Function2 onEpisodeMonitorToggle, Function1 onSeasonSearch, Function0 onSeriesSearch, Function1 onEpisodeSearch, Function1 onEpisodeClick, Function1 onEpisodeDelete, Function1 onSeasonDelete, Function1 onTabSelect, Function0 onRefresh, Function1 onEvent, int changed, int changed1, int defaults) {
        this.uiState = uiState;
        this.onSeasonClick = onSeasonClick;
        this.onBack = onBack;
        this.onSeasonMonitorToggle = onSeasonMonitorToggle;
        this.onEpisodeMonitorToggle = onEpisodeMonitorToggle;
        this.onSeasonSearch = onSeasonSearch;
        this.onSeriesSearch = onSeriesSearch;
        this.onEpisodeSearch = onEpisodeSearch;
        this.onEpisodeClick = onEpisodeClick;
        this.onEpisodeDelete = onEpisodeDelete;
        this.onSeasonDelete = onSeasonDelete;
        this.onTabSelect = onTabSelect;
        this.onRefresh = onRefresh;
        this.onEvent = onEvent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Many callbacks share Function1, and only onEpisodeMonitorToggle is a Function2. H0
     * matches them by position, so keep this order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null second argument throws NullPointerException here.
        int intValue = ((Integer) obj2).intValue();
        return Sonarr2SeriesDetailViewKt.H0(this.uiState, this.onSeasonClick, this.onBack, this.onSeasonMonitorToggle, this.onEpisodeMonitorToggle, this.onSeasonSearch, this.onSeriesSearch, this.onEpisodeSearch, this.onEpisodeClick, this.onEpisodeDelete, this.onSeasonDelete, this.onTabSelect, this.onRefresh, this.onEvent, this.changed, this.changed1, this.defaults, composer, intValue);
    }
}
