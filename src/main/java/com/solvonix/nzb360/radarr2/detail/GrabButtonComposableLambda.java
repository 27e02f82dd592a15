/*
 * Adapts a four-argument QuadFunction call into grabButtonContent, casting the column scope, grab
 * state, composer and change flags from Object to their real types.
 */
package com.solvonix.nzb360.radarr2.detail;

import unnamed.ColumnScope;
import unnamed.Composer;
import unnamed.QuadFunction;

public final class GrabButtonComposableLambda implements QuadFunction {
    @Override
    public final Object invoke(Object scope, Object state, Object composer, Object changed) {
        return ComposableSingletons$Radarr2MovieDetailComposablesKt.grabButtonContent((ColumnScope) scope, (GrabButtonState) state, (Composer) composer, (Integer) changed);
    }
}
