/*
 * Maps a Contract.UIState to the state returned by Lidarr2ViewModel$searchAlbum$2.searchingState
 * for the album id fixed at construction.
 */
package com.solvonix.nzb360.lidarr2;

import unnamed.Function1Type;

public final class SearchAlbumFunction implements Function1Type {
    public final int albumId;

    public SearchAlbumFunction(int aid) {
        this.albumId = aid;
    }

    @Override
    public Object invoke(Object p1) {
        return Lidarr2ViewModel$searchAlbum$2.searchingState(albumId, (Contract.UIState)p1);
    }
}
