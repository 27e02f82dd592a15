/*
 * Holds a tab list and a selected index and, on each invoke, passes both with the single pv4
 * argument to tabItems.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import java.util.ArrayList;

import unnamed.ch2;
import unnamed.pv4;

public final class ArrEditableTabRowLambda implements ch2 {
    public final ArrayList tabs;
    public final int selectedIndex;
    /**
     * The index comes first here but is stored second, so callers must keep this order.
     */
    public ArrEditableTabRowLambda(int selectedIndex, ArrayList tabs) {
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
    }
    @Override // unnamed.ch2
    public final Object invoke(Object obj) {
        return ArrEditableTabRowKt$ArrEditableTabRow$2$1$2$4$1.tabItems(this.tabs, this.selectedIndex, (pv4) obj);
    }
}
