/*
 * Asks the Unraid server, through the view model's API, to reboot one VM by id. Success shows a
 * confirmation and then refreshes VM info. Failure shows an error message, with its own wording
 * for an unauthorized response. The mutation flag is cleared in both cases.
 */
package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result

class UnraidViewModelRebootVM(private val viewModel: UnraidViewModel, private val vmId: String)
{
    suspend operator fun invoke()
    {
        when (val rebootResult = viewModel.unraidApi.rebootVM(vmId)) {
            is Result.Success -> {

                // The confirmation is posted before the VM info refresh is started.
                viewModel.showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Rebooted VM..."))
                viewModel.fetchVMInfo()
            }
            is Result.Error -> {
                // Only UNAUTHORIZED gets its own message; every other APIError gets the generic
                // reboot error.
                when (rebootResult.error) {
                    APIError.UNAUTHORIZED -> {
                        viewModel.showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key."))
                    }
                    else -> {
                        viewModel.showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Error rebooting VM."))
                    }
                }
            }
        }
        viewModel.setStateOnMain { it.copy(isSendingMutation = false) }
    }
}
