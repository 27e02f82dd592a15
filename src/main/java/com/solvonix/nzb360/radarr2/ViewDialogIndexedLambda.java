/*
 * Supplies a three-argument Compose content block that renders one of two option lists through
 * CustomViewDialogKt. The constructor captures the item list, the update callback, a RuleState and
 * a MutableState. invoke() takes the ColumnScope, the Composer and the changed flags from Compose
 * and forwards all seven values. Kind 0 calls renderMinAvailOptions, and any other kind calls
 * renderStatusOptions.
 */
package com.solvonix.nzb360.radarr2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class ViewDialogIndexedLambda implements Function3 {
    // Selects which lambda body this instance runs
    public final byte kind;
    public final List items;
    public final Function1 onUpdate;
    public final RuleState ruleState;
    public final MutableState showSheet;

    public ViewDialogIndexedLambda(List items, Function1 onUpdate, RuleState ruleState, MutableState showSheet, byte kind) {
        this.kind = kind;
        this.items = items;
        this.onUpdate = onUpdate;
        this.ruleState = ruleState;
        this.showSheet = showSheet;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ColumnScope dialogCard = (ColumnScope) scope;
                Composer it = (Composer) composer;
                // The changed flags arrive boxed as an Integer because Function3 takes Objects;
                // unboxing a null would throw NullPointerException.
                int intValue = ((Integer) changed).intValue();
                return CustomViewDialogKt.renderMinAvailOptions(this.items, this.onUpdate, this.ruleState, this.showSheet, dialogCard, it, intValue);
            default:
                ColumnScope dialogCard2 = (ColumnScope) scope;
                Composer it2 = (Composer) composer;
                int intValue2 = ((Integer) changed).intValue();
                return CustomViewDialogKt.renderStatusOptions(this.items, this.onUpdate, this.ruleState, this.showSheet, dialogCard2, it2, intValue2);
        }
    }
}
