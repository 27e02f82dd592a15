/*
 * Binds two maps, an action callback, rule state and one state holder into a three-argument
 * function. Invoking it with an EditFormState, a Composer and an Integer forwards all of them to
 * CustomViewDialogKt.customViewDialogTabContent.
 */
package com.solvonix.nzb360.sonarr2;

import java.util.Map;

import unnamed.Composer;
import unnamed.EditFormState;
import unnamed.Function1Type;
import unnamed.Function3Type;
import unnamed.StateHolder;

public final class CustomViewDialogTabInvoker implements Function3Type {
    public final Map $leftMap;
    public final Map $rightMap;
    public final Function1Type $onAction;
    public final RuleState $ruleState;
    public final StateHolder $spec;

    public CustomViewDialogTabInvoker(Map leftMap, Map rightMap, Function1Type onAction, RuleState ruleState, StateHolder spec) {
        this.$leftMap = leftMap;
        this.$rightMap = rightMap;
        this.$onAction = onAction;
        this.$ruleState = ruleState;
        this.$spec = spec;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Unlike the dialog content invoker, the first argument here is a form state rather than a
        // scope, and the caller must supply that type.
        EditFormState formState = (EditFormState) object;
        Composer composer = (Composer) object2;
        int intValue = ((Integer) object3).intValue();
        return CustomViewDialogKt.customViewDialogTabContent(this.$leftMap, this.$rightMap, this.$onAction, this.$ruleState, this.$spec, formState, composer, intValue);
    }
}
