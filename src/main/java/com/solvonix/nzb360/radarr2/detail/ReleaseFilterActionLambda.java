/*
 * Wraps a filter action and a ReleaseFilterState in a no-argument Function0, so a handler can
 * later run one of four Radarr2MovieDetailComposablesKt functions with both values. classId picks
 * the function at invoke time; ids 0 to 2 are explicit, and any other value toggles the filter
 * button state.
 */
package com.solvonix.nzb360.radarr2.detail;

import unnamed.Function0;
import unnamed.Function1;

public final class ReleaseFilterActionLambda implements Function0 {
    public final byte classId;
    public final Function1 action;
    public final ReleaseFilterState filterState;

    public ReleaseFilterActionLambda(Function1 action, ReleaseFilterState filterState, byte classId) {
        this.classId = classId;
        this.action = action;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke() {
        byte classId = this.classId;
        Function1 action = this.action;
        ReleaseFilterState filterState = this.filterState;
        switch (classId) {
            case 0:
                return Radarr2MovieDetailComposablesKt.onFilterChanged(action, filterState);
            case 1:
                return Radarr2MovieDetailComposablesKt.onFilterButtonClick(action, filterState);
            case 2:
                return Radarr2MovieDetailComposablesKt.onFilterButtonSelection(action, filterState);
            default:
                return Radarr2MovieDetailComposablesKt.toggleFilterButtonState(action, filterState);
        }
    }

    /**
     * Stores the same fields as the other constructor with its first two arguments swapped, so
     * either argument order gives identical behaviour.
     */
    public ReleaseFilterActionLambda(ReleaseFilterState filterState, Function1 action, byte classId) {
        this.classId = classId;
        this.filterState = filterState;
        this.action = action;
    }
}
