package com.solvonix.nzb360.lidarr2.detail;

import unnamed.ZeroArgFunction;

/**
 * Holds a label, a tone and a click callback for one panel button; all three are fixed at
 * construction.
 */
final class PanelAction {
   private final String label;
   private final PanelTone tone;
   private final ZeroArgFunction onClick;

   public PanelAction(String label, PanelTone tone, ZeroArgFunction onClick) {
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

   public final ZeroArgFunction getOnClick() {
      return this.onClick;
   }
}
