/*
 * Turns an element-based key function into an index-based one. invoke(int) reads the element at
 * that index from the captured list and returns whatever the captured key function gives for it.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import java.util.List;

import unnamed.Callback1;

public final class Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$2
      implements Callback1 {
   final Callback1 $key;
   final List $items;

   public Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$2(Callback1 key,
         List items) {
      $key = key;
      $items = items;
   }

   public final Object invoke(int index) {
      return $key.invoke($items.get(index));
   }

   @Override
   public Object invoke(Object index) {
      // The index arrives boxed as a Number and is unboxed to int first, and an index outside the
      // list makes List.get throw.
      return invoke(((Number) index).intValue());
   }
}
