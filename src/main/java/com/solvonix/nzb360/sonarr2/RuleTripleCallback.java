/*
 * Forwards the ColumnScope, Composer and Integer given to invoke, together with a captured
 * callback, RuleState and MutableState, to one of three CustomViewDialogKt render methods. Unlike
 * the sibling Function3 classes, it captures no list or map.
 */
package com.solvonix.nzb360.sonarr2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;

public final class RuleTripleCallback implements Function3 {
public final byte kind;
  public final Function1 session;
  public final RuleState ruleState;
  public final MutableState continuation;

  /**
   * Fixes kind at 1, so objects from this constructor always run renderOperatorOptions. Its
   * argument order puts the RuleState first.
   */
  public RuleTripleCallback(RuleState ruleState, Function1 function1, MutableState mutableState) {
    this.kind = 1;
    this.ruleState = ruleState;
    this.session = function1;
    this.continuation = mutableState;
  }

  public RuleTripleCallback(Function1 function1, RuleState ruleState, MutableState mutableState, byte by) {
    this.kind = by;
    this.session = function1;
    this.ruleState = ruleState;
    this.continuation = mutableState;
  }

  @Override
  public final Object invoke(Object object, Object object2, Object object3) {
    // Kind 0 runs renderFieldOptions, and any kind other than 0 or 1 runs renderTimeUnitOptions.
    Object object4 = switch (this.kind) {
      case 0 -> CustomViewDialogKt.renderFieldOptions(this.session, this.ruleState, this.continuation, (ColumnScope)object, (Composer)object2, (Integer)object3);
      case 1 -> CustomViewDialogKt.renderOperatorOptions(this.session, this.ruleState, this.continuation, (ColumnScope)object, (Composer)object2, (Integer)object3);
      default -> CustomViewDialogKt.renderTimeUnitOptions(this.session, this.ruleState, this.continuation, (ColumnScope)object, (Composer)object2, (Integer)object3);
    };
    return object4;
  }
}
