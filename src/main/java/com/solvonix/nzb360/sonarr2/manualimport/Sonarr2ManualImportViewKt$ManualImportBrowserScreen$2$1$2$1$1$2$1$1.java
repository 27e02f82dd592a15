/*
 * Click callback for one root folder row. invoke_2 sends a BrowseTo event carrying the captured
 * folder's path through the captured event sender. invoke() runs it and returns the unit result
 * that the no-argument callback type expects.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder;

import unnamed.Callback0;
import unnamed.Callback1;
import unnamed.UnitResult;

final class Sonarr2ManualImportViewKt$ManualImportBrowserScreen$2$1$2$1$1$2$1$1 implements Callback0 {
   final Callback1 $eventSender;
   final Sonarr2RootFolder $folder;

   public Sonarr2ManualImportViewKt$ManualImportBrowserScreen$2$1$2$1$1$2$1$1(Callback1 eventSender, Sonarr2RootFolder folder) {
      $eventSender = eventSender;
      $folder = folder;
   }

   public final void invoke_2() {
      $eventSender.invoke(new Sonarr2ManualImportContract.Event.BrowseTo($folder.getPath()));
   }

   @Override
   public Object invoke() {
      invoke_2();
      return UnitResult.INSTANCE;
   }
}
