/*
 * Two-argument function object that keeps a history group, its expanded flag, a toggle callback
 * and an int flags value, and on invoke passes them with the cast Composer and unboxed int to
 * HistoryGroupContent.
 */
package com.solvonix.nzb360.radarr2.composables;

import unnamed.Composer;
import unnamed.Function0Type;
import unnamed.Function2Type;

public final class HistoryGroupContent implements Function2Type {
    public final HistoryGroup group;
    public final boolean expanded;
    public final Function0Type onToggle;
    public final int flags;

    public HistoryGroupContent(HistoryGroup group, boolean expanded, Function0Type onToggle, int flags) {
        this.group = group;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // A null second argument fails at unboxing, a non-Integer at the cast.
        int intValue = (Integer) p1;
        return Radarr2HistoryComposablesKt.HistoryGroupContent(group, expanded, onToggle, flags, composer, intValue);
    }
}
