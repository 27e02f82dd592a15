/*
 * Starts an update of all Docker containers on the IO dispatcher and waits up to two seconds for a
 * failure, then shows an error notification or refreshes the Docker info. The shared Ref carries
 * any error out of the timed block, because a timeout discards that block's own result.
 */
package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref

internal suspend fun UnraidViewModel.updateAllContainersAction() {
    coroutineScope {
        val mutationDeferred = async(Dispatchers.IO) {
            unraidApi.updateAllDockerContainers()
        }

        // Only waits briefly for an early failure; a long-running update keeps going in the background.
        val earlyError = Ref.ObjectRef<APIError?>()
        // A timeout leaves earlyError null, so an update still running after 2000 ms is treated
        // like success and triggers a refresh.
        withTimeoutOrNull(2000L) {
            awaitMutationError(mutationDeferred, earlyError)
        }

        val error = earlyError.element
        if (error != null) {
            when (error) {
                APIError.UNAUTHORIZED -> showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key."))
                else -> showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Error updating containers."))
            }
        } else {
            fetchDockerInfo()
        }
        setStateOnMain { it.copy(isSendingMutation = false) }
    }
}
