package com.solvonix.nzb360.sonarr2.composables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * The expanded flag and index are fixed when the lambda is built; invoke unboxes changed, so a
 * null or non-Integer argument throws
 */
public final class HistoryGroupContentLambda implements Function2 {
    public final HistoryGroup $group;
    public final Function0 $header;
    public final int $index;
    public final boolean $expanded;

    public HistoryGroupContentLambda(HistoryGroup historyGroup, boolean expanded, Function0 header, int index) {
        this.$group = historyGroup;
        this.$expanded = expanded;
        this.$header = header;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int intValue = ((Integer) changed).intValue();
        return Sonarr2HistoryComposablesKt.HistoryGroupContent$lambda$5(this.$group, this.$expanded, this.$header, this.$index, (Composer) composer, intValue);
    }
}
