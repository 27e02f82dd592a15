/*
 * Takes the current Lidarr2ArtistDetailContract.UIState and returns what withAlbumSearching yields
 * for the captured artist id and that state. The cast throws ClassCastException for other types.
 */
package com.solvonix.nzb360.lidarr2.detail;

import unnamed.ch2;

public final class ArtistSearchAlbumInvoker implements ch2 {
    public final int $artistId;

    public ArtistSearchAlbumInvoker(int artistId) {
        this.$artistId = artistId;
    }

    @Override
    public final Object invoke(Object p1) {
        Lidarr2ArtistDetailContract.UIState $this$updateState = (Lidarr2ArtistDetailContract.UIState) p1;
        return Lidarr2ArtistDetailViewModel$searchAlbum$2.withAlbumSearching(this.$artistId, $this$updateState);
    }
}
