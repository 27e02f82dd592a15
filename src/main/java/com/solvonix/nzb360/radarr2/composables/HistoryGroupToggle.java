package com.solvonix.nzb360.radarr2.composables;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class HistoryGroupToggle implements Function0 {
    public final boolean isExpanded;
    public final HistoryGroup group;
    public final MutableState onToggle;

    public HistoryGroupToggle(boolean isExpanded, HistoryGroup group, MutableState onToggle) {
        this.isExpanded = isExpanded;
        this.group = group;
        this.onToggle = onToggle;
    }

    /**
     * isExpanded is fixed at construction, so the toggle acts on the value from when this was
     * built, not the current one.
     */
    @Override
    public final Object invoke() {
        HistoryGroup group = this.group;
        MutableState onToggle = this.onToggle;
        return Radarr2HistoryComposablesKt.toggleHistoryGroup(isExpanded, group, onToggle);
    }
}
