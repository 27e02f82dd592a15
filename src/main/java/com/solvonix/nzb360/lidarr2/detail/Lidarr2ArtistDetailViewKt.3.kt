package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.arr.ArrEmptyState
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryMarkFailedDialog
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySheet
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseSearchSheet
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release
import com.solvonix.nzb360.lidarr2.toArrReleaseUi

/**
 * PullToRefreshBox is an experimental Material 3 API, so the opt-in is required.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Lidarr2ArtistDetailScreen(
    state: Lidarr2ArtistDetailContract.UIState,
    onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
    onBack: () -> Unit,
    onDeleteArtist: (Lidarr2Album) -> Unit,
    onAlbumSelected: (String) -> Unit = {},
    onReleaseSheet: (String?) -> Unit = {},
) {
    // Copied into a local so the null checks below smart-cast it for the rest of the screen.
    val artist = state.artist

    // Children draw in order, so the top bar and notification added last sit above the content.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(NColor.BgColor),
    ) {
        // The full-screen spinner shows only on the first load. Once an artist is present, a
        // reload keeps the content and uses the pull-to-refresh indicator instead.
        if (state.isLoading && artist == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = LidarrAccent)
            }
        } else if (state.errorMessage != null && artist == null) {
            Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
                ArrEmptyState(
                    0.dp,
                    Icons.Default.Info,
                    "Couldn't load artist",
                    state.errorMessage,
                )
            }
        } else if (artist != null) {
            // Pulling sends Refresh, and the indicator stays visible while state.isRefreshing is
            // true.
            PullToRefreshBox(
                isRefreshing = state.isRefreshing,
                onRefresh = { onEvent(Lidarr2ArtistDetailContract.Event.Refresh) },
                modifier = Modifier.fillMaxSize(),
            ) {
                // Navigation bar padding, together with the 32dp spacer at the end, keeps the last
                // section from sitting under the system navigation bar.
                LazyColumn(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
                    // Hero header
                    item { ArtistHeroHeader(artist) }
                    // Quick action toggle row
                    item { ArtistQuickActionsRow(artist, state, onEvent) }
                    // Overview
                    if (!artist.overview.isNullOrBlank()) {
                        item { OverviewSection(artist.overview) }
                    }
                    item { AlbumsSection(artist, state, onEvent, onDeleteArtist) }
                    item { ArtistInfoSection(artist, state, onEvent) }
                    // Members
                    if (artist.members.isNotEmpty()) {
                        item { MembersSection(artist) }
                    }
                    item { LinksSection(artist, onAlbumSelected) }
                    item { ArtistHistorySection(state, onEvent) }
                    item { Spacer(modifier = Modifier.height(32.dp)) }
                }
            }
        }

        // Top bar overlay
        DetailTopBar(onBack, "Delete Artist", { onEvent(Lidarr2ArtistDetailContract.Event.OpenDeleteDialog) })

        // Notification
        Nzb360Notification(
            Modifier.align(Alignment.BottomCenter),
            state.notificationItem,
            onDismiss = { onEvent(Lidarr2ArtistDetailContract.Event.DismissNotification) },
        )
    }

    // Tags editor sheet
    if (state.isTagsEditorOpen && artist != null) {
        // Drawn outside the Box and only with a loaded artist, because it reads the artist's
        // current tags.
        EditTagsSheet(
            artist.tags,
            state.tags,
            state.isSubmittingTags,
            { onEvent(Lidarr2ArtistDetailContract.Event.CancelEditTags) },
            { tagIds -> onEvent(Lidarr2ArtistDetailContract.Event.SubmitTags(tagIds)) },
            { label -> onEvent(Lidarr2ArtistDetailContract.Event.NewTag(label)) },
        )
    }

    // Delete options dialog
    if (state.isDeleteDialogOpen && artist != null) {
        // Also needs the artist, for the name in the title.
        DeleteWithOptionsDialog(
            "Delete \"${artist.artistName}\"?",
            "Delete artist files",
            state.isDeleting,
            { onEvent(Lidarr2ArtistDetailContract.Event.CancelDelete) },
            { deleteFiles, addImportListExclusion ->
                onEvent(Lidarr2ArtistDetailContract.Event.ConfirmDelete(deleteFiles, addImportListExclusion))
            },
        )
    }

    // History sheet
    if (state.isHistorySheetOpen) {
        // Needs no artist, only the loaded history entries.
        ArrHistorySheet(
            state.historyEntries,
            LidarrAccent,
            { onEvent(Lidarr2ArtistDetailContract.Event.CloseHistory) },
            { entry -> onEvent(Lidarr2ArtistDetailContract.Event.MarkHistoryFailed(entry)) },
        )
    }

    // Mark as failed confirmation
    state.pendingMarkFailed?.let { entry ->
        ArrHistoryMarkFailedDialog(
            entry,
            "Lidarr",
            state.isMarkingHistoryFailed,
            { onEvent(Lidarr2ArtistDetailContract.Event.ConfirmMarkHistoryFailed) },
            { onEvent(Lidarr2ArtistDetailContract.Event.CancelMarkHistoryFailed) },
        )
    }

    // Release search sheet
    ArrReleaseSearchSheet(
        state.isReleaseSheetOpen,
        LidarrAccent,
        state.isLoadingReleases,
        state.releases.map(Lidarr2Release::toArrReleaseUi),
        state.grabbingReleaseGuid,
        state.grabbedReleaseGuids,
        "lidarr_album_release",
        { onEvent(Lidarr2ArtistDetailContract.Event.CloseReleaseSheet) },
        { ui ->
            val release = state.releases.find { it.guid == ui.guid }
            // The sheet works on UI models, so the raw release is looked up again by guid. If the
            // list has changed and no match is found, the tap does nothing.
            if (release != null) onEvent(Lidarr2ArtistDetailContract.Event.GrabRelease(release))
        },
        onAlbumSelected,
        onReleaseSheet,
    )
}
