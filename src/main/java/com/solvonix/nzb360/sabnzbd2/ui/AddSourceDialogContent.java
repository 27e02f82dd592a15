/*
 * Holds an AddSource, the onSelect value and a position, and on a three-argument invoke casts the
 * arguments to mg0, mz0 and Integer, then passes all six values to
 * SabSheetsKt.addSourceScopeContent and returns its result.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import unnamed.ch2;
import unnamed.ih2;
import unnamed.mg0;
import unnamed.mz0;

public final class AddSourceDialogContent implements ih2 {
    public final AddSource source;
    public final ch2 onSelect;
    public final int position;

    public AddSourceDialogContent(AddSource source, ch2 onSelect, int position) {
        this.source = source;
        this.onSelect = onSelect;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        mg0 scope = (mg0)p1;
        mz0 composer = (mz0)p2;
        // Unboxing throws NullPointerException if the third argument is null, and
        // ClassCastException if it is not an Integer.
        int changed = (Integer)p3;
        return SabSheetsKt.addSourceScopeContent(this.source, this.onSelect, this.position, scope, composer, changed);
    }
}
