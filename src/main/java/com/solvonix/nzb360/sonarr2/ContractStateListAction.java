/*
 * Binds a list captured at construction to one of five static calls and exposes the pair as a
 * Function1. The caller supplies only the state object when it invokes it.
 */
package com.solvonix.nzb360.sonarr2;

import java.util.List;

import unnamed.Function1;

public final class ContractStateListAction implements Function1 {
public final byte kind;
  /**
   * Passed as the first argument to whichever call kind selects, exactly as it was given to the
   * constructor.
   */
  public final List items;

  public ContractStateListAction(List list, byte by) {
    this.kind = by;
    this.items = list;
  }

  @Override
  public final Object invoke(Object object) {
    // Any kind outside 0 to 3 runs the default branch.
    Object object2 = switch (this.kind) {
      case 0 -> Sonarr2ViewModel$deleteView$1$1.withCustomViews(this.items, (Contract.UIState)object);
      case 1 -> Sonarr2ViewModel$loadHistory$2.withHistoryItems(this.items, (Contract.UIState)object);
      case 2 -> Sonarr2ViewModel$loadMissing$2.withMissingItems(this.items, (Contract.UIState)object);
      case 3 -> Sonarr2ViewModel$openMissingReleaseSheet$2.withReleases(this.items, (Contract.UIState)object);
      default -> Sonarr2ViewModel$saveView$1$1.withCustomViews(this.items, (Contract.UIState)object);
    };
    return object2;
  }
}
