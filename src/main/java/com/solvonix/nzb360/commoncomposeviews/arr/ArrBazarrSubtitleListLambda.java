/*
 * Captures a list state, the items, a key, a title, a set of expanded keys and two callbacks once
 * at construction, then forwards them unchanged to ArrBazarrComponentsKt.subtitleListContent. Only
 * the yh value, the ArrSubtitleListDisplayState, the mz0 value and the Integer differ from call to
 * call.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import java.util.List;
import java.util.Set;

import unnamed.ch2;
import unnamed.kh2;
import unnamed.mz0;
import unnamed.ra4;
import unnamed.yh;

public final class ArrBazarrSubtitleListLambda implements kh2 {
    public final androidx.compose.foundation.lazy.b lazyListState;
    public final List items;
    public final long itemKey;
    public final String title;
    public final Set expandedKeys;
    public final ra4 onSelect;
    public final ch2 onItemClick;
    public ArrBazarrSubtitleListLambda(androidx.compose.foundation.lazy.b lazyListState, List items, long itemKey, String title, Set expandedKeys, ra4 onSelect, ch2 onItemClick) {
        this.lazyListState = lazyListState;
        this.items = items;
        this.itemKey = itemKey;
        this.title = title;
        this.expandedKeys = expandedKeys;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
    }
    @Override // unnamed.kh2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments are cast by position, so a wrong type in any slot throws ClassCastException,
        // and a null fourth argument throws NullPointerException on unboxing.
        return ArrBazarrComponentsKt.subtitleListContent(this.lazyListState, this.items, this.itemKey, this.title, this.expandedKeys, this.onSelect, this.onItemClick, (yh) obj, (ArrSubtitleListDisplayState) obj2, (mz0) obj3, ((Integer) obj4).intValue());
    }
}
