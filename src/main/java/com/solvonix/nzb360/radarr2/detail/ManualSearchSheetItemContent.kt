package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.solvonix.nzb360.radarr2.api.Radarr2Release
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseRow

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
) : @Composable (LazyItemScope, Int) -> Unit {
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

/**
 * One release of the movie's manual search, drawn as the shared release row in Radarr's colour:
 * tapping toggles the details, the grab button runs onReject (which holds a rejected release back
 * for confirmation), a grabbed release opens the downloader and the info button the release page.
 */
@Composable
private fun ReleaseRow(
    release: Radarr2Release,
    isGrabbing: Boolean,
    isGrabbed: Boolean,
    isExpanded: Boolean,
    onExpandToggle: () -> Unit,
    onReject: () -> Unit,
    onOpenInDownloader: () -> Unit,
    onOpenOnWeb: () -> Unit,
) {
    ArrReleaseRow(
        release = release.toArrReleaseUi(),
        accentColor = NColor.radarrColor,
        isGrabbing = isGrabbing,
        isGrabbed = isGrabbed,
        isExpanded = isExpanded,
        onClick = onExpandToggle,
        onGrab = onReject,
        onGrabbedClick = { onOpenInDownloader() },
        onInfoClick = onOpenOnWeb,
    )
}

private fun manualSearchSheetExpandedGuid(expandedGuidDelegate: MutableState<String?>): String? =
    expandedGuidDelegate.value

// Expanding a release collapses whichever was expanded; tapping the expanded one collapses it.
private fun ExpandReleaseAction(release: Radarr2Release, expandedGuidDelegate: MutableState<String?>): () -> Unit = {
    expandedGuidDelegate.value = if (expandedGuidDelegate.value == release.guid) null else release.guid
}

// A rejected release waits in pendingRejectedReleaseDelegate for confirmation; others are grabbed.
private fun RejectReleaseAction(
    release: Radarr2Release,
    eventSender: (Radarr2MovieDetailContract.Event) -> Unit,
    pendingRejectedReleaseDelegate: MutableState<Radarr2Release?>,
): () -> Unit = ReleaseGrabAction(release, eventSender, pendingRejectedReleaseDelegate)

private fun OpenDownloaderAction(onOpenDownloader: (Radarr2Release) -> Unit, release: Radarr2Release): () -> Unit =
    { onOpenDownloader(release) }

private fun OpenWebReleaseAction(release: Radarr2Release, onOpenWebRelease: (Radarr2Release) -> Unit): () -> Unit =
    { onOpenWebRelease(release) }
