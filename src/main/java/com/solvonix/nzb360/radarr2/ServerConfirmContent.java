package com.solvonix.nzb360.radarr2;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

/**
 * Forwards serverAction plus the gn5 receiver, composer and unboxed int to serverConfirmContent.
 */
public final class ServerConfirmContent implements Function3 {
    public final ServerConfirmAction serverAction;

    public ServerConfirmContent(ServerConfirmAction serverAction) {
        this.serverAction = serverAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scopeReceiver = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return Radarr2ViewKt.serverConfirmContent(this.serverAction, scopeReceiver, composer, intValue);
    }
}
