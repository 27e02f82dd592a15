/*
 * Captures an AddSource, an index, the onChange value and a count, then on each two-argument
 * invoke casts the arguments to mz0 and int and forwards all six values to
 * SabSheetsKt.addSourceItemRestart.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import unnamed.ch2;
import unnamed.fh2;
import unnamed.mz0;

public final class AddSourceItemContent implements fh2 {
    public final AddSource source;
    public final int index;
    public final ch2 onChange;
    public final int count;

    public AddSourceItemContent(AddSource source, int index, ch2 onChange, int count) {
        this.source = source;
        this.index = index;
        this.onChange = onChange;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        mz0 composer = (mz0)p1;
        int changed = (Integer)p2;
        return SabSheetsKt.addSourceItemRestart(this.source, this.index, this.onChange, this.count, composer, changed);
    }
}
