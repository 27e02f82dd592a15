/*
 * Menu click listener bound to one ReadarrBookDetailView. actionId picks which of six static
 * handlers receives the view and the clicked item, and that handler's boolean becomes the click
 * result, which Android reads as whether the click was consumed.
 */
package unnamed;

import android.view.MenuItem;

import com.solvonix.nzb360.readarr.ReadarrBookDetailView;

public final class ReadarrBookMenuListener implements MenuItem.OnMenuItemClickListener {
    public final byte actionId;
    public final ReadarrBookDetailView view;

    public ReadarrBookMenuListener(ReadarrBookDetailView view, byte actionId) {
        this.actionId = actionId;
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte b = this.actionId;
        ReadarrBookDetailView view = this.view;
        switch (b) {
            case 0:
                return ReadarrBookDetailView.onDeleteFilesSelected(view, menuItem);
            case 1:
                return ReadarrBookDetailView.onSortByAgeSelected(view, menuItem);
            case 2:
                return ReadarrBookDetailView.onSortBySizeSelected(view, menuItem);
            case 3:
                return ReadarrBookDetailView.onSortByIndexerSelected(view, menuItem);
            case 4:
                return ReadarrBookDetailView.onSortByQualitySelected(view, menuItem);
            // Handles 5 and any value outside 0 to 4.
            default:
                return ReadarrBookDetailView.onSortByRejectionsSelected(view, menuItem);
        }
    }
}
