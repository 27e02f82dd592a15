package com.solvonix.nzb360.radarr2.detail;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

/**
 * Holds one GrabButtonState. Every call renders from that same state with the row scope it is
 * given.
 */
public final class GrabButtonLambda implements Function3 {
    public final GrabButtonState state;

    public GrabButtonLambda(GrabButtonState grabButtonState) {
        this.state = grabButtonState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int intValue = ((Integer) p3).intValue();
        RowScope RowScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        GrabButtonState state = this.state;
        return Radarr2MovieDetailComposablesKt.y(state, RowScope, composer, intValue);
    }
    }
