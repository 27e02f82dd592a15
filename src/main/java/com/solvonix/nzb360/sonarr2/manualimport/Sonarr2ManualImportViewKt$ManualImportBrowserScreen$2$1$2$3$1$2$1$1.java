/*
 * Click callback for one subfolder row. invoke_2 sends a BrowseTo event with the captured
 * directory's path to the captured event sender. invoke() runs it and returns the unit result
 * required by the no-argument callback type.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Directory;

import unnamed.Callback0;
import unnamed.Callback1;
import unnamed.UnitResult;

final class Sonarr2ManualImportViewKt$ManualImportBrowserScreen$2$1$2$3$1$2$1$1 implements Callback0 {
   final Callback1 $eventSender;
   final Sonarr2Directory $dir;

   public Sonarr2ManualImportViewKt$ManualImportBrowserScreen$2$1$2$3$1$2$1$1(Callback1 eventSender, Sonarr2Directory directory) {
      $eventSender = eventSender;
      $dir = directory;
   }

   public final void invoke_2() {
      $eventSender.invoke(new Sonarr2ManualImportContract.Event.BrowseTo($dir.getPath()));
   }

   @Override
   public Object invoke() {
      invoke_2();
      return UnitResult.INSTANCE;
   }
}
