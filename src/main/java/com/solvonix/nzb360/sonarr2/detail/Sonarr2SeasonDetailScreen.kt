/*
 * Draws one season of a series from a Sonarr2SeasonDetailContract.UIState and reports every user
 * action back as an Event through onEvent; apart from the caller's expand request and the overflow
 * menu's open flag, every visible choice is read from that state. The main composable stacks the
 * top bar, a pull-to-refresh episode list, the selection bar and a notification in one Box, then
 * adds whichever sheets and dialogs the state currently asks for. Each episode card is built by
 * EpisodeRow, whose status chip, file line and air date come from the private formatting helpers
 * at the end. Releases are mapped to ArrReleaseUi so the shared release sheet can show them, and a
 * grab hands the release's protocol to the end pane.
 */
package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Bookmark
import androidx.compose.material.icons.rounded.BookmarkBorder
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.SelectAll
import androidx.compose.material.icons.rounded.Subtitles
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryMarkFailedDialog
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySheet
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseSearchSheet
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseUi
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract.Event
import com.solvonix.nzb360.sonarr2.api.Sonarr2Release
import com.solvonix.nzb360.ui.theme.NzB360Typography
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * One season of a Sonarr series: its episodes (tap to expand, long-press to select), the season's
 * searches and the Bazarr subtitle tools, the selection bar for batch actions, and the release,
 * history and subtitle sheets the state opens. [expandEpisodeId] opens that episode's card once
 * the episodes are there; [showSeriesLink] adds a button to the series screen ([onOpenSeries]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Sonarr2SeasonDetailScreen(
    uiState: Sonarr2SeasonDetailContract.UIState,
    onEvent: (Sonarr2SeasonDetailContract.Event) -> Unit,
    onBack: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onOpenEndPane: (String) -> Unit,
    expandEpisodeId: Int?,
    showSeriesLink: Boolean,
    onOpenSeries: () -> Unit,
) {
    // The episode handed in by the caller is expanded once, when the episodes have arrived.
    var handledExpand by remember { mutableStateOf(false) }
    // Keyed on whether the list is non-empty as well as on the id, so the effect runs again when
    // the episodes first arrive. handledExpand keeps it from re-expanding after the user collapses
    // the card.
    LaunchedEffect(expandEpisodeId, uiState.episodes.isNotEmpty()) {
        // The id must belong to an episode of this season; until it does, handledExpand stays
        // false so a later run can still act.
        if (!handledExpand && expandEpisodeId != null && uiState.episodes.any { it.id == expandEpisodeId }) {
            handledExpand = true
            // ToggleExpanded flips the card, so it is sent only when the card isn't already open;
            // otherwise a request for episode 42 while 42 was open would close it.
            if (uiState.expandedEpisodeId != expandEpisodeId) onEvent(Event.ToggleExpanded(expandEpisodeId))
        }
    }

    // The Box lets the selection bar and the notification overlay the bottom of the list.
    Box(modifier = Modifier.fillMaxSize().background(NColor.bgColor)) {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            SeasonTopBar(uiState, onEvent, onBack, showSeriesLink, onOpenSeries)
            // The full-screen spinner is used only for a load with nothing to show; a refresh with
            // episodes present keeps the list visible.
            if (uiState.isLoading && uiState.episodes.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = NColor.SonarrColor)
                }
            } else {
                // isRefreshing is held at false, so the pull indicator retracts once released and
                // the refresh itself only goes out as Event.Refresh.
                PullToRefreshBox(
                    isRefreshing = false,
                    onRefresh = { onEvent(Event.Refresh) },
                    modifier = Modifier.weight(1f),
                ) {
                    // Built from the current episodes and state, then called once per index with
                    // the lazy item scope.
                    val episodeItem = Sonarr2SeasonDetailEpisodeItem(uiState.episodes, uiState, onEvent)
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
                        contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 96.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Keys are the episode ids, so expanded and selected cards stay with their
                        // episode when the list changes; LazyColumn requires these keys to be
                        // unique.
                        items(uiState.episodes.size, key = { uiState.episodes[it].id }) { index ->
                            episodeItem.invoke(this, index)
                        }
                        // Reached only once loading has finished or episodes were shown before,
                        // since the spinner branch covers loading with an empty list.
                        if (uiState.episodes.isEmpty()) {
                            item {
                                Text(
                                    "No episodes in this season",
                                    color = NColor.cardTextColor,
                                    style = NzB360Typography.bodyMedium,
                                    modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
                                )
                            }
                        }
                    }
                }
            }
        }

        // The same non-empty selection puts EpisodeRow into selecting mode, where a tap selects
        // instead of expanding.
        if (uiState.selectedEpisodeIds.isNotEmpty()) {
            SelectionBar(uiState, onEvent, Modifier.align(Alignment.BottomCenter))
        }

        // Drawn after the selection bar, so a notification sits on top of it at the bottom.
        Nzb360Notification(Modifier.align(Alignment.BottomCenter), uiState.notification) {
            onEvent(Event.DismissNotification)
        }
    }

    // Sheets and dialogs open in their own windows.
    ArrReleaseSearchSheet(
        uiState.releaseSheetVisible,
        NColor.SonarrColor,
        uiState.releaseSheetIsLoading,
        uiState.releases.map { it.toArrReleaseUi() },
        uiState.grabbingReleaseGuid,
        uiState.grabbedReleaseGuids,
        "sonarr_season_release",
        { onEvent(Event.DismissReleaseSheet) },
        { ui: ArrReleaseUi -> onEvent(Event.GrabRelease(ui.guid, ui.indexerId)) },
        { ui: ArrReleaseUi -> ui.infoUrl?.takeIf { it.isNotBlank() }?.let(onOpenUrl) },
    )

    // The history sheet is open while historySheetEpisodeId is set; entries not yet in
    // historyByEpisode show as an empty list.
    uiState.historySheetEpisodeId?.let { episodeId ->
        ArrHistorySheet(
            uiState.historyByEpisode[episodeId].orEmpty(),
            NColor.SonarrColor,
            { onEvent(Event.CloseEpisodeHistory) },
            { entry -> onEvent(Event.RequestMarkHistoryFailed(entry)) },
        )
    }

    // Shown while pendingMarkFailed holds an entry; isMarkingHistoryFailed is passed in so the
    // dialog can show its busy state, and confirm and cancel go back as events.
    uiState.pendingMarkFailed?.let { entry ->
        ArrHistoryMarkFailedDialog(
            entry,
            "Sonarr",
            uiState.isMarkingHistoryFailed,
            { onEvent(Event.ConfirmMarkHistoryFailed) },
            { onEvent(Event.CancelMarkHistoryFailed) },
        )
    }

    // Profile choice for the series in Bazarr; its menu entry exists only when bazarrSeriesItem is
    // known.
    if (uiState.showLanguageProfileDialog) {
        LanguageProfileDialog(uiState, onEvent)
    }

    // Open while subtitleLanguagePickerEpisodeId is set; the id tells the picker which episode's
    // missing languages to list.
    uiState.subtitleLanguagePickerEpisodeId?.let { episodeId ->
        SubtitleLanguagePicker(episodeId, uiState, onEvent)
    }

    // The sheet reads its episode id and results from the state itself.
    if (uiState.showSubtitleSearchSheet) {
        SubtitleSearchSheet(uiState, onEvent)
    }

    // A grabbed release's download shows in the downloader pane.
    LaunchedEffect(uiState.grabbedReleaseGuids) {
        // Keyed on the grabbed set, so this runs after each new grab; the last matching release in
        // the current list is taken. With grabbed {a, b} and releases [a, b, c] it picks b; if
        // none match, nothing opens.
        val grabbed = uiState.releases.lastOrNull { it.guid in uiState.grabbedReleaseGuids } ?: return@LaunchedEffect
        // A release without a protocol opens no pane.
        grabbed.protocol?.let(onOpenEndPane)
    }
}

