/*
 * Supplies three-argument Compose content for the pair choices of the custom view dialog. It
 * captures a list, a callback, a rule state and a mutable state. invoke forwards them, with the
 * received column scope, composer and integer, to pairOptions for tag 0 or to pairValueOptions for
 * any other tag.
 */
package com.solvonix.nzb360.lidarr2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnScope;

public final class ViewDialogInvoker implements Function3 {
    public final byte switching_field;
    public final Function1 callback;
    public final List list;
    public final MutableState mutableState;
    public final RuleState ruleState;

    public ViewDialogInvoker(List list, Function1 function1, RuleState ruleState, MutableState mutableState, byte b) {
        this.switching_field = b;
        this.list = list;
        this.callback = function1;
        this.ruleState = ruleState;
        this.mutableState = mutableState;
    }

    @Override // Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0, p1 and p2 are cast without checks, so an argument of the wrong type throws
        // ClassCastException.
        switch (this.switching_field) {
            case 0:
                return CustomViewDialogKt.pairOptions(this.list, this.callback, this.ruleState, this.mutableState, (ColumnScope) p0, (Composer) p1, (Integer) p2);
            default:
                return CustomViewDialogKt.pairValueOptions(this.list, this.callback, this.ruleState, this.mutableState, (ColumnScope) p0, (Composer) p1, (Integer) p2);
        }
    }
    }
