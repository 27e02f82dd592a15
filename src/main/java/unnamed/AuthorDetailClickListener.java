/*
 * Routes clicks on an author detail screen to one of eight static handlers on
 * ReadarrAuthorDetailView, chosen by a kind byte fixed at construction.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.readarr.ReadarrAuthorDetailView;

public final class AuthorDetailClickListener implements View.OnClickListener {

    public final ReadarrAuthorDetailView view;
    /**
     * Selects the handler; values 0 to 6 each map to a case, and any other value falls through to
     * the default.
     */
    public final byte kind;

    public AuthorDetailClickListener(ReadarrAuthorDetailView view, byte kind) {
        this.kind = kind;

        this.view = view;
    }

    @Override
    public void onClick( View view) {
        switch (this.kind) {
            case 0:
                ReadarrAuthorDetailView.showAllBooksSection(this.view, view);
                return;
            case 1:
                ReadarrAuthorDetailView.openNextBook(this.view, view);
                return;
            case 2:
                ReadarrAuthorDetailView.showNewBookMonitorMenu(this.view, view);
                return;
            case 3:
                ReadarrAuthorDetailView.showBookMonitorMenu(this.view, view);
                return;
            case 4:
                ReadarrAuthorDetailView.openGoodreads(this.view, view);
                return;
            case 5:
                ReadarrAuthorDetailView.showSeriesSection(this.view, view);
                return;
            case 6:
                ReadarrAuthorDetailView.showSeriesSortMenu(this.view, view);
                return;
            // Kind 7, and any value outside 0 to 6, toggles the monitored state.
            default:
                ReadarrAuthorDetailView.toggleMonitored(this.view, view);
        }    }
}
