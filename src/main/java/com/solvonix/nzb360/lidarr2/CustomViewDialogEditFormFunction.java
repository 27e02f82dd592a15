package com.solvonix.nzb360.lidarr2;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

/**
 * Captures edit-form inputs and forwards each call to editFormContent in a fixed argument order.
 */
public final class CustomViewDialogEditFormFunction implements Function3 {
    public final Map mapA;
    public final Map mapB;
    public final Function1 function1;
    public final RuleState ruleState;
    public final MutableState stateHolder;

    public CustomViewDialogEditFormFunction(Map map1, Map map2, Function1 f1, RuleState ruleState1, MutableState stateHolder1) {
        this.mapA = map1;
        this.mapB = map2;
        function1 = f1;
        ruleState = ruleState1;
        this.stateHolder = stateHolder1;
    }

    /**
     * p1 must be a ColumnScope and p2 a Composer. p3 is unboxed to int.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope $this$EditForm = (ColumnScope)p1;
        Composer $this$EditForm2 = (Composer)p2;
        int changed = (Integer) p3;
        return CustomViewDialogKt.editFormContent(mapA, mapB, function1, ruleState, stateHolder, $this$EditForm, $this$EditForm2, changed);
    }
}
