package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.radarr2.api.Radarr2Release

/** Open the release's info page when it has one. */
internal class ReleaseInfoUrlAction(
    private val release: Radarr2Release,
    private val onOpenWebRelease: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val url =
            release.infoUrl
        // For a release without an info URL, this action does nothing.
        if (url != null) onOpenWebRelease(url)
    }
}
