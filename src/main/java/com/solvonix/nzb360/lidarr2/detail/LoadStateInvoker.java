/*
 * Captures the results of a detail-screen load and, given the current UI state, hands them to the
 * load handler for the album or artist screen. The constructor chosen fixes the code. The album,
 * artist and lists form sets 0, and the Result form sets 1, so the same fields carry different
 * types depending on the screen.
 */
package com.solvonix.nzb360.lidarr2.detail;

import com.solvonix.nzb360.helpers.Result;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;

import java.util.ArrayList;
import java.util.List;

import unnamed.OneArgFunction;

public final class LoadStateInvoker implements OneArgFunction {
   // Selects which state update this instance runs
   public final byte id;
   /**
    * Holds a Lidarr2Album for code 0 and a Result for code 1.
    */
   public final Object primary;
   public final List firstList;
   public final List secondList;
   /**
    * Holds a Lidarr2Artist for code 0 and a List for code 1.
    */
   public final Object secondary;
   public final List thirdList;

   public LoadStateInvoker(Result primary, List firstList, List secondList, List secondary, List thirdList) {
      this.id = 1;
      this.primary = primary;
      this.firstList = firstList;
      this.secondList = secondList;
      this.secondary = secondary;
      this.thirdList = thirdList;
   }

   public LoadStateInvoker(Lidarr2Album primary, Lidarr2Artist secondary, List firstList, List secondList, ArrayList thirdList) {
      this.id = 0;
      this.primary = primary;
      this.firstList = firstList;
      this.secondList = secondList;
      this.secondary = secondary;
      this.thirdList = thirdList;
   }

   @Override
   public final Object invoke(Object state) {
      switch (id) {
         case 0: {
            Lidarr2Album album = (Lidarr2Album) primary;
            Lidarr2Artist artist = (Lidarr2Artist) secondary;
            // The cast back to ArrayList holds because the code-0 constructor only accepts an
            // ArrayList for thirdList.
            ArrayList items = (ArrayList) thirdList;
            return Lidarr2AlbumDetailViewModel$load$3.applyLoaded(album, artist, firstList, secondList, items, (Lidarr2AlbumDetailContract.UIState) state);
         }
         default: {
            Result result = (Result) primary;
            List extraList = (List) secondary;
            return Lidarr2ArtistDetailViewModel$load$3.applyLoaded(result, firstList, secondList, extraList, thirdList, (Lidarr2ArtistDetailContract.UIState) state);
         }
      }
   }
}
