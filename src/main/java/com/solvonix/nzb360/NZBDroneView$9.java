/*
 * Routes the legacy Sonarr screen's bottom-bar taps to the floating action menu, the series list
 * and the add screen. It holds the owning NZBDroneView and reaches into its bindings and series
 * adapter, so it must only be created after onCreate has inflated them. Click and reselect share
 * onItem and differ only in the mode byte passed on to the deferred runnable.
 */
package com.solvonix.nzb360;

import com.luseen.spacenavigation.SpaceOnClickListener;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.nzbdronelistadapters.NZBDroneShowStandardWithFanartListAdapter;

/**
 * Bottom-bar listener of NZBDroneView: Search (0) focuses the list's search field, Menu (1) opens or
 * closes the action menu, the centre button adds a series. NZBDroneShowListRunnable runs its deferred
 * search focus (mode 0 from a click, any other from a reselect).
 */
class NZBDroneView$9 implements SpaceOnClickListener {
    final NZBDroneView nzbDroneView;

    public NZBDroneView$9(NZBDroneView nzbDroneView) {
        this.nzbDroneView = nzbDroneView;
    }

    @Override
    public void onCentreButtonClick() {
        nzbDroneView.AddShow();
        if (nzbDroneView.binding.nzb360Fab.isOpened()) nzbDroneView.binding.nzb360Fab.close(true);
    }

    @Override
    public void onItemClick(int position, String itemName) {
        onItem(position, (byte) 0);
    }

    @Override
    public void onItemReselected(int position, String itemName) {
        onItem(position, (byte) 1);
    }

    private void onItem(int position, byte mode) {
        // Position 1 only toggles the menu and returns early, so the close below can't undo that
        // toggle.
        if (position == 1) {
            nzbDroneView.binding.nzb360Fab.toggle(true);
            return;
        }
        if (nzbDroneView.binding.nzb360Fab.isOpened()) nzbDroneView.binding.nzb360Fab.close(true);
        // Any position other than 0 and 1 only closes the menu; for 0 the list is scrolled to just
        // below its header, and the runnable runs 200 ms later.
        if (position == 0) {
            nzbDroneView.showsBinding.nzbdroneMainPagerShowsstandardList.setSelectionAfterHeaderView();
            Helpers.delayExecution(200L, new NZBDroneShowListRunnable(this, nzbDroneView.seriesAdapter, mode));
        }
    }

    /**
     * Both lambdas do the same thing: the adapter puts its search field in focus, then the
     * keyboard is shown against the owning activity.
     */
    public static void lambdaOnItemClick(NZBDroneView$9 listener, NZBDroneShowStandardWithFanartListAdapter adapter) {
        adapter.SetSearchField();
        KotlineHelpersKt.showKeyboard(listener.nzbDroneView);
    }

    public static void lambdaOnItemReselected(NZBDroneView$9 listener, NZBDroneShowStandardWithFanartListAdapter adapter) {
        adapter.SetSearchField();
        KotlineHelpersKt.showKeyboard(listener.nzbDroneView);
    }
}
