/*
 * Holds a ServerConfirmAction, two bh2 callbacks and a panel index. invoke casts the composer and
 * flag arguments and forwards all six values to Radarr2ViewKt.serverConfirmPanel, returning what
 * it returns.
 */
package com.solvonix.nzb360.radarr2;

import unnamed.bh2;
import unnamed.fh2;
import unnamed.mz0;

public final class ServerConfirmPanel implements fh2 {
    public final ServerConfirmAction serverAction;
    public final bh2 confirmCallback;
    public final bh2 cancelCallback;
    public final int panelIndex;

    public ServerConfirmPanel(ServerConfirmAction serverAction, bh2 confirmCallback, bh2 cancelCallback, int panelIndex) {
        this.serverAction = serverAction;
        this.confirmCallback = confirmCallback;
        this.cancelCallback = cancelCallback;
        this.panelIndex = panelIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        mz0 composer = (mz0) composerArg;
        // A null or non-Integer changedArg throws before the panel is drawn.
        int intValue = ((Integer) changedArg).intValue();
        return Radarr2ViewKt.serverConfirmPanel(this.serverAction, this.confirmCallback, this.cancelCallback, this.panelIndex, composer, intValue);
    }
}
