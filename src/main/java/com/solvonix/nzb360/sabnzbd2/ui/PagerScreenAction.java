/*
 * Wraps a pager state so that a no-argument invoke passes it to
 * Sabnzbd2ScreenKt$Sabnzbd2Screen$1$1.pagerStateCallback and returns that result.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import unnamed.bh2;

public final class PagerScreenAction implements bh2 {
  public final androidx.compose.foundation.pager.d pagerState;

  public PagerScreenAction(androidx.compose.foundation.pager.d pagerState) {
    this.pagerState = pagerState;
  }

  @Override
  public final Object invoke() {
    return Sabnzbd2ScreenKt$Sabnzbd2Screen$1$1.pagerStateCallback(pagerState);
  }
}
