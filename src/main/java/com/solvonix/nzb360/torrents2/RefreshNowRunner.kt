/*
 * Refreshes torrents, plus server data on the SERVER screen; the spinner is set only when asked
 * but is cleared after the refreshes in both cases.
 */
package com.solvonix.nzb360.torrents2

import com.solvonix.nzb360.torrents2.Torrents2Contract.UIState

private class RefreshNowRunner(private val showSpinner: Boolean, private val model: Torrents2ViewModel) {
    suspend fun run() {
        if (showSpinner) model.setState { it.copy(showSpinner = true) }
        model.refreshTorrents(manual = true)
        if ((model.viewState.value as UIState).screen == TorScreen.SERVER) model.refreshServer()
        model.setState { it.copy(showSpinner = false) }
    }
}
