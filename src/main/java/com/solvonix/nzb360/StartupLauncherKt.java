/*
 * Declares the WelcomeScreen composable and its restart entry point. WelcomeScreen calls e0 with
 * -866045620 on the composer cast to ai2. When T returns true it calls o13.a with a lambda from
 * ComposableSingletons$StartupLauncherKt; otherwise it calls W. restartWelcomeScreen goes back
 * into WelcomeScreen through WelcomeScreen$lambda$0, passing lq3.H($changed | 1), and returns
 * d67.a.
 */
package com.solvonix.nzb360;

import unnamed.ComposableRestartLambda;
import unnamed.ai2;
import unnamed.d67;
import unnamed.k54;
import unnamed.lq3;
import unnamed.mz0;
import unnamed.o13;
import unnamed.r56;
import unnamed.zd5;

public final class StartupLauncherKt {
    public static final void WelcomeScreen(mz0 composer, int $changed) {
        ai2 startRestartGroup = (ai2) composer;
        startRestartGroup.e0(-866045620);
        if (startRestartGroup.T($changed & 1, $changed != 0)) {
            o13.a(r56.d(k54.c, 1.0F), null, ComposableSingletons$StartupLauncherKt.INSTANCE.getLambda$1618964258$app(), startRestartGroup, 3078, 6);
        } else {
            startRestartGroup.W();
        }
        zd5 endRestartGroup = startRestartGroup.u();
        if (endRestartGroup != null) {
            // Set only when u returns non-null. The ComposableRestartLambda carries $changed and
            // tag 5.
            endRestartGroup.d = new ComposableRestartLambda($changed, (byte) 5);
        }
    }

    private static final d67 WelcomeScreen$lambda$0(int $changed, mz0 composer, int flags) {
        WelcomeScreen(composer, lq3.H($changed | 1));
        return d67.a;
    }

    // Restart entry point for WelcomeScreen
    public static d67 restartWelcomeScreen(int $changed, mz0 composer, int flags) {
        return WelcomeScreen$lambda$0($changed, composer, flags);
    }
}
