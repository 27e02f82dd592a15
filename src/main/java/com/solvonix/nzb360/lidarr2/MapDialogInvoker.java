/*
 * Serves as a three-argument Compose content function for rule option lists in the custom view
 * dialog. It captures a map, a callback, a rule state and a mutable state. On invoke it passes
 * them, together with the column scope, composer and integer it receives, to one of three helpers
 * chosen by the tag.
 */
package com.solvonix.nzb360.lidarr2;

import java.util.Map;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnScope;

public final class MapDialogInvoker implements Function3 {
    public final byte switching_field;
    public final Map map;
    public final MutableState mutableState;
    public final Function1 callback;
    public final RuleState ruleState;

    public MapDialogInvoker(Map map, Function1 function1, RuleState ruleState, MutableState mutableState, byte b) {
        this.switching_field = b;
        this.map = map;
        this.callback = function1;
        this.ruleState = ruleState;
        this.mutableState = mutableState;
    }

    /**
     * Fixes the tag at 2, which invoke treats like any tag other than 0 or 1 and sends to
     * metadataProfileOptions. Its parameter order differs from the other constructor: the mutable
     * state comes second here.
     */
    public MapDialogInvoker(Map map, MutableState mutableState, Function1 function1, RuleState ruleState) {
        this.switching_field = 2;
        this.map = map;
        this.mutableState = mutableState;
        this.callback = function1;
        this.ruleState = ruleState;
    }

    @Override // Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.switching_field) {
            case 0:
                return CustomViewDialogKt.tagFilterOptions(this.map, this.callback, this.ruleState, this.mutableState, (ColumnScope) p0, (Composer) p1, (Integer) p2);
            case 1:
                return CustomViewDialogKt.qualityProfileOptions(this.map, this.callback, this.ruleState, this.mutableState, (ColumnScope) p0, (Composer) p1, (Integer) p2);
            default:
                return CustomViewDialogKt.metadataProfileOptions(this.map, this.callback, this.ruleState, this.mutableState, (ColumnScope) p0, (Composer) p1, (Integer) p2);
        }
    }
}
