/*
 * Refreshes the data behind whichever tab the view state shows when execute starts, always
 * reloading the queue first with fresh = true. The queue tab then reloads post-processing and
 * drives isRefresherShowing. The history tab reloads history and drives
 * isRefresherActuallyRefreshing. The server tab reloads server data and touches neither flag.
 */
package com.solvonix.nzb360.sabnzbd2

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract.UIState

internal class RefreshCurrentRunner(
    private val viewModel: Sabnzbd2ViewModel,
    private val showSpinner: Boolean,
) {
    suspend fun execute() {
        // The tab is read once, so switching tabs during the suspend calls does not redirect this
        // run.
        when (viewModel.viewState.value.tab) {
            SabTab.QUEUE -> {
                if (showSpinner) viewModel.setState { showSpinnerState(it) }
                viewModel.refreshQueue(fresh = true)
                viewModel.refreshPostProcessing()
                // Cleared even when showSpinner is false, so a flag set elsewhere is reset too.
                viewModel.setState { hideSpinnerState(it) }
            }
            SabTab.HISTORY -> {
                if (showSpinner) viewModel.setState { showRefreshFlagState(it) }
                viewModel.refreshQueue(fresh = true)
                viewModel.refreshHistory(fresh = true)
                // Same unconditional clear as the queue branch, but for the history flag.
                viewModel.setState { hideRefreshFlagState(it) }
            }
            SabTab.SERVER -> {
                viewModel.refreshQueue(fresh = true)
                viewModel.refreshServer()
            }
        }
    }

    companion object {
        fun showSpinnerState(state: UIState): UIState = state.copy(isRefresherShowing = true)
        fun hideSpinnerState(state: UIState): UIState = state.copy(isRefresherShowing = false)
        fun showRefreshFlagState(state: UIState): UIState = state.copy(isRefresherActuallyRefreshing = true)
        fun hideRefreshFlagState(state: UIState): UIState = state.copy(isRefresherActuallyRefreshing = false)
    }
}
