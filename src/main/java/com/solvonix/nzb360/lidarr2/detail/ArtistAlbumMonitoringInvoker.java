/*
 * Given the current Lidarr2ArtistDetailContract.UIState, returns withAlbumMonitoring's result for
 * the captured monitored flag, the album list and that state. The constructor stores the list
 * reference without copying it, so changes made to it before the call are seen.
 */
package com.solvonix.nzb360.lidarr2.detail;

import java.util.List;

import unnamed.ch2;

public final class ArtistAlbumMonitoringInvoker implements ch2 {
    public final boolean $monitored;
    public final List $albums;

    public ArtistAlbumMonitoringInvoker(boolean monitored, List albums) {
        this.$monitored = monitored;
        this.$albums = albums;
    }

    @Override
    public final Object invoke(Object p1) {
        Lidarr2ArtistDetailContract.UIState $this$updateState = (Lidarr2ArtistDetailContract.UIState) p1;
        return Lidarr2ArtistDetailViewModel$applyAlbumMonitoring$2.withAlbumMonitoring(this.$monitored, this.$albums, $this$updateState);
    }
}
