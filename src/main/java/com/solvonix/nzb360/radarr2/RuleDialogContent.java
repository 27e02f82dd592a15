/*
 * Binds a RuleState, three ra4 slots, two maps and a ch2 action so a dialog body can be drawn
 * later. invoke receives the dialog scope, composer and change flags as Objects and casts them to
 * jb2, mz0 and int. It forwards all ten values to CustomViewDialogKt.ruleDialogContent and returns
 * its result.
 */
package com.solvonix.nzb360.radarr2;

import java.util.Map;

import unnamed.ch2;
import unnamed.ih2;
import unnamed.jb2;
import unnamed.mz0;
import unnamed.ra4;

public final class RuleDialogContent implements ih2 {
    public final RuleState ruleState;
    public final ra4 ruleSlotA;
    public final Map ruleMap;
    public final ch2 ruleAction;
    public final ra4 ruleSlotB;
    public final Map ruleMapB;
    public final ra4 ruleSlotC;

    public RuleDialogContent(RuleState ruleState, ra4 ruleSlotA, Map ruleMap, ch2 ruleAction, ra4 ruleSlotB, Map ruleMapB, ra4 ruleSlotC) {
        this.ruleState = ruleState;
        this.ruleSlotA = ruleSlotA;
        this.ruleMap = ruleMap;
        this.ruleAction = ruleAction;
        this.ruleSlotB = ruleSlotB;
        this.ruleMapB = ruleMapB;
        this.ruleSlotC = ruleSlotC;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        jb2 dialogScope = (jb2) scopeArg;
        mz0 composer = (mz0) composerArg;
        // A null changedArg throws NullPointerException on unboxing; otherwise the int passes
        // through unchanged as the last argument.
        int intValue = ((Integer) changedArg).intValue();
        return CustomViewDialogKt.ruleDialogContent(this.ruleState, this.ruleSlotA, this.ruleMap, this.ruleAction, this.ruleSlotB, this.ruleMapB, this.ruleSlotC, dialogScope, composer, intValue);
    }
}
