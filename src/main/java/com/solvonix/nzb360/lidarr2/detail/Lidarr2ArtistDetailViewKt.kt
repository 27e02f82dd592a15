/*
 * Renders the Lidarr artist detail screen as a stateless view of
 * Lidarr2ArtistDetailContract.UIState. Every user action becomes an Event passed to onEvent. Only
 * short-lived menu and sheet visibility is kept locally with remember. The main Box shows a
 * spinner or an error while no artist is loaded. Once an artist exists it shows a pull-to-refresh
 * LazyColumn of header, quick actions, biography, discography, details, members, links and
 * history. The top bar and notification are layered over that list. Tags, delete, history and
 * mark-failed sheets or dialogs are composed after the Box only while their UIState flags are set,
 * while the release search sheet is always composed and receives its open flag. Album tiles pick a
 * status badge and bottom strip from the album's monitored, released and complete flags.
 */
@file:JvmName("Lidarr2ArtistDetailViewKt")
@file:JvmMultifileClass

package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingPosterBadge
import com.solvonix.nzb360.commoncomposeviews.arr.formatFileSize
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.lidarr2.AlbumSearchState
import com.solvonix.nzb360.lidarr2.formatReleaseCountdown
import com.solvonix.nzb360.lidarr2.isReleased
import com.solvonix.nzb360.lidarr2.releaseYear
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.ui.theme.NzB360Typography
import androidx.compose.foundation.layout.width
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import unnamed.manualSearchIcon
import unnamed.monitoredIcon
import unnamed.qualityProfileIcon
import unnamed.searchIcon
import unnamed.unmonitoredIcon
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.arr.ArrEmptyState
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryMarkFailedDialog
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySheet
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseSearchSheet
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseUi
import com.solvonix.nzb360.lidarr2.api.Lidarr2Release
import com.solvonix.nzb360.lidarr2.toArrReleaseUi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.TextStyle
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySummaryCard
import com.solvonix.nzb360.commoncomposeviews.arr.ArrPoster
import com.solvonix.nzb360.lidarr2.api.Lidarr2Link
import unnamed.IconComponents
import unnamed.MemberIcons
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.solvonix.nzb360.commoncomposeviews.ExpandableTextView
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSearchBadgeState
import com.solvonix.nzb360.ui.theme.nzB360Typography
import androidx.compose.material.icons.filled.ArrowDropDown
import unnamed.MonitoringIcon
import androidx.compose.runtime.Composer

// --- Albums grid ------------------------------------------------------------

