/*
 * Supplies button content for a server confirmation dialog: the stored ServerConfirmAction is
 * passed, with the RowScope, Composer and changed value from each invoke call, to
 * Lidarr2ViewKt.serverConfirmButtonContent.
 */
package com.solvonix.nzb360.lidarr2;

import unnamed.Composer;
import unnamed.Function3Type;
import unnamed.RowScope;

public final class ServerConfirmFunction implements Function3Type {
    public final ServerConfirmAction action;

    public ServerConfirmFunction(ServerConfirmAction a) {
        action = a;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        RowScope $this$ServerConfirmDialog = (RowScope)p1;
        Composer $composer = (Composer)p2;
        int changed = (Integer) p3;
        return Lidarr2ViewKt.serverConfirmButtonContent(action, $this$ServerConfirmDialog, $composer, changed);
    }
}
