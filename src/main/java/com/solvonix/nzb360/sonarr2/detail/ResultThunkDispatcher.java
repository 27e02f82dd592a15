/*
 * Builds an effect from a captured Result each time it is invoked with no arguments. Kind 0 makes
 * a monitor effect, and any other kind makes a series-search effect. Holding the result lets the
 * effect be created after the request that produced it has finished.
 */
package com.solvonix.nzb360.sonarr2.detail;

import com.solvonix.nzb360.helpers.Result;

import kotlin.jvm.functions.Function0;

/** Effect factory over a captured {@link Result}; {@code kind} selects the factory. */
public final class ResultThunkDispatcher implements Function0 {
    public final byte kind;
    public final Result result;

    public ResultThunkDispatcher(Result result, byte kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch ((int) this.kind) {
            case 0:
                return SeriesDetailStateReducers.toMonitorEffect((Result) this.result);
            default:
                return Sonarr2SeriesDetailViewModelSearchSeriesKt.createSearchEffect((Result) this.result);
        }
    }
}
