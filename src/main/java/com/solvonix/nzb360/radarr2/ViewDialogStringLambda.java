/*
 * A Function1 taking text. Kinds 0 through 7 send the new text to a CustomViewDialogKt update
 * method along with a captured Function1 and RuleState. Any other kind reuses the same two fields
 * differently: first becomes a String, second a List, and the value a Contract.UIState, all passed
 * to Radarr2ViewModel$refreshAll$3.updateLoadedState.
 */
package com.solvonix.nzb360.radarr2;

import java.util.List;

import unnamed.Function1;

public final class ViewDialogStringLambda implements Function1 {
    // Selects which lambda body this instance runs
    public final byte kind;
    public final Object first;
    public final Object second;

    public ViewDialogStringLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                // The value is cast to String, so null passes through unchanged and any non-String
                // input throws ClassCastException.
                String newText = (String) value;
                return CustomViewDialogKt.updateMinValue((Function1) first, (RuleState) second, newText);
            case 1:
                String newText2 = (String) value;
                return CustomViewDialogKt.updateNumberValue((Function1) first, (RuleState) second, newText2);
            case 2:
                String newText3 = (String) value;
                return CustomViewDialogKt.updateUnitValue((Function1) first, (RuleState) second, newText3);
            case 3:
                String newText4 = (String) value;
                return CustomViewDialogKt.updateRuleValue((Function1) first, (RuleState) second, newText4);
            case 4:
                String newText5 = (String) value;
                return CustomViewDialogKt.updateFilterText((Function1) first, (RuleState) second, newText5);
            case 5:
                String newText6 = (String) value;
                return CustomViewDialogKt.updateTimeValue((Function1) first, (RuleState) second, newText6);
            case 6:
                String newText7 = (String) value;
                return CustomViewDialogKt.updateFilterValue((Function1) first, (RuleState) second, newText7);
            case 7:
                String newText8 = (String) value;
                return CustomViewDialogKt.updateAddedValue((Function1) first, (RuleState) second, newText8);
            default:
                // Here the value must be a UIState rather than text, so an instance of this kind
                // cannot serve as a text-change handler.
                return Radarr2ViewModel$refreshAll$3.updateLoadedState((String) first, (List) second, (Contract.UIState) value);
        }
    }
}
