/*
 * A single function class whose only data is a byte code; it maps a UI state to a new one for
 * progress flags and simple state changes on both the album and artist detail screens. Codes 0 to
 * 5 expect album detail state and the rest expect artist detail state. The cast in each branch
 * runs at call time, so passing the other screen's state throws ClassCastException.
 */
package com.solvonix.nzb360.lidarr2.detail;

import unnamed.OneArgFunction;

public final class DetailStateInvoker implements OneArgFunction {
   // Selects which state update this instance runs
   public final byte id;

   public DetailStateInvoker(byte id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object state) {
      // Codes 0–3 are show and hide pairs for album delete and mark-failed. Codes 4 and 5 are
      // album search and edition selection. Codes 6–9 are the same pairs for the artist screen,
      // and 10 saves tags. Any value of 11 or above, or a negative byte, falls to the artist
      // monitored toggle.
      switch (id) {
         case 0:
            return Lidarr2AlbumDetailViewModel$deleteAlbum$2.showProgress((Lidarr2AlbumDetailContract.UIState) state);
         case 1:
            return Lidarr2AlbumDetailViewModel$deleteAlbum$2.hideProgress((Lidarr2AlbumDetailContract.UIState) state);
         case 2:
            return Lidarr2AlbumDetailViewModel$markHistoryFailed$3.showProgress((Lidarr2AlbumDetailContract.UIState) state);
         case 3:
            return Lidarr2AlbumDetailViewModel$markHistoryFailed$3.hideProgress((Lidarr2AlbumDetailContract.UIState) state);
         case 4:
            return Lidarr2AlbumDetailViewModel$searchAlbum$2.updateState((Lidarr2AlbumDetailContract.UIState) state);
         case 5:
            return Lidarr2AlbumDetailViewModel$selectEdition$2.updateState((Lidarr2AlbumDetailContract.UIState) state);
         case 6:
            return Lidarr2ArtistDetailViewModel$deleteArtist$2.showProgress((Lidarr2ArtistDetailContract.UIState) state);
         case 7:
            return Lidarr2ArtistDetailViewModel$deleteArtist$2.hideProgress((Lidarr2ArtistDetailContract.UIState) state);
         case 8:
            return Lidarr2ArtistDetailViewModel$markHistoryFailed$3.showProgress((Lidarr2ArtistDetailContract.UIState) state);
         case 9:
            return Lidarr2ArtistDetailViewModel$markHistoryFailed$3.hideProgress((Lidarr2ArtistDetailContract.UIState) state);
         case 10:
            return Lidarr2ArtistDetailViewModel$saveTags$2.updateState((Lidarr2ArtistDetailContract.UIState) state);
         default:
            return Lidarr2ArtistDetailViewModel$toggleMonitored$3.updateState((Lidarr2ArtistDetailContract.UIState) state);
      }
   }
}
