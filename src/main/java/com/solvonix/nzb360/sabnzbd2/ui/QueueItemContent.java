/*
 * Freezes one queue row's inputs: the SabQueueSlot, a label, RightText, five flags, an n54 and an
 * index. A two-argument invoke casts its arguments to mz0 and int and forwards everything to
 * SabQueueListKt.queueSlotItemRestart.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot;

import unnamed.fh2;
import unnamed.mz0;
import unnamed.n54;

public final class QueueItemContent implements fh2 {
  public final SabQueueSlot slot;
  public final String label;
  public final RightText rightText;
  public final boolean selected;
  public final boolean enabled;
  public final boolean expanded;
  public final boolean visible;
  public final boolean highlighted;
  public final n54 state;
  public final int index;

  public QueueItemContent(SabQueueSlot slot, String label, RightText rightText, boolean selected, boolean enabled, boolean expanded, boolean visible, boolean highlighted, n54 state, int index) {
    this.slot = slot;
    this.label = label;
    this.rightText = rightText;
    this.selected = selected;
    this.enabled = enabled;
    this.expanded = expanded;
    this.visible = visible;
    this.highlighted = highlighted;
    this.state = state;
    this.index = index;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    mz0 composer = (mz0)p1;
    int changed = (Integer)p2;
    // The five booleans go positionally as selected, enabled, expanded, visible, highlighted;
    // reordering them compiles silently but shifts each flag to the wrong parameter.
    return SabQueueListKt.queueSlotItemRestart(this.slot, this.label, this.rightText, this.selected, this.enabled, this.expanded, this.visible, this.highlighted, this.state, this.index, composer, changed);
  }
}
