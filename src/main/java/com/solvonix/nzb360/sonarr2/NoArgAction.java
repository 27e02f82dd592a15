/*
 * Wraps four argument-free static calls as a ZeroArgFunction. The byte set at construction decides
 * which call runs, and any value other than 0, 1 or 2 chooses the last one.
 */
package com.solvonix.nzb360.sonarr2;

import unnamed.ZeroArgFunction;

public final class NoArgAction implements ZeroArgFunction {
  public final byte kind;

  public NoArgAction(byte by) {
    this.kind = by;
  }

  @Override
  public final Object invoke() {
    Object object = switch (this.kind) {
      case 0 -> Sonarr2ViewModel$bulkDelete$2.deleteFailureMessage();
      case 1 -> Sonarr2ViewModel$bulkEditTags$2.tagsFailureMessage();
      case 2 -> Sonarr2ViewModel$createTag$1.createTagFailureMessage();
      default -> Sonarr2ViewModel$searchEpisode$2.searchFailedEffect();
    };
    return object;
  }
}
