/*
 * Renders the Lidarr album detail screen from a UIState snapshot and reports every user action
 * back as a Lidarr2AlbumDetailContract.Event through onEvent, holding almost no state of its own.
 * The main screen shows a spinner or an error until an album exists, then a pull-to-refresh list
 * of cards: header, actions, about, runtime, tracks, history and links. The top bar, cover viewer
 * and notification are layered above that list inside one Box, while the dialogs and bottom sheets
 * sit outside it and open from flags and pending items in the state. The edition picker sorts the
 * album's releases and keeps a local draft of the "accept any release" flag, and the row and label
 * helpers build the short text shown for each edition.
 */
package com.solvonix.nzb360.lidarr2.detail

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.ExpandableTextView
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.arr.ArrEmptyState
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryMarkFailedDialog
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySheet
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySummaryCard
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseSearchSheet
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseUi
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2AlbumRelease
import com.solvonix.nzb360.lidarr2.api.Lidarr2Link
import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem
import com.solvonix.nzb360.lidarr2.api.Lidarr2TrackFile
import com.solvonix.nzb360.lidarr2.formatAlbumDuration
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportView
import com.solvonix.nzb360.lidarr2.toArrReleaseUi
import com.solvonix.nzb360.lidarr2.trackCountLabel
import com.solvonix.nzb360.radarr2.detail.Radarr2PosterViewerOverlay
import com.solvonix.nzb360.ui.theme.NzB360Typography
import java.util.Locale

