/*
 * Wraps one of two search menu actions as a no-argument Function0, picked by the mode byte given
 * at construction. The menu and the MutableState are passed to whichever action runs.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ArrMissingSearchBadgeSwitchLambda implements Function0 {
    public final byte mode;
    public final SearchMenu menu;
    public final MutableState onSearch;
    public ArrMissingSearchBadgeSwitchLambda(SearchMenu menu, MutableState onSearch, byte mode) {
        this.mode = mode;
        this.menu = menu;
        this.onSearch = onSearch;
    }
    @Override // Function0
    public final Object invoke() {
        // Mode 0 runs searchMenuFirstAction; any other value, such as 1 or -1, falls through to
        // searchMenuSecondAction.
        switch (this.mode) {
            case 0:
                return ArrMissingSearchBadgeKt.searchMenuFirstAction(this.menu, this.onSearch);
            default:
                return ArrMissingSearchBadgeKt.searchMenuSecondAction(this.menu, this.onSearch);
        }
    }
}
