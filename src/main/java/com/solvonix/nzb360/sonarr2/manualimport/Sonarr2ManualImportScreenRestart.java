package com.solvonix.nzb360.sonarr2.manualimport;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Restart entry points of the manual import screen and its browser screen (the Kotlin forms in
 * Sonarr2ManualImportScreenBridge.kt), for the shared screen restart lambda: each composes the
 * screen again with the captured arguments and the restarted call's $changed bits.
 */
public final class Sonarr2ManualImportScreenRestart {
    private Sonarr2ManualImportScreenRestart() {
    }

    public static Unit manualImportScreenRestart(Sonarr2ManualImportContract.UIState state, Function1 onEvent, Function0 onBack,
            int changed, Composer composer, int force) {
        Sonarr2ManualImportScreenBridge.Sonarr2ManualImportScreen(state, onEvent, onBack, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit browserScreenRestart(Sonarr2ManualImportContract.UIState state, Function1 onEvent, Function0 onBack,
            int changed, Composer composer, int force) {
        Sonarr2ManualImportScreenBridge.ManualImportBrowserScreen(state, onEvent, onBack, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
