/*
 * Receives an argument at invoke and combines it with two captured objects in one of seven static
 * calls, chosen by the byte from construction.
 */
package com.solvonix.nzb360.sonarr2;

import java.util.List;

import unnamed.Function1;

public final class StringSelectionAction implements Function1 {
public final byte kind;
  public final Object session;
  /**
   * For kinds 0 to 5, this is a RuleState and session is a Function1, and both are paired with the
   * String argument.
   */
  public final Object ruleState;

  public StringSelectionAction(Object object, Object object2, byte by) {
    this.kind = by;
    this.session = object;
    this.ruleState = object2;
  }

  @Override
  public final Object invoke(Object object) {
    Object object2 = switch (this.kind) {
      case 0 -> CustomViewDialogKt.updateRuleValue((Function1)this.session, (RuleState)this.ruleState, (String)object);
      case 1 -> CustomViewDialogKt.updateValue((Function1)this.session, (RuleState)this.ruleState, (String)object);
      case 2 -> CustomViewDialogKt.updateStringValue((Function1)this.session, (RuleState)this.ruleState, (String)object);
      case 3 -> CustomViewDialogKt.updateSeriesTypeValue((Function1)this.session, (RuleState)this.ruleState, (String)object);
      case 4 -> CustomViewDialogKt.updateNumberValue((Function1)this.session, (RuleState)this.ruleState, (String)object);
      case 5 -> CustomViewDialogKt.updateValueText((Function1)this.session, (RuleState)this.ruleState, (String)object);
      // The default branch reads session as a String and ruleState as a List, and expects a
      // Contract.UIState argument. Building this kind with other types fails at these casts.
      default -> Sonarr2ViewModel$refreshAll$3.withErrorMessage((String)this.session, (List)this.ruleState, (Contract.UIState)object);
    };
    return object2;
  }
}
