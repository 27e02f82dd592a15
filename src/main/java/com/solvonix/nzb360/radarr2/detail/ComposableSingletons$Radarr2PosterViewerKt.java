/*
 * Holds a single cached composable that draws the filled Close icon, with "Close" as its content
 * description. The static initializer builds it once and getLambda$84114036$app returns it.
 */
package com.solvonix.nzb360.radarr2.detail;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.IconComponents;

public final class ComposableSingletons$Radarr2PosterViewerKt {
    public static final ComposableSingletons$Radarr2PosterViewerKt INSTANCE = new ComposableSingletons$Radarr2PosterViewerKt();
    private static Function2 lambda$84114036;

    static {
        // The adapter casts the second argument to Integer and unboxes it into the int parameter,
        // so it must receive a non-null Integer.
        Function2 block84114036 = (composer, changed) -> invokeLambda84114036((Composer) composer, (Integer) changed);
        lambda$84114036 = new ComposableLambdaImpl(84114036, false, block84114036);
    }

    // Entry point called from the lambda body class
    public static Unit invokeLambda84114036(Composer composer, int changed) {
        return lambda_84114036$lambda$0(composer, changed);
    }

    private static final Unit lambda_84114036$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        Composer composerImpl = (Composer) composer;
        // Runs the body when the changed bits are not exactly 2, or when the composer is not
        // skipping. Otherwise it keeps the previous output by skipping to the group end.
        if (active || !composerImpl.getSkipping()) {
            IconComponents.icon("Close", -4294967296L, CloseKt.getClose(Icons.Filled.INSTANCE), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$84114036$app() {
        return lambda$84114036;
    }
}
