package com.solvonix.nzb360.lidarr2;

import java.util.List;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Captures one section, its index and its list state, then renders them inside a group card's
 * BoxScope.
 */
public final class MissingSectionFunction implements Function3 {
    public final MissingSection section;
    public final int index;
    public final CoroutineScope listState;
    public final LazyListState lazyState;
    public final List items;

    public MissingSectionFunction(MissingSection s, int index1, CoroutineScope listStateHolder1, LazyListState lb, List list1) {
        section = s;
        this.index = index1;
        this.listState = listStateHolder1;
        this.lazyState = lb;
        this.items = list1;
    }

    /**
     * p1 must be a BoxScope. p3 is unboxed, so it cannot be null.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        BoxScope $this$GenericGroupCard = (BoxScope)p1;
        Composer composer = (Composer)p2;
        int changed = (Integer) p3;
        return Lidarr2ViewKt.missingSectionContent(section, index, listState, lazyState, items, $this$GenericGroupCard, composer, changed);
    }
}
