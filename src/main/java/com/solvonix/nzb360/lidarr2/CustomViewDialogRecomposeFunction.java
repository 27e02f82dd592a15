/*
 * Re-enters the custom view dialog composition. The constructor stores a RuleState, three maps, a
 * Function1Type, a Function0Type and an int of flags, and each invoke call passes them, with the
 * Composer and changed value, to CustomViewDialogKt.recomposeDialog.
 */
package com.solvonix.nzb360.lidarr2;

import java.util.Map;

import unnamed.Composer;
import unnamed.DualArgFunction;
import unnamed.Function0Type;
import unnamed.Function1Type;

public final class CustomViewDialogRecomposeFunction implements DualArgFunction {
    public final RuleState ruleState;
    public final Map mapA;
    public final Map mapB;
    public final Map mapC;
    public final Function1Type function1;
    public final Function0Type function0;
    public final int flags;

    public CustomViewDialogRecomposeFunction(RuleState ruleState1, Map map1, Map map2, Map map3, Function1Type f1, Function0Type f0, int flags) {
        ruleState = ruleState1;
        this.mapA = map1;
        this.mapB = map2;
        this.mapC = map3;
        function1 = f1;
        function0 = f0;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        // flags is fixed at construction, while changed comes new from each call, so
        // recomposeDialog receives both side by side.
        int changed = (Integer) p2;
        return CustomViewDialogKt.recomposeDialog(ruleState, mapA, mapB, mapC, function1, function0, flags, $composer, changed);
    }
}
