/*
 * Re-enters the server confirmation composition. An action, two Function0Type callbacks and flags
 * are captured, and invoke passes them, with the Composer and changed value, to
 * Lidarr2ViewKt.recomposeServerConfirm.
 */
package com.solvonix.nzb360.lidarr2;

import unnamed.Composer;
import unnamed.DualArgFunction;
import unnamed.Function0Type;

public final class ServerConfirmDualFunction implements DualArgFunction {
    public final ServerConfirmAction action;
    /**
     * function0A and function0B share a type and are forwarded in this order, so swapping them at
     * construction swaps the slots recomposeServerConfirm receives them in.
     */
    public final Function0Type function0A;
    public final Function0Type function0B;
    public final int flags;

    public ServerConfirmDualFunction(ServerConfirmAction a, Function0Type f0a, Function0Type f0b, int flags) {
        action = a;
        this.function0A = f0a;
        this.function0B = f0b;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        int changed = (Integer) p2;
        return Lidarr2ViewKt.recomposeServerConfirm(action, function0A, function0B, flags, $composer, changed);
    }
}