/**
 * Back button, season and series titles, an optional series link, a season search button and an
 * overflow menu; only the menu's open flag is held here.
 */
@Composable
private fun SeasonTopBar(
    uiState: Sonarr2SeasonDetailContract.UIState,
    onEvent: (Event) -> Unit,
    onBack: () -> Unit,
    showSeriesLink: Boolean,
    onOpenSeries: () -> Unit,
) {
    // Local to the bar, so the menu closes on leaving the screen and no event is needed to open
    // it.
    var menuOpen by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back", tint = Color.White)
        }
        Column(modifier = Modifier.weight(1f)) {
            // Season number 0 is labelled as Specials.
            Text(
                if (uiState.seasonNumber == 0) "Specials" else "Season ${uiState.seasonNumber}",
                color = Color.White,
                style = NzB360Typography.titleMedium,
            )
            // The series line appears only once the series has loaded.
            uiState.series?.title?.let {
                Text(it, color = NColor.cardTextColorBright, maxLines = 1, overflow = TextOverflow.Ellipsis, style = NzB360Typography.bodySmall)
            }
        }
        // The link is shown only when the caller asked for it, and opens through onOpenSeries.
        if (showSeriesLink) {
            IconButton(onClick = onOpenSeries) {
                Icon(Icons.Rounded.Tv, contentDescription = "Series", tint = NColor.SonarrColor)
            }
        }
        // Sends the same event as the menu's Automatic search entry.
        IconButton(onClick = { onEvent(Event.AutoSearchSeason) }) {
            Icon(Icons.Rounded.Search, contentDescription = "Search season", tint = Color.White)
        }
        // The Box anchors the dropdown to the overflow button.
        Box {
            IconButton(onClick = { menuOpen = true }) {
                Icon(Icons.Rounded.MoreVert, contentDescription = "More", tint = Color.White)
            }
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                // Each entry closes the menu before sending its event.
                DropdownMenuItem(text = { Text("Automatic search") }, onClick = {
                    menuOpen = false
                    onEvent(Event.AutoSearchSeason)
                })
                // Asks for interactive results for the whole season, shown in the release sheet.
                DropdownMenuItem(text = { Text("Interactive search (season pack)") }, onClick = {
                    menuOpen = false
                    onEvent(Event.SearchSeasonPack)
                })
                // ToggleSelectAll is also sent by the selection bar's select-all button.
                DropdownMenuItem(text = { Text("Select all episodes") }, onClick = {
                    menuOpen = false
                    onEvent(Event.ToggleSelectAll)
                })
                // Bazarr profile settings need the series' Bazarr item, so the entry is hidden
                // until it is known.
                if (uiState.bazarrSeriesItem != null) {
                    DropdownMenuItem(text = { Text("Subtitle language profile") }, onClick = {
                        menuOpen = false
                        onEvent(Event.OpenLanguageProfileDialog)
                    })
                }
                DropdownMenuItem(text = { Text("Refresh") }, onClick = {
                    menuOpen = false
                    onEvent(Event.Refresh)
                })
            }
        }
    }
}

