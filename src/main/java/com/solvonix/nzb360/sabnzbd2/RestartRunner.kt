/*
 * Asks the client to restart, reports the result, then clears isRestarting and reloads queue and
 * server data.
 */
package com.solvonix.nzb360.sabnzbd2

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract.Effect
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract.UIState

import kotlinx.coroutines.delay

internal class RestartRunner(private val viewModel: Sabnzbd2ViewModel) {
    suspend fun execute() {
        val ok = viewModel.client.restart()
        viewModel.setEffect(restartResultEffect(ok, viewModel))
        // Only a successful restart waits 8 seconds before refreshing; a failed one refreshes at
        // once.
        if (ok) delay(8_000L)
        viewModel.setState { clearRestartState(it) }
        viewModel.refreshQueue(fresh = true)
        viewModel.refreshServer()
    }

    companion object {
        /**
         * ok = false gives an error-styled message, e.g. "Couldn't restart" followed by the name.
         */
        fun restartResultEffect(ok: Boolean, viewModel: Sabnzbd2ViewModel): Effect =
            Effect.ShowMessage(
                if (ok) "Restarting ${viewModel.name}…"
                else "Couldn't restart ${viewModel.name}",
                isError = !ok
            )

        fun clearRestartState(state: UIState): UIState = state.copy(isRestarting = false)
    }
}
