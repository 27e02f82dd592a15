/*
 * Supplies one of three composable bodies for the release filter controls. Each passes the stored
 * filter state, callback and item list along with the box scope, composer and change flags
 * received at invoke. classId selects filter group content for 0, group options for 1, and the
 * filter button for any other id.
 */
package com.solvonix.nzb360.radarr2.detail;

import java.util.List;

import unnamed.BoxScopeHelper;
import unnamed.ComposableFunction;
import unnamed.Composer;
import unnamed.Function1;

public final class ReleaseListFilterLambda implements ComposableFunction {
    public final byte classId;
    public final ReleaseFilterState filterState;
    public final Function1 callback;
    public final List items;

    /**
     * This three-argument constructor always sets classId 0, so an instance made through it only
     * renders filter group content.
     */
    public ReleaseListFilterLambda(List items, ReleaseFilterState filterState, Function1 callback) {
        this.classId = 0;
        this.items = items;
        this.filterState = filterState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte classId = this.classId;
        List items = this.items;
        Function1 callback = this.callback;
        ReleaseFilterState filterState = this.filterState;
        switch (classId) {
            case 0:
                // changed arrives boxed and is unboxed with intValue, so it must be a non-null
                // Integer.
                return Radarr2MovieDetailComposablesKt.filterGroupContent(filterState, callback, items, (BoxScopeHelper) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return Radarr2MovieDetailComposablesKt.filterGroupOptionsContent(filterState, callback, items, (BoxScopeHelper) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return Radarr2MovieDetailComposablesKt.filterButtonContent(filterState, callback, items, (BoxScopeHelper) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public ReleaseListFilterLambda(ReleaseFilterState filterState, Function1 callback, List items, byte classId) {
        this.classId = classId;
        this.filterState = filterState;
        this.callback = callback;
        this.items = items;
    }
}