/**
 * One episode card: number, title, air date and status; monitored toggle; when expanded the
 * overview, the file and the episode's actions (search, interactive search, history, subtitles,
 * delete file). Tapping expands (or, while selecting, selects); a long press selects.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun EpisodeRow(
    episode: Sonarr2Episode,
    isQueued: Boolean,
    isSelected: Boolean,
    isExpanded: Boolean,
    uiState: Sonarr2SeasonDetailContract.UIState,
    onEvent: (Sonarr2SeasonDetailContract.Event) -> Unit,
    onToggleMonitored: () -> Unit,
    onOpenRelease: () -> Unit,
    onSearch: () -> Unit,
    onDeleteFile: () -> Unit,
    onToggleExpanded: () -> Unit,
    onToggleSelected: () -> Unit,
) {
    // Derived from the shared selection, so the first long press on any card switches every card's
    // tap to selecting.
    val selecting = uiState.selectedEpisodeIds.isNotEmpty()
    // A tvdbId of 0 or less never counts as watched, even if a 0 is in the set.
    val watched = episode.tvdbId > 0 && episode.tvdbId in uiState.watchedEpisodeTvdbIds
    val watchedByOthers = episode.tvdbId > 0 && episode.tvdbId in uiState.episodesWatchedByOthersTvdbIds
    // Tap either toggles selection (while selecting) or expansion; a long press always toggles
    // selection.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .combinedClickable(
                onClick = { if (selecting) onToggleSelected() else onToggleExpanded() },
                onLongClick = onToggleSelected,
            ),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) NColor.SonarrColor.copy(alpha = 0.18f) else NColor.CardColor,
        ),
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The fixed 36 dp width keeps titles aligned across one- and two-digit episode
                // numbers.
                Text(
                    "${episode.episodeNumber}",
                    color = NColor.SonarrColor,
                    fontWeight = FontWeight.Bold,
                    style = NzB360Typography.titleMedium,
                    modifier = Modifier.width(36.dp),
                )
                Column(modifier = Modifier.weight(1f)) {
                    // Titles get three lines when expanded and one otherwise.
                    Text(
                        episode.title ?: "TBA",
                        color = Color.White,
                        maxLines = if (isExpanded) 3 else 1,
                        overflow = TextOverflow.Ellipsis,
                        style = NzB360Typography.titleSmall,
                    )
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text(airDateLabel(episode), color = NColor.cardTextColor, style = NzB360Typography.bodySmall)
                        EpisodeStatusChip(episode, isQueued)
                        // Watched by the user wins over watched by others when both apply.
                        if (watched || watchedByOthers) {
                            Icon(
                                if (watched) Icons.Rounded.CheckCircle else Icons.Rounded.Person,
                                contentDescription = if (watched) "Watched" else "Watched by others",
                                tint = NColor.nzb360GreenColor,
                                modifier = Modifier.size(14.dp),
                            )
                        }
                    }
                }
                // A selected card shows a check instead of the monitored toggle, so monitoring
                // can't be changed on a selected row from here.
                if (isSelected) {
                    Icon(Icons.Rounded.Check, contentDescription = "Selected", tint = NColor.SonarrColor)
                } else {
                    IconButton(onClick = onToggleMonitored) {
                        Icon(
                            if (episode.monitored) Icons.Rounded.Bookmark else Icons.Rounded.BookmarkBorder,
                            contentDescription = if (episode.monitored) "Monitored" else "Unmonitored",
                            tint = if (episode.monitored) NColor.SonarrColor else NColor.cardTextColor,
                        )
                    }
                }
            }
            // Overview, file line and actions are composed only for the expanded card.
            if (isExpanded) {
                // Blank overviews are skipped together with their spacer.
                episode.overview?.takeIf { it.isNotBlank() }?.let {
                    Spacer(Modifier.height(8.dp))
                    Text(it, color = NColor.cardTextColorBright, style = NzB360Typography.bodyMedium)
                }
                episode.episodeFile?.let { file ->
                    Spacer(Modifier.height(8.dp))
                    // Null anywhere along the file's quality chain leaves the quality out.
                    val quality = file.quality?.quality?.name
                    // Null parts are dropped, for example "ep1.mkv • HDTV-720p • 1.4 GB", or just
                    // the path when quality is unknown and the size is 0.
                    Text(
                        listOfNotNull(file.relativePath, quality, formatSize(file.size)).joinToString(" • "),
                        color = NColor.cardTextColor,
                        style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp),
                    )
                }
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Search and Interactive run through the callbacks the caller passed in;
                    // History sends its event straight from here.
                    EpisodeAction(Icons.Rounded.Search, "Search", onSearch)
                    EpisodeAction(Icons.Rounded.Download, "Interactive", onOpenRelease)
                    EpisodeAction(Icons.Rounded.History, "History") { onEvent(Event.OpenEpisodeHistory(episode.id)) }
                    // Subtitle actions appear only when Bazarr has an item for this episode's id.
                    if (uiState.bazarrEpisodeItems.containsKey(episode.id)) {
                        EpisodeAction(Icons.Rounded.Subtitles, "Subtitles") { onEvent(Event.AutoSearchSubtitles(episode.id)) }
                        EpisodeAction(Icons.Rounded.Search, "Find subs") { onEvent(Event.OpenSubtitleSearchSheet(episode.id)) }
                    }
                    // File deletion is offered only when the episode has a file.
                    if (episode.hasFile) {
                        EpisodeAction(Icons.Rounded.Delete, "Delete file", onDeleteFile)
                    }
                }
            }
        }
    }
}

@Composable
private fun EpisodeAction(icon: ImageVector, label: String, onClick: () -> Unit) {
    // Clipping before clickable keeps the press ripple inside the rounded shape.
    Column(
        modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick).padding(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = label, tint = NColor.SonarrColor, modifier = Modifier.size(20.dp))
        Text(label, color = NColor.cardTextColorBright, style = NzB360Typography.bodySmall.copy(fontSize = 10.tdp))
    }
}

@Composable
private fun EpisodeStatusChip(episode: Sonarr2Episode, isQueued: Boolean) {
    // Checked top to bottom: a queued episode shows Queued even with a file; a file shows its
    // quality name; then Unaired, Missing or Unmonitored.
    val (label, color) = when {
        isQueued -> "Queued" to NColor.SonarrColor
        episode.hasFile -> (episode.episodeFile?.quality?.quality?.name ?: "Downloaded") to NColor.nzb360GreenColor
        // hasAired is false without a parsable airDateUtc, so such episodes show Unaired whatever
        // their airDate says.
        !hasAired(episode) -> "Unaired" to NColor.cardTextColor
        // Missing is left for monitored, aired episodes without a file.
        episode.monitored -> "Missing" to Color(0xFFE5534B)
        else -> "Unmonitored" to NColor.cardTextColor
    }
    // The chip is a pill tinted with its own label colour at 15% alpha.
    Text(
        label,
        color = color,
        style = NzB360Typography.bodySmall.copy(fontSize = 10.tdp),
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(color.copy(alpha = 0.15f))
            .padding(horizontal = 6.dp, vertical = 1.dp),
    )
}

@Composable
private fun SelectionBar(
    uiState: Sonarr2SeasonDetailContract.UIState,
    onEvent: (Event) -> Unit,
    modifier: Modifier,
) {
    // Counts only selected ids still present in the episode list, so the shown count follows the
    // current list.
    val selected = uiState.episodes.filter { it.id in uiState.selectedEpisodeIds }
    // Any monitored episode in the selection makes the button unmonitor all of them; with 3
    // selected and 1 monitored, BatchSetMonitored(false) is sent.
    val anyMonitored = selected.any { it.monitored }
    // The outer padding gives the margin around the bar; the inner padding after the background
    // spaces its buttons.
    Row(
        modifier = modifier
            .navigationBarsPadding()
            .padding(12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(NColor.cascadeMenuBgColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = { onEvent(Event.ClearSelection) }) {
            Icon(Icons.Rounded.Close, contentDescription = "Clear selection", tint = Color.White)
        }
        // The weighted label pushes the action buttons to the right edge.
        Text("${selected.size} selected", color = Color.White, style = NzB360Typography.titleSmall, modifier = Modifier.weight(1f))
        IconButton(onClick = { onEvent(Event.ToggleSelectAll) }) {
            Icon(Icons.Rounded.SelectAll, contentDescription = "Select all", tint = Color.White)
        }
        IconButton(onClick = { onEvent(Event.BatchSetMonitored(!anyMonitored)) }) {
            Icon(
                if (anyMonitored) Icons.Rounded.BookmarkBorder else Icons.Rounded.Bookmark,
                contentDescription = if (anyMonitored) "Unmonitor" else "Monitor",
                tint = NColor.SonarrColor,
            )
        }
        IconButton(onClick = { onEvent(Event.BatchAutoSearch) }) {
            Icon(Icons.Rounded.Search, contentDescription = "Search selected", tint = NColor.SonarrColor)
        }
        // Enabled only when at least one selected episode has a file.
        IconButton(onClick = { onEvent(Event.BatchDeleteFiles) }, enabled = selected.any { it.hasFile }) {
            Icon(Icons.Rounded.Delete, contentDescription = "Delete files", tint = Color(0xFFE5534B))
        }
    }
}

@Composable
private fun LanguageProfileDialog(uiState: Sonarr2SeasonDetailContract.UIState, onEvent: (Event) -> Unit) {
    // Dismissing is ignored while a profile save is in flight; the Close button still sends its
    // event.
    AlertDialog(
        onDismissRequest = { if (!uiState.isSavingLanguageProfile) onEvent(Event.CloseLanguageProfileDialog) },
        containerColor = NColor.cardColor,
        title = { Text("Language profile", style = NzB360Typography.titleSmall) },
        text = {
            when {
                // One spinner covers both loading the profiles and saving a choice.
                uiState.isLoadingLanguageProfiles || uiState.isSavingLanguageProfile ->
                    Box(Modifier.fillMaxWidth().height(80.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = NColor.SonarrColor)
                    }
                // Shown after loading when Bazarr returned no profiles.
                uiState.bazarrLanguageProfiles.isEmpty() ->
                    Text("No language profiles in Bazarr", color = NColor.cardTextColorBright)
                else -> Column {
                    // The series' current profile id marks the matching row with a check.
                    val current = uiState.bazarrSeriesItem?.profileId
                    // Profiles without an id are skipped, since SetLanguageProfile needs one.
                    uiState.bazarrLanguageProfiles.forEach { profile ->
                        val id = profile.profileId ?: return@forEach
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onEvent(Event.SetLanguageProfile(id)) }
                                .padding(vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A profile without a name is labelled by its id.
                            Text(profile.name ?: "Profile $id", color = Color.White, modifier = Modifier.weight(1f))
                            if (current == id) Icon(Icons.Rounded.Check, contentDescription = null, tint = NColor.SonarrColor)
                        }
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { onEvent(Event.CloseLanguageProfileDialog) }) { Text("Close", color = NColor.SonarrColor) }
        },
    )
}

@Composable
private fun SubtitleLanguagePicker(
    episodeId: Int,
    uiState: Sonarr2SeasonDetailContract.UIState,
    onEvent: (Event) -> Unit,
) {
    // The episode's missing Bazarr subtitles; an episode without a Bazarr item gives an empty
    // list.
    val missing = uiState.bazarrEpisodeItems[episodeId]?.missingSubtitles.orEmpty()
    AlertDialog(
        onDismissRequest = { onEvent(Event.CloseSubtitleLanguagePicker) },
        containerColor = NColor.cardColor,
        title = { Text("Search subtitles in", style = NzB360Typography.titleSmall) },
        text = {
            Column {
                // Languages without a two-letter code are skipped; the search event is sent with
                // that code.
                missing.forEach { subtitle ->
                    val code2 = subtitle.code2 ?: return@forEach
                    Text(
                        subtitle.name ?: code2,
                        color = Color.White,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onEvent(Event.AutoSearchSubtitlesForLanguage(episodeId, code2)) }
                            .padding(vertical = 10.dp),
                    )
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { onEvent(Event.CloseSubtitleLanguagePicker) }) { Text("Cancel", color = NColor.SonarrColor) }
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SubtitleSearchSheet(uiState: Sonarr2SeasonDetailContract.UIState, onEvent: (Event) -> Unit) {
    // skipPartiallyExpanded opens the sheet at full height straight away.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Read at composition; a download tap while it is null sends nothing.
    val episodeId = uiState.subtitleSheetEpisodeId
    ModalBottomSheet(
        onDismissRequest = { onEvent(Event.CloseSubtitleSearchSheet) },
        sheetState = sheetState,
        containerColor = NColor.cardColor,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).navigationBarsPadding()) {
            Text("Subtitles", color = Color.White, style = NzB360Typography.titleSmall)
            Spacer(Modifier.height(8.dp))
            when {
                // Loading is checked first, so stale results don't show during a new search.
                uiState.subtitleSheetLoading -> Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = NColor.SonarrColor)
                }
                // Shown once a search has finished with no results.
                uiState.subtitleSheetManualItems.isEmpty() ->
                    Text("No subtitles found", color = NColor.cardTextColorBright, modifier = Modifier.padding(vertical = 24.dp))
                else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    items(uiState.subtitleSheetManualItems) { item ->
                        SubtitleRow(item, uiState) {
                            if (episodeId != null) onEvent(Event.DownloadSubtitle(episodeId, item))
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
private fun LazyItemScope.SubtitleRow(
    item: ManualEpisodeSearchItem,
    uiState: Sonarr2SeasonDetailContract.UIState,
    onDownload: () -> Unit,
) {
    // Rows are matched to downloadingSubtitleItemKey and downloadedSubtitleKeys by this
    // provider|subtitle string, so those fields must hold keys of the same form for the spinner or
    // check to appear.
    val key = "${item.provider}|${item.subtitle}"
    val downloading = uiState.downloadingSubtitleItemKey == key
    val downloaded = key in uiState.downloadedSubtitleKeys
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(NColor.bgColor)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // Uses the first release-info line, then the subtitle name, then an empty string.
            Text(
                item.release_info?.firstOrNull() ?: item.subtitle ?: "",
                color = Color.White,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = NzB360Typography.bodyMedium,
            )
            // Null provider or language is left out; the score part is always shown.
            Text(
                listOfNotNull(item.provider, item.language, "score ${item.score}").joinToString(" • "),
                color = NColor.cardTextColor,
                style = NzB360Typography.bodySmall,
            )
        }
        when {
            // An active download wins over an earlier download of the same key.
            downloading -> CircularProgressIndicator(Modifier.size(20.dp), color = NColor.SonarrColor, strokeWidth = 2.dp)
            downloaded -> Icon(Icons.Rounded.Check, contentDescription = "Downloaded", tint = NColor.nzb360GreenColor)
            else -> IconButton(onClick = onDownload) {
                Icon(Icons.Rounded.Download, contentDescription = "Download", tint = NColor.SonarrColor)
            }
        }
    }
}

/** "Mar 4, 2024" in the device's zone, or "TBA" without an air date. */
private fun airDateLabel(episode: Sonarr2Episode): String {
    // Without airDateUtc the raw airDate is shown as it stands, or TBA when that is missing too.
    val utc = episode.airDateUtc ?: return episode.airDate ?: "TBA"
    // A string Instant.parse rejects falls back the same way instead of throwing.
    return runCatching {
        // Converted to the device zone first, so "2024-03-04T01:00:00Z" shows as "Mar 3, 2024" at
        // UTC-5.
        DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault())
            .format(Instant.parse(utc).atZone(ZoneId.systemDefault()))
    }.getOrDefault(episode.airDate ?: "TBA")
}

