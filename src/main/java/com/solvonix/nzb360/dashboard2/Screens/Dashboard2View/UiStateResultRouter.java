/*
 * Carries one Result.Success and a route byte. On invoke it passes that success, with the incoming
 * state or card, to one of eight updaters. Ids 0, 1 and anything outside 0 to 6 expect a
 * Contract.UIState, while ids 2 to 6 each expect a specific card type.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.helpers.Result;

import unnamed.ch2;

public final class UiStateResultRouter implements ch2 {
    public final byte routeId;
    /**
     * The same success object is reused on every invoke, so repeated calls apply the same result.
     */
    public final Result.Success success;

    public UiStateResultRouter(Result.Success success, byte routeId) {
        this.routeId = routeId;
        this.success = success;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.routeId) {
            case 0:
                return Dashboard2ViewModel$getKeywordsFromQuery$1.updateStateWithResult(this.success, (Contract.UIState) obj);
            case 1:
                return Dashboard2ViewModel$loadActiveFeatureBounties$2.updateStateWithResult(this.success, (Contract.UIState) obj);
            case 2:
                return Dashboard2ViewModel$loadDockerContainers$3.updateCardWithResult(this.success, (DashboardCardData.DockerContainers) obj);
            case 3:
                return Dashboard2ViewModel$loadPopularMusic$2.updateCardWithResult(this.success, (DashboardCardData.PopularMusic) obj);
            case 4:
                return Dashboard2ViewModel$loadRecommendedFromRadarr$3.updateCardWithResult(this.success, (DashboardCardData.BaseTMDBCard) obj);
            case 5:
                return Dashboard2ViewModel$loadUnraidNotifications$3.updateCardWithResult(this.success, (DashboardCardData.UnraidNotifications) obj);
            case 6:
                return Dashboard2ViewModel$loadUnraidSummary$3.updateCardWithResult(this.success, (DashboardCardData.UnraidSummary) obj);
            // Ids 7 and above, and all negative ids, reach the performMultiSearch updater.
            default:
                return Dashboard2ViewModel$performMultiSearch$2.updateStateWithResult(this.success, (Contract.UIState) obj);
        }
    }
}
