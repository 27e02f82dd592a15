/*
 * Supplies list items on demand through the no-argument invoke, reading them from the stored
 * lazyList. caseId 0 selects the issues list builder, and any other value selects the requests
 * list builder.
 */
package com.solvonix.nzb360.overseerr.mainview;

import unnamed.bh2;

public final class OverseerrListInvoker implements bh2 {
    public final byte caseId;
    public final androidx.compose.foundation.lazy.b lazyList;

    public OverseerrListInvoker(androidx.compose.foundation.lazy.b lazyList, byte caseId) {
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
