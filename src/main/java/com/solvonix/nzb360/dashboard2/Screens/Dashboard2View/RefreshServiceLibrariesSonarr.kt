/*
 * Runs a ServiceLibraries refresh for Sonarr on the current tab, then clears
 * isRefreshingSonarrLibrary.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard.DashboardView

class RefreshServiceLibrariesSonarr(
    private val model: Dashboard2ViewModel,
) {

    suspend operator fun invoke() {
        model.refreshEverythingOnCurrentTab(
            type = Dashboard2ViewModel.RefreshType.ServiceLibraries,
            data = DashboardView.ServiceData.Sonarr
        )
        // Cleared only after refreshEverythingOnCurrentTab returns; if that call throws, the flag
        // stays set.
        model.setState {
            copy(isRefreshingSonarrLibrary = false)
        }
    }
}
