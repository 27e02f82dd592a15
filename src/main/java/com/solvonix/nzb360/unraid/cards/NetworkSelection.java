/*
 * Immutable holder that pairs the list of network metrics that can be shown with the currently
 * chosen metric and the callback that receives a new choice.
 */
package com.solvonix.nzb360.unraid.cards;

import com.solvonix.nzb360.unraid.api.NetworkMetric;

import java.util.List;

import kotlin.jvm.functions.Function1;

final class NetworkSelection {
    private final NetworkMetric current;
    private final Function1 onSelect;
    private final List<NetworkMetric> visible;

    /**
     * visible and onSelect throw NullPointerException if null. current is not checked and may be
     * null.
     */
    public NetworkSelection(List<NetworkMetric> visible, NetworkMetric current, Function1 onSelect) {
        visible.getClass();
        onSelect.getClass();
        this.visible = visible;
        this.current = current;
        this.onSelect = onSelect;
    }

    public final NetworkMetric getCurrent() {
        return this.current;
    }

    public final Function1 getOnSelect() {
        return this.onSelect;
    }

    public final List<NetworkMetric> getVisible() {
        return this.visible;
    }
}
