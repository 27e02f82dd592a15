package com.solvonix.nzb360.sonarr2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument action that runs the bulk edit with the captured event callback and ids.
 */
public final class BulkEditAction implements Function0 {
    public final Function1 $onEvent;
    public final List $ids;

    public BulkEditAction(Function1 onEvent, List ids) {
        this.$onEvent = onEvent;
        this.$ids = ids;
    }

    @Override
    public final Object invoke() {
        return Sonarr2ViewModel$bulkEdit$2.run(this.$onEvent, this.$ids);
    }
}
