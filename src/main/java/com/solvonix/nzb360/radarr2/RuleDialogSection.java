package com.solvonix.nzb360.radarr2;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds six values for ruleDialogSection and appends the composer and the unboxed int.
 */
public final class RuleDialogSection implements Function2 {
    public final RuleState ruleState;
    public final Map stateMap;
    public final Map labelMap;
    public final Function1 ruleAction;
    public final Function0 ruleCallback;
    public final int sectionIndex;

    public RuleDialogSection(RuleState ruleState, Map stateMap, Map labelMap, Function1 ruleAction, Function0 ruleCallback, int sectionIndex) {
        this.ruleState = ruleState;
        this.stateMap = stateMap;
        this.labelMap = labelMap;
        this.ruleAction = ruleAction;
        this.ruleCallback = ruleCallback;
        this.sectionIndex = sectionIndex;
    }

    /**
     * Casts throw on wrong types, and a null changedArg fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return CustomViewDialogKt.ruleDialogSection(this.ruleState, this.stateMap, this.labelMap, this.ruleAction, this.ruleCallback, this.sectionIndex, composer, intValue);
    }
}
