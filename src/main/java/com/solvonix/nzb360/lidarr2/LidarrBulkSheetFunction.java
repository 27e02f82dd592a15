package com.solvonix.nzb360.lidarr2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts the bulk sheet's composition using the UIState captured at creation, not a newer one.
 */
public final class LidarrBulkSheetFunction implements Function2 {
    public final LidarrBulkSheet sheet;
    public final Contract.UIState uiState;
    public final Function1 function1;
    public final Function0 function0;
    public final int flags;

    public LidarrBulkSheetFunction(LidarrBulkSheet s, Contract.UIState state, Function1 f1, Function0 f0, int flags) {
        sheet = s;
        this.uiState = state;
        this.function1 = f1;
        this.function0 = f0;
        this.flags = flags;
    }

    /**
     * p2 is unboxed to int, and flags passes through unchanged.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer1 = (Composer)p1;
        int changed = (Integer) p2;
        return Lidarr2ViewKt.recomposeBulkSheet(sheet, uiState, function1, function0, flags, composer1, changed);
    }
}
