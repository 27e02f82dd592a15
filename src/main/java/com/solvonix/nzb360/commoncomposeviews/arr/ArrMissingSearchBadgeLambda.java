package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.jvm.functions.Function3;
import unnamed.mz0;
import unnamed.ra4;
import unnamed.vu0;

public final class ArrMissingSearchBadgeLambda implements Function3 {
    public final SearchMenu menu;
    public final ra4 onSearch;
    public ArrMissingSearchBadgeLambda(SearchMenu menu, ra4 onSearch) {
        this.menu = menu;
        this.onSearch = onSearch;
    }
    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ArrMissingSearchBadgeKt.searchMenuItems(this.menu, this.onSearch, (vu0) obj, (mz0) obj2, ((Integer) obj3).intValue());
    }
}
