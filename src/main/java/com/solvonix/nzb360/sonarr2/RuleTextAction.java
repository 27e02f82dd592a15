/*
 * Binds a callback, a RuleState, a string and a MutableState at construction. On a no-argument
 * invoke, it passes all four to one of four CustomViewDialogKt select methods picked by kind.
 */
package com.solvonix.nzb360.sonarr2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class RuleTextAction implements Function0 {
public final byte kind;
  public final Function1 session;
  public final RuleState ruleState;
  /**
   * The same string reaches whichever method runs, and nothing else reads it.
   */
  public final String text;
  public final MutableState continuation;

  public RuleTextAction(Function1 function1, RuleState ruleState, String string, MutableState mutableState, byte by) {
    this.kind = by;
    this.session = function1;
    this.ruleState = ruleState;
    this.text = string;
    this.continuation = mutableState;
  }

  @Override
  public final Object invoke() {
    // Kinds 0, 1 and 2 have their own method, and any other byte selects selectOptionValue.
    Object object = switch (this.kind) {
      case 0 -> CustomViewDialogKt.selectTimeUnit(this.session, this.ruleState, this.text, this.continuation);
      case 1 -> CustomViewDialogKt.selectFilterValue(this.session, this.ruleState, this.text, this.continuation);
      case 2 -> CustomViewDialogKt.selectListValue(this.session, this.ruleState, this.text, this.continuation);
      default -> CustomViewDialogKt.selectOptionValue(this.session, this.ruleState, this.text, this.continuation);
    };
    return object;
  }
}