// Album cover tile with a status badge in the top-left corner, a long-press
// menu, and the title plus a subtitle line below.
@Composable
internal fun AlbumTile(
    album: Lidarr2Album,
    state: AlbumSearchState?,
    onClick: () -> Unit,
    onMonitorToggle: () -> Unit,
    onSearch: () -> Unit,
    onRelease: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Local to this tile and not in UIState. The dismiss callback closes the menu, and each menu
    // item also closes it before calling its own callback.
    var infoOpen by remember { mutableStateOf(false) }
    val haptic = LocalHapticFeedback.current
    // Computed once per composition, because it drives both the badge branch and the subtitle text
    // below.
    val released = isReleased(album)
    // True only for a monitored, released album that is not complete. For example, a monitored
    // album released with 3 of 10 tracks gives true, while the same album with isComplete set
    // gives false.
    val isDownloading = album.monitored && released && !album.isComplete
    // Requires both counts to be above zero. This guards the division in the progress strip
    // against trackCount == 0, and it picks the badge label, so 3 of 10 shows "3/10" while 0 files
    // shows "Missing".
    val albumTrackProgress = album.trackFileCount > 0 && album.trackCount > 0
    Column(modifier) {
        // A square tile from aspectRatio(1f). Clipping comes before combinedClickable, so the
        // click ripple follows the rounded corners. A long press plays haptic feedback and opens
        // the menu, and a tap goes to onClick.
        Box(
            Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp))
                .combinedClickable(
                    onLongClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        infoOpen = true
                    },
                    onClick = onClick,
                ),
        ) {
            // Drawn first so the badge row and bottom strip, which come later in this Box, sit on
            // top of the cover. The last argument is true for unmonitored albums.
            AlbumCover(album.coverUrl, album.title, Modifier.fillMaxSize(), !album.monitored)
            // Status badge: on-disk size when complete, search badge when
            // missing, release countdown when monitored but not yet out.
            Row(
                Modifier.align(Alignment.TopStart).padding(5.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The branches are checked in order, so a complete album always gets the size
                // badge even if it is unmonitored. An incomplete unmonitored released album gets
                // no badge.
                if (album.isComplete) {
                    // Shows a check mark, plus the size text only when sizeOnDisk is positive.
                    AlbumSizeBadge(album.sizeOnDisk)
                } else if (isDownloading) {
                    // state is null when no search has been recorded for this album, and the safe
                    // call then passes null instead of mapping it.
                    ArrMissingPosterBadge(
                        state?.toBadgeState(),
                        LidarrAccent,
                        onSearch,
                        onRelease,
                        "Search for album",
                        if (albumTrackProgress) "${album.trackFileCount}/${album.trackCount}" else "Missing",
                    )
                } else if (album.monitored && !released) {
                    // A null release date is passed as an empty string, so the badge always gets a
                    // non-null value.
                    AlbumCountdownBadge(album.releaseDate.orEmpty())
                }
            }
            // The "Unmonitored" label and the progress strip share the bottom edge and exclude
            // each other, and the label takes priority.
            if (!album.monitored) {
                Box(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                        .background(Color.Black.copy(alpha = 0.55f))
                        .padding(vertical = 3.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        "Unmonitored",
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = NzB360Typography.bodySmall.copy(fontSize = 10.tdp),
                    )
                }
            } else if (isDownloading && albumTrackProgress) {
                // Progress strip at the bottom of the tile, filled to
                // trackFileCount / trackCount.
                Box(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(4.dp)
                        .background(Color.Black.copy(alpha = 0.55f)),
                ) {
                    // The inner bar width is the fraction of tracks on disk. For example, 3 files
                    // of 10 tracks gives 0.3. coerceIn caps the value at 1 if trackFileCount ever
                    // exceeds trackCount. trackCount is known to be positive here through
                    // albumTrackProgress.
                    Box(
                        Modifier.fillMaxWidth(
                            (album.trackFileCount.toFloat() / album.trackCount).coerceIn(0f, 1f),
                        ).height(4.dp).background(LidarrAccent),
                    )
                }
            }
            // Declared inside the tile Box so the menu is anchored to the tile.
            DropdownMenu(
                expanded = infoOpen,
                onDismissRequest = { infoOpen = false },
                shape = RoundedCornerShape(12.dp),
                containerColor = NColor.CascadeMenuBgColor,
            ) {
                // Disabled while this album's search state is SEARCHING, so a running search
                // cannot be started again from the menu.
                DropdownMenuItem(
                    text = { Text("Search", color = Color.White, style = NzB360Typography.bodyMedium) },
                    onClick = {
                        infoOpen = false
                        onSearch()
                    },
                    leadingIcon = { Icon(Icons.Filled.Search, null, tint = LidarrAccent) },
                    enabled = state != AlbumSearchState.SEARCHING,
                )
                // Always enabled, whatever the search state is. The caller decides what onRelease
                // opens.
                DropdownMenuItem(
                    text = { Text("Interactive Search", color = Color.White, style = NzB360Typography.bodyMedium) },
                    onClick = {
                        infoOpen = false
                        onRelease()
                    },
                    leadingIcon = { Icon(Icons.Filled.List, null, tint = LidarrAccent) },
                )
                // The label and icon describe the action the tap performs, which is the opposite
                // of the current monitored flag. The actual change is left to onMonitorToggle.
                DropdownMenuItem(
                    text = {
                        Text(
                            if (album.monitored) "Stop Monitoring" else "Start Monitoring",
                            color = Color.White,
                            style = NzB360Typography.bodyMedium,
                        )
                    },
                    onClick = {
                        infoOpen = false
                        onMonitorToggle()
                    },
                    leadingIcon = {
                        Icon(
                            if (album.monitored) Icons.Outlined.BookmarkBorder else Icons.Filled.Bookmark,
                            null,
                            tint = LidarrAccent,
                        )
                    },
                )
            }
        }
        // Fixed gap between the cover and the title.
        Spacer(Modifier.height(6.dp))
        // Unmonitored albums get the dimmer card text color, which matches the "Unmonitored" strip
        // on the cover.
        Text(
            album.title,
            color = if (album.monitored) Color.White else NColor.CardTextColorBright,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp),
        )
        // Small fixed gap between the title and the subtitle line.
        Spacer(Modifier.height(1.dp))
        // Subtitle: "year · files/tracks" once released, otherwise the
        // release countdown.
        val subtitle = if (released) {
            // listOfNotNull drops a missing year. A 2019 album with 3 of 10 files reads "2019 ·
            // 3/10", and with no known year it reads just "3/10".
            listOfNotNull(
                releaseYear(album)?.toString(),
                "${album.trackFileCount}/${album.trackCount}",
            ).joinToString(" · ")
        } else {
            "Out ${formatReleaseCountdown(album.releaseDate)}"
        }
        // Released albums use the dim card color. Upcoming ones use the accent color, so the
        // countdown stands out.
        Text(
            subtitle,
            color = if (released) NColor.CardTextColorBright else LidarrAccent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp),
        )
    }
}

