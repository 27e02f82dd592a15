/*
 * Holds two shared composable lambdas for an array card, each drawing a one-line prompt ("Confirm
 * stop?" or "Confirm start?") in typography k. The static block builds each ComposableLambdaImpl
 * once under a fixed key, and the getters hand back those same instances. The public static
 * methods forward to private bodies that share one pattern: read the changed flags, then draw the
 * text or skip the group.
 */
package com.solvonix.nzb360.unraid.cards;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ArrayCardLambdas;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.TextComposable;
import unnamed.Unit;

public final class ComposableSingletons$ArrayCardKt {
    public static final ComposableSingletons$ArrayCardKt INSTANCE = new ComposableSingletons$ArrayCardKt();
    private static Function2 lambda$975898584;
    private static Function2 _lambda$_1023127903;

    static {
        // The selector byte picks which lambda body the group class runs.
        ArrayCardLambdas stopDispatcher = new ArrayCardLambdas((byte) 8);
        // Created once when the class loads, so every caller of the matching getter shares this
        // one instance rather than building a new lambda.
        lambda$975898584 = new ComposableLambdaImpl(975898584, false, stopDispatcher);
        ArrayCardLambdas startDispatcher = new ArrayCardLambdas((byte) 9);
        _lambda$_1023127903 = new ComposableLambdaImpl(-1023127903, false, startDispatcher);
    }

    public static Unit confirmStopText(Composer composer, int i) {
        return lambda_975898584$lambda$0(composer, i);
    }

    public static Unit confirmStartText(Composer composer, int i) {
        return lambda__1023127903$lambda$0(composer, i);
    }

    private static final Unit lambda_975898584$lambda$0(Composer composer, int i) {
        // shouldExecute gets bit 0 of i and whether the low two bits differ from 2. For i = 2 both
        // are off (flag 0, changed false), the case where the composer may skip. For i = 3, flag
        // is 1 and changed is true.
        boolean changed = (i & 3) != 2;
        int flag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flag, changed)) {
            TextComposable.text("Confirm stop?", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            // Jumps past this group's content, so the text drawn last time stays in place instead
            // of being drawn again.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1023127903$lambda$0(Composer composer, int i) {
        // Same flag test as the stop prompt; only the string differs.
        boolean changed = (i & 3) != 2;
        int flag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flag, changed)) {
            TextComposable.text("Confirm start?", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1023127903$app() {
        return _lambda$_1023127903;
    }

    public final Function2 getLambda$975898584$app() {
        return lambda$975898584;
    }
}
