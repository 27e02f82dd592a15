package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun UnraidViewModel.refreshDockerDigests(scope: CoroutineScope) {
    // This is launched in the passed scope rather than as a child of this call, so it can outlive
    // the two-second wait.
    val mutationDeferred = scope.async(Dispatchers.IO) {
        unraidApi.refreshDockerDigests()
    }
    var earlyError: APIError? = null

    // Wait briefly so a quick failure can be reported; a slower refresh keeps running in the background.
    withTimeoutOrNull(2000) {
        // When the timeout fires, only this await is cancelled. The deferred belongs to the passed
        // scope and keeps running.
        val res = mutationDeferred.await()
        if (res is Result.Error) earlyError = res.error
    }

    // This stays null both when the refresh succeeded within two seconds and when it is still
    // running after the timeout, so both cases report "Checking...".
    if (earlyError != null) {
        val errorMessage = if (earlyError == APIError.UNAUTHORIZED) {
            Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key.")
        } else Nzb360NotificationItem.showErrorMessage("Error checking containers for updates.")
        showNotificationOnMain(errorMessage)
    }
    else {
        showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Checking containers for updates..."))
        // After a timeout this may fetch before the refresh has finished.
        fetchDockerInfo()
    }

    // The flag is cleared on every path, even while the mutation is still running in the
    // background.
    setStateOnMain { it.copy(isActionRunning = false) }
}

internal suspend fun UnraidViewModel.restartDocker(containerId: String) {
    when (val result = unraidApi.restartDocker(containerId)) {
        is Result.Success -> {
            showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Restarted container..."))
            fetchDockerInfo()
        }
        is Result.Error -> {
            val errorMessage = if (result.error == APIError.UNAUTHORIZED) {
                Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key.")
            } else Nzb360NotificationItem.showErrorMessage("Error restarting container.")
            showNotificationOnMain(errorMessage)
        }
    }
    setStateOnMain { it.copy(isActionRunning = false) }
}

internal suspend fun UnraidViewModel.runParityCheck(writeCorrections: Boolean) {
    when (val result = unraidApi.startParityCheck(writeCorrections)) {
        is Result.Success -> {
            showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Started parity check..."))
            fetchParityHistoryInfo()
        }
        is Result.Error -> {
            val errorMessage = if (result.error == APIError.UNAUTHORIZED) {
                Nzb360NotificationItem.showErrorMessage("Unauthorized, check API key.")
            } else Nzb360NotificationItem.showErrorMessage("Error running parity check.")
            showNotificationOnMain(errorMessage)
        }
    }
    setStateOnMain { it.copy(isActionRunning = false) }
}
