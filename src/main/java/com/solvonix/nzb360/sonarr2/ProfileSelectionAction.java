/*
 * Captures four objects and replays them into one of five static calls when invoked with no
 * arguments, with the byte from construction picking the call. Kinds 0 to 3 pass them to
 * CustomViewDialogKt selection methods as a Function1, a RuleState, the chosen item and a
 * MutableState, differing only in the item's type. The default kind reuses the same slots for
 * unrelated types.
 */
package com.solvonix.nzb360.sonarr2;

import com.solvonix.nzb360.sonarr2.api.Sonarr2LanguageProfile;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityProfile;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag;

import java.util.List;
import java.util.Set;

import unnamed.ZeroArgFunction;
import unnamed.Function1;
import unnamed.MutableState;

public final class ProfileSelectionAction implements ZeroArgFunction {
public final byte kind;
  public final Object session;
  public final Object ruleState;
  /**
   * Its expected type depends on kind: a language profile, quality profile, FilterOperator or tag
   * for kinds 0 to 3, and a Set for the default branch.
   */
  public final Object item;
  public final Object continuation;

  public ProfileSelectionAction(Object object, Object object2, Object object3, Object object4, byte by) {
    this.kind = by;
    this.session = object;
    this.ruleState = object2;
    this.item = object3;
    this.continuation = object4;
  }

  @Override
  public final Object invoke() {
    Object object = switch (this.kind) {
      case 0 -> CustomViewDialogKt.selectLanguageProfile((Function1)this.session, (RuleState)this.ruleState, (Sonarr2LanguageProfile)this.item, (MutableState)this.continuation);
      case 1 -> CustomViewDialogKt.selectQualityProfile((Function1)this.session, (RuleState)this.ruleState, (Sonarr2QualityProfile)this.item, (MutableState)this.continuation);
      case 2 -> CustomViewDialogKt.selectOperator((Function1)this.session, (RuleState)this.ruleState, (FilterOperator)this.item, (MutableState)this.continuation);
      case 3 -> CustomViewDialogKt.selectTag((Function1)this.session, (RuleState)this.ruleState, (Sonarr2Tag)this.item, (MutableState)this.continuation);
      // Here the slots hold two Sets, a MissingSectionAction and a List, so the field names do not
      // describe their contents for this kind.
      default -> Sonarr2ViewModel$bulkEditTags$2.tagsSuccessMessage((Set)this.session, (MissingSectionAction)this.ruleState, (Set)this.item, (List)this.continuation);
    };
    return object;
  }
}
