package com.solvonix.nzb360.sonarr2;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

/**
 * Three-argument function that forwards its captured maps, callback, rule state and spec to
 * customViewDialogTabContent. It casts its arguments to form state, composer and int.
 */
public final class CustomViewDialogTabInvoker implements Function3 {
    public final Map $leftMap;
    public final Map $rightMap;
    public final Function1 $onAction;
    public final RuleState $ruleState;
    public final MutableState $spec;

    public CustomViewDialogTabInvoker(Map leftMap, Map rightMap, Function1 onAction, RuleState ruleState, MutableState spec) {
        this.$leftMap = leftMap;
        this.$rightMap = rightMap;
        this.$onAction = onAction;
        this.$ruleState = ruleState;
        this.$spec = spec;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ColumnScope formState = (ColumnScope) object;
        Composer composer = (Composer) object2;
        int intValue = ((Integer) object3).intValue();
        return CustomViewDialogKt.customViewDialogTabContent(this.$leftMap, this.$rightMap, this.$onAction, this.$ruleState, this.$spec, formState, composer, intValue);
    }
}
