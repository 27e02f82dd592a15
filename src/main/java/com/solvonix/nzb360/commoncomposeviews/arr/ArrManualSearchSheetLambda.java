package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

public final class ArrManualSearchSheetLambda implements Function3 {
    public final ArrGrabButtonState grabState;
    public final long itemKey;
    public ArrManualSearchSheetLambda(ArrGrabButtonState grabState, long itemKey) {
        this.grabState = grabState;
        this.itemKey = itemKey;
    }
    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ArrManualSearchSheetKt.grabButtonLabel(this.grabState, this.itemKey, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