/**
 * A pill with a check mark for complete albums. With no usable size, only the icon shows, and the
 * horizontal padding shrinks from 6dp to 4dp to keep the icon-only pill compact.
 */
@Composable
private fun AlbumSizeBadge(sizeOnDisk: Long) {
    // A zero or negative size counts as unknown. For example, 0 bytes gives null and hides the
    // text.
    val sizeText = if (sizeOnDisk <= 0) null
        else formatFileSize(sizeOnDisk)
    // RoundedCornerShape(50) rounds each end by half the height, which gives a capsule shape.
    Row(
        Modifier.clip(RoundedCornerShape(50))
            .background(NColor.Nzb360GreenColorDark.copy(alpha = 0.92f))
            .padding(horizontal = if (sizeText != null) 6.dp else 4.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Check, null, Modifier.size(12.dp), tint = Color.White)
        if (sizeText != null) {
            Text(
                text = sizeText,
                color = Color.White,
                fontSize = 10.tdp,
                maxLines = 1,
                style = NzB360Typography.bodyMedium,
            )
        }
    }
}

// Row of quick actions under the artist header: monitor toggle, quality profile picker,
// automatic search and manual (interactive) search.
@Composable
private fun ArtistQuickActionsRow(
    artist: Lidarr2Artist,
    state: Lidarr2ArtistDetailContract.UIState,
    onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
) {
    // Expansion of the quality profile menu, kept local to this row.
    var qualityMenuExpanded by remember { mutableStateOf(false) }
    // Looks up the name by id. The result is null when the id matches none of the loaded profiles,
    // which includes the case where the list is still empty.
    val qualityProfileName = state.qualityProfiles.firstOrNull { it.id == artist.qualityProfileId }?.name

    // Three fixed 52dp buttons, and the profile button in between takes the remaining width
    // through weight(1f).
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The icon follows artist.monitored. This button only sends ToggleMonitored, and
        // state.isTogglingMonitored is passed through while that request is pending.
        QuickActionButton(
            if (artist.monitored) monitoredIcon() else unmonitoredIcon(),
            null,
            artist.monitored,
            Modifier.width(52.dp),
            state.isTogglingMonitored,
            { onEvent(Lidarr2ArtistDetailContract.Event.ToggleMonitored) },
        )

        // The Box gives the dropdown an anchor at the profile button and carries the weight that
        // sizes it.
        Box(modifier = Modifier.weight(1f)) {
            // The icon is only shown when the artist's quality profile has no known name.
            QuickActionButton(
                if (qualityProfileName == null) qualityProfileIcon() else null,
                qualityProfileName,
                false,
                Modifier.fillMaxWidth(),
                false,
                { qualityMenuExpanded = true },
            )
            // Lists every loaded profile. Picking one closes the menu before the event is sent.
            DropdownMenu(
                expanded = qualityMenuExpanded,
                onDismissRequest = { qualityMenuExpanded = false },
                shape = RoundedCornerShape(12.dp),
                containerColor = NColor.CascadeMenuBgColor,
            ) {
                // A disabled placeholder for an empty profile list. The forEach below then adds
                // nothing.
                if (state.qualityProfiles.isEmpty()) {
                    DropdownMenuItem(
                        text = { Text("No quality profiles") },
                        onClick = {},
                        enabled = false,
                    )
                }
                // The artist's current profile is tinted with the accent color. Choosing any
                // profile, even the current one, sends SetQualityProfile with its id.
                state.qualityProfiles.forEach { profile ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = profile.name,
                                color = if (profile.id == artist.qualityProfileId) LidarrAccent else Color.White,
                                style = NzB360Typography.bodyMedium,
                            )
                        },
                        onClick = {
                            qualityMenuExpanded = false
                            onEvent(Lidarr2ArtistDetailContract.Event.SetQualityProfile(profile.id))
                        },
                    )
                }
            }
        }

        // Sends SearchArtist, and state.isSearching is passed through while that search is
        // pending.
        QuickActionButton(
            searchIcon(),
            null,
            false,
            Modifier.width(52.dp),
            state.isSearching,
            { onEvent(Lidarr2ArtistDetailContract.Event.SearchArtist) },
        )

        // Opens the release sheet with a null argument. The releases shown come from
        // state.releases once they are loaded.
        QuickActionButton(
            manualSearchIcon(),
            null,
            false,
            Modifier.width(52.dp),
            false,
            { onEvent(Lidarr2ArtistDetailContract.Event.OpenReleaseSheet(null)) },
        )
    }
}

