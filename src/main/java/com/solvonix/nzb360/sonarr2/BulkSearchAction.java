/*
 * Holds a series id and an id list and, when invoked with no arguments, passes both to
 * Sonarr2ViewModel$bulkSearch$1.run and returns its result.
 */
package com.solvonix.nzb360.sonarr2;

import java.util.List;

import unnamed.Function0Type;

public final class BulkSearchAction implements Function0Type {
    public final int $seriesId;
    public final List $ids;

    public BulkSearchAction(int seriesId, List ids) {
        this.$seriesId = seriesId;
        this.$ids = ids;
    }

    @Override
    public final Object invoke() {
        return Sonarr2ViewModel$bulkSearch$1.run(this.$seriesId, this.$ids);
    }
}
