/*
 * Captures a Sonarr series detail UIState, thirteen callbacks and three ints, and turns them into
 * a two-argument function. Each invoke casts the first argument to Composer and unboxes the second
 * as an int. It then calls Sonarr2SeriesDetailViewKt.H0 with the seventeen captured values in
 * declaration order, followed by those two.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;

public final class SonarrSeriesDetailLambda implements DualArgFunction {
    public final Sonarr2SeriesDetailContract.UIState uiState;
    public final Function1Type onSeasonClick;
    public final Function0Type onBack;
    public final Function1Type onSeasonMonitorToggle;
    /**
     * The only two-argument callback among the captured values; the rest are Function1Type or
     * Function0Type.
     */
    public final DualArgFunction onEpisodeMonitorToggle;
    public final Function1Type onSeasonSearch;
    public final Function0Type onSeriesSearch;
    public final Function1Type onEpisodeSearch;
    public final Function1Type onEpisodeClick;
    public final Function1Type onEpisodeDelete;
    public final Function1Type onSeasonDelete;
    public final Function1Type onTabSelect;
    public final Function0Type onRefresh;
    public final Function1Type onEvent;
    /**
     * changed, changed1 and defaults are three adjacent ints that H0 receives in this order,
     * before the runtime int from obj2, so they must not be reordered.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Nine Function1Type parameters are mixed with three Function0Type ones. The compiler accepts
     * any Function1Type in any of those nine slots, so callers must match this order exactly.
     */
    public SonarrSeriesDetailLambda(Sonarr2SeriesDetailContract.UIState uiState, Function1Type onSeasonClick, Function0Type onBack, Function1Type onSeasonMonitorToggle, DualArgFunction onEpisodeMonitorToggle, Function1Type onSeasonSearch, Function0Type onSeriesSearch, Function1Type onEpisodeSearch, Function1Type onEpisodeClick, Function1Type onEpisodeDelete, Function1Type onSeasonDelete, Function1Type onTabSelect, Function0Type onRefresh, Function1Type onEvent, int changed, int changed1, int defaults) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return Sonarr2SeriesDetailViewKt.H0(this.uiState, this.onSeasonClick, this.onBack, this.onSeasonMonitorToggle, this.onEpisodeMonitorToggle, this.onSeasonSearch, this.onSeriesSearch, this.onEpisodeSearch, this.onEpisodeClick, this.onEpisodeDelete, this.onSeasonDelete, this.onTabSelect, this.onRefresh, this.onEvent, this.changed, this.changed1, this.defaults, composer, intValue);
    }
}
