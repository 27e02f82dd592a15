/*
 * Captures an action, a filter state, a query string and an item list, and on invoke hands all
 * four to one release filter handler chosen by classId. Id 0 runs the toggle handler, 1 the
 * selection handler, and any other id the filter option click. Nothing is computed here; the thunk
 * only delays the call until invoke runs.
 */
package com.solvonix.nzb360.radarr2.detail;

import java.util.List;

import unnamed.Function0;
import unnamed.Function1;

public final class ReleaseFilterThunk implements Function0 {
    public final byte classId;
    public final Function1 action;
    public final ReleaseFilterState filterState;
    public final String query;
    public final List items;

    public ReleaseFilterThunk(Function1 action, ReleaseFilterState filterState, String query, List items, byte classId) {
        this.classId = classId;
        this.action = action;
        this.filterState = filterState;
        this.query = query;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        byte classId = this.classId;
        List items = this.items;
        String query = this.query;
        ReleaseFilterState filterState = this.filterState;
        Function1 action = this.action;
        switch (classId) {
            case 0:
                return Radarr2MovieDetailComposablesKt.onReleaseFilterToggled(action, filterState, query, items);
            case 1:
                return Radarr2MovieDetailComposablesKt.onReleaseFilterSelected(action, filterState, query, items);
            default:
                return Radarr2MovieDetailComposablesKt.onFilterOptionClick(action, filterState, query, items);
        }
    }
}
