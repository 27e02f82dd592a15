package com.solvonix.nzb360.lidarr2.manualimport

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] on the IO dispatcher in the view model's scope. A failure it throws (other than
 * cancellation) ends the submit spinner and shows the error instead of crashing the screen.
 */
internal fun Lidarr2ManualImportViewModel.tryLaunch(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            setStateOnMain {
                copy(
                    importSubmitting = false,
                    errorMessage = Nzb360NotificationItem.showErrorMessage("Failed to start import:\n\n$e"),
                )
            }
        }
    }
