/*
 * Binds a Result.Success and a long interval. On invoke it hands both, with the incoming card, to
 * the loadUnraidNetwork updater and returns what that updater returns. The argument must be an
 * UnraidNetwork, or the cast throws.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.helpers.Result;

import unnamed.ch2;

public final class UnraidNetworkLambda implements ch2 {
    public final long interval;
    public final Result.Success success;

    public UnraidNetworkLambda(Result.Success success, long interval) {
        this.success = success;
        this.interval = interval;
    }

    @Override
    public final Object invoke(Object obj) {
        return Dashboard2ViewModel$loadUnraidNetwork$3.updateCardWithResult(this.success, this.interval, (DashboardCardData.UnraidNetwork) obj);
    }
}
