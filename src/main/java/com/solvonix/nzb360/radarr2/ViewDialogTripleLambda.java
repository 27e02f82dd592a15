/*
 * A Compose content block with three captured objects, dispatched by kind to five sheet-content
 * functions. Kinds 0 to 3 read first as the update Function1, second as a RuleState and third as a
 * MutableState, and call the time unit, unit option, operator and boolean value sheets. Any other
 * kind reads the fields as a ServerConfirmAction and two ZeroArgFunction callbacks for
 * Radarr2ViewKt.serverActionConfirmSheet.
 */
package com.solvonix.nzb360.radarr2;

import unnamed.ColumnScopeReceiver;
import unnamed.Composer;
import unnamed.Function1;
import unnamed.Function3;
import unnamed.MutableState;
import unnamed.ZeroArgFunction;

public final class ViewDialogTripleLambda implements Function3 {
    // Selects which lambda body this instance runs
    public final byte kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * A kind 2 shortcut for the operator sheet. It takes ruleState first but stores it in second,
     * so the fields line up with what the case 2 branch casts.
     */
    public ViewDialogTripleLambda(RuleState ruleState, Function1 onUpdate, MutableState showSheet) {
        this.kind = 2;
        this.second = ruleState;
        this.first = onUpdate;
        this.third = showSheet;
    }

    public ViewDialogTripleLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The types of these fields are checked only by the casts below, when the block is
        // invoked.
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                return CustomViewDialogKt.timeUnitSheetContent((Function1) first, (RuleState) second, (MutableState) third, (ColumnScopeReceiver) scope, (Composer) composer, (Integer) changed);
            case 1:
                return CustomViewDialogKt.unitOptionSheetContent((Function1) first, (RuleState) second, (MutableState) third, (ColumnScopeReceiver) scope, (Composer) composer, (Integer) changed);
            case 2:
                RuleState state = (RuleState) second;
                return CustomViewDialogKt.operatorSheetContent((Function1) first, state, (MutableState) third, (ColumnScopeReceiver) scope, (Composer) composer, (Integer) changed);
            case 3:
                return CustomViewDialogKt.booleanValueSheetContent((Function1) first, (RuleState) second, (MutableState) third, (ColumnScopeReceiver) scope, (Composer) composer, (Integer) changed);
            default:
                // In this branch second and third are callbacks rather than a RuleState and a
                // MutableState, so the kind must match how the fields were filled.
                return Radarr2ViewKt.serverActionConfirmSheet((ServerConfirmAction) first, (ZeroArgFunction) second, (ZeroArgFunction) third, (ColumnScopeReceiver) scope, (Composer) composer, (Integer) changed);
        }
    }
}
