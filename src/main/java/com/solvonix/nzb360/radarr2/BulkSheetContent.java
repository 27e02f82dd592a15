/*
 * Holds a bulk sheet, the UI state, a ch2 action, a bh2 callback and an index so the sheet can be
 * drawn later. invoke casts the composer and flag arguments and passes all seven values to
 * Radarr2ViewKt.bulkSheetContent, returning its result.
 */
package com.solvonix.nzb360.radarr2;

import unnamed.bh2;
import unnamed.ch2;
import unnamed.fh2;
import unnamed.mz0;

public final class BulkSheetContent implements fh2 {
    public final RadarrBulkSheet bulkSheet;
    public final Contract.UIState uiState;
    public final ch2 bulkAction;
    public final bh2 bulkCallback;
    public final int sheetIndex;

    public BulkSheetContent(RadarrBulkSheet bulkSheet, Contract.UIState uiState, ch2 bulkAction, bh2 bulkCallback, int sheetIndex) {
        this.bulkSheet = bulkSheet;
        this.uiState = uiState;
        this.bulkAction = bulkAction;
        this.bulkCallback = bulkCallback;
        this.sheetIndex = sheetIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        mz0 composer = (mz0) composerArg;
        // A null changedArg throws NullPointerException on unboxing; the int is passed on
        // unchanged.
        int intValue = ((Integer) changedArg).intValue();
        return Radarr2ViewKt.bulkSheetContent(this.bulkSheet, this.uiState, this.bulkAction, this.bulkCallback, this.sheetIndex, composer, intValue);
    }
}
