/*
 * Adapts searchMenuItems to Kotlin's Function3 so it can run as content inside a ColumnScope. The
 * menu and the MutableState are captured once, and each invoke supplies the scope, the Composer
 * and an Integer.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;

public final class ArrMissingSearchBadgeLambda implements Function3 {
    public final SearchMenu menu;
    public final MutableState onSearch;
    public ArrMissingSearchBadgeLambda(SearchMenu menu, MutableState onSearch) {
        this.menu = menu;
        this.onSearch = onSearch;
    }
    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts follow Function3's argument order, so supplying them in another order throws
        // ClassCastException.
        return ArrMissingSearchBadgeKt.searchMenuItems(this.menu, this.onSearch, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
