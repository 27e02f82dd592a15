package com.solvonix.nzb360.commoncomposeviews.arr;

import unnamed.gn5;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ArrManualSearchSheetLambda implements Function3 {
    public final ArrGrabButtonState grabState;
    public final long itemKey;
    public ArrManualSearchSheetLambda(ArrGrabButtonState grabState, long itemKey) {
        this.grabState = grabState;
        this.itemKey = itemKey;
    }
    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ArrManualSearchSheetKt.grabButtonLabel(this.grabState, this.itemKey, (gn5) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
