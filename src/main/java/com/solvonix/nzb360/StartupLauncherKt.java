package com.solvonix.nzb360;

import unnamed.ComposableRestartLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import unnamed.lq3;
import unnamed.o13;
import unnamed.r56;
import androidx.compose.ui.Modifier;

public final class StartupLauncherKt {
    /**
     * When T returns false, the o13.a content call is skipped and W runs instead. A non-null
     * result from u gets a ComposableRestartLambda carrying $changed with tag 5.
     */
    public static final void WelcomeScreen(Composer composer, int $changed) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-866045620);
        if ($changed != 0 || !startRestartGroup.getSkipping()) {
            o13.a(r56.d(Modifier.Companion, 1.0F), null, ComposableSingletons$StartupLauncherKt.INSTANCE.getLambda$1618964258$app(), startRestartGroup, 3078, 6);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRestartLambda($changed, (byte) 5));
        }
    }

    private static final Unit WelcomeScreen$lambda$0(int $changed, Composer composer, int flags) {
        // Re-enters WelcomeScreen with bit 0 of $changed set, passed through lq3.H.
        WelcomeScreen(composer, lq3.H($changed | 1));
        return Unit.INSTANCE;
    }

    // Restart entry point for WelcomeScreen
    public static Unit restartWelcomeScreen(int $changed, Composer composer, int flags) {
        return WelcomeScreen$lambda$0($changed, composer, flags);
    }
}
