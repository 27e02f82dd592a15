/*
 * Acts as a three-argument lambda over a captured list. It forwards the list, callback, RuleState
 * and MutableState, plus the ColumnScope, Composer and Integer it receives, to one of two
 * CustomViewDialogKt methods.
 */
package com.solvonix.nzb360.sonarr2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;

public final class RuleTripleAction implements Function3 {
public final byte kind;
  /**
   * The list handed unchanged as the first argument of either render call.
   */
  public final List items;
  public final Function1 session;
  public final RuleState ruleState;
  public final MutableState continuation;

  public RuleTripleAction(List list, Function1 function1, RuleState ruleState, MutableState mutableState, byte by) {
    this.kind = by;
    this.items = list;
    this.session = function1;
    this.ruleState = ruleState;
    this.continuation = mutableState;
  }

  @Override
  public final Object invoke(Object object, Object object2, Object object3) {
    // Kind 0 selects renderPairOptions, and every other value selects renderPairOptionsAlt.
    Object object4 = switch (this.kind) {
      case 0 -> CustomViewDialogKt.renderPairOptions(this.items, this.session, this.ruleState, this.continuation, (ColumnScope)object, (Composer)object2, (Integer)object3);
      default -> CustomViewDialogKt.renderPairOptionsAlt(this.items, this.session, this.ruleState, this.continuation, (ColumnScope)object, (Composer)object2, (Integer)object3);
    };
    return object4;
  }
}
