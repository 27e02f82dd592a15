package com.solvonix.nzb360.commoncomposeviews.arr;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Holds eleven values and passes them, in field order, ahead of the four per-call arguments to
 * releaseListContent.
 */
public final class ArrReleaseListContentLambda implements Function4 {
    public final LazyListState lazyListState;
    public final Function1 header;
    public final List items;
    public final long itemKey;
    public final String title;
    public final Set expandedKeys;
    public final MutableState onSelect;
    public final Function1 onItemClick;
    public final Function1 onDismiss;
    public final MutableState onRetry;
    public final MutableState onCancel;
    /**
     * Several neighbours share a type (three Function1 and three MutableState), so swapping two of them still
     * compiles but wires the wrong callback.
     */
    public ArrReleaseListContentLambda(LazyListState lazyListState, Function1 header, List items, long itemKey, String title, Set expandedKeys, MutableState onSelect, Function1 onItemClick, Function1 onDismiss, MutableState onRetry, MutableState onCancel) {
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
        return ArrManualSearchSheetKt.releaseListContent(this.lazyListState, this.header, this.items, this.itemKey, this.title, this.expandedKeys, this.onSelect, this.onItemClick, this.onDismiss, this.onRetry, this.onCancel, (AnimatedContentScope) obj, (ArrReleaseListDisplayState) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
