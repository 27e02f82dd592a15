/*
 * Holds the captured arguments for one of three composable calls behind a single Function3: a
 * search pill, a sort chip or a movie card. Each constructor fixes classId and stores its values
 * in the shared first, second, third, flag and number slots. invoke casts them back for the
 * matching target and adds the scope, composer and change flags.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBazarrComponentsKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrTopAppBarKt;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.api.MovieReleaseStatus;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.tracearr.TracearrWatchAudience;

public final class MultiComposableLambda implements Function3 {
    public final byte classId;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final long number;

    /**
     * For classId 0, first and second are no-argument functions and third is the delegated state.
     */
    public MultiComposableLambda(Function0 function0, boolean flag, Function0 secondFunction, DelegatedState delegatedState, long number) {
        this.classId = (byte) 0;
        this.first = function0;
        this.flag = flag;
        this.second = secondFunction;
        this.third = delegatedState;
        this.number = number;
    }

    /**
     * For classId 1, first is a no-argument function, second a two-argument function and third a
     * String.
     */
    public MultiComposableLambda(Function0 function0, Function2 function2, String str, boolean flag, long number) {
        this.classId = (byte) 1;
        this.first = function0;
        this.second = function2;
        this.third = str;
        this.flag = flag;
        this.number = number;
    }

    /**
     * For classId 2, the slots hold the movie, its release status and an audience value; the
     * default branch of invoke handles it.
     */
    public MultiComposableLambda(Radarr2Movie radarr2Movie, boolean flag, MovieReleaseStatus movieReleaseStatus, long number, TracearrWatchAudience tracearrWatchAudience) {
        this.classId = (byte) 2;
        this.first = radarr2Movie;
        this.flag = flag;
        this.second = movieReleaseStatus;
        this.number = number;
        this.third = tracearrWatchAudience;
    }

    /**
     * The scope type differs by branch: ComposerScope for 0 and the default, RowScopeHelper for 1.
     * changed must be an Integer.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                return ArrBazarrComponentsKt.invokeSearchPillContent((Function0) this.first, this.flag, (Function0) this.second, (DelegatedState) this.third, this.number, (ComposerScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ArrTopAppBarKt.arrSortChipContent((Function0) this.first, (Function2) this.second, (String) this.third, this.flag, this.number, (RowScopeHelper) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return Radarr2ViewKt.renderMovieCard((Radarr2Movie) this.first, this.flag, (MovieReleaseStatus) this.second, this.number, (TracearrWatchAudience) this.third, (ComposerScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
