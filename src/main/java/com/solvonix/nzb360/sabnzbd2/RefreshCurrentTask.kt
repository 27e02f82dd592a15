/*
 * Reloads the data for whichever tab the view state currently shows; every tab refreshes the queue
 * first and then its own data.
 */
package com.solvonix.nzb360.sabnzbd2

/** Refresh whatever tab/page the user is on. */
internal class RefreshCurrentTask(
    private val model: Sabnzbd2ViewModel,
    private val showSpinner: Boolean,
) {
    suspend fun run() {
        when (model.viewState.value.tab) {
            SabTab.QUEUE -> {
                // The tab spinner is turned on only when asked, but is always turned off after
                // loading.
                if (showSpinner) model.setState { it.copy(queueLoading = true) }
                model.refreshQueue(showLoading = true)
                model.refreshPostProcessing()
                model.setState { it.copy(queueLoading = false) }
            }
            SabTab.HISTORY -> {
                if (showSpinner) model.setState { it.copy(historyLoading = true) }
                model.refreshQueue(showLoading = true)
                model.refreshHistory(showLoading = true)
                model.setState { it.copy(historyLoading = false) }
            }
            // The server tab sets no loading flag of its own.
            SabTab.SERVER -> {
                model.refreshQueue(showLoading = true)
                model.refreshServer()
            }
        }
    }
}
