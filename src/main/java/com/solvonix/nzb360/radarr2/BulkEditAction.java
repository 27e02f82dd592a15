/*
 * Captures a Result, a nested ch2 and the selected ids. When invoked with the current state, it
 * casts that state to Contract.UIState and returns what Radarr2ViewModel$bulkEdit$2.applyBulkEdit
 * gives for all four values.
 */
package com.solvonix.nzb360.radarr2;

import com.solvonix.nzb360.helpers.Result;

import java.util.Set;

import unnamed.ch2;

public final class BulkEditAction implements ch2 {
    public final Result result;
    public final ch2 bulkEditAction;
    public final Set selectedIds;

    public BulkEditAction(Result result, ch2 bulkEditAction, Set selectedIds) {
        this.result = result;
        this.bulkEditAction = bulkEditAction;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object stateArg) {
        Set set = this.selectedIds;
        // Any argument that is not a Contract.UIState throws ClassCastException here.
        Contract.UIState state = (Contract.UIState) stateArg;
        return Radarr2ViewModel$bulkEdit$2.applyBulkEdit(this.result, this.bulkEditAction, set, state);
    }
}