/**
 * Stateless entry point for the screen: each visible element is chosen from uiState, and each
 * action becomes an Event, a host callback or, for manual import, a started activity. The
 * callbacks with defaults do nothing unless the host supplies them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Lidarr2AlbumDetailScreen(
    uiState: Lidarr2AlbumDetailContract.UIState,
    onEvent: (Lidarr2AlbumDetailContract.Event) -> Unit,
    onBack: () -> Unit,
    onArtistClick: (Int) -> Unit,
    onOpenUrl: (String) -> Unit = {},
    onCopyToClipboard: (String?) -> Unit = {},
    onCoverViewerOpenChanged: (Boolean) -> Unit = {},
    // Opens the side pane of the download client for a grabbed release's protocol (usenet/torrent).
    onOpenProtocolPane: (String) -> Unit = {},
) {
    val album = uiState.album
    val context = LocalContext.current
    // Bounds of the tapped cover, used by the poster viewer overlay.
    var coverBounds by remember { mutableStateOf<Rect?>(null) }

    // Keyed on the flag, so the host is told the initial value on first composition and again on
    // every change, whichever event caused it.
    LaunchedEffect(uiState.isCoverViewerOpen) {
        onCoverViewerOpenChanged(uiState.isCoverViewerOpen)
    }

    Box(modifier = Modifier.fillMaxSize().background(NColor.bgColor)) {
        // The spinner and error screens appear only while no album has loaded; once an album
        // exists, a reload or a later error leaves the content in place.
        if (uiState.isLoading && album == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = getLidarrAccent())
            }
        } else if (uiState.errorMessage != null && album == null) {
            Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
                ArrEmptyState(0.dp, Icons.Outlined.ErrorOutline, "Couldn't load album", uiState.errorMessage)
            }
        } else if (album != null) {
            // The track rows are rebuilt only when tracks, track files or queue items change, not
            // on every recomposition.
            val trackUi = remember(uiState.tracks, uiState.trackFiles, uiState.queueItems) {
                buildAlbumTrackUi(uiState.tracks, uiState.trackFilesById, uiState.queueItems)
            }
            // The action bundle is kept across recompositions and rebuilt only when onEvent, the
            // clipboard callback or the context changes, since every lambda inside captures those.
            val actions = remember(onEvent, onCopyToClipboard, context) {
                AlbumTrackActions(
                    { trackId: Int -> onEvent(Lidarr2AlbumDetailContract.Event.ToggleTrackExpanded(trackId)) },
                    { onEvent(Lidarr2AlbumDetailContract.Event.SearchAlbum) },
                    { onEvent(Lidarr2AlbumDetailContract.Event.OpenReleaseSheet) },
                    { file: Lidarr2TrackFile -> onEvent(Lidarr2AlbumDetailContract.Event.RequestDeleteTrackFile(file)) },
                    { onEvent(Lidarr2AlbumDetailContract.Event.RequestDeleteAllFiles) },
                    { item: Lidarr2QueueItem -> onEvent(Lidarr2AlbumDetailContract.Event.RequestRemoveQueueItem(item)) },
                    { item: Lidarr2QueueItem? ->
                        val intent = Intent(context, Lidarr2ManualImportView::class.java)
                        // The extras are added only when the queue item and the field are both
                        // non-null; a null item opens manual import with no extras at all.
                        item?.downloadId?.let { intent.putExtra("downloadId", it) }
                        item?.downloadClient?.let { intent.putExtra("downloadClient", it) }
                        context.startActivity(intent)
                    },
                    onCopyToClipboard,
                )
            }
            // The refresh indicator is driven entirely by uiState.isRefreshing; pulling only sends
            // Refresh and the state must clear the flag.
            PullToRefreshBox(
                isRefreshing = uiState.isRefreshing,
                onRefresh = { onEvent(Lidarr2AlbumDetailContract.Event.Refresh) },
                modifier = Modifier.fillMaxSize(),
            ) {
                LazyColumn(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
                    item {
                        // On a cover tap the bounds are stored before OpenCoverViewer is sent, so
                        // they are already set when isCoverViewerOpen turns true and the overlay
                        // reads them.
                        AlbumVinylHeader(
                            album,
                            trackUi,
                            uiState.trackFiles,
                            { onArtistClick(album.artistId) },
                            { bounds ->
                                coverBounds = bounds
                                onEvent(Lidarr2AlbumDetailContract.Event.OpenCoverViewer)
                            },
                        )
                    }
                    item {
                        AlbumActionRow(
                            album,
                            trackUi,
                            uiState.searchState,
                            { onEvent(Lidarr2AlbumDetailContract.Event.ToggleMonitored) },
                            { onEvent(Lidarr2AlbumDetailContract.Event.ShowEditionPicker) },
                            { onEvent(Lidarr2AlbumDetailContract.Event.SearchAlbum) },
                            { onEvent(Lidarr2AlbumDetailContract.Event.OpenReleaseSheet) },
                        )
                    }
                    // Copied to a local so the null and blank check can smart-cast; a null, empty
                    // or whitespace-only overview adds no About card at all.
                    val overview = album.overview
                    if (overview != null && overview.isNotBlank()) {
                        item {
                            SectionCard("About") {
                                val accent = getLidarrAccent()
                                // Collapsed to four lines with a styled "more" and "less" toggle
                                // in the Lidarr accent.
                                ExpandableTextView(
                                    style = NzB360Typography.bodyMedium.copy(
                                        color = NColor.cardTextColorBright,
                                        lineHeight = 20.tdp,
                                    ),
                                    text = album.overview,
                                    collapsedMaxLine = 4,
                                    showMoreStyle = SpanStyle(color = accent, fontWeight = FontWeight.SemiBold),
                                    showLessStyle = SpanStyle(color = getLidarrAccent(), fontWeight = FontWeight.SemiBold),
                                    fontSize = 14.tdp,
                                )
                            }
                        }
                    }
                    item {
                        AlbumRuntimeCard(trackUi, album.sizeOnDisk)
                    }
                    item {
                        AlbumTracksCard(
                            album,
                            trackUi,
                            uiState.isLoading,
                            uiState.expandedTrackId,
                            uiState.isDeletingFiles,
                            actions,
                        )
                    }
                    item {
                        ArrHistorySummaryCard(
                            uiState.historyEntries,
                            getLidarrAccent(),
                            { onEvent(Lidarr2AlbumDetailContract.Event.OpenHistorySheet) },
                        )
                    }
                    // Because distinctBy keeps the first item per lowercased name, an album link
                    // named "MusicBrainz" is dropped in favour of the generated one; the generated
                    // link is not checked for blankness.
                    item {
                        // MusicBrainz first, then the album's own non-blank links, one per name.
                        val links = remember(album.links, album.foreignAlbumId) {
                            (listOf(Lidarr2Link(musicBrainzAlbumUrl(album.foreignAlbumId), "musicbrainz")) +
                                album.links.filter { it.url.isNotBlank() })
                                .distinctBy { it.name.lowercase() }
                        }
                        LinksCard(links, onOpenUrl)
                    }
                    // Bottom padding so the last card can scroll clear of the screen edge.
                    item {
                        Spacer(modifier = Modifier.height(32.dp))
                    }
                }
            }
        }

        // Drawn after the list inside the same Box, so the bar stays above the content; its delete
        // action only opens the delete dialog.
        DetailTopBar(onBack, "Delete Album") { onEvent(Lidarr2AlbumDetailContract.Event.ShowDeleteDialog) }

        // Shown only while both the flag is set and an album exists, using the album's cover URL
        // and the bounds saved at tap time.
        if (uiState.isCoverViewerOpen && album != null) {
            Radarr2PosterViewerOverlay(
                false,
                emptyList(),
                0,
                album.coverUrl,
                coverBounds,
            ) { onEvent(Lidarr2AlbumDetailContract.Event.CloseCoverViewer) }
        }

        // Pinned to the bottom of the Box; when the notification finishes it asks the state to
        // clear it.
        Nzb360Notification(
            Modifier.align(Alignment.BottomCenter),
            uiState.notificationItem,
            onFinished = { onEvent(Lidarr2AlbumDetailContract.Event.DismissNotification) },
        )
    }

    // Needs an album as well as the open flag, since the sheet reads the album's releases and
    // current settings.
    if (uiState.isEditionPickerOpen && album != null) {
        EditionPickerSheet(
            album,
            uiState.isSavingEdition,
            { onEvent(Lidarr2AlbumDetailContract.Event.DismissEditionPicker) },
            { releaseId, anyReleaseOk -> onEvent(Lidarr2AlbumDetailContract.Event.SelectEdition(releaseId, anyReleaseOk)) },
        )
    }

    // Both separators are stripped so Unix and Windows paths reduce to the file name, e.g.
    // "/music/a/01.flac" and "D:\\m\\01.flac" both give "01.flac"; a null path gives "this file".
    uiState.pendingDeleteTrackFile?.let { file ->
        val fileName = file.path?.substringAfterLast('/')?.substringAfterLast('\\') ?: "this file"
        ConfirmDialog(
            "Delete track file?",
            "This permanently deletes $fileName from disk.",
            "Delete",
            true,
            uiState.isDeletingFiles,
            { onEvent(Lidarr2AlbumDetailContract.Event.CancelDeleteTrackFile) },
            { onEvent(Lidarr2AlbumDetailContract.Event.ConfirmDeleteTrackFile) },
        )
    }

    // A blank queue title is shown as "this download" so the quoted text is never empty.
    uiState.pendingRemoveQueueItem?.let { item ->
        val title = item.title
        ConfirmDialog(
            "Remove from queue?",
            "This removes \"${if (title.isBlank()) "this download" else title}\" from the queue and the download client.",
            "Remove",
            true,
            uiState.isRemovingQueueItem,
            { onEvent(Lidarr2AlbumDetailContract.Event.CancelRemoveQueueItem) },
            { onEvent(Lidarr2AlbumDetailContract.Event.ConfirmRemoveQueueItem) },
        )
    }

    // The count in the message comes from trackFiles.size at the moment of composition.
    if (uiState.isDeleteAllFilesConfirmOpen) {
        ConfirmDialog(
            "Delete all track files?",
            "This permanently deletes all ${uiState.trackFiles.size} downloaded track files for this album.",
            "Delete",
            true,
            uiState.isDeletingFiles,
            { onEvent(Lidarr2AlbumDetailContract.Event.CancelDeleteAllFiles) },
            { onEvent(Lidarr2AlbumDetailContract.Event.ConfirmDeleteAllFiles) },
        )
    }

    // The dialog returns two choices, deleting files and adding an exclusion, which are passed
    // through unchanged in ConfirmDelete.
    if (uiState.isDeleteDialogOpen && album != null) {
        DeleteWithOptionsDialog(
            "Delete \"${album.title}\"?",
            "Delete album files",
            uiState.isDeleting,
            { onEvent(Lidarr2AlbumDetailContract.Event.DismissDeleteDialog) },
            { deleteFiles, addExclusion -> onEvent(Lidarr2AlbumDetailContract.Event.ConfirmDelete(deleteFiles, addExclusion)) },
        )
    }

    // The full history sheet; choosing an entry only requests the mark-failed confirmation handled
    // just below.
    if (uiState.isHistorySheetOpen) {
        ArrHistorySheet(
            uiState.historyEntries,
            getLidarrAccent(),
            { onEvent(Lidarr2AlbumDetailContract.Event.CloseHistorySheet) },
            { entry -> onEvent(Lidarr2AlbumDetailContract.Event.RequestMarkHistoryFailed(entry)) },
        )
    }

    // Confirming or cancelling is left to the state, which clears pendingMarkFailed to close the
    // dialog.
    uiState.pendingMarkFailed?.let { entry ->
        ArrHistoryMarkFailedDialog(
            entry,
            "Lidarr",
            uiState.isMarkingHistoryFailed,
            { onEvent(Lidarr2AlbumDetailContract.Event.ConfirmMarkHistoryFailed) },
            { onEvent(Lidarr2AlbumDetailContract.Event.CancelMarkHistoryFailed) },
        )
    }

    // Always composed, with visibility passed in as isReleaseSheetOpen; the releases are mapped to
    // ArrReleaseUi on each recomposition.
    ArrReleaseSearchSheet(
        uiState.isReleaseSheetOpen,
        getLidarrAccent(),
        uiState.isLoadingReleases,
        uiState.releases.map { it.toArrReleaseUi() },
        uiState.grabbingReleaseGuid,
        uiState.grabbedReleaseGuids,
        "lidarr_album_release",
        { onEvent(Lidarr2AlbumDetailContract.Event.CloseReleaseSheet) },
        { ui: ArrReleaseUi ->
            val release = uiState.releases.firstOrNull { it.guid == ui.guid }
            // The tapped UI row is matched back to the API release by guid; if none matches
            // anymore, the tap does nothing.
            if (release != null) {
                onEvent(Lidarr2AlbumDetailContract.Event.GrabRelease(release))
                // Runs after GrabRelease is sent and only when the release reports a protocol,
                // opening the matching download client pane.
                release.protocol?.let(onOpenProtocolPane)
            }
        },
        { ui: ArrReleaseUi -> ui.infoUrl?.let(onOpenUrl) },
        onCopyToClipboard,
    )
}

/**
 * Sheet for choosing which release (edition) of the album is monitored. Tapping a row saves that
 * edition at once with the current draft flag, and the Save button is needed only when the flag
 * alone changed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditionPickerSheet(
    album: Lidarr2Album,
    savingEdition: Boolean,
    onDismiss: () -> Unit,
    onSelect: (Int, Boolean) -> Unit,
) {
    // A local draft of the server's flag, reset only when the album id changes; toggling it sends
    // nothing until a row or Save is tapped.
    var anyReleaseOk by remember(album.id) { mutableStateOf(album.anyReleaseOk) }
    // Monitored edition first, then official releases, then most tracks.
    val releases = remember(album.releases) {
        // Example: monitored bootleg with 10 tracks, official with 14, official with 12 sorts as
        // 10, 14, 12, because true sorts before false, then "official" (any case) scores 0 against
        // 1 for other or null statuses, then more tracks first.
        album.releases.sortedWith(
            compareByDescending<Lidarr2AlbumRelease> { it.monitored }
                .thenBy { if (it.status.equals("official", ignoreCase = true)) 0 else 1 }
                .thenByDescending { it.trackCount },
        )
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = NColor.cardColor,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 24.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "Edition",
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = NzB360Typography.titleMedium,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // The count covers every release of the album.
                    Text(
                        "${releases.size} releases of this album \u00b7 the chosen one sets the track list",
                        color = NColor.cardTextColorBright,
                        style = NzB360Typography.bodySmall,
                    )
                }
                // The spinner shows while an edition save is in progress; row taps and Save are
                // disabled meanwhile.
                if (savingEdition) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = getLidarrAccent(),
                        strokeWidth = 2.dp,
                    )
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            // Tapping anywhere on the row flips the draft, and the switch sets it directly, so
            // both paths stay in sync through the same state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(getLidarrAccent().copy(alpha = 0.08f))
                    .clickable { anyReleaseOk = !anyReleaseOk }
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "Accept any release",
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        style = NzB360Typography.bodyMedium,
                    )
                    Text(
                        "Let Lidarr switch to whichever edition a download matches",
                        color = NColor.cardTextColorBright,
                        style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp),
                    )
                }
                Switch(
                    checked = anyReleaseOk,
                    onCheckedChange = { anyReleaseOk = it },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = getLidarrAccent(),
                    ),
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The height cap keeps a long release list scrollable inside the sheet, and keying by
            // id keeps rows stable when the order changes.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().heightIn(max = 460.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Rows are disabled while saving so a second edition cannot be sent before the
                // first one finishes.
                items(releases, key = { it.id }) { release ->
                    EditionRow(release, !savingEdition) { onSelect(release.id, anyReleaseOk) }
                }
            }
            // Read into a local so the null check smart-casts inside the button's click lambda.
            val monitoredRelease = album.monitoredRelease
            // Only a changed "accept any" flag needs an explicit save of the current edition.
            if (monitoredRelease != null && anyReleaseOk != album.anyReleaseOk) {
                Spacer(modifier = Modifier.height(12.dp))
                Button(
                    onClick = { onSelect(monitoredRelease.id, anyReleaseOk) },
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    enabled = !savingEdition,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = getLidarrAccent()),
                ) {
                    Text("Save", fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

/**
 * One release row: a check marker and accent colours when it is the monitored edition, a short
 * format and country title, a details line, and a status pill for non-official releases.
 */
