/*
 * Supplies one cached composable lambda that shows an empty-search message, "No history matches",
 * with a hint to try the Queue tab, pushed down by 48 units of padding. The lambda is built once
 * in a static field and handed out by its getter, and the public static method runs its body.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposableFunction;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.LambdaFactoryB;
import unnamed.PaddingModifiers;
import unnamed.TransitionFactory;
import unnamed.Unit;

public final class ComposableSingletons$SabHistoryListKt {
    public static final ComposableSingletons$SabHistoryListKt INSTANCE = new ComposableSingletons$SabHistoryListKt();

    private static ComposableFunction lambda$105107743 = new ComposableLambdaImpl(105107743, false, new LambdaFactoryB((byte) 24));

    // Entry point called by the lambda factory class.
    public static Unit noHistoryMatchesContent(TransitionFactory it, Composer composer, int i) {
        return lambda_105107743$lambda$0(it, composer, i);
    }

    private static final Unit lambda_105107743$lambda$0(TransitionFactory it, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When neither bit in mask 6 is set, the method fills them in itself: 4 if the composer
        // reports that `it` changed, 2 if not.
        if ((i & 6) == 0) {
            i |= composerImpl.changed(it) ? 4 : 2;
        }
        // Worked case: with 16 and 2 set and bit 1 clear, i & 19 is 18, so the second argument is
        // false. If `it` changed, bit 4 replaces 2, so i & 19 is 16 and the argument is true.
        if (composerImpl.shouldExecute(i & 1, (i & 19) != 18)) {
            // Of the four padding values, only the second, 48, is non-zero.
            SabTabsKt.SabSearchEmpty("No history matches", "Try the Queue tab, or another search.", PaddingModifiers.paddingWithDefaults(TransitionFactory.createSingle(it), 0.0f, 48.0f, 0.0f, 0.0f, 13), composerImpl, 54, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableFunction getLambda$105107743$app() {
        return lambda$105107743;
    }
}
