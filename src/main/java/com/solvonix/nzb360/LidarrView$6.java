package com.solvonix.nzb360;

import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.lidarrlistadapters.LidarrStandardListAdapter;

/**
 * Bottom-bar listener of LidarrView (LidarrNavigationListener draws the bar); LidarrListRunnable
 * runs its deferred search focus (mode 0 from a reselect, any other from a click).
 */
class LidarrView$6 {
    final LidarrView lidarrView;

    public LidarrView$6(LidarrView lidarrView) {
        this.lidarrView = lidarrView;
    }

    public static void invokeItemClickLambda(LidarrView$6 listener, LidarrStandardListAdapter adapter) {
        adapter.SetSearchField();
        KotlineHelpersKt.showKeyboard(listener.lidarrView);
    }

    public static void invokeItemReselectedLambda(LidarrView$6 listener, LidarrStandardListAdapter adapter) {
        adapter.SetSearchField();
        KotlineHelpersKt.showKeyboard(listener.lidarrView);
    }
}
