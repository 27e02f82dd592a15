/*
 * Supplies the content of one missing-items group card. The section, its index, a ListStateHolder,
 * an androidx.compose.foundation.lazy.b value and the item list are captured at construction.
 * invoke forwards them, with the BoxScope, Composer and changed value, to
 * Lidarr2ViewKt.missingSectionContent.
 */
package com.solvonix.nzb360.lidarr2;

import java.util.List;

import unnamed.BoxScope;
import unnamed.Composer;
import unnamed.Function3Type;
import unnamed.ListStateHolder;

public final class MissingSectionFunction implements Function3Type {
    public final MissingSection section;
    public final int index;
    public final ListStateHolder listState;
    public final androidx.compose.foundation.lazy.b lazyState;
    public final List items;

    public MissingSectionFunction(MissingSection s, int index1, ListStateHolder listStateHolder1, androidx.compose.foundation.lazy.b lb, List list1) {
        section = s;
        this.index = index1;
        this.listState = listStateHolder1;
        this.lazyState = lb;
        this.items = list1;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        BoxScope $this$GenericGroupCard = (BoxScope)p1;
        Composer composer = (Composer)p2;
        // Every call reuses the same captured section, index and items, so a card with different
        // content needs its own instance.
        int changed = (Integer) p3;
        return Lidarr2ViewKt.missingSectionContent(section, index, listState, lazyState, items, $this$GenericGroupCard, composer, changed);
    }
}