/**
 * False when airDateUtc is missing or unparsable, and for a time still in the future.
 */
private fun hasAired(episode: Sonarr2Episode): Boolean =
    episode.airDateUtc?.let { runCatching { Instant.parse(it).isBefore(Instant.now()) }.getOrNull() } ?: false

/** Decimal units: 1.4 GB, 700 MB; nothing for an empty file. */
private fun formatSize(bytes: Long): String? = when {
    // Zero and negative sizes give null, which the file line then drops.
    bytes <= 0L -> null
    // 1,400,000,000 bytes gives "1.4 GB"; 950,000,000 falls to the MB branch as "950 MB".
    bytes >= 1_000_000_000L -> String.format(Locale.getDefault(), "%.1f GB", bytes / 1_000_000_000.0)
    else -> String.format(Locale.getDefault(), "%.0f MB", bytes / 1_000_000.0)
}

/** A Sonarr release as the shared release sheet shows it. */
internal fun Sonarr2Release.toArrReleaseUi(): ArrReleaseUi = ArrReleaseUi(
    guid = guid,
    indexerId = indexerId,
    title = title,
    qualityName = quality?.quality?.name,
    qualityId = quality?.quality?.id ?: 0,
    customFormatScore = customFormatScore,
    customFormatNames = customFormats.map { it.name },
    age = age,
    size = size,
    indexer = indexer,
    seeders = seeders,
    leechers = leechers,
    protocol = protocol,
    infoUrl = infoUrl,
    rejected = rejected,
    rejections = rejections,
    releaseWeight = releaseWeight,
)
