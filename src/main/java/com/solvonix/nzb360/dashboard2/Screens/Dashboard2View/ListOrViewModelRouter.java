/*
 * Routes one invoke call to one of two updaters, passing along a target object captured at
 * construction. Route 0 treats target as a List and hands it, with the incoming
 * AllRecentlyDownloadedCard, to updateCardWithItems. Every other id treats target as a
 * Dashboard2ViewModel and converts an Overseerr Request.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.overseerr.api.Request;

import java.util.List;

import unnamed.ch2;

public final class ListOrViewModelRouter implements ch2 {
    public final byte routeId;
    public final Object target;

    public ListOrViewModelRouter(Object target, byte routeId) {
        this.routeId = routeId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.routeId) {
            case 0:
                return Dashboard2ViewModel$loadAllRecentlyDownloaded$3.updateCardWithItems((List) this.target, (DashboardCardData.AllRecentlyDownloadedCard) obj);
            // Any nonzero id takes this branch, so a target that is not a Dashboard2ViewModel
            // fails the cast here rather than at construction.
            default:
                Dashboard2ViewModel viewModel = (Dashboard2ViewModel) this.target;
                Request it = (Request) obj;
                return Dashboard2ViewModel$loadOverseerrRequests$3.convertRequest(viewModel, it);
        }
    }
}
