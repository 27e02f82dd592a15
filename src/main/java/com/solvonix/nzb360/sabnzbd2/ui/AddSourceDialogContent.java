package com.solvonix.nzb360.sabnzbd2.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

/**
 * source, onSelect and position are fixed at construction. Each call supplies scope, composer and
 * changed, in that order.
 */
public final class AddSourceDialogContent implements Function3 {
    public final AddSource source;
    public final Function1 onSelect;
    public final int position;

    public AddSourceDialogContent(AddSource source, Function1 onSelect, int position) {
        this.source = source;
        this.onSelect = onSelect;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope)p1;
        Composer composer = (Composer)p2;
        // p3 must be a non-null Integer, or unboxing throws.
        int changed = (Integer)p3;
        return SabSheetsKt.addSourceScopeContent(this.source, this.onSelect, this.position, scope, composer, changed);
    }
}
