package com.solvonix.nzb360.commoncomposeviews.arr;

import unnamed.ih2;
import unnamed.mz0;
import unnamed.ra4;
import androidx.compose.foundation.layout.ColumnScope;

public final class ArrMissingSearchBadgeLambda implements ih2 {
    public final SearchMenu menu;
    public final ra4 onSearch;
    public ArrMissingSearchBadgeLambda(SearchMenu menu, ra4 onSearch) {
        this.menu = menu;
        this.onSearch = onSearch;
    }
    @Override // unnamed.ih2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ArrMissingSearchBadgeKt.searchMenuItems(this.menu, this.onSearch, (ColumnScope) obj, (mz0) obj2, ((Integer) obj3).intValue());
    }
}
