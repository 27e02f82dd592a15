/*
 * Handles taps on the Lidarr screen's bottom navigation bar by acting on the LidarrView it holds:
 * its FAB menu, pager, list and fragment manager. The centre button starts an add. The side items
 * open the sort popup, open the Lidarr activity queue sheet, focus the search field, or toggle the
 * FAB menu. First taps and repeat taps on the same item run the same actions, except that a repeat
 * tap focuses search only while artists are shown.
 */
package com.solvonix.nzb360;

import com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.lidarrlistadapters.LidarrStandardListAdapter;

import com.luseen.spacenavigation.SpaceOnClickListener;

class LidarrNavigationListener implements SpaceOnClickListener {
    final LidarrView lidarrView;

    public LidarrNavigationListener(LidarrView lidarrView) {
        this.lidarrView=lidarrView;
    }

    @Override
    public void onCentreButtonClick() {
        // The add runs first, and an open FAB menu is then closed with animation.
        lidarrView.AddShow();
        if (lidarrView.fab.isOpened()) lidarrView.fab.close(true);
    }

    @Override
    public void onItemClick(int itemId, String item) {
        // An open FAB menu is closed before any bar action other than the toggle runs.
        if (itemId != 3 && lidarrView.fab.isOpened()) lidarrView.fab.close(true);
        // itemId is the position on the bar: 0 sort, 1 activity queue, 2 search, 3 FAB toggle. Any
        // other id does nothing after the FAB check.
        switch (itemId) {
            case 0:
                LidarrView.showSortPopup(lidarrView);
                break;
            case 1: // Activity
                ArrActivityQueueBottomSheetFragment bottomSheet = ArrActivityQueueBottomSheetFragment.newInstance(ArrActivityQueueBottomSheetFragment.ArrType.Lidarr);
                // The fixed tag is the same one used in onItemReselected, so both paths register
                // the sheet under one tag.
                bottomSheet.show(lidarrView.getSupportFragmentManager(), "ArrActivityViewBottomSheet");
                break;
            case 2: // Search
                // Search lives on the first page. The pager is moved there and the list is
                // scrolled to its first row below the header before the search field is focused.
                if(lidarrView.myPager.getCurrentItem() != 0)
                {
                    lidarrView.myPager.setCurrentItem(0);
                }

                lidarrView.showStandardListView.setSelectionAfterHeaderView();

                // The adapter is null when none has been set yet, and the search focus step is
                // then skipped.
                LidarrStandardListAdapter adapter = (LidarrStandardListAdapter)lidarrView.showStandardListView.getAdapter();
                if(adapter != null) {
                    // Focus and keyboard run 200 ms later rather than at once, after the page
                    // change and scroll above have been requested.
                    Helpers.delayExecution(200, () -> {
                        adapter.SetSearchField();
                        KotlineHelpersKt.showKeyboard(lidarrView);
                    });
                }

                break;
            case 3: // Expand/Collapse
                // Case 3 was left out of the close at the top so that it can open the menu here.
                if (lidarrView.fab.isOpened()) {
                    lidarrView.fab.close(true);
                } else {
                    lidarrView.fab.open(true);
                }
                break;
        }
    }

    @Override
    public void onItemReselected(int itemId, String item) {
        // Same pre-close rule as in onItemClick: every item except the toggle first closes an open
        // FAB menu.
        if (itemId != 3 && lidarrView.fab.isOpened()) lidarrView.fab.close(true);
        switch (itemId) {
            case 0:
                LidarrView.showSortPopup(lidarrView);
                break;
            case 1: // Queue
                ArrActivityQueueBottomSheetFragment bottomSheet = ArrActivityQueueBottomSheetFragment.newInstance(ArrActivityQueueBottomSheetFragment.ArrType.Lidarr);
                bottomSheet.show(lidarrView.getSupportFragmentManager(), "ArrActivityViewBottomSheet");
                break;
            case 2: // Search
                if(lidarrView.myPager.getCurrentItem() != 0)
                {
                    lidarrView.myPager.setCurrentItem(0);
                }

                lidarrView.showStandardListView.setSelectionAfterHeaderView();
                // Unlike onItemClick, a repeat search tap only focuses the search field while
                // isShowingArtists is true.
                if(lidarrView.isShowingArtists) {
                    LidarrStandardListAdapter adapter = (LidarrStandardListAdapter) lidarrView.showStandardListView.getAdapter();
                    if(adapter != null)
                    {
                        Helpers.delayExecution(200, () -> {
                            adapter.SetSearchField();
                            KotlineHelpersKt.showKeyboard(lidarrView);
                        });
                    }
                }
                break;
            case 3: // Expand/Collapse
                if (lidarrView.fab.isOpened()) {
                    lidarrView.fab.close(true);
                } else {
                    lidarrView.fab.open(true);
                }
                break;
        }
    }
}
