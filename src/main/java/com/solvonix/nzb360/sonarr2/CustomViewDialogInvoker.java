package com.solvonix.nzb360.sonarr2;

import java.util.Map;

import androidx.compose.runtime.Composer;
import unnamed.DialogContentScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

/**
 * Three-argument function that forwards its captured dialog state to customViewDialogContent. The
 * arguments arrive as Object and are cast to scope, composer and int, so any other types throw
 * ClassCastException.
 */
public final class CustomViewDialogInvoker implements Function3 {
    public final RuleState $ruleState;
    public final MutableState $leftSpec;
    public final Map $leftMap;
    public final Map $rightMap;
    public final Function1 $onAction;
    public final MutableState $rightSpec;
    public final Map $extraMap;
    public final MutableState $extraSpec;

    public CustomViewDialogInvoker(RuleState ruleState, MutableState leftSpec, Map leftMap, Map rightMap, Function1 onAction, MutableState rightSpec, Map extraMap, MutableState extraSpec) {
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
        DialogContentScope scope = (DialogContentScope) object;
        Composer composer = (Composer) object2;
        int intValue = ((Integer) object3).intValue();
        return CustomViewDialogKt.customViewDialogContent(this.$ruleState, this.$leftSpec, this.$leftMap, this.$rightMap, this.$onAction, this.$rightSpec, this.$extraMap, this.$extraSpec, scope, composer, intValue);
    }
}
