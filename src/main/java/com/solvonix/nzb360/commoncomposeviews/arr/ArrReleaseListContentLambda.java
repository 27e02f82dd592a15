package com.solvonix.nzb360.commoncomposeviews.arr;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.mz0;
import unnamed.ra4;
import unnamed.yh;

/**
 * Holds eleven values and passes them, in field order, ahead of the four per-call arguments to
 * releaseListContent.
 */
public final class ArrReleaseListContentLambda implements Function4 {
    public final androidx.compose.foundation.lazy.b lazyListState;
    public final Function1 header;
    public final List items;
    public final long itemKey;
    public final String title;
    public final Set expandedKeys;
    public final ra4 onSelect;
    public final Function1 onItemClick;
    public final Function1 onDismiss;
    public final ra4 onRetry;
    public final ra4 onCancel;
    /**
     * Several neighbours share a type (three Function1 and three ra4), so swapping two of them still
     * compiles but wires the wrong callback.
     */
    public ArrReleaseListContentLambda(androidx.compose.foundation.lazy.b lazyListState, Function1 header, List items, long itemKey, String title, Set expandedKeys, ra4 onSelect, Function1 onItemClick, Function1 onDismiss, ra4 onRetry, ra4 onCancel) {
        this.lazyListState = lazyListState;
        this.header = header;
        this.items = items;
        this.itemKey = itemKey;
        this.title = title;
        this.expandedKeys = expandedKeys;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
    }
    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ArrManualSearchSheetKt.releaseListContent(this.lazyListState, this.header, this.items, this.itemKey, this.title, this.expandedKeys, this.onSelect, this.onItemClick, this.onDismiss, this.onRetry, this.onCancel, (yh) obj, (ArrReleaseListDisplayState) obj2, (mz0) obj3, ((Integer) obj4).intValue());
    }
}
