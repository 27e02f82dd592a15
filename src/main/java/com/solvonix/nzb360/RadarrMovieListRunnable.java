/*
 * Defers one of two RadarrView$9 search-focus actions on a
 * RadarrMovieStandardWithFanartListAdapter until run is called. The mode byte fixed in the
 * constructor chooses which one is called.
 */
package com.solvonix.nzb360;

import com.solvonix.nzb360.radarr.RadarrMovieStandardWithFanartListAdapter;

public final class RadarrMovieListRunnable implements Runnable {
    public final byte mode;
    public final RadarrView$9 owner;
    public final RadarrMovieStandardWithFanartListAdapter adapter;

    public RadarrMovieListRunnable(RadarrView$9 radarrView$9, RadarrMovieStandardWithFanartListAdapter radarrMovieStandardWithFanartListAdapter, byte b) {
        this.mode = b;
        this.owner = radarrView$9;
        this.adapter = radarrMovieStandardWithFanartListAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        RadarrMovieStandardWithFanartListAdapter radarrMovieStandardWithFanartListAdapter = this.adapter;
        RadarrView$9 radarrView$9 = this.owner;
        // Mode 0 runs the click variant; any other value runs the reselect variant.
        switch (b) {
            case 0:
                RadarrView$9.runClickSearchFocus(radarrView$9, radarrMovieStandardWithFanartListAdapter);
                return;
            default:
                RadarrView$9.runReselectSearchFocus(radarrView$9, radarrMovieStandardWithFanartListAdapter);
                return;
        }
    }
}
