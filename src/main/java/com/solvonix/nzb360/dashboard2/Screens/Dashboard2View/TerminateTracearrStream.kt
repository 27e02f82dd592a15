/*
 * Asks the Tracearr API to end a stream by id with a reason, then reports the result to the parent
 * as a toast.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.tracearr.api.TracearrAPI

class TerminateTracearrStream(
    private val streamId: String,
    private val reason: String,
    private val model: Dashboard2ViewModel,
) {

    suspend operator fun invoke() {
        val response = TracearrAPI.terminateStream(streamId, reason)
        if (response.isSuccessful) {
            // The server's message is preferred; a missing body or a null message falls back to
            // the default text.
            model.sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent(response.body()?.message ?: "Stream terminated successfully"))
        } else {
            model.sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent("Failed to terminate stream"))
        }
    }
}
