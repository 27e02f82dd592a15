package com.solvonix.nzb360.radarr2.detail

import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.radarr2.api.Radarr2Release

/** Toggles the expanded-GUID slot for this release: collapse when it's already the expanded
 *  one, otherwise expand it (collapsing whichever release was previously expanded). */
internal class ReleaseExpandToggleAction(
    private val release: Radarr2Release,
    private val expandedGuidDelegate: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Holding a single GUID means at most one release is expanded. Tapping the expanded one
        // again clears it to null.
        expandedGuidDelegate.value =
            if (expandedGuidDelegate.value == release.guid) null else release.guid
    }
}
