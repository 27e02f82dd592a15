package unnamed;

import com.solvonix.nzb360.radarr2.Radarr2MissingSearchBadgeKt;
import com.solvonix.nzb360.radarr2.Radarr2MovieSearch;

import kotlin.jvm.functions.Function0;

/**
 * A Radarr missing-movie badge's search action, bound to the search provider and the movie id;
 * kind 0 / 1 the poster badge's auto / manual search, 2 / 3 the list badge's.
 */
public final class MissingSearchLambda implements Function0 {
    public final Radarr2MovieSearch search;
    public final int movieId;
    public final byte kind;

    public MissingSearchLambda(Radarr2MovieSearch search, int movieId, byte kind) {
        this.search = search;
        this.movieId = movieId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Radarr2MissingSearchBadgeKt.invokePosterAutoSearch(search, movieId);
            case 1:
                return Radarr2MissingSearchBadgeKt.invokePosterManualSearch(search, movieId);
            case 2:
                return Radarr2MissingSearchBadgeKt.invokeListAutoSearch(search, movieId);
            case 3:
                return Radarr2MissingSearchBadgeKt.invokeListManualSearch(search, movieId);
            default:
                throw new IllegalStateException("MissingSearchLambda: kind " + kind + " has no body");
        }
    }
}
