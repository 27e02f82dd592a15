/*
 * Holds a history item list and a byte code, and when given a UI state returns it with that
 * history applied. Code 0 uses the album detail handler and state type, and any other code uses
 * the artist detail ones; the same list reference is passed on.
 */
package com.solvonix.nzb360.lidarr2.detail;

import java.util.List;

import unnamed.OneArgFunction;

public final class HistoryStateInvoker implements OneArgFunction {
   // Selects which state update this instance runs
   public final byte id;
   public final List items;

   public HistoryStateInvoker(List items, byte id) {
      this.id = id;
      this.items = items;
   }

   @Override
   public final Object invoke(Object state) {
      byte id = this.id;
      List items = this.items;
      switch (id) {
         case 0:
            return Lidarr2AlbumDetailViewModel$loadHistory$1.applyHistory(items, (Lidarr2AlbumDetailContract.UIState) state);
         default:
            return Lidarr2ArtistDetailViewModel$loadHistory$1.applyHistory(items, (Lidarr2ArtistDetailContract.UIState) state);
      }
   }
}