/**
 * Entry point of the artist screen. The host supplies state and callbacks, and URL opening and
 * album navigation are handed back through onOpenCustomTab and onAlbumClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Lidarr2ArtistDetailScreen(
    state: Lidarr2ArtistDetailContract.UIState,
    onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
    onBack: () -> Unit,
    onOpenCustomTab: (String) -> Unit,
    onAlbumClick: (Int) -> Unit = {},
    onMenuClick: (String) -> Unit = {},
) {
    // Copied into a local val so the null checks below smart-cast it, which lets the final branch
    // and the sheets use artist as non-null.
    val artist = state.artist

    Box(
        modifier = Modifier.fillMaxSize()
            .background(NColor.BgColor),
    ) {
        // The full-screen spinner shows only on the first load. Once an artist is present, reloads
        // keep the content and show progress through the pull-to-refresh indicator.
        if (state.isLoading && artist == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = LidarrAccent)
            }
        } else if (state.errorMessage != null && artist == null) {
            // The error screen replaces content only when there is no artist. An error after a
            // successful load leaves the artist visible.
            Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
                // Shows the error message from state under a fixed heading.
                ArrEmptyState(
                    0.dp,
                    Icons.Default.Info,
                    "Couldn't load artist",
                    state.errorMessage,
                )
            }
        } else if (artist != null) {
            // Pulling sends Refresh, and the indicator follows state.isRefreshing, not any local
            // flag.
            PullToRefreshBox(
                isRefreshing = state.isRefreshing,
                onRefresh = { onEvent(Lidarr2ArtistDetailContract.Event.Refresh) },
                modifier = Modifier.fillMaxSize(),
            ) {
                // Items appear in a fixed order. navigationBarsPadding keeps the last items clear
                // of the system navigation bar.
                LazyColumn(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
                    // Hero header
                    item { ArtistHeroHeader(artist) }
                    // Quick action toggle row
                    item { ArtistQuickActionsRow(artist, state, onEvent) }
                    // Overview
                    if (!artist.overview.isNullOrBlank()) {
                        // Skipped for a null or blank overview, so no empty Biography card
                        // appears.
                        item { OverviewSection(artist.overview) }
                    }
                    // Uses item content lambdas built by the private functions below, which keeps
                    // the list definition short.
                    item(content = discographySectionItem(artist, state, onEvent, onAlbumClick))
                    // Artist details section, given the full state and onEvent.
                    item(content = artistDetailsItem(artist, state, onEvent))
                    // Members
                    if (artist.members.isNotEmpty()) {
                        // Only shown when the artist lists at least one member.
                        item { MembersSection(artist) }
                    }
                    // Always present, because linksItem falls back to a MusicBrainz link when the
                    // artist has none.
                    item(content = linksItem(artist, onOpenCustomTab))
                    // History summary, whose tap opens the full history sheet.
                    item(content = historySummaryItem(state, onEvent))
                    // Bottom spacer so the last card is not flush with the screen edge.
                    item { Spacer(modifier = Modifier.height(32.dp)) }
                }
            }
        }

        // Top bar overlay
        DetailTopBar(onBack, "Delete Artist", { onEvent(Lidarr2ArtistDetailContract.Event.ShowDeleteDialog) })

        // Notification
        Nzb360Notification(
            Modifier.align(Alignment.BottomCenter),
            state.notificationItem,
            onFinished = { onEvent(Lidarr2ArtistDetailContract.Event.DismissNotification) },
        )
    }

    // Tags editor sheet
    if (state.isTagsEditorOpen && artist != null) {
        // Gets the artist's current tag ids and every known tag. Saving sends the chosen ids, and
        // creating sends only the new label, so the result comes back through state.tags.
        EditTagsSheet(
            artist.tags,
            state.tags,
            state.isSubmittingTags,
            { onEvent(Lidarr2ArtistDetailContract.Event.DismissTagsEditor) },
            { tagIds -> onEvent(Lidarr2ArtistDetailContract.Event.SaveTags(tagIds)) },
            { label -> onEvent(Lidarr2ArtistDetailContract.Event.CreateTag(label)) },
        )
    }

    // Delete options dialog
    if (state.isDeleteDialogOpen && artist != null) {
        // The title quotes the artist name. Confirming sends both checkbox choices in one
        // ConfirmDelete event.
        DeleteWithOptionsDialog(
            "Delete \"${artist.artistName}\"?",
            "Delete artist files",
            state.isDeleting,
            { onEvent(Lidarr2ArtistDetailContract.Event.DismissDeleteDialog) },
            { deleteFiles, addImportListExclusion ->
                onEvent(Lidarr2ArtistDetailContract.Event.ConfirmDelete(deleteFiles, addImportListExclusion))
            },
        )
    }

    // History sheet
    if (state.isHistorySheetOpen) {
        // Lists state.historyEntries. Asking to mark an entry failed does not act at once but
        // sends RequestMarkHistoryFailed, which fills pendingMarkFailed for the dialog below.
        ArrHistorySheet(
            state.historyEntries,
            LidarrAccent,
            { onEvent(Lidarr2ArtistDetailContract.Event.CloseHistorySheet) },
            { entry -> onEvent(Lidarr2ArtistDetailContract.Event.RequestMarkHistoryFailed(entry)) },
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
            // Maps the UI row back to the full release by guid. If no release in state matches,
            // nothing is grabbed, and the protocol call below is skipped too, because it reads
            // from the same nullable release.
            if (release != null) onEvent(Lidarr2ArtistDetailContract.Event.GrabRelease(release))
            // The download client's pane for the grabbed release's protocol.
            release?.protocol?.let(onMenuClick)
        },
        { ui: ArrReleaseUi -> ui.infoUrl?.let(onOpenCustomTab) },
    )
}

// Item contents of the artist detail list.

private fun discographySectionItem(
  artist: Lidarr2Artist,
  state: Lidarr2ArtistDetailContract.UIState,
  onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
  onAlbumEvent: (Int) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  DiscographySection(
    artist,
    state.albums,
    state.expandedSections,
    state.albumSearchStates,
    state.isSearching,
    onEvent,
    onAlbumEvent,
  )
}

/**
 * Item content for the details section, passing the whole state and onEvent through unchanged.
 */
