/*
 * Carries the tag sets to add and to remove, a flag for each and the target ids, and serves as a
 * one-argument reducer that passes all of them with the incoming state to
 * Sonarr2ViewModel$bulkEditTags$2.reduce.
 */
package com.solvonix.nzb360.sonarr2;

import java.util.Set;

import unnamed.Function1Type;

public final class BulkEditTagsAction implements Function1Type {
    public final Set $tagsAdded;
    public final boolean $addFlag;
    public final Set $tagsRemoved;
    public final boolean $removeFlag;
    public final Set $ids;

    public BulkEditTagsAction(Set tagsAdded, boolean addFlag, Set tagsRemoved, boolean removeFlag, Set ids) {
        this.$tagsAdded = tagsAdded;
        this.$addFlag = addFlag;
        this.$tagsRemoved = tagsRemoved;
        this.$removeFlag = removeFlag;
        this.$ids = ids;
    }

    @Override
    public final Object invoke(Object object) {
        // The single argument must be a Contract.UIState; any other type makes this cast throw
        // ClassCastException.
        Contract.UIState state = (Contract.UIState) object;
        return Sonarr2ViewModel$bulkEditTags$2.reduce(this.$tagsAdded, this.$addFlag, this.$tagsRemoved, this.$removeFlag, this.$ids, state);
    }
}
