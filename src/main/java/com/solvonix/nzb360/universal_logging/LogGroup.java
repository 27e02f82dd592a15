/*
 * Wraps one list of logging items. The constructor stores the caller's list reference unchanged,
 * so later changes to that list show through getItems.
 */
package com.solvonix.nzb360.universal_logging;

import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;

import java.util.List;

public final class LogGroup {
    public static final int $stable = 8;

    private final List<UniversalLoggingItem> items;

    public LogGroup(List<UniversalLoggingItem> items) {
        this.items = items;
    }

    public final List<UniversalLoggingItem> getItems() {
        return this.items;
    }
}
