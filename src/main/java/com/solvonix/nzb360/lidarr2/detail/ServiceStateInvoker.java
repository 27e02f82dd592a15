/*
 * Stores a text message and a byte code and, given a UI state, returns that state with the message
 * applied by the load handler. Code 0 uses album detail state and any other code uses artist
 * detail state.
 */
package com.solvonix.nzb360.lidarr2.detail;

import unnamed.OneArgFunction;

public final class ServiceStateInvoker implements OneArgFunction {
   // Selects which state update this instance runs
   public final byte id;
   public final String text;

   public ServiceStateInvoker(String text, byte id) {
      this.id = id;
      this.text = text;
   }

   @Override
   public final Object invoke(Object state) {
      byte id = this.id;
      String text = this.text;
      switch (id) {
         case 0:
            return Lidarr2AlbumDetailViewModel$load$3.applyMessage(text, (Lidarr2AlbumDetailContract.UIState) state);
         default:
            return Lidarr2ArtistDetailViewModel$load$3.applyMessage(text, (Lidarr2ArtistDetailContract.UIState) state);
      }
   }
}
