/*
 * Packs an update callback, a RuleState, a string key and a MutableState into a no-argument
 * Function0. invoke() passes all four captured values unchanged to one CustomViewDialogKt method
 * chosen by kind: 0 selectMinAvailValue, 1 selectBooleanValue, 2 selectTimeUnit, 3
 * selectStatusValue, and anything else selectUnitOption.
 */
package com.solvonix.nzb360.radarr2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ViewDialogKeySupplier implements Function0 {
    // Selects which lambda body this instance runs
    public final byte kind;
    public final Function1 onUpdate;
    public final RuleState ruleState;
    /**
     * The option key, passed unchanged to whichever select method the kind picks.
     */
    public final String key;
    public final MutableState showSheet;

    public ViewDialogKeySupplier(Function1 onUpdate, RuleState ruleState, String key, MutableState showSheet, byte kind) {
        this.kind = kind;
        this.onUpdate = onUpdate;
        this.ruleState = ruleState;
        this.key = key;
        this.showSheet = showSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CustomViewDialogKt.selectMinAvailValue(this.onUpdate, this.ruleState, this.key, this.showSheet);
            case 1:
                return CustomViewDialogKt.selectBooleanValue(this.onUpdate, this.ruleState, this.key, this.showSheet);
            case 2:
                return CustomViewDialogKt.selectTimeUnit(this.onUpdate, this.ruleState, this.key, this.showSheet);
            case 3:
                return CustomViewDialogKt.selectStatusValue(this.onUpdate, this.ruleState, this.key, this.showSheet);
            default:
                return CustomViewDialogKt.selectUnitOption(this.onUpdate, this.ruleState, this.key, this.showSheet);
        }
    }
}
