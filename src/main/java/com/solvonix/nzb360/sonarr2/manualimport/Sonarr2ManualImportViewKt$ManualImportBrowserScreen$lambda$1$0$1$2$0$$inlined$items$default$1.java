/*
 * Content-type function for the subfolder list that returns null for any item. It keeps no state,
 * so one shared INSTANCE is used for every call.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import unnamed.Callback1;

public final class Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$1
      implements Callback1 {
   public static final Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$1 INSTANCE = new Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$1();

   @Override
   public final Void invoke(Object item) {
      return null;
   }
}
