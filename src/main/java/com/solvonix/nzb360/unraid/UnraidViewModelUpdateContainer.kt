/*
 * Starts an update of one Docker container on the caller's scope and waits up to two seconds for
 * it to report an error. It then shows a success or error notification and clears the sending
 * flag; on success it also calls fetchDockerInfo.
 */
package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun UnraidViewModel.updateContainerOnScope(scope: CoroutineScope, containerId: String) {
    // The call is launched in the caller's scope, not inside the timeout block, so the update
    // keeps running after the wait below gives up.
    val result = scope.async(Dispatchers.IO) {
        unraidApi.updateDockerContainer(containerId = containerId)
    }
    var errorMessage: APIError? = null
    // Only wait two seconds for the update call to report an error; a slower call counts as started.
    withTimeoutOrNull(2000) {
        errorMessage = result.awaitMutationError()
    }
    // A null here covers both a call that reported no error and a wait that timed out.
    if(errorMessage == null){
        showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Updating container..."))
        fetchDockerInfo()
    }else{
        when(errorMessage){
            APIError.UNAUTHORIZED -> showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key."))
            else -> showNotificationOnMain(Nzb360NotificationItem.showErrorMessage("Error updating container."))
        }

    }

    // This runs on every path, so isSendingMutation is cleared after success, failure or timeout.
    setStateOnMain { resetUiState() }
}

private fun Contract.UIState.resetUiState(): Contract.UIState {
    return this.copy(
        isSendingMutation = false
    )
}
