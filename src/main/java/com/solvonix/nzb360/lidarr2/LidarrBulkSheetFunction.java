/*
 * Re-enters the bulk sheet composition. On each invoke call, the sheet, UI state, two callbacks
 * and flags captured at construction are passed, with the incoming Composer and changed value, to
 * Lidarr2ViewKt.recomposeBulkSheet.
 */
package com.solvonix.nzb360.lidarr2;

import unnamed.Composer;
import unnamed.DualArgFunction;
import unnamed.Function0Type;
import unnamed.Function1Type;

public final class LidarrBulkSheetFunction implements DualArgFunction {
    public final LidarrBulkSheet sheet;
    public final Contract.UIState uiState;
    public final Function1Type function1;
    public final Function0Type function0;
    public final int flags;

    public LidarrBulkSheetFunction(LidarrBulkSheet s, Contract.UIState state, Function1Type f1, Function0Type f0, int flags) {
        sheet = s;
        this.uiState = state;
        this.function1 = f1;
        this.function0 = f0;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer1 = (Composer)p1;
        // changed must arrive as an Integer; null throws NullPointerException on unboxing.
        int changed = (Integer) p2;
        return Lidarr2ViewKt.recomposeBulkSheet(sheet, uiState, function1, function0, flags, composer1, changed);
    }
}
