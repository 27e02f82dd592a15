/*
 * Binds a bulk sheet, the UI state, an event callback, a provider and an index. When called with a
 * Composer and an Integer, it renders through Sonarr2ViewKt.bulkSheetContent.
 */
package com.solvonix.nzb360.sonarr2;

import unnamed.Composer;
import unnamed.DualArgFunction;
import unnamed.Function0Type;
import unnamed.Function1Type;

public final class BulkSheetContentInvoker implements DualArgFunction {
    public final SonarrBulkSheet $sheet;
    public final Contract.UIState $uiState;
    public final Function1Type $onEvent;
    public final Function0Type $provider;
    public final int $index;

    public BulkSheetContentInvoker(SonarrBulkSheet sheet, Contract.UIState uiState, Function1Type onEvent, Function0Type provider, int index) {
        this.$sheet = sheet;
        this.$uiState = uiState;
        this.$onEvent = onEvent;
        this.$provider = provider;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The second argument is unboxed from Integer and passed last, after the stored index, so
        // the two ints stay distinct; a null or non-Integer argument fails here.
        int intValue = ((Integer) object2).intValue();
        return Sonarr2ViewKt.bulkSheetContent(this.$sheet, this.$uiState, this.$onEvent, this.$provider, this.$index, composer, intValue);
    }
}
