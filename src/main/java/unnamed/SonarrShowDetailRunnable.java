/*
 * Runnable that reloads the whole show shown in a SonarrShowDetailView, through one of two static
 * helpers on the delete-episode-file callback class. The byte tag selects the helper: 0 calls the
 * success reload, and any other value calls the failure reload.
 */
package unnamed;

import com.solvonix.nzb360.nzbdroneviews.SonarrShowDetailView;
import com.solvonix.nzb360.nzbdroneviews.SonarrShowDetailView$DeleteSpecificEpisodeFile$1;

public final class SonarrShowDetailRunnable implements Runnable {
    public final byte action;
    public final SonarrShowDetailView view;

    public SonarrShowDetailRunnable(SonarrShowDetailView sonarrShowDetailView, byte action) {
        this.action = action;
        this.view = sonarrShowDetailView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                SonarrShowDetailView$DeleteSpecificEpisodeFile$1.reloadFullShowOnSuccess(this.view);
                break;
            default:
                SonarrShowDetailView$DeleteSpecificEpisodeFile$1.reloadFullShowOnFailure(this.view);
                break;
        }
    }
}
