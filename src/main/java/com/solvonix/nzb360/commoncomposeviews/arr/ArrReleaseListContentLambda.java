/*
 * Stores eleven values, namely a list state, a header, the items, a key, a title, the expanded
 * keys and five callbacks, and forwards them ahead of four call-time arguments to
 * ArrManualSearchSheetKt.releaseListContent. Nothing is computed here, so every call sees the same
 * captured values.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import java.util.List;
import java.util.Set;

import unnamed.ch2;
import unnamed.kh2;
import unnamed.mz0;
import unnamed.ra4;
import unnamed.yh;

public final class ArrReleaseListContentLambda implements kh2 {
    public final androidx.compose.foundation.lazy.b lazyListState;
    public final ch2 header;
    public final List items;
    public final long itemKey;
    public final String title;
    public final Set expandedKeys;
    public final ra4 onSelect;
    public final ch2 onItemClick;
    public final ch2 onDismiss;
    public final ra4 onRetry;
    public final ra4 onCancel;
    /**
     * Three parameters are ch2 and three are ra4, so swapping two of the same type still compiles
     * but hands releaseListContent a different callback in that position.
     */
    public ArrReleaseListContentLambda(androidx.compose.foundation.lazy.b lazyListState, ch2 header, List items, long itemKey, String title, Set expandedKeys, ra4 onSelect, ch2 onItemClick, ch2 onDismiss, ra4 onRetry, ra4 onCancel) {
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
    @Override // unnamed.kh2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second argument is cast to ArrReleaseListDisplayState; passing an
        // ArrSubtitleListDisplayState or any other type throws ClassCastException.
        return ArrManualSearchSheetKt.releaseListContent(this.lazyListState, this.header, this.items, this.itemKey, this.title, this.expandedKeys, this.onSelect, this.onItemClick, this.onDismiss, this.onRetry, this.onCancel, (yh) obj, (ArrReleaseListDisplayState) obj2, (mz0) obj3, ((Integer) obj4).intValue());
    }
}
