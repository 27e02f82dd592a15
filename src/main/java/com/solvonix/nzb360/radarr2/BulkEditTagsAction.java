/*
 * Applies a tag bulk edit to the UI state. invoke casts its argument to Contract.UIState and
 * passes it, with the selected ids, both flags and both tag sets, to
 * Radarr2ViewModel$bulkEditTags$2.applyBulkEditTags.
 */
package com.solvonix.nzb360.radarr2;

import java.util.Set;

import unnamed.ch2;

public final class BulkEditTagsAction implements ch2 {
    public final Set selectedIds;
    public final boolean addFlag;
    public final Set addTags;
    public final boolean removeFlag;
    public final Set removeTags;

    public BulkEditTagsAction(Set selectedIds, boolean addFlag, Set addTags, boolean removeFlag, Set removeTags) {
        this.selectedIds = selectedIds;
        this.addFlag = addFlag;
        this.addTags = addTags;
        this.removeFlag = removeFlag;
        this.removeTags = removeTags;
    }

    @Override
    public final Object invoke(Object stateArg) {
        Set set = this.removeTags;
        // The state goes last in the forwarded call, and a non-UIState argument throws
        // ClassCastException before applyBulkEditTags runs.
        Contract.UIState state = (Contract.UIState) stateArg;
        return Radarr2ViewModel$bulkEditTags$2.applyBulkEditTags(this.selectedIds, this.addFlag, this.addTags, this.removeFlag, set, state);
    }
}
