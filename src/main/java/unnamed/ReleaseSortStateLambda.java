/*
 * Builds a new Radarr2 UI state from the current one by passing a movie and two sort option and
 * flag pairs, plus the state, to Radarr2ViewModel.updateReleaseSortState.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.Contract;
import com.solvonix.nzb360.radarr2.Radarr2ViewModel;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.detail.ReleaseSortOption;

public final class ReleaseSortStateLambda implements Function1Type {
    public final Radarr2Movie movie;
    public final ReleaseSortOption option;
    public final boolean flag;
    public final ReleaseSortOption option2;
    public final boolean flag2;

    /**
     * The two ReleaseSortOption and two boolean parameters alternate, so each option must stay
     * next to its own flag; a swap compiles but sorts by the wrong pair.
     */
    public ReleaseSortStateLambda(Radarr2Movie movie, ReleaseSortOption option, boolean flag, ReleaseSortOption option2, boolean flag2) {
        this.movie = movie;
        this.option = option;
        this.flag = flag;
        this.option2 = option2;
        this.flag2 = flag2;
    }

    @Override
    public final Object invoke(Object p0) {
        // The only argument is cast to Contract.UIState.
        return Radarr2ViewModel.updateReleaseSortState(movie, option, flag, option2, flag2, (Contract.UIState) p0);
    }
}
