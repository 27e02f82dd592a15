/*
 * Loads the data a newly selected tab needs; the queue tab needs none.
 */
package com.solvonix.nzb360.sabnzbd2

internal class SelectTabRunner(
    private val tab: SabTab,
    private val viewModel: Sabnzbd2ViewModel,
) {
    suspend fun execute() {
        when (tab) {
            SabTab.QUEUE -> {}
            SabTab.HISTORY -> {
                val empty = viewModel.viewState.value.history == null
                // fresh is false while no history is loaded, and true once one exists.
                viewModel.refreshHistory(fresh = !empty)
            }
            SabTab.SERVER -> viewModel.refreshServer()
        }
    }
}
