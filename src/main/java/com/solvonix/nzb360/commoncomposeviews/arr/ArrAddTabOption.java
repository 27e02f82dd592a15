package com.solvonix.nzb360.commoncomposeviews.arr;

import unnamed.ZeroArgFunction;

public final class ArrAddTabOption {
   public static final int $stable = 0;
   private final String label;
   private final ZeroArgFunction onAdd;

   public ArrAddTabOption(String label, ZeroArgFunction onAdd) {
      // Both arguments must be non-null: getClass throws NullPointerException before any field is
      // assigned.
      label.getClass();
      onAdd.getClass();
      this.label = label;
      this.onAdd = onAdd;
   }

   public final String getLabel() {
      return this.label;
   }

   public final ZeroArgFunction getOnAdd() {
      return this.onAdd;
   }
}
