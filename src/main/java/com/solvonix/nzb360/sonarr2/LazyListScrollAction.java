package com.solvonix.nzb360.sonarr2;


import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Both kinds read the same list state. Kind 0 asks whether the list is scrolled, and any other
 * kind whether scrolling is active.
 */
public final class LazyListScrollAction implements Function0 {
public final byte kind;
  public final LazyListState listState;

  public LazyListScrollAction(LazyListState listState, byte by) {
    this.kind = by;
    this.listState = listState;
  }

  @Override
  public final Object invoke() {
    Object object = switch (this.kind) {
      case 0 -> Sonarr2ViewKt$Sonarr2MissingTabPage$2$1.isListScrolled(this.listState);
      default -> Sonarr2ViewKt$Sonarr2MissingTabPage$4$1.isScrollActive(this.listState);
    };
    return object;
  }
}
