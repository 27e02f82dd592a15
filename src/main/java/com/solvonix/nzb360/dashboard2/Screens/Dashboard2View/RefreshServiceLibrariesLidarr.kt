/*
 * Runs a ServiceLibraries refresh for Lidarr on the current tab, then clears
 * isRefreshingLidarrLibrary.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard.DashboardView

class RefreshServiceLibrariesLidarr(
    private val model: Dashboard2ViewModel,
) {

    suspend operator fun invoke() {
        model.refreshEverythingOnCurrentTab(
            type = Dashboard2ViewModel.RefreshType.ServiceLibraries,
            data = DashboardView.ServiceData.Lidarr
        )
        // Cleared only after refreshEverythingOnCurrentTab returns; if that call throws, the flag
        // stays set.
        model.setState {
            copy(isRefreshingLidarrLibrary = false)
        }
    }
}
