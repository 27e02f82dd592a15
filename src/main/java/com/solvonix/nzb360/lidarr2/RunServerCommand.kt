package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API

/**
 * Runs a named Lidarr server command, clears the caller's busy flag and reports the
 * outcome as a message.
 */
internal class RunServerCommand(
    private val name: String,
    private val model: Lidarr2ViewModel,
    private val busy: (Contract.UIState, Boolean) -> Contract.UIState,
    private val successMessage: String,
    private val failureMessage: String,
) {
    suspend operator fun invoke() {
        val result = Lidarr2API.executeCommand(name)
        // The busy flag is cleared after both success and failure, before the message is shown;
        // errors append a retry hint to failureMessage.
        model.setStateOnMain { busy(it, false) }
        model.setEffect {
            when (result) {
                is Result.Success -> Contract.Effect.ShowMessage(successMessage)
                is Result.Error -> Contract.Effect.ShowMessage("$failureMessage. Try again.")
            }
        }
    }
}
