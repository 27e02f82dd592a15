package com.solvonix.nzb360.radarr2;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Holds the seven values for ruleDialogContent and forwards them in constructor order with the
 * invoke arguments.
 */
public final class RuleDialogContent implements Function3 {
    public final RuleState ruleState;
    public final MutableState ruleSlotA;
    public final Map ruleMap;
    public final Function1 ruleAction;
    public final MutableState ruleSlotB;
    public final Map ruleMapB;
    public final MutableState ruleSlotC;

    public RuleDialogContent(RuleState ruleState, MutableState ruleSlotA, Map ruleMap, Function1 ruleAction, MutableState ruleSlotB, Map ruleMapB, MutableState ruleSlotC) {
        this.ruleState = ruleState;
        this.ruleSlotA = ruleSlotA;
        this.ruleMap = ruleMap;
        this.ruleAction = ruleAction;
        this.ruleSlotB = ruleSlotB;
        this.ruleMapB = ruleMapB;
        this.ruleSlotC = ruleSlotC;
    }

    /**
     * Each cast throws ClassCastException on a wrong type, and a null changedArg throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        FlowRowScope dialogScope = (FlowRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return CustomViewDialogKt.ruleDialogContent(this.ruleState, this.ruleSlotA, this.ruleMap, this.ruleAction, this.ruleSlotB, this.ruleMapB, this.ruleSlotC, dialogScope, composer, intValue);
    }
}
