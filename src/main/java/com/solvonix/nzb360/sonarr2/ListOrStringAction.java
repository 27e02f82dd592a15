/*
 * Defers building a value from a captured object until invoke. Kind 0 treats the object as a List
 * and any other kind treats it as a String.
 */
package com.solvonix.nzb360.sonarr2;

import java.util.List;

import unnamed.ZeroArgFunction;

public final class ListOrStringAction implements ZeroArgFunction {
public final byte kind;
  /**
   * Its runtime type must match kind, or the cast in invoke throws.
   */
  public final Object value;

  public ListOrStringAction(Object object, byte by) {
    this.kind = by;
    this.value = object;
  }

  @Override
  public final Object invoke() {
    Object object = switch (this.kind) {
      case 0 -> Sonarr2ViewModel$bulkDelete$2.deletedSeriesMessage((List)this.value);
      default -> Sonarr2ViewModel$bulkEdit$2.failureMessageWithRetry((String)this.value);
    };
    return object;
  }
}