@Composable
private fun EditionRow(release: Lidarr2AlbumRelease, enabled: Boolean, onClick: () -> Unit) {
    val rowColor = if (release.monitored) {
        getLidarrAccent().copy(alpha = 0.16f)
    } else {
        NColor.cardColorBright.copy(alpha = 0.4f)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(rowColor)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(22.dp)
                .clip(CircleShape)
                .background(if (release.monitored) getLidarrAccent() else Color.White.copy(alpha = 0.08f)),
            contentAlignment = Alignment.Center,
        ) {
            if (release.monitored) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Selected",
                    modifier = Modifier.size(14.dp),
                    tint = NColor.cardColor,
                )
            }
        }
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(
                editionShortLabel(release),
                color = if (release.monitored) getLidarrAccent() else Color.White,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NzB360Typography.bodyMedium.copy(fontSize = 14.tdp),
            )
            // Blank disambiguation and label values are dropped along with nulls, and only the
            // first label is used.
            val disambiguation = release.disambiguation
            val label = release.label.firstOrNull()
            // Parts are joined with a middle dot, and a null result from the track count or
            // duration helper drops that part; e.g. "Deluxe · 14 tracks · 2 discs" plus the
            // duration text, with "discs" shown only when mediumCount is above 1.
            val details = listOfNotNull(
                if (disambiguation == null || disambiguation.isBlank()) null else disambiguation,
                if (label == null || label.isBlank()) null else label,
                trackCountLabel(release.trackCount),
                if (release.mediumCount > 1) "${release.mediumCount} discs" else null,
                formatAlbumDuration(release.duration),
            ).joinToString(" \u00b7 ")
            Text(
                details,
                color = NColor.cardTextColorBright,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp),
            )
        }
        // The pill is hidden for null, blank or "official" status (any case), so only other
        // statuses stand out.
        var status = release.status
        if (status == null || status.isBlank() || status.equals("official", ignoreCase = true)) {
            status = null
        }
        if (status != null) {
            // The first letter is title-cased with Locale.ROOT so the result does not change with
            // the device locale, e.g. "bootleg" becomes "Bootleg".
            StatPill(status.replaceFirstChar { it.titlecase(Locale.ROOT) }, NColor.cardTextColorBright)
        }
    }
}

/**
 * Shortens a few long country names for the edition title; "[Worldwide]" and "Worldwide" both
 * become "Worldwide", and any other value passes through unchanged.
 */
private fun countryShort(country: String): String = when (country) {
    "[Worldwide]" -> "Worldwide"
    "United States" -> "US"
    "United Kingdom" -> "UK"
    "Worldwide" -> "Worldwide"
    "Europe" -> "EU"
    else -> country
}

/**
 * Builds the edition title from the format and the first country, falling back to the release
 * title and then to "Edition".
 */
private fun editionShortLabel(release: Lidarr2AlbumRelease): String {
    // Prefer the release format, else the distinct medium formats joined together.
    val format = release.format?.takeUnless { it.isBlank() }
        ?: release.media.mapNotNull { it.mediumFormat }.distinct().joinToString(" + ").takeUnless { it.isBlank() }
    val country = release.country.firstOrNull()
    // E.g. format "CD" and country "United States" give "CD · US"; either part is left out when
    // null.
    val label = listOfNotNull(format, country?.let { countryShort(it) }).joinToString(" \u00b7 ")
    // Empty only when both format and country are missing.
    if (label.isBlank()) {
        return release.title ?: "Edition"
    }
    return label
}
