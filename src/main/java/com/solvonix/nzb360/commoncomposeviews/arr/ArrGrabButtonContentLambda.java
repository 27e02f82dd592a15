/*
 * Keeps one long value and forwards it, with the four call-time arguments, to
 * grabButtonStateContent.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import unnamed.kh2;
import unnamed.mz0;
import unnamed.yh;

public final class ArrGrabButtonContentLambda implements kh2 {
    public final long grabKey;
    public ArrGrabButtonContentLambda(long grabKey) {
        this.grabKey = grabKey;
    }
    @Override // unnamed.kh2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument must be a non-null Integer, since it is unboxed before the call.
        return ArrManualSearchSheetKt.grabButtonStateContent(this.grabKey, (yh) obj, (ArrGrabButtonState) obj2, (mz0) obj3, ((Integer) obj4).intValue());
    }
}
