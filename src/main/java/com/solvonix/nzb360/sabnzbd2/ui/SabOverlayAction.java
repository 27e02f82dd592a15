/*
 * Pairs the onAction value with a UIState and a SabOverlay fixed at construction, so a no-argument
 * invoke reports that snapshot, not any newer state, through Sabnzbd2ScreenKt.overlayCallback and
 * returns its result.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;

import unnamed.bh2;
import unnamed.ch2;

public final class SabOverlayAction implements bh2 {
  public final ch2 onAction;
  public final Sabnzbd2Contract.UIState uiState;
  public final SabOverlay overlay;

  public SabOverlayAction(ch2 onAction, Sabnzbd2Contract.UIState uiState, SabOverlay overlay) {
    this.onAction = onAction;
    this.uiState = uiState;
    this.overlay = overlay;
  }

  @Override
  public final Object invoke() {
    Sabnzbd2Contract.UIState state = this.uiState;
    SabOverlay currentOverlay = this.overlay;
    return Sabnzbd2ScreenKt.overlayCallback(this.onAction, state, currentOverlay);
  }
}
