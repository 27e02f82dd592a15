/*
 * Space-navigation listener for the Radarr screen, holding a reference to its RadarrView. Tab
 * clicks and tab reselects share one dispatch on position, and each first closes an open floating
 * action menu unless the position is 3. The centre button adds a show and then closes the menu. On
 * the search tab, focusing the adapter's search field is deferred through RadarrMovieListRunnable.
 * The static run methods expose the private helpers that set that field and raise the keyboard.
 */
package com.solvonix.nzb360;

import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.radarr.RadarrMovieStandardWithFanartListAdapter;

import com.luseen.spacenavigation.SpaceOnClickListener;

/**
 * Item listener for RadarrView. Position 0 opens the sort popup, 1 the Radarr activity queue
 * sheet, 2 goes to page 0 and focuses search, and 3 calls fab.a or fab.d depending on fab.isOpened(). Any
 * other position does nothing.
 */
class RadarrView$9 implements SpaceOnClickListener {
    /**
     * Owning activity. The handlers below read its fab, myPager, showStandardListView,
     * isShowingMovies and fragment manager.
     */
    final RadarrView radarrView;

    @Override
    public void onItemClick(int position, String itemName) {
        // This fab step runs for every position except 3, before the position is dispatched.
        FloatingActionMenu floatingActionMenu = this.radarrView.fab;
        // Position 3 is left out because its branch toggles the menu itself. Closing the menu here
        // first would make that branch see it closed and open it again.
        if (position != 3 && floatingActionMenu.isOpened()) {
            floatingActionMenu.close(true);
        }
        if (position != 0) {
            if (position == 1) {
                ArrActivityQueueBottomSheetFragment.newInstance(ArrActivityQueueBottomSheetFragment.ArrType.Radarr).show(this.radarrView.getSupportFragmentManager(), "ArrActivityViewBottomSheet");
                return;
            }
            if (position == 2) {
                // Only a different page triggers setCurrentItem. The list reset below runs either
                // way.
                if (this.radarrView.myPager.getCurrentItem() != 0) {
                    this.radarrView.myPager.setCurrentItem(0);
                }
                // Moves the list selection to the first row after the header before search is
                // focused.
                this.radarrView.showStandardListView.setSelectionAfterHeaderView();
                RadarrView radarrView = this.radarrView;
                // Search focus is scheduled only while movies are shown and the list has an
                // adapter. Otherwise the click ends after the scroll.
                if (radarrView.isShowingMovies) {
                    RadarrMovieStandardWithFanartListAdapter radarrMovieStandardWithFanartListAdapter = (RadarrMovieStandardWithFanartListAdapter) radarrView.showStandardListView.getAdapter();
                    if (radarrMovieStandardWithFanartListAdapter != null) {
                        // The runnable is built with 0 on this click path and handed to
                        // Helpers.delayExecution with 200, instead of running at once.
                        Helpers.delayExecution(200L, new RadarrMovieListRunnable(this, radarrMovieStandardWithFanartListAdapter, (byte) 0));
                        return;
                    }
                    return;
                }
                return;
            }
            // Toggles the menu with animation: an open menu is closed and a closed one is opened.
            if (position == 3) {
                FloatingActionMenu floatingActionMenu2 = this.radarrView.fab;
                if (floatingActionMenu2.isOpened()) {
                    floatingActionMenu2.close(true);
                    return;
                } else {
                    floatingActionMenu2.open(true);
                    return;
                }
            }
            return;
        }
        RadarrView.showSortPopup(this.radarrView);
    }

    /**
     * Uses the same dispatch as onItemClick, so tapping the current tab again repeats its action.
     * Position 2 is the only place the two paths differ.
     */
    @Override
    public void onItemReselected(int position, String itemName) {
        FloatingActionMenu floatingActionMenu = this.radarrView.fab;
        if (position != 3 && floatingActionMenu.isOpened()) {
            floatingActionMenu.close(true);
        }
        if (position != 0) {
            if (position == 1) {
                ArrActivityQueueBottomSheetFragment.newInstance(ArrActivityQueueBottomSheetFragment.ArrType.Radarr).show(this.radarrView.getSupportFragmentManager(), "ArrActivityViewBottomSheet");
                return;
            }
            if (position == 2) {
                if (this.radarrView.myPager.getCurrentItem() != 0) {
                    this.radarrView.myPager.setCurrentItem(0);
                }
                this.radarrView.showStandardListView.setSelectionAfterHeaderView();
                // Unlike the click path, isShowingMovies is not checked here. Any non-null adapter
                // gets the deferred search focus, and the runnable is built with 1.
                RadarrMovieStandardWithFanartListAdapter radarrMovieStandardWithFanartListAdapter = (RadarrMovieStandardWithFanartListAdapter) this.radarrView.showStandardListView.getAdapter();
                if (radarrMovieStandardWithFanartListAdapter != null) {
                    Helpers.delayExecution(200L, new RadarrMovieListRunnable(this, radarrMovieStandardWithFanartListAdapter, (byte) 1));
                    return;
                }
                return;
            }
            if (position == 3) {
                FloatingActionMenu floatingActionMenu2 = this.radarrView.fab;
                if (floatingActionMenu2.isOpened()) {
                    floatingActionMenu2.close(true);
                    return;
                } else {
                    floatingActionMenu2.open(true);
                    return;
                }
            }
            return;
        }
        RadarrView.showSortPopup(this.radarrView);
    }

    /**
     * AddShow always runs first, whatever the menu state. An open menu is closed afterwards.
     */
    @Override
    public void onCentreButtonClick() {
        this.radarrView.AddShow();
        FloatingActionMenu floatingActionMenu = this.radarrView.fab;
        if (floatingActionMenu.isOpened()) {
            floatingActionMenu.close(true);
        }
    }

    public RadarrView$9(RadarrView radarrView) {
        this.radarrView = radarrView;
    }

    /**
     * Static forwarders to the private focus helpers. They take the same listener and adapter pair
     * that RadarrMovieListRunnable is constructed with.
     */
    public static void runReselectSearchFocus(RadarrView$9 listener, RadarrMovieStandardWithFanartListAdapter adapter) {
        listener.focusSearchOnReselect(adapter);
    }

    public static void runClickSearchFocus(RadarrView$9 listener, RadarrMovieStandardWithFanartListAdapter adapter) {
        listener.focusSearchOnClick(adapter);
    }

    /**
     * Calls SetSearchField on the adapter, then shows the soft keyboard for the activity through
     * KotlineHelpersKt. The reselect helper below has the same body.
     */
    private void focusSearchOnClick(RadarrMovieStandardWithFanartListAdapter adapter) {
        adapter.SetSearchField();
        KotlineHelpersKt.showKeyboard(this.radarrView);
    }

    private void focusSearchOnReselect(RadarrMovieStandardWithFanartListAdapter adapter) {
        adapter.SetSearchField();
        KotlineHelpersKt.showKeyboard(this.radarrView);
    }
}
