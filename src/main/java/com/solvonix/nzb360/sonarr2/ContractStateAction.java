/*
 * Adapts seven static calls to the one-argument Function1 interface. The byte fixed at
 * construction chooses which call runs, and invoke returns that call's result unchanged.
 */
package com.solvonix.nzb360.sonarr2;

import unnamed.Function1;

public final class ContractStateAction implements Function1 {
  public final byte kind;

  public ContractStateAction(byte by) {
    this.kind = by;
  }

  @Override
  public final Object invoke(Object object) {
    // Kinds 0 to 5 have their own case, and every other byte value, negatives included, reaches
    // the default branch. Case 0 casts the argument to Long and all others cast it to
    // Contract.UIState, so a wrong argument type fails with ClassCastException.
    Object object2 = switch (this.kind) {
      case 0 -> Sonarr2ViewKt$Sonarr2Screen$18$1.onFrameNanos((Long)object);
      case 1 -> Sonarr2ViewModel$bulkDelete$2.resetUiState((Contract.UIState)object);
      case 2 -> Sonarr2ViewModel$loadMissing$2.withMissingCleared((Contract.UIState)object);
      case 3 -> Sonarr2ViewModel$restartSonarr$2.resetUiState((Contract.UIState)object);
      case 4 -> Sonarr2ViewModel$rssSync$2.resetState((Contract.UIState)object);
      case 5 -> Sonarr2ViewModel$searchAllMissing$2.resetState((Contract.UIState)object);
      default -> Sonarr2ViewModel$updateLibrary$2.libraryUpdatingState((Contract.UIState)object);
    };
    return object2;
  }
}
