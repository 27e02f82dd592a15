package com.solvonix.nzb360.lidarr2;

import java.util.Map;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.LayoutScope;
import androidx.compose.runtime.MutableState;

/**
 * Captures the dialog form state and forwards each call to formLayoutContent. The argument order
 * must match that method's parameters.
 */
public final class CustomViewDialogFormLayoutFunction implements Function3 {
    public final RuleState ruleState;
    public final MutableState stateA;
    public final Map mapA;
    public final Map mapB;
    public final Function1 function1;
    public final MutableState stateB;
    public final Map mapC;
    public final MutableState stateC;

    public CustomViewDialogFormLayoutFunction(RuleState ruleState1, MutableState stateHolder1, Map map1, Map map2, Function1 f1, MutableState stateHolder2, Map map3, MutableState stateHolder3) {
        ruleState = ruleState1;
        this.stateA = stateHolder1;
        this.mapA = map1;
        mapB = map2;
        function1 = f1;
        stateB = stateHolder2;
        mapC = map3;
        stateC = stateHolder3;
    }

    /**
     * p3 is unboxed to int, so a null or non-Integer value throws. p1 and p2 must be a LayoutScope
     * and a Composer.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LayoutScope $this$FormLayout = (LayoutScope)p1;
        Composer $this$FormEntryLabel = (Composer)p2;
        int changed = (Integer) p3;
        return CustomViewDialogKt.formLayoutContent(ruleState, stateA, mapA, mapB, function1, stateB, mapC, stateC, $this$FormLayout, $this$FormEntryLabel, changed);
    }
}
