/*
 * Asks the Unraid API to stop one virtual machine, then reports the outcome as a notification and
 * refreshes the VM info only on success.
 */
package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result

internal suspend fun UnraidViewModel.stopVirtualMachine(vmId: String) {
    val result = unraidApi.setVMState(false, vmId)
    when (result) {
        is Result.Success -> {
            showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Stopped VM..."))
            fetchVMInfo()
        }
        is Result.Error -> {
            when (result.error) {
                APIError.UNAUTHORIZED -> showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key."))
                else -> showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Error stopping VM."))
            }
        }
    }
    // The sending flag is cleared after either result, so the UI leaves its busy state whether the
    // stop worked or not.
    setStateOnMain { it.copy(isSendingMutation = false) }
}
