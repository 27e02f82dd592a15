/*
 * A Function0 that forwards a captured, already chosen value to CustomViewDialogKt, together with
 * the update callback, a RuleState and a MutableState. invoke() casts the value by kind: kind 0 as
 * a Radarr2QualityProfile for selectProfile, kind 1 as a Radarr2Tag for selectTagRule, and any
 * other kind as a FilterOperator for selectOperator.
 */
package com.solvonix.nzb360.radarr2;

import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile;
import com.solvonix.nzb360.radarr2.api.Radarr2Tag;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ViewDialogSupplier implements Function0 {
    // Selects which lambda body this instance runs
    public final byte kind;
    public final Function1 onUpdate;
    public final RuleState ruleState;
    /**
     * Declared as Object because, depending on kind, it holds a profile, a tag or an operator.
     */
    public final Object value;
    public final MutableState showSheet;

    public ViewDialogSupplier(Function1 onUpdate, RuleState ruleState, Object value, MutableState showSheet, byte kind) {
        this.kind = kind;
        this.onUpdate = onUpdate;
        this.ruleState = ruleState;
        this.value = value;
        this.showSheet = showSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CustomViewDialogKt.selectProfile(this.onUpdate, this.ruleState, (Radarr2QualityProfile) this.value, this.showSheet);
            case 1:
                return CustomViewDialogKt.selectTagRule(this.onUpdate, this.ruleState, (Radarr2Tag) this.value, this.showSheet);
            default:
                return CustomViewDialogKt.selectOperator(this.onUpdate, this.ruleState, (FilterOperator) this.value, this.showSheet);
        }
    }
}
