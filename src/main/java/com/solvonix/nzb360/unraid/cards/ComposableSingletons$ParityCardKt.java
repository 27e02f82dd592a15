/*
 * Holds one shared composable lambda that shows "Confirm run?" in typography k. The static block
 * creates it once under a fixed key. getLambda$_256424334$app returns that instance, and
 * confirmRunText forwards to the private body.
 */
package com.solvonix.nzb360.unraid.cards;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.ParityCardLambdas;
import unnamed.TextComposable;
import unnamed.Unit;

public final class ComposableSingletons$ParityCardKt {
    public static final ComposableSingletons$ParityCardKt INSTANCE = new ComposableSingletons$ParityCardKt();
    private static Function2 _lambda$_256424334;

    static {
        // The selector byte picks which lambda body the group class runs.
        ParityCardLambdas dispatcher = new ParityCardLambdas((byte) 7);
        _lambda$_256424334 = new ComposableLambdaImpl(-256424334, false, dispatcher);
    }

    public static Unit confirmRunText(Composer composer, int i) {
        return lambda__256424334$lambda$0(composer, i);
    }

    private static final Unit lambda__256424334$lambda$0(Composer composer, int i) {
        // With i = 2 the low bits equal 2, so changed is false and flag is 0, leaving the choice
        // to shouldExecute. Any other low-bit value marks the prompt as changed.
        boolean changed = (i & 3) != 2;
        int flag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flag, changed)) {
            TextComposable.text("Confirm run?", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_256424334$app() {
        return _lambda$_256424334;
    }
}
