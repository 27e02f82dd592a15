/*
 * Stores rule state, three maps, three state holders and an action callback so they can be
 * supplied later as a three-argument function. Invoked with a dialog content scope, a Composer and
 * an Integer, it forwards every stored value and those three arguments to
 * CustomViewDialogKt.customViewDialogContent and returns its result.
 */
package com.solvonix.nzb360.sonarr2;

import java.util.Map;

import unnamed.Composer;
import unnamed.DialogContentScope;
import unnamed.Function1Type;
import unnamed.Function3Type;
import unnamed.StateHolder;

public final class CustomViewDialogInvoker implements Function3Type {
    public final RuleState $ruleState;
    public final StateHolder $leftSpec;
    public final Map $leftMap;
    public final Map $rightMap;
    public final Function1Type $onAction;
    public final StateHolder $rightSpec;
    public final Map $extraMap;
    public final StateHolder $extraSpec;

    public CustomViewDialogInvoker(RuleState ruleState, StateHolder leftSpec, Map leftMap, Map rightMap, Function1Type onAction, StateHolder rightSpec, Map extraMap, StateHolder extraSpec) {
        this.$ruleState = ruleState;
        this.$leftSpec = leftSpec;
        this.$leftMap = leftMap;
        this.$rightMap = rightMap;
        this.$onAction = onAction;
        this.$rightSpec = rightSpec;
        this.$extraMap = extraMap;
        this.$extraSpec = extraSpec;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The argument order is fixed: scope first, Composer second, Integer third; any other
        // order throws ClassCastException on these casts.
        DialogContentScope scope = (DialogContentScope) object;
        Composer composer = (Composer) object2;
        int intValue = ((Integer) object3).intValue();
        return CustomViewDialogKt.customViewDialogContent(this.$ruleState, this.$leftSpec, this.$leftMap, this.$rightMap, this.$onAction, this.$rightSpec, this.$extraMap, this.$extraSpec, scope, composer, intValue);
    }
}
