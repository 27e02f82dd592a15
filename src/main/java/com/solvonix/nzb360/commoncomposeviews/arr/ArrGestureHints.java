/*
 * Singleton that stores each gesture hint's completion flag as a boolean in the global
 * SharedPreferences from ServerManager. The add-swipe and drawer flags are read from preferences
 * on every call. The library-tabs flag is loaded once into a static snapshot MutableState, so
 * composables that read it recompose when it is marked complete.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import android.content.Context;
import android.content.SharedPreferences;


import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.ServerManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Per-hint completion state for gesture hints. Each hint has its own
 * persistence flag, so a hint is only shown once.
 *
 * <p>The drawer-swipe completion key is shared with the navbar gesture
 * tutorial flag in {@link GlobalSettings}.
 */
public final class ArrGestureHints {
   public static final int $stable = 0;
   private static final String AddSwipeHintKey = "arr_add_swipe_up_search_hint_completed";
   public static final ArrGestureHints INSTANCE = new ArrGestureHints();
   private static final String DrawerHintKey = "navbar_gesture_tutorial_completed";
   private static final String LibraryTabsTipKey = "arr_library_tabs_tip_completed";
   /**
    * Shared by every caller and every context; null until the first libraryTabsTipState call fills
    * it.
    */
   private static MutableState libraryTabsTipCompleted;

   private ArrGestureHints() {
   }

   /**
    * Lazy load: only the first call reads preferences, and later calls return the cached state and
    * ignore their context argument.
    */
   private final MutableState libraryTabsTipState(Context context) {
      MutableState state;
      if (libraryTabsTipCompleted == null) {
         state = SnapshotStateKt.mutableStateOf((Object)this.prefs(context).getBoolean("arr_library_tabs_tip_completed", false), SnapshotStateKt.structuralEqualityPolicy());
         libraryTabsTipCompleted = state;
      } else {
         state = libraryTabsTipCompleted;
      }

      return state;
   }

   private final SharedPreferences prefs(Context context) {
      SharedPreferences preferences = ServerManager.GetGlobalSharedPreferences(context);
      return preferences;
   }

   public final boolean isAddSwipeHintCompleted(Context context) {
      context.getClass();
      return this.prefs(context).getBoolean("arr_add_swipe_up_search_hint_completed", false);
   }

   public final boolean isDrawerHintCompleted(Context context) {
      context.getClass();
      return this.prefs(context).getBoolean("navbar_gesture_tutorial_completed", false);
   }

   public final boolean isLibraryTabsTipCompleted(Context context) {
      context.getClass();
      // Reading the state value, not the preference, lets a composable calling this subscribe to
      // changes.
      return (Boolean)this.libraryTabsTipState(context).getValue();
   }

   public final void markAddSwipeHintCompleted(Context context) {
      context.getClass();
      this.prefs(context).edit().putBoolean("arr_add_swipe_up_search_hint_completed", true).apply();
   }

   public final void markDrawerHintCompleted(Context context) {
      context.getClass();
      this.prefs(context).edit().putBoolean("navbar_gesture_tutorial_completed", true).apply();
      // Keeps the in-memory GlobalSettings flag in step with the stored preference for code that
      // reads the field directly.
      GlobalSettings.NAVBAR_GESTURE_TUTORIAL_COMPLETED = true;
   }

   public final void markLibraryTabsTipCompleted(Context context) {
      context.getClass();
      MutableState state = this.libraryTabsTipState(context);
      // Only a false value leads to a write, so repeated calls edit preferences once. apply()
      // changes the in-memory preferences at once and writes to disk asynchronously; the state is
      // then set so readers recompose.
      if (!(Boolean)state.getValue()) {
         this.prefs(context).edit().putBoolean("arr_library_tabs_tip_completed", true).apply();
         state.setValue(true);
      }

   }
}
