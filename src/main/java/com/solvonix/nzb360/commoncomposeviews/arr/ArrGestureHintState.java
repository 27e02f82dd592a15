package com.solvonix.nzb360.commoncomposeviews.arr;

import android.content.Context;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Owns the gesture-hint state. Call sites render the hint surfaces by
 * binding to [current] / [showLibraryTabsTip] and call the matching `on*`
 * callbacks when the hint is dismissed.
 */
public final class ArrGestureHintState {
   public static final int $stable = 0;
   private final Context context;
   /**
    * Mirrors the persisted add-swipe flag, so repeated swipes write preferences only once.
    */
   private boolean addSwipeCompleted;
   private final MutableState current$delegate;

   public ArrGestureHintState(ArrGestureHint hint, boolean addSwipeCompleted, Context context) {
      hint.getClass();
      context.getClass();
      this.addSwipeCompleted = addSwipeCompleted;
      this.context = context;
      this.current$delegate = SnapshotStateKt.mutableStateOf((Object)hint, SnapshotStateKt.structuralEqualityPolicy());
   }

   private final void setCurrent(ArrGestureHint hint) {
      this.current$delegate.setValue(hint);
   }

   public final ArrGestureHint getCurrent() {
      return (ArrGestureHint)this.current$delegate.getValue();
   }

   /**
    * True only while LibraryTabs is current and the tip is not yet completed; the completion flag
    * is state-backed, so completing it anywhere hides the tip.
    */
   public final boolean getShowLibraryTabsTip() {
      return this.getCurrent() == ArrGestureHint.LibraryTabs && !ArrGestureHints.INSTANCE.isLibraryTabsTipCompleted(this.context);
   }

   /**
    * Record the first Add swipe-up so the gesture is no longer taught.
    * Safe to call repeatedly — only the first call persists.
    */
   public final void onAddSwipePerformed() {
      if (!this.addSwipeCompleted) {
         this.addSwipeCompleted = true;
         ArrGestureHints.INSTANCE.markAddSwipeHintCompleted(this.context);
      }

      // Runs even when already completed, so a swipe always clears an active AddSwipe hint.
      if (this.getCurrent() == ArrGestureHint.AddSwipe) {
         this.setCurrent(ArrGestureHint.None);
      }

   }

   /**
    * Persists completion even when Drawer is not the current hint; the current hint changes only
    * if it is Drawer.
    */
   public final void onDrawerHintDismissed() {
      ArrGestureHints.INSTANCE.markDrawerHintCompleted(this.context);
      if (this.getCurrent() == ArrGestureHint.Drawer) {
         this.setCurrent(ArrGestureHint.None);
      }

   }

   /**
    * Same rule as the drawer: always persists, and clears the hint only if LibraryTabs is current.
    */
   public final void onLibraryTabsTipDismissed() {
      ArrGestureHints.INSTANCE.markLibraryTabsTipCompleted(this.context);
      if (this.getCurrent() == ArrGestureHint.LibraryTabs) {
         this.setCurrent(ArrGestureHint.None);
      }

   }
}
