/*
 * Asks the Unraid API to start the VM with the given id, notifies the user of the result, and
 * reloads VM info only on success. The in-progress flag is cleared afterwards on both paths.
 */
package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result

internal suspend fun UnraidViewModel.runStartVM(vmId: String) {
    when (val result = unraidApi.setVMState(true, vmId)) {
        is Result.Success -> {
            showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Started VM..."))
            // Refreshes the VM list so the started VM's state appears.
            fetchVMInfo()
        }
        is Result.Error -> {
            when (result.error) {
                // An unauthorized error names the API key as the cause; every other error gets a
                // generic message.
                APIError.UNAUTHORIZED -> showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key."))
                else -> showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Error starting VM."))
            }
        }
    }
    // The action has finished, so the in-progress flag is cleared again
    setStateOnMain { copy(isSendingMutation = false) }
}
