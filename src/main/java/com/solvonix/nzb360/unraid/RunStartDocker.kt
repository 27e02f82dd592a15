/*
 * Asks the Unraid API to start the container with the given id and shows a success or error
 * notification. On success it reloads Docker info. It then clears the in-progress flag on either
 * path.
 */
package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result

internal suspend fun UnraidViewModel.runStartDocker(containerId: String) {
    when (val result = unraidApi.setDockerState(true, containerId)) {
        is Result.Success -> {
            showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Started container..."))
            // Reloads only after success, so the container list shows the new state.
            fetchDockerInfo()
        }
        is Result.Error -> {
            when (result.error) {
                // An unauthorized error is told apart so the user is sent to the API key; other
                // errors share one message.
                APIError.UNAUTHORIZED -> showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key."))
                else -> showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Error starting container."))
            }
        }
    }
    // The action has finished, so the in-progress flag is cleared again
    setStateOnMain { copy(isSendingMutation = false) }
}
