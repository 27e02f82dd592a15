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
 * Holds the list state, items and callbacks so that subtitleListContent can be called later, with
 * the four per-call arguments added after them.
 */
public final class ArrBazarrSubtitleListLambda implements Function4 {
    public final LazyListState lazyListState;
    public final List items;
    public final long itemKey;
    public final String title;
    public final Set expandedKeys;
    public final MutableState onSelect;
    public final Function1 onItemClick;
    public ArrBazarrSubtitleListLambda(LazyListState lazyListState, List items, long itemKey, String title, Set expandedKeys, MutableState onSelect, Function1 onItemClick) {
        this.lazyListState = lazyListState;
        this.items = items;
        this.itemKey = itemKey;
        this.title = title;
        this.expandedKeys = expandedKeys;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
    }
    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ArrBazarrComponentsKt.subtitleListContent(this.lazyListState, this.items, this.itemKey, this.title, this.expandedKeys, this.onSelect, this.onItemClick, (AnimatedContentScope) obj, (ArrSubtitleListDisplayState) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
