/*
 * Archives a group of notifications by id through the view model's Unraid API and feeds the
 * outcome back into the view model. On success it reloads notification info and hides the
 * notifications view. On failure it shows an error message, with its own wording for an
 * unauthorized response.
 */
package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result

class UnraidViewModelArchiveBundleOfNotification(private val viewModel: UnraidViewModel, private val notificationIds: List<String>)
{
    suspend operator fun invoke()
    {
        when (val archiveNotificationsResult = viewModel.unraidApi.archiveBundleOfNotification(notificationIds)) {
            is Result.Success -> {
                viewModel.fetchNotificationInfo()
                viewModel.setStateOnMain { it.copy(showNotifications = false) }
            }
            is Result.Error -> {
                when (archiveNotificationsResult.error) {
                    APIError.UNAUTHORIZED -> {
                        viewModel.showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key."))
                    }
                    else -> {
                        viewModel.showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Error archiving notifications."))
                    }
                }
            }
        }
        // This runs after both outcomes, so the mutation flag is cleared even when archiving
        // fails.
        viewModel.setStateOnMain { it.copy(isSendingMutation = false) }
    }
}
