/*
 * Captures an event callback and a list of ids, and on a no-argument invoke passes both to
 * Sonarr2ViewModel$bulkEdit$2.run, returning whatever it returns.
 */
package com.solvonix.nzb360.sonarr2;

import java.util.List;

import unnamed.Function0Type;
import unnamed.Function1Type;

public final class BulkEditAction implements Function0Type {
    public final Function1Type $onEvent;
    public final List $ids;

    public BulkEditAction(Function1Type onEvent, List ids) {
        this.$onEvent = onEvent;
        this.$ids = ids;
    }

    @Override
    public final Object invoke() {
        return Sonarr2ViewModel$bulkEdit$2.run(this.$onEvent, this.$ids);
    }
}
