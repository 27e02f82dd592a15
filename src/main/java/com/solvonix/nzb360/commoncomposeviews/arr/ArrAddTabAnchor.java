/*
 * Holds an optional Rect in snapshot state, null until setBounds is called. Composables reading
 * getBounds recompose on change, but structural equality skips updates with an equal Rect.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;

public final class ArrAddTabAnchor {
   public static final int $stable = 0;
   private final MutableState bounds$delegate;

   public ArrAddTabAnchor() {
      this.bounds$delegate = SnapshotStateKt.mutableStateOf((Object)null, SnapshotStateKt.structuralEqualityPolicy());
   }

   public final Rect getBounds() {
      return (Rect)this.bounds$delegate.getValue();
   }

   public final void setBounds(Rect bounds) {
      this.bounds$delegate.setValue(bounds);
   }
}
