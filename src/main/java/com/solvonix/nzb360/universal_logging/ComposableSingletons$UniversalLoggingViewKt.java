/*
 * Holds one composable lambda, built once in the static initializer and handed out by
 * getLambda$_754722996$app. It also exposes invokeSpacer, which forwards to a routine that draws a
 * spacer of size 10 on the modifier companion or skips the group.
 */
package com.solvonix.nzb360.universal_logging;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposeLambdaBody;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.Function3;
import unnamed.ModifierCompanion;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.TransitionFactory;
import unnamed.Unit;

public final class ComposableSingletons$UniversalLoggingViewKt {
    public static final ComposableSingletons$UniversalLoggingViewKt INSTANCE = new ComposableSingletons$UniversalLoggingViewKt();

    /**
     * Assigned only in the static initializer; the key passed to ComposableLambdaImpl matches the
     * number in the field name.
     */
    private static Function3 _lambda$_754722996;

    static {
        ComposeLambdaBody body = new ComposeLambdaBody((byte) 9);
        _lambda$_754722996 = new ComposableLambdaImpl(-754722996, false, body);
    }

    public static Unit invokeSpacer(TransitionFactory swipeableValue, Composer composer, int i) {
        return drawSpacerBody(swipeableValue, composer, i);
    }

    private static Unit drawSpacerBody(TransitionFactory swipeableValue, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Trace of the flag test: i = 16 gives i & 1 = 0 and (16 & 17) != 16 false, while i = 17
        // gives 1 and true. When shouldExecute returns false, skipToGroupEnd runs instead and
        // nothing is drawn.
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            SpacerComposable.render(composerImpl, SizeModifiers.withSize(ModifierCompanion.INSTANCE, 10.0f));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_754722996$app() {
        return _lambda$_754722996;
    }
}
