/*
 * Captures one episode row's flags, air date, episode object, audience, season UI state and click
 * handlers. On each three-argument invoke it forwards them, followed by an EditFormState, a
 * Composer and an int, to Sonarr2SeasonDetailViewKt.seasonEpisodeContent. Fields are fixed at
 * construction, so changing any of them needs a new instance.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailViewKt;
import com.solvonix.nzb360.tracearr.TracearrWatchAudience;

public final class SonarrSeasonDetailViewLambda implements Function3 {
    /**
     * isWatched, isMonitored, isAired and isDownloaded are primitive booleans; the first two are
     * adjacent, so swapping them compiles.
     */
    public final boolean $isWatched$inlined;
    public final boolean $isMonitored$inlined;
    /**
     * onToggleWatched, onDownload, onSearch, onPlay and onDelete are all Function0, while
     * onEpisodeClick alone is a Function1.
     */
    public final Function0 $onToggleWatched$inlined;
    public final boolean $isAired$inlined;
    /**
     * A long held as given; no conversion or range check happens here.
     */
    public final long $airDate$inlined;
    public final Sonarr2Episode $episode$inlined;
    public final boolean $isDownloaded$inlined;
    public final Function0 $onDownload$inlined;
    public final TracearrWatchAudience $audience$inlined;
    public final Sonarr2SeasonDetailContract.UIState $uiState$inlined;
    public final Function1 $onEpisodeClick$inlined;
    public final Function0 $onSearch$inlined;
    public final Function0 $onPlay$inlined;
    public final Function0 $onDelete$inlined;

    public SonarrSeasonDetailViewLambda(boolean isWatched, boolean isMonitored, Function0 onToggleWatched, boolean isAired, long airDate, Sonarr2Episode episode, boolean isDownloaded, Function0 onDownload, TracearrWatchAudience audience, Sonarr2SeasonDetailContract.UIState uiState, Function1 onEpisodeClick, Function0 onSearch, Function0 onPlay, Function0 onDelete) {
        this.$isWatched$inlined = isWatched;
        this.$isMonitored$inlined = isMonitored;
        this.$onToggleWatched$inlined = onToggleWatched;
        this.$isAired$inlined = isAired;
        this.$airDate$inlined = airDate;
        this.$episode$inlined = episode;
        this.$isDownloaded$inlined = isDownloaded;
        this.$onDownload$inlined = onDownload;
        this.$audience$inlined = audience;
        this.$uiState$inlined = uiState;
        this.$onEpisodeClick$inlined = onEpisodeClick;
        this.$onSearch$inlined = onSearch;
        this.$onPlay$inlined = onPlay;
        this.$onDelete$inlined = onDelete;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A null first argument passes the cast and reaches the target as null.
        EditFormState editFormState = (EditFormState) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        return Sonarr2SeasonDetailViewKt.seasonEpisodeContent(this.$isWatched$inlined, this.$isMonitored$inlined, this.$onToggleWatched$inlined, this.$isAired$inlined, this.$airDate$inlined, this.$episode$inlined, this.$isDownloaded$inlined, this.$onDownload$inlined, this.$audience$inlined, this.$uiState$inlined, this.$onEpisodeClick$inlined, this.$onSearch$inlined, this.$onPlay$inlined, this.$onDelete$inlined, editFormState, composer, intValue);
    }
}
