package com.solvonix.nzb360;

import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.nzbdronelistadapters.NZBDroneShowStandardWithFanartListAdapter;

/**
 * Bottom-bar listener of NZBDroneView; NZBDroneShowListRunnable runs its deferred search focus
 * (mode 0 from a click, any other from a reselect).
 */
class NZBDroneView$9 {
    final NZBDroneView nzbDroneView;

    public NZBDroneView$9(NZBDroneView nzbDroneView) {
        this.nzbDroneView = nzbDroneView;
    }

    public static void lambdaOnItemClick(NZBDroneView$9 listener, NZBDroneShowStandardWithFanartListAdapter adapter) {
        adapter.SetSearchField();
        KotlineHelpersKt.showKeyboard(listener.nzbDroneView);
    }

    public static void lambdaOnItemReselected(NZBDroneView$9 listener, NZBDroneShowStandardWithFanartListAdapter adapter) {
        adapter.SetSearchField();
        KotlineHelpersKt.showKeyboard(listener.nzbDroneView);
    }
}
