/*
 * A Compose content block for three map-backed option lists in CustomViewDialogKt. Both
 * constructors capture a Map, the update callback, a RuleState and a MutableState. invoke()
 * unboxes the changed flags and forwards everything together with the ColumnScope and Composer.
 * Kind 0 goes to renderQualityProfileOptions, kind 1 to renderTagOptions, and any other kind to
 * renderFieldOptions.
 */
package com.solvonix.nzb360.radarr2;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class ViewDialogMapLambda implements Function3 {
    // Selects which lambda body this instance runs
    public final byte kind;
    public final Map map;
    public final Function1 onUpdate;
    public final RuleState ruleState;
    public final MutableState showSheet;

    /**
     * Fixes kind to 1, so instances made through this overload always render tag options.
     * showSheet comes second here but last in the other constructor.
     */
    public ViewDialogMapLambda(Map map, MutableState showSheet, Function1 onUpdate, RuleState ruleState) {
        this.kind = 1;
        this.map = map;
        this.showSheet = showSheet;
        this.onUpdate = onUpdate;
        this.ruleState = ruleState;
    }

    public ViewDialogMapLambda(Map map, Function1 onUpdate, RuleState ruleState, MutableState showSheet, byte kind) {
        this.kind = kind;
        this.map = map;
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
                // A null changed value throws on unboxing before the render method is reached.
                int intValue = ((Integer) changed).intValue();
                return CustomViewDialogKt.renderQualityProfileOptions(this.map, this.onUpdate, this.ruleState, this.showSheet, dialogCard, it, intValue);
            case 1:
                ColumnScope dialogCard2 = (ColumnScope) scope;
                Composer it2 = (Composer) composer;
                int intValue2 = ((Integer) changed).intValue();
                return CustomViewDialogKt.renderTagOptions(this.map, this.onUpdate, this.ruleState, this.showSheet, dialogCard2, it2, intValue2);
            default:
                ColumnScope dialogCard3 = (ColumnScope) scope;
                Composer it3 = (Composer) composer;
                int intValue3 = ((Integer) changed).intValue();
                return CustomViewDialogKt.renderFieldOptions(this.map, this.onUpdate, this.ruleState, this.showSheet, dialogCard3, it3, intValue3);
        }
    }
}
