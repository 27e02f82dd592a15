/*
 * A zero-argument function whose invoke returns whatever
 * TracearrWatchedTracker$launchSync$1.supply() produces, holding no state of its own.
 */
package com.solvonix.nzb360.tracearr;

import unnamed.ZeroArgFunction;

public final class TracearrSyncStarter implements ZeroArgFunction {
    @Override
    public final Object invoke() {
        return TracearrWatchedTracker$launchSync$1.supply();
    }
}
