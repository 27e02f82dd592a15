/*
 * Implements Function3 so Compose can call it with a ColumnScope, a Composer and an Integer. It
 * forwards those, along with four captured values, to one of three CustomViewDialogKt render
 * methods. The map, callback, RuleState and MutableState are fixed at construction, and only the
 * kind decides which render method runs.
 */
package com.solvonix.nzb360.sonarr2;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;

public final class RuleMapAction implements Function3 {
  public final byte kind;
  public final Map values;
  public final Function1 session;
  public final RuleState ruleState;
  public final MutableState continuation;

  /**
   * Always sets kind 2, so instances built here reach the default branch and call
   * renderTagOptions. Its parameter order differs from the other constructor.
   */
  public RuleMapAction(Map map, MutableState mutableState, Function1 function1, RuleState ruleState) {
    this.kind = 2;
    this.values = map;
    this.continuation = mutableState;
    this.session = function1;
    this.ruleState = ruleState;
  }

  public RuleMapAction(Map map, Function1 function1, RuleState ruleState, MutableState mutableState, byte by) {
    this.kind = by;
    this.values = map;
    this.session = function1;
    this.ruleState = ruleState;
    this.continuation = mutableState;
  }

  @Override
  public final Object invoke(Object object, Object object2, Object object3) {
    // The third argument is cast to Integer. Kind 0 picks quality profile rendering and kind 1
    // picks language profile rendering.
    Object object4 = switch (this.kind) {
      case 0 -> CustomViewDialogKt.renderQualityProfileOptions(this.values, this.session, this.ruleState, this.continuation, (ColumnScope)object, (Composer)object2, (Integer)object3);
      case 1 -> CustomViewDialogKt.renderLanguageProfileOptions(this.values, this.session, this.ruleState, this.continuation, (ColumnScope)object, (Composer)object2, (Integer)object3);
      default -> CustomViewDialogKt.renderTagOptions(this.values, this.session, this.ruleState, this.continuation, (ColumnScope)object, (Composer)object2, (Integer)object3);
    };
    return object4;
  }
}
