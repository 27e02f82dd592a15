/*
 * Pairs a stored value with a byte code and, given the artist detail UI state, returns a new
 * state. Code 0 casts the value to a Result.Success for the tag-creation update. Any other code
 * casts it to a Lidarr2Artist for the edit update.
 */
package com.solvonix.nzb360.lidarr2.detail;

import com.solvonix.nzb360.helpers.Result;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;

import unnamed.OneArgFunction;

public final class ArtistValueStateInvoker implements OneArgFunction {
   // Selects which state update this instance runs
   public final byte id;
   public final Object value;

   public ArtistValueStateInvoker(Object value, byte id) {
      this.id = id;
      this.value = value;
   }

   @Override
   public final Object invoke(Object state) {
      byte id = this.id;
      Object value = this.value;
      switch (id) {
         case 0:
            return Lidarr2ArtistDetailViewModel$createTag$1.applyResult((Result.Success) value, (Lidarr2ArtistDetailContract.UIState) state);
         default:
            return Lidarr2ArtistDetailViewModel$editArtist$2.applyArtist((Lidarr2Artist) value, (Lidarr2ArtistDetailContract.UIState) state);
      }
   }
}
