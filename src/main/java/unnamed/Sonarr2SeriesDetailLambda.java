package unnamed;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Season;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds the arguments of Sonarr2SeriesDetail so a season row can be drawn later from a
 * two-argument callback.
 */
public final class Sonarr2SeriesDetailLambda implements Function2 {
    public final Sonarr2Season season;
    public final int seasonIndex;
    /**
     * Boxed and passed through unchanged; nothing in this class unboxes it.
     */
    public final Integer episodeCount;
    public final int watchedCount;
    public final Function0 onPlay;
    public final Function0 onDownload;
    public final Function0 onSearch;
    public final Function0 onMarkWatched;
    public final Function0 onShare;
    public final Function0 onMore;
    public final int width;
    public final int height;

    public Sonarr2SeriesDetailLambda(Sonarr2Season season, int seasonIndex, Integer episodeCount, int watchedCount, Function0 onPlay, Function0 onDownload, Function0 onSearch, Function0 onMarkWatched, Function0 onShare, Function0 onMore, int width, int height) {
        this.season = season;
        this.seasonIndex = seasonIndex;
        this.episodeCount = episodeCount;
        this.watchedCount = watchedCount;
        this.onPlay = onPlay;
        this.onDownload = onDownload;
        this.onSearch = onSearch;
        this.onMarkWatched = onMarkWatched;
        this.onShare = onShare;
        this.onMore = onMore;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The six Function0 callbacks are forwarded in field order, and swapping two of them
        // would still compile. obj2 is unboxed to int.
        return Sonarr2SeriesDetailComposablesKt.Sonarr2SeriesDetail(this.season, this.seasonIndex, this.episodeCount, this.watchedCount, this.onPlay, this.onDownload, this.onSearch, this.onMarkWatched, this.onShare, this.onMore, this.width, this.height, (Composer) obj, ((Integer) obj2).intValue());
    }
}
