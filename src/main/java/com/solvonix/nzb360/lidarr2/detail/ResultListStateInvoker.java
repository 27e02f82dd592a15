/*
 * Holds two untyped values and a byte code, and casts them only when invoked to match the handler
 * the code selects. Code 0 reads a Result and a List for deleting all files on album state. Code 1
 * reads a Result and a queue item for queue removal on album state. Any other code reads an artist
 * and a List for saving tags on artist state.
 */
package com.solvonix.nzb360.lidarr2.detail;

import com.solvonix.nzb360.helpers.Result;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;
import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem;

import java.util.List;

import unnamed.OneArgFunction;

public final class ResultListStateInvoker implements OneArgFunction {
   // Selects which state update this instance runs
   public final byte id;
   public final Object first;
   public final Object second;

   public ResultListStateInvoker(Object first, Object second, byte id) {
      this.id = id;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object state) {
      switch (id) {
         case 0:
            return Lidarr2AlbumDetailViewModel$deleteAllFiles$3.applyResult((Result) first, (List) second, (Lidarr2AlbumDetailContract.UIState) state);
         case 1:
            return Lidarr2AlbumDetailViewModel$removeQueueItem$2.applyResult((Result) first, (Lidarr2QueueItem) second, (Lidarr2AlbumDetailContract.UIState) state);
         default:
            return Lidarr2ArtistDetailViewModel$saveTags$2.applyTags((Lidarr2Artist) first, (List) second, (Lidarr2ArtistDetailContract.UIState) state);
      }
   }
}
