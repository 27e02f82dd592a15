/*
 * Wraps a ServerConfirmAction for a three-argument content callback. invoke casts the scope,
 * composer and flag arguments and passes them, with the action, to
 * Radarr2ViewKt.serverConfirmContent, returning its result.
 */
package com.solvonix.nzb360.radarr2;

import unnamed.gn5;
import unnamed.ih2;
import unnamed.mz0;

public final class ServerConfirmContent implements ih2 {
    public final ServerConfirmAction serverAction;

    public ServerConfirmContent(ServerConfirmAction serverAction) {
        this.serverAction = serverAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        gn5 scopeReceiver = (gn5) scopeArg;
        mz0 composer = (mz0) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return Radarr2ViewKt.serverConfirmContent(this.serverAction, scopeReceiver, composer, intValue);
    }
}
