/*
 * Click listener bound to a show detail view; the id picks one of four handlers (0 poster, 1 next
 * episode, 2 view all seasons, any other value edit path), each given the view and the clicked
 * View.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.nzbdroneviews.SonarrShowDetailView;

public final class ShowDetailClickListener implements View.OnClickListener {
    public final byte $r8$classId;
    public final SonarrShowDetailView view;

    public ShowDetailClickListener(SonarrShowDetailView sonarrShowDetailView, byte b) {
        this.$r8$classId = b;
        this.view = sonarrShowDetailView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.$r8$classId) {
            case 0:
                SonarrShowDetailView.onPosterClicked$lambda$44(this.view, v);
                break;
            case 1:
                SonarrShowDetailView.onNextEpisodeClicked$lambda$45(this.view, v);
                break;
            case 2:
                SonarrShowDetailView.onViewAllSeasonsClicked$lambda$46(this.view, v);
                break;
            // Every id above 2, and any negative id, routes here.
            default:
                SonarrShowDetailView.onEditPathClicked$lambda$47(this.view, v);
                break;
        }
    }
}
