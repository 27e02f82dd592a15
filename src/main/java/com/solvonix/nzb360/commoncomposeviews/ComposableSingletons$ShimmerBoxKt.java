package com.solvonix.nzb360.commoncomposeviews;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds ShimmerBox's default content, created once at class load: an empty ColumnScope slot, so a
 * ShimmerBox without content draws only the shimmer.
 */
public final class ComposableSingletons$ShimmerBoxKt {
    public static final ComposableSingletons$ShimmerBoxKt INSTANCE = new ComposableSingletons$ShimmerBoxKt();

    private static final Function3<ColumnScope, Composer, Integer, Unit> emptyContent = (scope, composer, changed) -> {
        // Nothing to emit; a skippable call just skips its group.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };

    private static final Function3 lambda$210461393 = new ComposableLambdaImpl(210461393, false, emptyContent);

    public final Function3 getLambda$210461393$app() {
        return lambda$210461393;
    }
}
