/*
 * Holds the single shared composable lambda that labels the upgrade button "Visit Upgrade Center".
 * It is a three-argument lambda built once in the static block under a fixed key. UnlockCardKt
 * passes the instance from getLambda$1673757682$app as the button content.
 */
package com.solvonix.nzb360.unraid.cards;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BaseCallback;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.Function3;
import unnamed.TextComposable;
import unnamed.Unit;
import unnamed.UnlockButtonLambdas;

public final class ComposableSingletons$UnlockCardKt {
    public static final ComposableSingletons$UnlockCardKt INSTANCE = new ComposableSingletons$UnlockCardKt();
    private static Function3 lambda$1673757682;

    static {
        // The selector byte picks which lambda body the group class runs.
        UnlockButtonLambdas dispatcher = new UnlockButtonLambdas((byte) 10);
        lambda$1673757682 = new ComposableLambdaImpl(1673757682, false, dispatcher);
    }

    public static Unit upgradeButtonText(BaseCallback scope, Composer composer, int i) {
        return lambda_1673757682$lambda$0(scope, composer, i);
    }

    private static final Unit lambda_1673757682$lambda$0(BaseCallback scope, Composer composer, int i) {
        // A null scope throws NullPointerException here; the scope is not otherwise read.
        scope.getClass();
        // The 0x11 mask covers bits 0 and 4, so among the masked values 0, 1, 16 and 17, only 16
        // leaves changed false.
        boolean changed = (i & 0x11) != 16;
        int flag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flag, changed)) {
            TextComposable.text("Visit Upgrade Center", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$1673757682$app() {
        return lambda$1673757682;
    }
}
