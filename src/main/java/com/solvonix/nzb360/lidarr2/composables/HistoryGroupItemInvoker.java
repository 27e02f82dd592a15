/*
 * Binds a HistoryGroup, an expanded flag, a bh2 callback and an index so that each two-argument
 * call forwards them to Lidarr2HistoryComposablesKt.historyGroupItemContent.
 */
package com.solvonix.nzb360.lidarr2.composables;

import unnamed.bh2;
import unnamed.fh2;
import unnamed.mz0;

public final class HistoryGroupItemInvoker implements fh2 {
    public final HistoryGroup $historyGroup;
    public final boolean $expanded;
    public final bh2 $onToggle;
    public final int $index;

    public HistoryGroupItemInvoker(HistoryGroup historyGroup, boolean expanded, bh2 onToggle, int index) {
        this.$historyGroup = historyGroup;
        this.$expanded = expanded;
        this.$onToggle = onToggle;
        this.$index = index;
    }

    /**
     * The first argument is cast to mz0 and the second unboxed from Integer, so a wrong type
     * throws ClassCastException and a null second argument throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        mz0 $composer = (mz0) p1;
        int $changed = (Integer) p2;

        return Lidarr2HistoryComposablesKt.historyGroupItemContent(this.$historyGroup, this.$expanded, this.$onToggle, this.$index, $composer, $changed);
    }
}
