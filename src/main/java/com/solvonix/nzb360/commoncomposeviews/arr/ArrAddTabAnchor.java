package com.solvonix.nzb360.commoncomposeviews.arr;

import androidx.compose.runtime.m;

import unnamed.RectBounds;
import androidx.compose.runtime.MutableState;

public final class ArrAddTabAnchor {
   public static final int $stable = 0;
   /**
    * Bounds start as null until setBounds runs; kept in a MutableState so composition readers see
    * each update.
    */
   private final MutableState bounds$delegate;

   public ArrAddTabAnchor() {
      this.bounds$delegate = m.i((Object)null);
   }

   public final RectBounds getBounds() {
      return (RectBounds)this.bounds$delegate.getValue();
   }

   public final void setBounds(RectBounds bounds) {
      this.bounds$delegate.setValue(bounds);
   }
}
