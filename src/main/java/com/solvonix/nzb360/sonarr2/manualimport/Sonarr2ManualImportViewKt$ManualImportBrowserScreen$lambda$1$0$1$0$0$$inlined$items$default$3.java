/*
 * Turns an element-based content-type function into an index-based one. invoke(int) fetches the
 * element at that index from the captured list and hands it to the captured function.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import java.util.List;

import unnamed.Callback1;

public final class Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$3
      implements Callback1 {
   final Callback1 $contentType;
   final List $items;

   public Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$3(Callback1 contentType,
         List items) {
      $contentType = contentType;
      $items = items;
   }

   public final Object invoke(int index) {
      return $contentType.invoke($items.get(index));
   }

   @Override
   public Object invoke(Object index) {
      // The boxed index is unboxed through Number, and an out-of-range index makes List.get throw
      // before the function is reached.
      return invoke(((Number) index).intValue());
   }
}
