/*
 * Holds one shared composable lambda for the popular-people card's loading row. That row's item
 * calls it to draw PopularPeopleLoadingTiles, and the getter hands out the same instance each
 * time.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The popular-people card's shared lambda: the one item of its loading row, a run of shimmering
 * person tiles (PopularPeopleLoadingTiles).
 */
public final class ComposableSingletons$PopularPeopleCardKt {
    public static final ComposableSingletons$PopularPeopleCardKt INSTANCE = new ComposableSingletons$PopularPeopleCardKt();

    /**
     * Built once when the class loads and wraps loadingTiles as a three-argument composable taking
     * the item scope.
     */
    private static final Function3 loadingTilesLambda = new ComposableLambdaImpl(1679962829, false,
            (Function3<LazyItemScope, Composer, Integer, Unit>) ComposableSingletons$PopularPeopleCardKt::loadingTiles);

    public static Unit loadingTiles(LazyItemScope scope, Composer composer, int changed) {
        // The tiles are drawn unless the changed flags report nothing new and the composer is
        // skipping; in that case the group is skipped as it stands.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            PopularPeopleLoadingTilesKt.PopularPeopleLoadingTiles(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$1679962829$app() {
        return loadingTilesLambda;
    }
}
