package com.solvonix.nzb360.radarr2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Forwards confirmCallback before cancelCallback, so swapping the constructor arguments swaps
 * their roles.
 */
public final class ServerConfirmPanel implements Function2 {
    public final ServerConfirmAction serverAction;
    public final Function0 confirmCallback;
    public final Function0 cancelCallback;
    public final int panelIndex;

    public ServerConfirmPanel(ServerConfirmAction serverAction, Function0 confirmCallback, Function0 cancelCallback, int panelIndex) {
        this.serverAction = serverAction;
        this.confirmCallback = confirmCallback;
        this.cancelCallback = cancelCallback;
        this.panelIndex = panelIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return Radarr2ViewKt.serverConfirmPanel(this.serverAction, this.confirmCallback, this.cancelCallback, this.panelIndex, composer, intValue);
    }
}
