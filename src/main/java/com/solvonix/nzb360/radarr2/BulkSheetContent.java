package com.solvonix.nzb360.radarr2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Passes the held UIState captured at construction, not a newer one, with composer and unboxed int
 * to bulkSheetContent.
 */
public final class BulkSheetContent implements Function2 {
    public final RadarrBulkSheet bulkSheet;
    public final Contract.UIState uiState;
    public final Function1 bulkAction;
    public final Function0 bulkCallback;
    public final int sheetIndex;

    public BulkSheetContent(RadarrBulkSheet bulkSheet, Contract.UIState uiState, Function1 bulkAction, Function0 bulkCallback, int sheetIndex) {
        this.bulkSheet = bulkSheet;
        this.uiState = uiState;
        this.bulkAction = bulkAction;
        this.bulkCallback = bulkCallback;
        this.sheetIndex = sheetIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return Radarr2ViewKt.bulkSheetContent(this.bulkSheet, this.uiState, this.bulkAction, this.bulkCallback, this.sheetIndex, composer, intValue);
    }
}
