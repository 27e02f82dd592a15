package com.solvonix.nzb360.sonarr2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function that forwards the captured sheet, UI state, event callback, provider and
 * index to bulkSheetContent. It casts its arguments to a composer and an int.
 */
public final class BulkSheetContentInvoker implements Function2 {
    public final SonarrBulkSheet $sheet;
    public final Contract.UIState $uiState;
    public final Function1 $onEvent;
    public final Function0 $provider;
    public final int $index;

    public BulkSheetContentInvoker(SonarrBulkSheet sheet, Contract.UIState uiState, Function1 onEvent, Function0 provider, int index) {
        this.$sheet = sheet;
        this.$uiState = uiState;
        this.$onEvent = onEvent;
        this.$provider = provider;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = ((Integer) object2).intValue();
        return Sonarr2ViewKt.bulkSheetContent(this.$sheet, this.$uiState, this.$onEvent, this.$provider, this.$index, composer, intValue);
    }
}
