package com.solvonix.nzb360.tracearr;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state, so one instance can be shared and reused across calls.
 */
public final class TracearrSyncStarter implements Function0 {
    @Override
    public final Object invoke() {
        return TracearrWatchedTracker$launchSync$1.supply();
    }
}
