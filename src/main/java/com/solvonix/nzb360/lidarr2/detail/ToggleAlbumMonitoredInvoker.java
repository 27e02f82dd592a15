/*
 * When invoked with a Lidarr2ArtistDetailContract.UIState, returns the result of
 * withAlbumMonitoredToggled for the captured album id, Lidarr2Album and the given state. Both
 * captured values are final, so every call applies the same album to whatever state it receives.
 */
package com.solvonix.nzb360.lidarr2.detail;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;

import unnamed.ch2;

public final class ToggleAlbumMonitoredInvoker implements ch2 {
    public final int $albumId;
    public final Lidarr2Album $album;

    public ToggleAlbumMonitoredInvoker(int albumId, Lidarr2Album album) {
        this.$albumId = albumId;
        this.$album = album;
    }

    @Override
    public final Object invoke(Object p1) {
        Lidarr2ArtistDetailContract.UIState $this$updateState = (Lidarr2ArtistDetailContract.UIState) p1;
        return Lidarr2ArtistDetailViewModel$toggleAlbumMonitored$2.withAlbumMonitoredToggled(this.$albumId, this.$album, $this$updateState);
    }
}
