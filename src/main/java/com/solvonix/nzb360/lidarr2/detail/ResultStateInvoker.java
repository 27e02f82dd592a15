/*
 * Applies one stored Result to a detail UI state through the handler a byte code picks. Codes 0
 * and 1 take album detail state, for track file deletion and the release sheet. Code 2 applies the
 * artist release sheet result, and any other code, including negative ones, applies the artist
 * search result.
 */
package com.solvonix.nzb360.lidarr2.detail;

import com.solvonix.nzb360.helpers.Result;

import unnamed.OneArgFunction;

public final class ResultStateInvoker implements OneArgFunction {
   // Selects which state update this instance runs
   public final byte id;
   public final Result result;

   public ResultStateInvoker(Result result, byte id) {
      this.id = id;
      this.result = result;
   }

   @Override
   public final Object invoke(Object state) {
      byte id = this.id;
      Result result = this.result;
      switch (id) {
         case 0:
            return Lidarr2AlbumDetailViewModel$deleteTrackFile$2.applyResult(result, (Lidarr2AlbumDetailContract.UIState) state);
         case 1:
            return Lidarr2AlbumDetailViewModel$openReleaseSheet$2.applyResult(result, (Lidarr2AlbumDetailContract.UIState) state);
         case 2:
            return Lidarr2ArtistDetailViewModel$openReleaseSheet$2.applyResult(result, (Lidarr2ArtistDetailContract.UIState) state);
         default:
            return Lidarr2ArtistDetailViewModel$searchArtist$2.applyResult(result, (Lidarr2ArtistDetailContract.UIState) state);
      }
   }
}
