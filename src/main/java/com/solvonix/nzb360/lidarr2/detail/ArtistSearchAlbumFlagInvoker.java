/*
 * Maps a Lidarr2ArtistDetailContract.UIState to the result of withAlbumSearchResult, passing the
 * captured artist id and monitored flag first and the state last. Invoking it with any other
 * argument type throws ClassCastException.
 */
package com.solvonix.nzb360.lidarr2.detail;

import unnamed.ch2;

public final class ArtistSearchAlbumFlagInvoker implements ch2 {
    public final int $artistId;
    public final boolean $monitored;

    public ArtistSearchAlbumFlagInvoker(int artistId, boolean monitored) {
        this.$artistId = artistId;
        this.$monitored = monitored;
    }

    @Override
    public final Object invoke(Object p1) {
        Lidarr2ArtistDetailContract.UIState $this$updateState = (Lidarr2ArtistDetailContract.UIState) p1;
        return Lidarr2ArtistDetailViewModel$searchAlbum$2.withAlbumSearchResult(this.$artistId, this.$monitored, $this$updateState);
    }
}
