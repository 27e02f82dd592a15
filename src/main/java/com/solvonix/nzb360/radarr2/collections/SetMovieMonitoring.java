/*
 * Kotlin Function1 holding one monitored flag; invoking it with the collections UI state returns
 * withMonitoringState's result for that flag and state.
 */
package com.solvonix.nzb360.radarr2.collections;

import kotlin.jvm.functions.Function1;

public final class SetMovieMonitoring implements Function1 {
    public final boolean monitored;

    public SetMovieMonitoring(boolean monitored) {
        this.monitored = monitored;
    }

    @Override
    public final Object invoke(Object p0) {
        return Radarr2CollectionsStates.withMonitoringState(monitored, (Radarr2CollectionsContract.UIState) p0);
    }
}
