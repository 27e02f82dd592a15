package com.solvonix.nzb360.sabnzbd2.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;

/**
 * Each invoke forwards the same pagerState captured at construction.
 */
public final class PagerScreenAction implements Function0 {
  public final PagerState pagerState;

  public PagerScreenAction(PagerState pagerState) {
    this.pagerState = pagerState;
  }

  @Override
  public final Object invoke() {
    return Sabnzbd2ScreenKt$Sabnzbd2Screen$1$1.pagerStateCallback(pagerState);
  }
}
