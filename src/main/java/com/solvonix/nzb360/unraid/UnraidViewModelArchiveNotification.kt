/*
 * Archives a single notification by id through the view model's Unraid API. On success it
 * refreshes notification info, and on failure it shows an error message, with its own wording for
 * an unauthorized response.
 */
package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result

class UnraidViewModelArchiveNotification(private val viewModel: UnraidViewModel, private val notificationId: String)
{
    suspend operator fun invoke()
    {
        when (val archiveNotificationsResult = viewModel.unraidApi.archiveNotification(notificationId)) {
            is Result.Success -> {
                // Unlike the bundle archive, this refresh leaves the notifications view open.
                viewModel.fetchNotificationInfo()
            }
            is Result.Error -> {
                when (archiveNotificationsResult.error) {
                    APIError.UNAUTHORIZED -> {
                        viewModel.showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key."))
                    }
                    else -> {
                        viewModel.showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Error archiving notification."))
                    }
                }
            }
        }
        // This is cleared on both paths, so a failed archive does not leave the mutation flag set.
        viewModel.setStateOnMain { it.copy(isSendingMutation = false) }
    }
}
