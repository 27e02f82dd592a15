package com.solvonix.nzb360.sabnzbd2.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Arguments are forwarded in field order: source, index, onChange, count, then composer and
 * changed.
 */
public final class AddSourceItemContent implements Function2 {
    public final AddSource source;
    public final int index;
    public final Function1 onChange;
    public final int count;

    public AddSourceItemContent(AddSource source, int index, Function1 onChange, int count) {
        this.source = source;
        this.index = index;
        this.onChange = onChange;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // p2 must be a non-null Integer, or unboxing throws.
        int changed = (Integer)p2;
        return SabSheetsKt.addSourceItemRestart(this.source, this.index, this.onChange, this.count, composer, changed);
    }
}
