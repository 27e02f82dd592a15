/*
 * Holds one composable lambda singleton, built in the static initializer from key 1625707690 and a
 * SettingsComponentsLambda block, and exposed through getLambda$1625707690$app.
 * callLambda1625707690 is the public entry that runs its body.
 */
package com.solvonix.nzb360.settings.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposerImpl;
import unnamed.Unit;
import unnamed.Function2;
import unnamed.Composer;
import unnamed.SettingsComponentsLambda;

public final class ComposableSingletons$SettingsComponentsKt {
    public static final ComposableSingletons$SettingsComponentsKt INSTANCE = new ComposableSingletons$SettingsComponentsKt();

    private static Function2 lambda$1625707690;

    static {
        SettingsComponentsLambda block = new SettingsComponentsLambda((byte) 7);
        lambda$1625707690 = new ComposableLambdaImpl(1625707690, false, block);
    }

    // Entry point invoked by the generated lambda class.
    public static Unit callLambda1625707690(Composer composer, int changed) {
        return lambda_1625707690$lambda$0(composer, changed);
    }

    private static final Unit lambda_1625707690$lambda$0(Composer composer, int changed) {
        // Only the value 2 in the low two bits marks the parameters unchanged; for example,
        // changed=2 gives false with bit 0, and changed=3 gives true with bit 1.
        boolean parametersChanged = (changed & 3) != 2;
        int changedBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(changedBit, parametersChanged)) {
            // When shouldExecute declines, the group is skipped; otherwise the body emits nothing.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$1625707690$app() {
        return lambda$1625707690;
    }
}
