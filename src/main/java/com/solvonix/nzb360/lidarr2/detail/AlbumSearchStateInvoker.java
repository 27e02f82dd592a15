/*
 * Given the current Lidarr2AlbumDetailContract.UIState, returns what withSearchState produces from
 * the captured monitored flag and that state. Any other argument type throws ClassCastException.
 */
package com.solvonix.nzb360.lidarr2.detail;

import unnamed.ch2;

public final class AlbumSearchStateInvoker implements ch2 {
    public final boolean $monitored;

    public AlbumSearchStateInvoker(boolean monitored) {
        this.$monitored = monitored;
    }

    @Override
    public final Object invoke(Object p1) {
        Lidarr2AlbumDetailContract.UIState $this$updateState = (Lidarr2AlbumDetailContract.UIState) p1;
        return Lidarr2AlbumDetailViewModel$searchAlbum$2.withSearchState(this.$monitored, $this$updateState);
    }
}