private fun artistDetailsItem(
  artist: Lidarr2Artist,
  state: Lidarr2ArtistDetailContract.UIState,
  onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  ArtistDetailsSection(artist, state, onEvent)
}

/**
 * Item content that shows MembersSection for the given artist.
 */
private fun membersItem(
  artist: Lidarr2Artist,
): @Composable LazyItemScope.() -> Unit = {
  MembersSection(artist)
}

/**
 * remember is keyed on artist.links, so orderedLinks runs again only when the links change. With
 * no links, a single MusicBrainz link is built from foreignArtistId.
 */
private fun linksItem(
  artist: Lidarr2Artist,
  onOpenUrl: (String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  val links = remember(artist.links) { orderedLinks(artist) }
  // Falls back to the MusicBrainz page when the artist has no links
  LinksCard(
    if (links.isEmpty())
      listOf(Lidarr2Link(musicBrainzArtistUrl(artist.foreignArtistId), "musicbrainz"))
    else
      links,
    onOpenUrl,
  )
}

/**
 * Summary card over the same historyEntries the sheet uses. A tap sends OpenHistorySheet.
 */
private fun historySummaryItem(
  state: Lidarr2ArtistDetailContract.UIState,
  onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  ArrHistorySummaryCard(
    state.historyEntries,
    lidarrAccent,
    { onEvent(Lidarr2ArtistDetailContract.Event.OpenHistorySheet) },
  )
}

/**
 * Each helper from here to onMarkHistoryFailed forwards exactly one Event to onEvent and holds no
 * state.
 */
private fun onShowDeleteDialog(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit) {
  onEvent(Lidarr2ArtistDetailContract.Event.ShowDeleteDialog)
}

private fun onDismissNotification(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit) {
  onEvent(Lidarr2ArtistDetailContract.Event.DismissNotification)
}

private fun onDismissTagsEditor(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit) {
  onEvent(Lidarr2ArtistDetailContract.Event.DismissTagsEditor)
}

/**
 * Forwards the chosen tag ids as a single SaveTags event.
 */
private fun onSaveTags(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit, tagIds: List<Int>) {
  onEvent(Lidarr2ArtistDetailContract.Event.SaveTags(tagIds))
}

private fun onCreateTag(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit, label: String) {
  onEvent(Lidarr2ArtistDetailContract.Event.CreateTag(label))
}

private fun onDismissDeleteDialog(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit) {
  onEvent(Lidarr2ArtistDetailContract.Event.DismissDeleteDialog)
}

/**
 * Both flags travel together in one ConfirmDelete event, in the same order the dialog passes them.
 */
private fun onConfirmDelete(
  onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
  deleteFiles: Boolean,
  addImportListExclusion: Boolean,
) {
  onEvent(Lidarr2ArtistDetailContract.Event.ConfirmDelete(deleteFiles, addImportListExclusion))
}

private fun onDismissHistorySheet(onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit) {
  onEvent(Lidarr2ArtistDetailContract.Event.CloseHistorySheet)
}

/**
 * Requests confirmation for the entry and does not mark it directly.
 */
private fun onMarkHistoryFailed(
  onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit,
  entry: ArrHistoryEntry,
) {
  onEvent(Lidarr2ArtistDetailContract.Event.RequestMarkHistoryFailed(entry))
}

/**
 * Each member is a capsule with an avatar and text, and FlowRow wraps the capsules onto new lines
 * when they overflow the width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MembersSection(
  artist: Lidarr2Artist,
) {
  SectionCard("Members") {
    FlowRow(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      for (member in artist.members) {
        Row(
          modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(NColor.bgColor)
            .padding(start = 4.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // Only the member's first image is considered.
          val image = member.images.firstOrNull()
          // Only absolute urls can be loaded when no web url is present
          val imageUrl = if (image != null)
            // A web URL always wins. Otherwise a relative url such as "/media/x.jpg" gives null,
            // and the fallback avatar is shown.
            image.webUrl ?: image.url?.takeIf { it.startsWith("http") }
          else
            null

          // ArrPoster loads the image clipped to a 28dp circle.
          if (imageUrl != null) {
            ArrPoster(
              imageUrl,
              member.name,
              Modifier.size(28.dp).clip(RoundedCornerShape(50)),
            )
          } else {
            // The fallback is a 28dp tinted circle with a generic avatar icon, sized to match the
            // photo case.
            Box(
              modifier = Modifier
                .size(28.dp)
                .clip(RoundedCornerShape(50))
                .background(lidarrAccent.copy(alpha = 0.2f)),
              contentAlignment = Alignment.Center,
            ) {
              Icon(
                imageVector = MemberIcons.fallbackAvatar(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = lidarrAccent,
              )
            }
          }

          // The name is always shown, and the instrument appears as a second line when present.
          Column {
            Text(
              text = member.name,
              color = Color.White,
              maxLines = 1,
              style = NzB360Typography.bodySmall.copy(fontSize = 13.tdp, fontWeight = FontWeight.Medium),
            )

            // A blank instrument counts as missing, so only the name line is drawn.
            val instrument = member.instrument?.takeIf { it.isNotBlank() }
            if (instrument != null) {
              Text(
                text = instrument,
                color = NColor.cardTextColorBright,
                maxLines = 1,
                style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp),
              )
            }
          }
        }
      }
    }
  }
}

/**
 * Chip for searching all missing albums. Clicks are disabled while isSearching is true, so onClick
 * cannot fire again during a search.
 */
@Composable
internal fun MissingSearchChip(
  count: Int,
  isSearching: Boolean,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  // Clip comes before background so the tint is rounded. Clickable comes before padding so the
  // padded area is also tappable.
  val modifier2 = modifier
    .height(36.dp)
    .clip(RoundedCornerShape(10.dp))
    .background(lidarrRed.copy(alpha = 0.14f))
    .clickable(
      enabled = !isSearching,
      onClickLabel = "Search all missing albums",
      onClick = onClick
    )
    .padding(horizontal = 10.dp)

  Row(
    modifier = modifier2,
    horizontalArrangement = Arrangement.spacedBy(6.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // While searching, a small spinner replaces the icon in the same 14dp slot.
    if (isSearching) {
      CircularProgressIndicator(
        modifier = Modifier.size(14.dp),
        strokeWidth = 2.dp,
        color = MissingTint,
      )
    } else {
      Icon(
        imageVector = IconComponents.missingSearchIcon(),
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = MissingTint
      )
    }

    // Both the icon and the text use MissingTint.
    val missingTint = MissingTint
    val textStyle: TextStyle = NzB360Typography.bodyMedium.copy(fontSize = 13.tdp)

    // Shows "Searching" while busy, otherwise the count, for example "5 missing". A count of 0
    // still reads "0 missing".
    Text(
      text = if (isSearching) "Searching" else "$count missing",
      color = missingTint,
      fontWeight = FontWeight.SemiBold,
      maxLines = 1,
      style = textStyle
    )
  }
}

// Monitoring chip, biography section and the search badge mapping of the artist detail view.

@Composable
internal fun MonitoringChip(
    artist: Lidarr2Artist,
    albums: List<Lidarr2Album>,
    onEvent: (Lidarr2ArtistDetailContract.Event) -> Unit
) {
    // Controls whether the album monitor sheet is shown, and lives only in this chip.
    var monitorOpen by remember { mutableStateOf(false) }
    // Counts monitored albums in the given list. For example, 4 monitored of 12 reads "4 of 12
    // monitored".
    val monitored = albums.count { it.monitored }
    Row(
        modifier = Modifier
            .height(36.dp)
            .clip(RoundedCornerShape(50))
            .background(NColor.bgColor)
            .clickable(onClickLabel = "Monitoring options") { monitorOpen = true }
            .padding(start = 12.dp, end = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = MonitoringIcon.get(),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = lidarrAccent
        )
        // Only the monitored count is bold, and the rest of the sentence uses the normal weight.
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(monitored.toString())
                }
                append(" of " + albums.size + " monitored")
            },
            color = Color.White,
            maxLines = 1,
            style = nzB360Typography.bodySmall.copy(fontSize = 12.tdp)
        )
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = NColor.cardTextColorBright
        )
    }

    // Applying an option closes the sheet and sends ApplyAlbumMonitoring. Changing the new-items
    // option sends SetMonitorNewItems and leaves the sheet open.
    if (monitorOpen) {
        AlbumMonitorSheet(
            artist,
            albums,
            { monitorOpen = false },
            { option ->
                monitorOpen = false
                onEvent(Lidarr2ArtistDetailContract.Event.ApplyAlbumMonitoring(option))
            },
            { option -> onEvent(Lidarr2ArtistDetailContract.Event.SetMonitorNewItems(option)) }
        )
    }
}

/**
 * The biography collapses to four lines, and both the show-more and show-less links use the accent
 * color.
 */
@Composable
private fun OverviewSection(overview: String) {
    SectionCard("Biography") {
        val fontSize = 14.tdp
        val style = nzB360Typography.bodyMedium.copy(
            color = NColor.cardTextColorBright,
            lineHeight = 20.tdp
        )
        val showMoreStyle = SpanStyle(color = lidarrAccent, fontWeight = FontWeight.SemiBold)
        ExpandableTextView(
            style = style,
            text = overview,
            collapsedMaxLine = 4,
            showMoreStyle = showMoreStyle,
            showLessStyle = SpanStyle(color = lidarrAccent, fontWeight = FontWeight.SemiBold),
            fontSize = fontSize
        )
    }
}

/**
 * The when has no else branch, so adding an AlbumSearchState value fails to compile until it is
 * mapped here.
 */
private fun AlbumSearchState.toBadgeState(): ArrSearchBadgeState = when (this) {
    AlbumSearchState.SEARCHING -> ArrSearchBadgeState.SEARCHING
    AlbumSearchState.GRABBED -> ArrSearchBadgeState.GRABBED
    AlbumSearchState.NO_RESULTS -> ArrSearchBadgeState.NO_RESULTS
}
