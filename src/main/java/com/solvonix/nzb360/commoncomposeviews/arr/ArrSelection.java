/*
 * Bundles a multi-select state for passing between composables: the set of selected ids, an accent
 * color packed in a long, and the callback run to toggle an id. Selection counts as active exactly
 * when the set holds at least one id.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public final class ArrSelection {
    public static final int $stable = 0;
    private final long accentColor;
    private final Function1 onToggle;
    private final Set<Integer> selectedIds;

    private ArrSelection(Set<Integer> selectedIds, long accentColor, Function1 onToggle) {
        this.selectedIds = selectedIds;
        this.accentColor = accentColor;
        this.onToggle = onToggle;
    }

    public final long getAccentColor_0d7_KjU() {
        return this.accentColor;
    }

    public final Function1 getOnToggle() {
        return this.onToggle;
    }

    public final Set<Integer> getSelectedIds() {
        return this.selectedIds;
    }

    public final boolean isActive() {
        return !this.selectedIds.isEmpty();
    }

    /**
     * Public entry that forwards to the private constructor; the marker argument is ignored.
     */
    public ArrSelection(Set selectedIds, long accentColor, Function1 onToggle, DefaultConstructorMarker marker) {
        this(selectedIds, accentColor, onToggle);
    }
}
