package com.solvonix.nzb360.lidarr2.composables;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Captures the expanded flag, the group and the toggle callback at creation. invoke passes those
 * same values to onHistoryGroupToggle.
 */
public final class HistoryGroupInvoker implements Function0 {
    public final boolean $expanded$delegate;
    public final HistoryGroup $historyGroup;
    public final MutableState $onToggle$delegate;

    public HistoryGroupInvoker(boolean expanded, HistoryGroup historyGroup, MutableState onToggle) {
        this.$expanded$delegate = expanded;
        this.$historyGroup = historyGroup;
        this.$onToggle$delegate = onToggle;
    }

    @Override
    public final Object invoke() {
        return Lidarr2HistoryComposablesKt.onHistoryGroupToggle(this.$expanded$delegate, this.$historyGroup, this.$onToggle$delegate);
    }
}
