package com.solvonix.nzb360.lidarr2;

import java.util.Map;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts the dialog's composition with the captured arguments. flags passes through unchanged.
 */
public final class CustomViewDialogRecomposeFunction implements Function2 {
    public final RuleState ruleState;
    public final Map mapA;
    public final Map mapB;
    public final Map mapC;
    public final Function1 function1;
    public final Function0 function0;
    public final int flags;

    public CustomViewDialogRecomposeFunction(RuleState ruleState1, Map map1, Map map2, Map map3, Function1 f1, Function0 f0, int flags) {
        ruleState = ruleState1;
        this.mapA = map1;
        this.mapB = map2;
        this.mapC = map3;
        function1 = f1;
        function0 = f0;
        this.flags = flags;
    }

    /**
     * p2 is unboxed, so it must be a non-null Integer.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        int changed = (Integer) p2;
        return CustomViewDialogKt.recomposeDialog(ruleState, mapA, mapB, mapC, function1, function0, flags, $composer, changed);
    }
}
