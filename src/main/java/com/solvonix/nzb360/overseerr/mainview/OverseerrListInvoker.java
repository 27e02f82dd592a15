package com.solvonix.nzb360.overseerr.mainview;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Supplies items for the captured lazy list: caseId 0 for the issues list, any other value for the
 * requests list.
 */
public final class OverseerrListInvoker implements Function0 {
    public final byte caseId;
    public final LazyListState lazyList;

    public OverseerrListInvoker(LazyListState lazyList, byte caseId) {
        this.caseId = caseId;
        this.lazyList = lazyList;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return OverseerrViewKt$IssuesList$1$1.getListItems(this.lazyList);
            default:
                return OverseerrViewKt$RequestsList$1$1.getListItems(this.lazyList);
        }
    }
}
