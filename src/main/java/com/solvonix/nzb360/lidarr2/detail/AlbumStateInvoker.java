/*
 * Wraps one album and a byte code into a one-argument function that takes the album detail UI
 * state and returns the updated state. Code 0 applies the edition-selection update and any other
 * code applies the monitored-toggle update, both using the stored album.
 */
package com.solvonix.nzb360.lidarr2.detail;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;

import unnamed.OneArgFunction;

public final class AlbumStateInvoker implements OneArgFunction {
   // Selects which state update this instance runs
   public final byte id;
   public final Lidarr2Album album;

   public AlbumStateInvoker(Lidarr2Album album, byte id) {
      this.id = id;
      this.album = album;
   }

   @Override
   public final Object invoke(Object state) {
      byte id = this.id;
      Lidarr2Album album = this.album;
      Lidarr2AlbumDetailContract.UIState uiState = (Lidarr2AlbumDetailContract.UIState) state;
      switch (id) {
         case 0:
            return Lidarr2AlbumDetailViewModel$selectEdition$2.applyAlbum(album, uiState);
         default:
            return Lidarr2AlbumDetailViewModel$toggleMonitored$2.applyAlbum(album, uiState);
      }
   }
}
