package com.solvonix.nzb360.radarr2.detail

import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.radarr2.api.Radarr2Release

/**
 * Invoked when the user selects this release for grab. Rejected releases are stored as the
 * pending rejected release; otherwise a grab event is sent.
 */
internal class ReleaseGrabAction(
    private val release: Radarr2Release,
    private val eventSender: (Radarr2MovieDetailContract.Event) -> Unit,
    private val pendingRejectedReleaseDelegate: MutableState<Radarr2Release?>,
) : () -> Unit {
    override fun invoke() {
        // Rejected releases send no event from here. They are only stored in the pending slot.
        if (release.rejected) {
            pendingRejectedReleaseDelegate.value = release
        } else {
            eventSender(Radarr2MovieDetailContract.Event.GrabRelease(release))
        }
    }
}
