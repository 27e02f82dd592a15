/*
 * Defers one of two LidarrView$6 actions on a LidarrStandardListAdapter until run is called. The
 * mode byte picks the action, and the owner and adapter are passed unchanged.
 */
package com.solvonix.nzb360;

import com.solvonix.nzb360.lidarrlistadapters.LidarrStandardListAdapter;

public final class LidarrListRunnable implements Runnable {
    public final byte mode;
    public final LidarrView$6 owner;
    public final LidarrStandardListAdapter adapter;

    public LidarrListRunnable(LidarrView$6 lidarrView$6, LidarrStandardListAdapter lidarrStandardListAdapter, byte b) {
        this.mode = b;
        this.owner = lidarrView$6;
        this.adapter = lidarrStandardListAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        LidarrStandardListAdapter lidarrStandardListAdapter = this.adapter;
        LidarrView$6 lidarrView$6 = this.owner;
        // Mode 0 runs the reselect action; any other value runs the item-click action.
        switch (b) {
            case 0:
                LidarrView$6.invokeItemReselectedLambda(lidarrView$6, lidarrStandardListAdapter);
                return;
            default:
                LidarrView$6.invokeItemClickLambda(lidarrView$6, lidarrStandardListAdapter);
                return;
        }
    }
}
