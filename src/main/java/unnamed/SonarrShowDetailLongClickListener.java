/*
 * Routes a long click to one of three static handlers on the show detail view, picked by the mode
 * byte. The handler receives the detail view and the clicked View, and its boolean is returned.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.nzbdroneviews.SonarrShowDetailView;

public final class SonarrShowDetailLongClickListener implements View.OnLongClickListener {
    public final byte mode;
    public final SonarrShowDetailView detailView;

    public SonarrShowDetailLongClickListener(SonarrShowDetailView detailView, byte mode) {
        this.mode = mode;
        this.detailView = detailView;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (mode) {
            case 0: return SonarrShowDetailView.onPathLongClicked(detailView, v);
            case 1: return SonarrShowDetailView.onImdbLongClicked(detailView, v);
            // Any mode other than 0 or 1 lands here.
            default: return SonarrShowDetailView.onPlotLongClicked(detailView, v);
        }
    }
}
