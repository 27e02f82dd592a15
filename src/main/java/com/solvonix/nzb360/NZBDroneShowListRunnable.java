/*
 * Defers one of two NZBDroneView$9 actions on an NZBDroneShowStandardWithFanartListAdapter until
 * run is called. The mode byte set at construction chooses the action, and the stored owner and
 * adapter are passed through.
 */
package com.solvonix.nzb360;

import com.solvonix.nzb360.nzbdronelistadapters.NZBDroneShowStandardWithFanartListAdapter;

public final class NZBDroneShowListRunnable implements Runnable {
    public final byte mode;
    public final NZBDroneView$9 owner;
    public final NZBDroneShowStandardWithFanartListAdapter adapter;

    public NZBDroneShowListRunnable(NZBDroneView$9 nZBDroneView$9, NZBDroneShowStandardWithFanartListAdapter nZBDroneShowStandardWithFanartListAdapter, byte b) {
        this.mode = b;
        this.owner = nZBDroneView$9;
        this.adapter = nZBDroneShowStandardWithFanartListAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        NZBDroneShowStandardWithFanartListAdapter nZBDroneShowStandardWithFanartListAdapter = this.adapter;
        NZBDroneView$9 nZBDroneView$9 = this.owner;
        // Here mode 0 is the item-click action and any other value is reselect, the reverse of the
        // Lidarr runnable's mapping.
        switch (b) {
            case 0:
                NZBDroneView$9.lambdaOnItemClick(nZBDroneView$9, nZBDroneShowStandardWithFanartListAdapter);
                return;
            default:
                NZBDroneView$9.lambdaOnItemReselected(nZBDroneView$9, nZBDroneShowStandardWithFanartListAdapter);
                return;
        }
    }
}
