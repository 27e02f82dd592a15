/*
 * Carries captured values for one edit-form content call. The constructor stores two maps, a
 * Function1Type, a RuleState and a StateHolder. invoke casts its three arguments to EditFormState,
 * Composer and Integer, then calls CustomViewDialogKt.editFormContent with the captured values
 * first, followed by the scope, the composer and the changed value.
 */
package com.solvonix.nzb360.lidarr2;

import java.util.Map;

import unnamed.Composer;
import unnamed.EditFormState;
import unnamed.Function1Type;
import unnamed.Function3Type;
import unnamed.StateHolder;

public final class CustomViewDialogEditFormFunction implements Function3Type {
    public final Map mapA;
    public final Map mapB;
    public final Function1Type function1;
    public final RuleState ruleState;
    public final StateHolder stateHolder;

    public CustomViewDialogEditFormFunction(Map map1, Map map2, Function1Type f1, RuleState ruleState1, StateHolder stateHolder1) {
        this.mapA = map1;
        this.mapB = map2;
        function1 = f1;
        ruleState = ruleState1;
        this.stateHolder = stateHolder1;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        EditFormState $this$EditForm = (EditFormState)p1;
        Composer $this$EditForm2 = (Composer)p2;
        // Unboxing throws NullPointerException for a null third argument, and a non-Integer there
        // throws ClassCastException before editFormContent runs.
        int changed = (Integer) p3;
        return CustomViewDialogKt.editFormContent(mapA, mapB, function1, ruleState, stateHolder, $this$EditForm, $this$EditForm2, changed);
    }
}
