package com.solvonix.nzb360.sabnzbd2.ui;

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * uiState and overlay are captured at construction. invoke passes those values, not any state that
 * replaced them later.
 */
public final class SabOverlayAction implements Function0 {
  public final Function1 onAction;
  public final Sabnzbd2Contract.UIState uiState;
  public final SabOverlay overlay;

  public SabOverlayAction(Function1 onAction, Sabnzbd2Contract.UIState uiState, SabOverlay overlay) {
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
