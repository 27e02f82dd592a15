/*
 * Pairs a display label with a no-argument callback. The constructor throws NullPointerException
 * for a null label or callback.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.jvm.functions.Function0;

public final class ArrAddTabOption {
   public static final int $stable = 0;
   private final String label;
   private final Function0 onAdd;

   public ArrAddTabOption(String label, Function0 onAdd) {
      label.getClass();
      onAdd.getClass();
      this.label = label;
      this.onAdd = onAdd;
   }

   public final String getLabel() {
      return this.label;
   }

   public final Function0 getOnAdd() {
      return this.onAdd;
   }
}
