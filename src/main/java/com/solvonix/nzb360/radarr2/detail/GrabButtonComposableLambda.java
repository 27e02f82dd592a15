package com.solvonix.nzb360.radarr2.detail;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;

public final class GrabButtonComposableLambda implements Function4 {
    @Override
    public final Object invoke(Object scope, Object state, Object composer, Object changed) {
        // Each argument is cast before the call, so a changed value that is not an Integer throws
        // ClassCastException.
        return ComposableSingletons$Radarr2MovieDetailComposablesKt.grabButtonContent((ColumnScope) scope, (GrabButtonState) state, (Composer) composer, (Integer) changed);
    }
}
