/*
 * Wraps TracearrWatchHistoryCardKt.TracearrCardHeader in one static composable lambda, using the
 * standard androidx Composer and kotlin Unit types instead of the short-named ones in the other
 * files.
 */
package com.solvonix.nzb360.tracearr.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.TracearrLambdaDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableSingletons$TracearrWatchHistoryCardKt {
    public static final ComposableSingletons$TracearrWatchHistoryCardKt INSTANCE = new ComposableSingletons$TracearrWatchHistoryCardKt();

    private static Function2 lambda$1069463685 = new ComposableLambdaImpl(1069463685, false, new TracearrLambdaDispatcher((byte) 3));

    public static Unit cardHeader(Composer $composer, int $changed) {
        return cardHeaderLambda$lambda$0($composer, $changed);
    }

    private static final Unit cardHeaderLambda$lambda$0(Composer $composer, int $changed) {
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        Composer composerImpl = (Composer) $composer;
        // Draws the header when bits 0 and 1 of $changed are not exactly 2, or whenever
        // getSkipping is false; otherwise skipToGroupEnd passes over the group.
        if (shouldCompose || !composerImpl.getSkipping()) {
            TracearrWatchHistoryCardKt.TracearrCardHeader(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$1069463685$app() {
        return lambda$1069463685;
    }
}
