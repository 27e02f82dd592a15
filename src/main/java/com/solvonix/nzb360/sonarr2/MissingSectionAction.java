/*
 * Combines a captured target with the invoke argument in one of six static calls, chosen by the
 * byte given at construction. The target's runtime type differs per kind (MissingSection,
 * MutableState, Set, Map, Result.Success, CustomView) and is cast inside invoke.
 */
package com.solvonix.nzb360.sonarr2;

import com.solvonix.nzb360.helpers.Result;

import java.util.Map;
import java.util.Set;

import unnamed.Function1;
import unnamed.MutableState;

public final class MissingSectionAction implements Function1 {
public final byte kind;
  /**
   * Typed as Object so one field can hold any of those types. A mismatch between kind and target
   * type fails with ClassCastException only when invoke runs, not at construction.
   */
  public final Object target;

  public MissingSectionAction(Object object, byte by) {
    this.kind = by;
    this.target = object;
  }

  @Override
  public final Object invoke(Object object) {
    Object object2 = switch (this.kind) {
      case 0 -> Sonarr2ViewKt.missingSectionKey((MissingSection)this.target, (Sonarr2MissingGroup)object);
      case 1 -> Sonarr2ViewKt$Sonarr2SeriesTabPage$5$1.setScrolled((MutableState)this.target, (Boolean)object);
      case 2 -> Sonarr2ViewModel$bulkDelete$2.removeDeletedSeries((Set)this.target, (Contract.UIState)object);
      case 3 -> Sonarr2ViewModel$bulkEditTags$2.tagLabelOrId((Map)this.target, (Integer)object);
      case 4 -> Sonarr2ViewModel$createTag$1.withCreatedTag((Result.Success)this.target, (Contract.UIState)object);
      default -> Sonarr2ViewModel$deleteView$1$1.isTabForView((CustomView)this.target, (LibraryTab)object);
    };
    return object2;
  }
}
