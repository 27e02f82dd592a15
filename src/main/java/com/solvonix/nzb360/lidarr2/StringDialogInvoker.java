/*
 * Adapts a captured pair into a one-argument function chosen by the tag. Tags 0 to 5 each pass a
 * callback, a rule state and the incoming text to a different text handler of the custom view
 * dialog. Any other tag builds a state that carries an error message.
 */
package com.solvonix.nzb360.lidarr2;

import java.util.List;

import unnamed.Function1;

public final class StringDialogInvoker implements Function1 {
    public final byte switching_field;
    public final Object first;
    public final Object second;

    public StringDialogInvoker(Object obj, Object obj2, byte b) {
        this.switching_field = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0:
                return CustomViewDialogKt.applyRuleText((Function1) this.first, (RuleState) this.second, (String) p0);
            case 1:
                return CustomViewDialogKt.applyOperatorText((Function1) this.first, (RuleState) this.second, (String) p0);
            case 2:
                return CustomViewDialogKt.applyTypeValue((Function1) this.first, (RuleState) this.second, (String) p0);
            case 3:
                return CustomViewDialogKt.updateRuleString((Function1) this.first, (RuleState) this.second, (String) p0);
            case 4:
                return CustomViewDialogKt.applyDefaultText((Function1) this.first, (RuleState) this.second, (String) p0);
            case 5:
                return CustomViewDialogKt.applyTimeUnitText((Function1) this.first, (RuleState) this.second, (String) p0);
            // In this branch the captured pair is read as a String and a List, and p0 is read as a
            // UI state rather than text, so the same fields hold different types depending on the
            // tag.
            default:
                return Lidarr2ViewModel$refreshAll$3.withErrorMessage((String) this.first, (List) this.second, (Contract.UIState) p0);
        }
    }
    }
