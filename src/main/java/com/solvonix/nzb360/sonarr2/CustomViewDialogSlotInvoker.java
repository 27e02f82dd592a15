/*
 * Keeps rule state, three maps, an action callback, a provider and an index, and exposes them as a
 * two-argument function of a Composer and an Integer. Each call forwards everything to
 * CustomViewDialogKt.customViewDialogRecompose and returns what it returns.
 */
package com.solvonix.nzb360.sonarr2;

import java.util.Map;

import unnamed.Composer;
import unnamed.DualArgFunction;
import unnamed.Function0Type;
import unnamed.Function1Type;

public final class CustomViewDialogSlotInvoker implements DualArgFunction {
    public final RuleState $ruleState;
    public final Map $leftMap;
    public final Map $rightMap;
    public final Map $extraMap;
    public final Function1Type $onAction;
    public final Function0Type $provider;
    public final int $index;

    public CustomViewDialogSlotInvoker(RuleState ruleState, Map leftMap, Map rightMap, Map extraMap, Function1Type onAction, Function0Type provider, int index) {
        this.$ruleState = ruleState;
        this.$leftMap = leftMap;
        this.$rightMap = rightMap;
        this.$extraMap = extraMap;
        this.$onAction = onAction;
        this.$provider = provider;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = ((Integer) object2).intValue();
        // The stored index and the incoming int are separate values; both are passed, the stored
        // index before the Composer and the incoming int last.
        return CustomViewDialogKt.customViewDialogRecompose(this.$ruleState, this.$leftMap, this.$rightMap, this.$extraMap, this.$onAction, this.$provider, this.$index, composer, intValue);
    }
}
