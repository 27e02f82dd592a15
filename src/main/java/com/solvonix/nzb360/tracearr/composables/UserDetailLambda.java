/*
 * Captures a StatWindow and an ra4 value and, when invoked with no arguments, returns
 * UserDetailScreenKt.selectStatWindow applied to both.
 */
package com.solvonix.nzb360.tracearr.composables;

import unnamed.bh2;
import unnamed.ra4;

public final class UserDetailLambda implements bh2 {
   public final StatWindow $window;
   public final ra4 $state;

   public UserDetailLambda(StatWindow $window, ra4 $state) {
      this.$window = $window;
      this.$state = $state;
   }

   @Override
   public final Object invoke() {
      return UserDetailScreenKt.selectStatWindow(this.$window, this.$state);
   }
}
