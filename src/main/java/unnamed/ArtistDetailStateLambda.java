/*
 * Produces a new detail UI state from the current one by passing a captured id and flag, plus the
 * given state, to Lidarr2ArtistDetailViewModel.updateArtistDetailState.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailContract;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewModel;

public final class ArtistDetailStateLambda implements Function1Type {
    public final int id;
    public final boolean flag;

    public ArtistDetailStateLambda(int id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p0) {
        // Returns the target's result unchanged, so whatever object it builds becomes the outcome
        // of this one-argument call.
        return Lidarr2ArtistDetailViewModel.updateArtistDetailState(id, flag, (Lidarr2ArtistDetailContract.UIState) p0);
    }
}
