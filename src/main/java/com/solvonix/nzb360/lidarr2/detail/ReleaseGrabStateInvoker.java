/*
 * Carries the Result of grabbing a release together with that release and, when given a UI state,
 * returns the state updated by the grab-result handler. Code 0 routes to the album detail handler
 * with album state. Any other code routes to the artist detail handler with artist state.
 */
package com.solvonix.nzb360.lidarr2.detail;

import com.solvonix.nzb360.helpers.Result;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release;

import unnamed.OneArgFunction;

public final class ReleaseGrabStateInvoker implements OneArgFunction {
   // Selects which state update this instance runs
   public final byte id;
   public final Result result;
   public final Lidarr2Release release;

   public ReleaseGrabStateInvoker(Result result, Lidarr2Release release, byte id) {
      this.id = id;
      this.result = result;
      this.release = release;
   }

   @Override
   public final Object invoke(Object state) {
      byte id = this.id;
      Result result = this.result;
      Lidarr2Release release = this.release;
      switch (id) {
         case 0:
            return Lidarr2AlbumDetailViewModel$grabRelease$2.applyResult(result, release, (Lidarr2AlbumDetailContract.UIState) state);
         default:
            return Lidarr2ArtistDetailViewModel$grabRelease$2.applyResult(result, release, (Lidarr2ArtistDetailContract.UIState) state);
      }
   }
}
