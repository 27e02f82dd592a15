/*
 * Adapts a three-argument ih2 call into a static call: it unboxes p3, casts p1 and p2, and
 * forwards them with the captured GrabButtonState to Radarr2MovieDetailComposablesKt.y, returning
 * that call's result.
 */
package com.solvonix.nzb360.radarr2.detail;

import unnamed.gn5;
import unnamed.ih2;
import unnamed.mz0;

public final class GrabButtonLambda implements ih2 {
    public final GrabButtonState state;

    public GrabButtonLambda(GrabButtonState grabButtonState) {
        this.state = grabButtonState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int intValue = ((Integer) p3).intValue();
        gn5 RowScope = (gn5) p1;
        mz0 composer = (mz0) p2;
        GrabButtonState state = this.state;
        return Radarr2MovieDetailComposablesKt.y(state, RowScope, composer, intValue);
    }
    }
