/*
 * Binds a SonarrShowDetailView and a Season so one object can serve as either a dialog button
 * callback or a popup menu listener. Dialog clicks use actionKind to pick the handler; menu clicks
 * always go to the season menu handler.
 */
package unnamed;

import android.view.MenuItem;

import com.afollestad.materialdialogs.DialogAction;
import com.solvonix.nzb360.nzbdroneapi.Season;
import com.solvonix.nzb360.nzbdroneviews.SonarrShowDetailView;

public final class SonarrSeasonMenuListener implements DialogButtonCallback, PopupMenuItemListener {
    public final byte actionKind;
    public final SonarrShowDetailView view;
    public final Season season;

    public SonarrSeasonMenuListener(SonarrShowDetailView view, Season season, byte actionKind) {
        this.actionKind = actionKind;
        this.view = view;
        this.season = season;
    }

    @Override
    public final void onClick(com.afollestad.materialdialogs.d dialog, DialogAction dialogAction) {
        byte b = this.actionKind;
        Season season = this.season;
        SonarrShowDetailView view = this.view;
        switch (b) {
            // Only kind 1 deletes episode files; 0 and every other value run the cleanup
            // confirmation.
            case 1:
                SonarrShowDetailView.onDeleteEpisodeFilesConfirmed(view, season, dialog, dialogAction);
                break;
            default:
                SonarrShowDetailView.onSeasonCleanupConfirmed(view, season, dialog, dialogAction);
                break;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // actionKind is ignored here; a MenuItem that is not a PopupMenuItem throws
        // ClassCastException.
        return SonarrShowDetailView.onSeasonMenuItemSelected(this.view, this.season, (PopupMenuItem) menuItem);
    }
}
