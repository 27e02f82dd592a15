/*
 * Bundles three captured values with a byte tag so that one class can stand in for several
 * three-argument composable functions. invoke reads the tag and forwards the captured values, plus
 * the scope, composer and integer it receives, to one static helper. The captured values are typed
 * only as Object and are cast at call time, so whoever builds an instance must pass types that
 * match the chosen tag.
 */
package com.solvonix.nzb360.lidarr2;

import unnamed.ComposableFunction;
import unnamed.Composer;
import unnamed.ComposerScope;
import unnamed.Function1;
import unnamed.MutableState;
import unnamed.ZeroArgFunction;

public final class ConfirmActionInvoker implements ComposableFunction {
    public final byte switching_field;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConfirmActionInvoker(Object obj, Object obj2, Object obj3, byte b) {
        this.switching_field = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes the tag at 1, so invoke takes the operatorOptions branch. The rule state goes into
     * second and the callback into first, matching the casts there.
     */
    public ConfirmActionInvoker(RuleState ruleState, Function1 function1, MutableState mutableState) {
        this.switching_field = 1;
        this.second = ruleState;
        this.first = function1;
        this.third = mutableState;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.switching_field) {
            case 0:
                return CustomViewDialogKt.timeUnitOptions((Function1) this.first, (RuleState) this.second, (MutableState) this.third, (ComposerScope) p0, (Composer) p1, (Integer) p2);
            case 1:
                RuleState ruleState = (RuleState) this.second;
                return CustomViewDialogKt.operatorOptions((Function1) this.first, ruleState, (MutableState) this.third, (ComposerScope) p0, (Composer) p1, (Integer) p2);
            case 2:
                return CustomViewDialogKt.valueOptions((Function1) this.first, (RuleState) this.second, (MutableState) this.third, (ComposerScope) p0, (Composer) p1, (Integer) p2);
            // Any tag other than 0, 1 or 2 lands here, and first, second and third are cast to
            // different types than in the other branches.
            default:
                return Lidarr2ViewKt.serverConfirmContent((ServerConfirmAction) this.first, (ZeroArgFunction) this.second, (ZeroArgFunction) this.third, (ComposerScope) p0, (Composer) p1, (Integer) p2);
        }
    }
}
