package com.solvonix.nzb360.tracearr.composables;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class UserDetailLambda implements Function0 {
   public final StatWindow $window;
   public final MutableState $state;

   public UserDetailLambda(StatWindow $window, MutableState $state) {
      this.$window = $window;
      this.$state = $state;
   }

   /**
    * Takes no arguments; each call applies the captured window to the captured state.
    */
   @Override
   public final Object invoke() {
      return UserDetailScreenKt.selectStatWindow(this.$window, this.$state);
   }
}
