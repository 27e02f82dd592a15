/*
 * A no-argument callback that forwards only the release's protocol, not the release itself, to the
 * downloader opener it was given.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.radarr2.api.Radarr2Release

/** Open the downloader for this release's protocol. */
internal class ReleaseDownloaderAction(
    private val onOpenDownloader: (Radarr2ReleaseProtocol) -> Unit,
    private val release: Radarr2Release,
) : () -> Unit {
    override fun invoke() {
        onOpenDownloader(
            release.protocol
        )
    }
}
