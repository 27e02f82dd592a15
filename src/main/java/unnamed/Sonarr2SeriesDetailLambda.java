/*
 * Captures a season, its index, an optional episode count, a watched count, six no-argument
 * callbacks and a width and height, and forwards them with the two call arguments to
 * Sonarr2SeriesDetail.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Season;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailComposablesKt;

public final class Sonarr2SeriesDetailLambda implements DualArgFunction {
    public final Sonarr2Season season;
    public final int seasonIndex;
    /**
     * episodeCount is a boxed Integer and so may be null, while watchedCount is a primitive int
     * that cannot be; the difference is kept all the way to Sonarr2SeriesDetail.
     */
    public final Integer episodeCount;
    public final int watchedCount;
    /**
     * The six Function0Type callbacks from onPlay to onMore are matched only by position, so
     * swapping two of them compiles and ties each action to the other's handler.
     */
    public final Function0Type onPlay;
    public final Function0Type onDownload;
    public final Function0Type onSearch;
    public final Function0Type onMarkWatched;
    public final Function0Type onShare;
    public final Function0Type onMore;
    public final int width;
    public final int height;

    public Sonarr2SeriesDetailLambda(Sonarr2Season season, int seasonIndex, Integer episodeCount, int watchedCount, Function0Type onPlay, Function0Type onDownload, Function0Type onSearch, Function0Type onMarkWatched, Function0Type onShare, Function0Type onMore, int width, int height) {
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
        return Sonarr2SeriesDetailComposablesKt.Sonarr2SeriesDetail(this.season, this.seasonIndex, this.episodeCount, this.watchedCount, this.onPlay, this.onDownload, this.onSearch, this.onMarkWatched, this.onShare, this.onMore, this.width, this.height, (mz0) obj, ((Integer) obj2).intValue());
    }
}
