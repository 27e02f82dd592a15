/*
 * No-argument callback that copies its captured expanded flag, group and state holder into locals
 * and calls toggleHistoryGroup with them, returning that call's result; all three fields are final
 * and set once in the constructor.
 */
package com.solvonix.nzb360.radarr2.composables;

import unnamed.Function0Type;
import unnamed.StateHolder;

public final class HistoryGroupToggle implements Function0Type {
    public final boolean isExpanded;
    public final HistoryGroup group;
    public final StateHolder onToggle;

    public HistoryGroupToggle(boolean isExpanded, HistoryGroup group, StateHolder onToggle) {
        this.isExpanded = isExpanded;
        this.group = group;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke() {
        HistoryGroup group = this.group;
        StateHolder onToggle = this.onToggle;
        return Radarr2HistoryComposablesKt.toggleHistoryGroup(isExpanded, group, onToggle);
    }
}
