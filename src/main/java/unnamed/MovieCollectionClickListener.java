/*
 * Routes a click to one of three movie-collection sheet handlers chosen by action: 0 toggles the
 * overview, 1 shows the collection menu, and any other value opens the collections list. Each
 * handler gets the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.helpers.CustomViews.MovieCollectionBottomSheetFragment.MovieCollectionBottomSheetFragment;

public final class MovieCollectionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value other than 0 and 1 falls through to the list handler.
     */
    public final byte action;
    public final MovieCollectionBottomSheetFragment fragment;

    public MovieCollectionClickListener(MovieCollectionBottomSheetFragment movieCollectionBottomSheetFragment, byte b) {
        this.action = b;
        this.fragment = movieCollectionBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MovieCollectionBottomSheetFragment.toggleOverviewClick(fragment, view);
                return;
            case 1:
                MovieCollectionBottomSheetFragment.showCollectionMenu(fragment, view);
                return;
            default:
                MovieCollectionBottomSheetFragment.openCollectionsList(fragment, view);
                return;
        }
    }

}
