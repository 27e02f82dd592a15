package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;

/**
 * Only grabKey is held here; the button state comes with each call as the second argument.
 */
public final class ArrGrabButtonContentLambda implements Function4 {
    public final long grabKey;
    public ArrGrabButtonContentLambda(long grabKey) {
        this.grabKey = grabKey;
    }
    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ArrManualSearchSheetKt.grabButtonStateContent(this.grabKey, (AnimatedContentScope) obj, (ArrGrabButtonState) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
