/*
 * Captures a HistoryGroup, an expanded flag, a bh2 header and an index. When invoked with a
 * composer and a boxed changed int, it forwards them to
 * Sonarr2HistoryComposablesKt.HistoryGroupContent$lambda$5.
 */
package com.solvonix.nzb360.sonarr2.composables;

import unnamed.bh2;
import unnamed.fh2;
import unnamed.mz0;

public final class HistoryGroupContentLambda implements fh2 {
    public final HistoryGroup $group;
    public final bh2 $header;
    public final int $index;
    public final boolean $expanded;

    public HistoryGroupContentLambda(HistoryGroup historyGroup, boolean expanded, bh2 header, int index) {
        this.$group = historyGroup;
        this.$expanded = expanded;
        this.$header = header;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be an Integer. It is unboxed before the call, so a null would throw
        // NullPointerException.
        int intValue = ((Integer) changed).intValue();
        return Sonarr2HistoryComposablesKt.HistoryGroupContent$lambda$5(this.$group, this.$expanded, this.$header, this.$index, (mz0) composer, intValue);
    }
}
