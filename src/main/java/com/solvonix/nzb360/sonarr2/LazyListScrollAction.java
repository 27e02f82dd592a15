/*
 * Exposes one of two static queries on a captured list-state object as a no-argument function. The
 * byte given at construction chooses the query.
 */
package com.solvonix.nzb360.sonarr2;

import androidx.compose.foundation.lazy.b;

import unnamed.ZeroArgFunction;

public final class LazyListScrollAction implements ZeroArgFunction {
public final byte kind;
  public final b listState;

  public LazyListScrollAction(b listState, byte by) {
    this.kind = by;
    this.listState = listState;
  }

  @Override
  public final Object invoke() {
    // Every kind other than 0 takes the default query.
    Object object = switch (this.kind) {
      case 0 -> Sonarr2ViewKt$Sonarr2MissingTabPage$2$1.isListScrolled(this.listState);
      default -> Sonarr2ViewKt$Sonarr2MissingTabPage$4$1.isScrollActive(this.listState);
    };
    return object;
  }
}
