/*
 * Captures an expanded flag, a HistoryGroup and a ra4 state. A no-argument invoke forwards all
 * three to a body in Sonarr2HistoryComposablesKt and returns that body's result.
 */
package com.solvonix.nzb360.sonarr2.composables;

import unnamed.bh2;
import unnamed.ra4;

public final class HistoryGroupActionLambda implements bh2 {
    public final ra4 $state;
    public final HistoryGroup $group;
    public final boolean $expanded;

    public HistoryGroupActionLambda(boolean expanded, HistoryGroup historyGroup, ra4 state) {
        this.$expanded = expanded;
        this.$group = historyGroup;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        return Sonarr2HistoryComposablesKt.HistoryGroup$lambda$41$lambda$40$lambda$33$lambda$18$lambda$16(this.$expanded, this.$group, this.$state);
    }
}
