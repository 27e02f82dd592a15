/*
 * Captures rule state, two maps, an action, a callback and a section index. On invoke it casts the
 * composer and change-flag arguments and forwards all eight values to
 * CustomViewDialogKt.ruleDialogSection, returning its result.
 */
package com.solvonix.nzb360.radarr2;

import java.util.Map;

import unnamed.bh2;
import unnamed.ch2;
import unnamed.fh2;
import unnamed.mz0;

public final class RuleDialogSection implements fh2 {
    public final RuleState ruleState;
    public final Map stateMap;
    public final Map labelMap;
    public final ch2 ruleAction;
    public final bh2 ruleCallback;
    public final int sectionIndex;

    public RuleDialogSection(RuleState ruleState, Map stateMap, Map labelMap, ch2 ruleAction, bh2 ruleCallback, int sectionIndex) {
        this.ruleState = ruleState;
        this.stateMap = stateMap;
        this.labelMap = labelMap;
        this.ruleAction = ruleAction;
        this.ruleCallback = ruleCallback;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        mz0 composer = (mz0) composerArg;
        // A null or non-Integer changedArg throws before ruleDialogSection is called.
        int intValue = ((Integer) changedArg).intValue();
        return CustomViewDialogKt.ruleDialogSection(this.ruleState, this.stateMap, this.labelMap, this.ruleAction, this.ruleCallback, this.sectionIndex, composer, intValue);
    }
}
