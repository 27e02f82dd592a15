/*
 * Bridges a three-argument form-layout call to CustomViewDialogKt.formLayoutContent. The
 * RuleState, three StateHolders, three maps and a Function1Type are captured at construction, and
 * invoke appends the LayoutScope, Composer and Integer changed value it receives.
 */
package com.solvonix.nzb360.lidarr2;

import java.util.Map;

import unnamed.Composer;
import unnamed.Function1Type;
import unnamed.Function3Type;
import unnamed.LayoutScope;
import unnamed.StateHolder;

public final class CustomViewDialogFormLayoutFunction implements Function3Type {
    public final RuleState ruleState;
    public final StateHolder stateA;
    public final Map mapA;
    public final Map mapB;
    public final Function1Type function1;
    public final StateHolder stateB;
    public final Map mapC;
    public final StateHolder stateC;

    /**
     * Fields keep the constructor's parameter order, and invoke forwards them in that same order.
     * Because three maps and three state holders share types, swapping two of them at a call site
     * compiles but hands formLayoutContent the wrong value.
     */
    public CustomViewDialogFormLayoutFunction(RuleState ruleState1, StateHolder stateHolder1, Map map1, Map map2, Function1Type f1, StateHolder stateHolder2, Map map3, StateHolder stateHolder3) {
        ruleState = ruleState1;
        this.stateA = stateHolder1;
        this.mapA = map1;
        mapB = map2;
        function1 = f1;
        stateB = stateHolder2;
        mapC = map3;
        stateC = stateHolder3;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LayoutScope $this$FormLayout = (LayoutScope)p1;
        Composer $this$FormEntryLabel = (Composer)p2;
        // The first two arguments are cast and the third unboxed, so a wrong type fails here with
        // ClassCastException.
        int changed = (Integer) p3;
        return CustomViewDialogKt.formLayoutContent(ruleState, stateA, mapA, mapB, function1, stateB, mapC, stateC, $this$FormLayout, $this$FormEntryLabel, changed);
    }
}
