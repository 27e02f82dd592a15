/*
 * Routes a click to one of three static ReadarrView handlers chosen by a byte tag: 0 for the
 * floating action button, 1 for opening the nav bar, and any other value for the menu button. Each
 * handler receives the stored ReadarrView and the view that was clicked.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.readarr.ReadarrView;

public final class ReadarrViewClickListener implements View.OnClickListener {
    public final byte action;
    public final ReadarrView view;

    public ReadarrViewClickListener(ReadarrView readarrView, byte action) {
        this.action = action;
        this.view = readarrView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ReadarrView.onFabClick(this.view, view);
                break;
            case 1:
                ReadarrView.onOpenNavBarClick(this.view, view);
                break;
            default:
                ReadarrView.onFabMenuButtonClick(this.view, view);
                break;
        }
    }
}
