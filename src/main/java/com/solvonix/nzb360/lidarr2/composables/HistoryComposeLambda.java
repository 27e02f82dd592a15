/*
 * Bundles a history group, its expanded flag and one extra value into a single Function3. Each
 * call is forwarded to the matching composable in Lidarr2HistoryComposablesKt after the untyped
 * arguments are unpacked.
 */
package com.solvonix.nzb360.lidarr2.composables;

import unnamed.ColumnScopeReceiver;
import unnamed.Composer;
import unnamed.Function3;
import unnamed.MutableState;
import unnamed.TransitionFactory;

/**
 * Shared three-argument composable lambda for history groups; {@code kind} selects which body runs.
 */
public final class HistoryComposeLambda implements Function3 {

  public final byte kind;
  public final boolean expanded;
  public final HistoryGroup group;
  public final Object payload;

  /**
   * Sets kind 0, so invoke renders the group header and passes state as the extra value.
   */
  public HistoryComposeLambda(boolean expanded, HistoryGroup group, MutableState state) {
    this.kind = 0;
    this.group = group;
    this.expanded = expanded;
    this.payload = state;
  }

  /**
   * Sets kind 1, so invoke renders the group items and passes text as the extra value.
   */
  public HistoryComposeLambda(boolean expanded, HistoryGroup group, String text) {
    this.kind = 1;
    this.expanded = expanded;
    this.group = group;
    this.payload = text;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // Any kind other than 0 takes the items branch, and arguments of the wrong type fail with
    // ClassCastException. The header call takes group before expanded, while the items call takes
    // them in the reverse order.
    switch (this.kind) {
      case 0: {
        MutableState state = (MutableState) this.payload;
        TransitionFactory scope = (TransitionFactory) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        return Lidarr2HistoryComposablesKt.historyGroupHeaderContent(this.group, this.expanded, state, scope, composer, flags);
      }
      default: {
        String text = (String) this.payload;
        ColumnScopeReceiver scope = (ColumnScopeReceiver) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        return Lidarr2HistoryComposablesKt.historyGroupItemsContent(this.expanded, this.group, text, scope, composer, flags);
      }
    }
  }
}
