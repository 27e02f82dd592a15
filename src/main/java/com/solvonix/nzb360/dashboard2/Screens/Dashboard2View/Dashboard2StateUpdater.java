/*
 * Holds two untyped captured values and a case byte as a Function1. invoke casts the captured pair
 * and its argument to the types its branch needs and forwards them to a Dashboard2ViewModel
 * helper.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.ArrayList;

import unnamed.Function1;

public final class Dashboard2StateUpdater implements Function1 {
    public final byte $Case;
    /**
     * The type of first and second depends on $Case: two ArrayLists for case 0, and a
     * DashboardCard plus a Function1 for every other value. A mismatch shows up only as a
     * ClassCastException at invoke, not at construction.
     */
    public final Object first;
    public final Object second;

    public Dashboard2StateUpdater(Object first, Object second, byte b) {
        this.$Case = b;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.$Case;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0:
                return Dashboard2ViewModel$loadDownloadHistory$3.withHistory((ArrayList) first, (ArrayList) second, (DashboardCardData.DownloadHistory) obj);
            default:
                return Dashboard2ViewModel$updateCardState$1.updateCard((DashboardCard) first, (Function1) second, (Contract.UIState) obj);
        }
    }
}
