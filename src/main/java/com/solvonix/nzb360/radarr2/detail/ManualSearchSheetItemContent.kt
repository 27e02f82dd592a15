package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.solvonix.nzb360.radarr2.api.Radarr2Release

/**
 * Renders the release at a given index, which must be within items.
 */
class ManualSearchSheetItemContent(
    private val items: List<Radarr2Release>,
    private val uiState: Radarr2MovieDetailContract.UiState,
    private val expandedGuidDelegate: MutableState<String?>,
    private val eventSender: (Radarr2MovieDetailContract.Event) -> Unit,
    private val onOpenDownloader: (Radarr2Release) -> Unit,
    private val onOpenWebRelease: (Radarr2Release) -> Unit,
    private val pendingRejectedReleaseDelegate: MutableState<Radarr2Release?>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val release = items[index]
        // Expanded and grabbing each hold a single guid, so only one row matches at a time;
        // grabbed rows come from a set.
        ReleaseRow(
            release = release,
            isGrabbing = uiState.grabbingGuid == release.guid,
            isGrabbed = release.guid in uiState.grabbedGuids,
            isExpanded = manualSearchSheetExpandedGuid(expandedGuidDelegate) == release.guid,
            onExpandToggle = remember(expandedGuidDelegate, release) { ExpandReleaseAction(release, expandedGuidDelegate) },
            onReject = remember(release, eventSender) { RejectReleaseAction(release, eventSender, pendingRejectedReleaseDelegate) },
            onOpenInDownloader = remember(onOpenDownloader, release) { OpenDownloaderAction(onOpenDownloader, release) },
            onOpenOnWeb = remember(release, onOpenWebRelease) { OpenWebReleaseAction(release, onOpenWebRelease) },
        )
    }
}
