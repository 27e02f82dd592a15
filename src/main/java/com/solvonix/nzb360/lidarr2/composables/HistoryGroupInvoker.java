/*
 * Holds an expanded flag, a HistoryGroup and a ra4 value fixed at construction, and on each
 * no-argument invoke passes all three, in that order, to
 * Lidarr2HistoryComposablesKt.onHistoryGroupToggle and returns its result.
 */
package com.solvonix.nzb360.lidarr2.composables;

import unnamed.bh2;
import unnamed.ra4;

public final class HistoryGroupInvoker implements bh2 {
    public final boolean $expanded$delegate;
    public final HistoryGroup $historyGroup;
    public final ra4 $onToggle$delegate;

    public HistoryGroupInvoker(boolean expanded, HistoryGroup historyGroup, ra4 onToggle) {
        this.$expanded$delegate = expanded;
        this.$historyGroup = historyGroup;
        this.$onToggle$delegate = onToggle;
    }

    @Override
    public final Object invoke() {
        return Lidarr2HistoryComposablesKt.onHistoryGroupToggle(this.$expanded$delegate, this.$historyGroup, this.$onToggle$delegate);
    }
}
