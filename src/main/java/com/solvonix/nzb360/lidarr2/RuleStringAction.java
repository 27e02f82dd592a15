/*
 * Captures a rule callback, a rule state, a string and a MutableState so that one zero-argument
 * action can apply a string choice to a rule later. The kind byte picks which CustomViewDialogKt
 * method receives all four: pair value for 0, pair selection for 1, value choice for 2, and time
 * unit for any other kind.
 */
package com.solvonix.nzb360.lidarr2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class RuleStringAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final RuleState ruleState;
    /**
     * Carries the chosen string for every kind.
     */
    public final String name;
    public final MutableState continuation;

    public RuleStringAction(Function1 callback, RuleState ruleState, String name, MutableState continuation, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.ruleState = ruleState;
        this.name = name;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CustomViewDialogKt.applyPairValue(callback, ruleState, name, continuation);
            case 1:
                return CustomViewDialogKt.applyPairSelection(callback, ruleState, name, continuation);
            case 2:
                return CustomViewDialogKt.applyValueChoice(callback, ruleState, name, continuation);
            default:
                return CustomViewDialogKt.applyTimeUnit(callback, ruleState, name, continuation);
        }
    }
}
