/*
 * An immutable value for one panel button that holds its label, a PanelTone and the no-argument
 * callback, each read through a getter.
 */
package com.solvonix.nzb360.lidarr2.detail;

import kotlin.jvm.functions.Function0;

final class PanelAction {
   private final String label;
   private final PanelTone tone;
   private final Function0 onClick;

   public PanelAction(String label, PanelTone tone, Function0 onClick) {
      this.label = label;
      this.tone = tone;
      this.onClick = onClick;
   }

   public final String getLabel() {
      return this.label;
   }

   public final PanelTone getTone() {
      return this.tone;
   }

   public final Function0 getOnClick() {
      return this.onClick;
   }
}
