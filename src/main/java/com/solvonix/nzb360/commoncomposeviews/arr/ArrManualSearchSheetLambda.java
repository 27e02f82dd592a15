/*
 * Binds a grab button state and a key, and on each three-argument invoke passes them, with the gn5
 * value, the mz0 value and the unboxed Integer, to grabButtonLabel.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import unnamed.gn5;
import unnamed.ih2;
import unnamed.mz0;

public final class ArrManualSearchSheetLambda implements ih2 {
    public final ArrGrabButtonState grabState;
    public final long itemKey;
    public ArrManualSearchSheetLambda(ArrGrabButtonState grabState, long itemKey) {
        this.grabState = grabState;
        this.itemKey = itemKey;
    }
    @Override // unnamed.ih2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ArrManualSearchSheetKt.grabButtonLabel(this.grabState, this.itemKey, (gn5) obj, (mz0) obj2, ((Integer) obj3).intValue());
    }
}
