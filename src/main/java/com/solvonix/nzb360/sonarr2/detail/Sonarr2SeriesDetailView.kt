/*
 * Shows one Sonarr series in an activity that hosts a Compose screen and relays between that
 * screen and Sonarr2SeriesDetailViewModel. The activity refreshes settings and host addresses,
 * starts collecting the view model's parent events and effects, sets the content, and only then
 * sends Load with the series id taken from the intent. The screen reads the view model's UI state
 * and hands each user action back, either through its own callbacks, which the activity turns into
 * events or season-screen intents, or as events straight through onEvent. Dialogs and sheets
 * follow flags and pending values in that UI state, while the person sheet and the edit-path sheet
 * are fragments shown outside it.
 */
package com.solvonix.nzb360.sonarr2.detail

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Label
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryMarkFailedDialog
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySheet
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseSearchSheet
import com.solvonix.nzb360.radarr2.detail.Radarr2PosterViewerOverlay
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.databinding.Sonarr2SeriesDetailViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.sonarr2.Sonarr2ProfileOverride
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract.Event
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import kotlinx.coroutines.launch

/**
 * One Sonarr series: its header, next episode, seasons, details, cast and similar shows. Started
 * with the extra "seriesId" (the Sonarr id); a missing extra gives -1, which the view model's Load
 * treats as an unknown series.
 */
class Sonarr2SeriesDetailView : NZB360Activity() {

    /**
     * Set in onCreate before anything reads it, since the layout's compose view and overlapping
     * panels come from this binding.
     */
    private lateinit var binding: Sonarr2SeriesDetailViewBinding
    /**
     * The view model comes from viewModels(), so it outlives configuration changes, while onCreate
     * still sends Load again on every creation.
     */
    val viewModel: Sonarr2SeriesDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so that its root becomes the activity's
        // content and its views are available to the steps that follow.
        binding = Sonarr2SeriesDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overlapping_panels = binding.overlappingPanels

        // Settings and host addresses are refreshed before Load, so its requests go to the
        // current server. Tracearr is set up only when it is enabled.
        GlobalSettings.RefreshSettings(this, true)
        // The Sonarr host is always set up, because every request this screen makes goes to that
        // server.
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_NZBDRONE)
        // The comparison with true lets an unset setting count as disabled, so Tracearr's host and
        // API are left alone unless it is switched on.
        if (GlobalSettings.TRACEARR_ENABLED == true) {
            NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_TRACEARR)
            TracearrAPI.reloadApi()
        }
        Sonarr2ProfileOverride.INSTANCE.reapplyIfActive(this)

        // For example, an intent without the extra gives -1, which then reaches Load and, once the
        // series is known, the season screens as a fallback id.
        val seriesId = intent.getIntExtra("seriesId", -1)

        // The collectors are launched before Load is sent at the end of onCreate; lifecycleScope
        // starts them right away on the main thread, so they are already listening when Load's
        // first events arrive, and they stop when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.getParentEvent().collect { event ->
                when (event) {
                    is BaseViewModel.ParentEvent.StartActivity -> {
                        // The target class comes from the event, so the view model decides which
                        // screen opens, as bazarrGoProEffect does with GoProView.
                        val next = Intent(this@Sonarr2SeriesDetailView, event.activityClass)
                        // Only String, Int and Boolean extras are copied.
                        event.extras?.forEach { (key, value) ->
                            when (value) {
                                is String -> next.putExtra(key, value)
                                is Int -> next.putExtra(key, value)
                                is Boolean -> next.putExtra(key, value)
                            }
                        }
                        // For example, extras of {"service" to "Bazarr"} arrive as a String extra,
                        // while a Long or a list value is skipped without notice.
                        startActivity(next)
                    }
                    is BaseViewModel.ParentEvent.ToastMessageEvent ->
                        Toast.makeText(this@Sonarr2SeriesDetailView, event.message, Toast.LENGTH_SHORT).show()
                    is BaseViewModel.ParentEvent.ObjectMessageEvent -> if (event.message == FINISH_MESSAGE) {
                        // An object message with FINISH_MESSAGE shows the object's text as a toast
                        // first and then closes the screen, whereas a string message with the same
                        // key below closes it without a toast.
                        Toast.makeText(this@Sonarr2SeriesDetailView, event.obj.toString(), Toast.LENGTH_SHORT).show()
                        finish()
                    }
                    is BaseViewModel.ParentEvent.StringMessageEvent -> if (event.message == FINISH_MESSAGE) finish()
                    // A null event is the cleared state and needs no handling.
                    null -> {}
                }
                // Cleared after handling, so the same event is not acted on twice.
                if (event != null) viewModel.clearParentEvent()
            }
        }
        // Effects are one-off messages kept apart from the parent events; each ShowMessage becomes
        // a short toast.
        lifecycleScope.launch {
            viewModel.effect.collect { effect ->
                when (effect) {
                    is Sonarr2SeriesDetailContract.Effect.ShowMessage ->
                        Toast.makeText(this@Sonarr2SeriesDetailView, effect.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The whole screen lives inside the layout's compose view, with a dark Material scheme
        // around it.
        binding.composeView.setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                // The state is read through a delegate, so every new UI state from the view model
                // recomposes the screen.
                val state by viewModel.viewState
                // Season and episode taps open the season activity directly; monitoring, searches,
                // deletes and refresh become view model events, and onTabSelect opens the
                // activity's end pane for a download protocol.
                Sonarr2SeriesDetailScreen(
                    uiState = state,
                    onSeasonClick = { seasonNumber -> openSeason(state.series?.id ?: seriesId, seasonNumber, null) },
                    onBack = { finish() },
                    onSeasonMonitorToggle = { viewModel.setEvent(Event.ToggleSeasonMonitored(it)) },
                    onEpisodeMonitorToggle = { episodeId, _ -> viewModel.setEvent(Event.MonitorEpisode(episodeId)) },
                    onSeasonSearch = { viewModel.setEvent(Event.SearchSeason(it)) },
                    onSeriesSearch = { viewModel.setEvent(Event.SearchSeries) },
                    onEpisodeSearch = { viewModel.setEvent(Event.SearchEpisode(it)) },
                    onEpisodeClick = { episode ->
                        openSeason(state.series?.id ?: seriesId, episode.seasonNumber, episode.id)
                    },
                    onEpisodeDelete = { episode -> viewModel.setEvent(Event.OpenDeleteSeasonFilesConfirm(episode.seasonNumber)) },
                    onSeasonDelete = { viewModel.setEvent(Event.OpenDeleteSeasonFilesConfirm(it)) },
                    onTabSelect = { protocol -> OpenEndPaneForProtocol(protocol) },
                    onRefresh = { viewModel.setEvent(Event.Refresh) },
                    onEvent = { viewModel.setEvent(it) },
                )
            }
        }

        // Load is sent last, after the collectors and the content exist, so nothing the view model
        // emits while loading is missed.
        viewModel.setEvent(Event.Load(seriesId))
    }

    /** Opens one season of this series, expanding [episodeId] when given. */
    private fun openSeason(seriesId: Int, seasonNumber: Int, episodeId: Int?) {
        // The series id from the loaded series takes precedence over the intent's; the
        // fromSeriesDetail flag is always set to true for the season screen.
        val next = Intent(this, Sonarr2SeasonDetailView::class.java)
            .putExtra("seriesId", seriesId)
            .putExtra("seasonNumber", seasonNumber)
            .putExtra("fromSeriesDetail", true)
        // Only an episode tap gives an id; a season tap starts the season screen with nothing
        // expanded.
        if (episodeId != null) next.putExtra("expandEpisodeId", episodeId)
        startActivity(next)
    }
}

/**
 * The series screen. Every action goes out through a callback; the ones without their own
 * callback are sent as [Sonarr2SeriesDetailContract.Event]s through [onEvent].
 * [onEpisodeMonitorToggle] gets the episode id and the monitored state it should get;
 * [onTabSelect] opens the activity's end pane for a download protocol.
 */
@Composable
fun Sonarr2SeriesDetailScreen(
    uiState: Sonarr2SeriesDetailContract.UIState,
    onSeasonClick: (Int) -> Unit,
    onBack: () -> Unit,
    onSeasonMonitorToggle: (Int) -> Unit,
    onEpisodeMonitorToggle: (Int, Boolean) -> Unit,
    onSeasonSearch: (Int) -> Unit,
    onSeriesSearch: () -> Unit,
    onEpisodeSearch: (Int) -> Unit,
    onEpisodeClick: (Sonarr2Episode) -> Unit,
    onEpisodeDelete: (Sonarr2Episode) -> Unit,
    onSeasonDelete: (Int) -> Unit,
    onTabSelect: (String) -> Unit,
    onRefresh: () -> Unit,
    onEvent: (Event) -> Unit,
) {
    val series = uiState.series
    // The context is used to open the person sheet, the edit-path sheet and release links, and
    // these need a FragmentActivity or an Activity to start from.
    val context = androidx.compose.ui.platform.LocalContext.current
    Column(modifier = Modifier.fillMaxSize().background(NColor.bgColor)) {
        // The top bar stays in place whatever the loading state is, so Back and Refresh work even
        // when the series failed to load.
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
            }
            Text(
                series?.title ?: "",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            // History only appears once a series is loaded, because it belongs to that series.
            if (series != null) {
                IconButton(onClick = { onEvent(Event.OpenHistorySheet) }) {
                    Icon(Icons.Filled.History, contentDescription = "History", tint = Color.White)
                }
            }
            // Refresh is disabled while a refresh is running, so a second tap cannot start an
            // overlapping reload.
            IconButton(onClick = onRefresh, enabled = !uiState.isRefreshing) {
                Icon(Icons.Filled.Refresh, contentDescription = "Refresh", tint = Color.White)
            }
        }
        when {
            // The spinner shows only while no series is loaded yet; a refresh with a series
            // already loaded keeps the list on screen.
            series == null && uiState.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = NColor.sonarrColor)
            }
            // Once loading has ended without a series, the view model's error message is shown, or
            // "Series not found" when it gives none.
            series == null -> Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                Text(uiState.errorMessage ?: "Series not found", color = Color.White)
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                item {
                    // The header's art opens the poster viewer (the view model's OpenPosterViewer).
                    Box(modifier = Modifier.fillMaxWidth().height(220.dp).clickable { onEvent(Event.OpenPosterViewer) }) {
                        // The backdrop uses the fanart and falls back to the poster when the
                        // series has no fanart.
                        DefaultBackdropArt(modifier = Modifier.fillMaxSize(), posterUrl = series.fanartUrl ?: series.posterUrl)
                    }
                }
                item {
                    FlowRow(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // A year of 0 or below counts as unknown, so no chip is drawn for it.
                        if (series.year > 0) DetailStatChip(series.year.toString(), Color.White)
                        series.network?.let { DetailStatChip(it, Color.White) }
                        // The status is shown with its first letter upper-cased, so "continuing"
                        // reads "Continuing".
                        series.status?.let { DetailStatChip(it.replaceFirstChar { c -> c.uppercase() }, NColor.sonarrColor) }
                        // Ratings are formatted to one decimal in the default locale, so 7.86
                        // shows as "TMDB 7.9", or "TMDB 7,9" in a locale with a decimal comma.
                        uiState.tmdbRating?.let { DetailStatChip("TMDB " + String.format("%.1f", it), Color.White) }
                        uiState.traktRating?.let { DetailStatChip("Trakt " + String.format("%.1f", it), Color.White) }
                    }
                }
                // The queue button appears only while at least one item of this series is queued,
                // and its label counts them all.
                if (uiState.seriesQueue.isNotEmpty()) {
                    item {
                        // Opens the download client pane of the first queued item's protocol.
                        TextButton(
                            onClick = { onTabSelect(uiState.seriesQueue.first().protocol ?: "") },
                            modifier = Modifier.padding(horizontal = 8.dp),
                        ) { Text("${uiState.seriesQueue.size} in download queue", color = NColor.sonarrColor) }
                    }
                }
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The monitor button's icon and text follow series.monitored and are
                        // marked as updating while the toggle request runs.
                        QuickActionButton(
                            icon = if (series.monitored) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
                            text = if (series.monitored) "Monitored" else "Unmonitored",
                            isSpecial = series.monitored,
                            modifier = Modifier.weight(1f),
                            isUpdating = uiState.isTogglingMonitored,
                            onClick = { onEvent(Event.ToggleMonitored) },
                        )
                        // This runs the same series-wide automatic search as the seasons section's
                        // "search all missing" action.
                        QuickActionButton(
                            icon = Icons.Filled.Search,
                            text = "Search",
                            isSpecial = false,
                            modifier = Modifier.weight(1f),
                            isUpdating = uiState.isSearching,
                            onClick = onSeriesSearch,
                        )
                        // Tags opens the same editor as a tap on the tags in the info grid.
                        QuickActionButton(
                            icon = Icons.Filled.Label,
                            text = "Tags",
                            isSpecial = false,
                            modifier = Modifier.weight(1f),
                            onClick = { onEvent(Event.ShowTagsEditor) },
                        )
                    }
                }
                item {
                    // For example, a history entry at 90 percent for season 2, episode 5 by the
                    // personal user gives {2: {5}}, while entries by other users or without a
                    // season or episode number are dropped.
                    NextAiringSection(
                        series = series,
                        episodes = uiState.episodes,
                        queue = uiState.seriesQueue,
                        // The episodes the personal user watched (Tracearr's history of the show), by season.
                        watchedEpisodes = uiState.tracearrHistory
                            .filter { (it.watched || (it.percentComplete ?: 0.0) >= 85.0) && it.user?.id == GlobalSettings.TRACEARR_PERSONAL_USER_ID }
                            .mapNotNull { e -> e.seasonNumber?.let { season -> e.episodeNumber?.let { season to it } } }
                            .groupBy({ it.first }, { it.second }).mapValues { it.value.toSet() },
                        onEpisodeClick = { seasonNumber, episodeId ->
                            val episode = uiState.episodes.firstOrNull { it.id == episodeId }
                            if (episode != null) onEpisodeClick(episode) else onSeasonClick(seasonNumber)
                        },
                        onSearchEpisode = onEpisodeSearch,
                        onInteractiveSearchEpisode = { episodeId, seasonNumber ->
                            onEvent(Event.OpenEpisodeReleaseSheet(episodeId, seasonNumber))
                        },
                        onMonitorEpisode = { episodeId ->
                            val monitored = uiState.episodes.firstOrNull { it.id == episodeId }?.monitored ?: false
                            onEpisodeMonitorToggle(episodeId, !monitored)
                        },
                    )
                }
                item { OverviewSection(series) }
                item {
                    // For example, season 1 with 10 files and season 2 without statistics give {1:
                    // 10, 2: 0}; play and edit both open the season screen.
                    SeasonsSection(
                        series = series,
                        // The season's episodes with a file, as the server's season statistics count them.
                        seasonCounts = series.seasons.associate { it.seasonNumber to (it.statistics?.episodeFileCount ?: 0) },
                        animeRetagSupported = false,
                        onAutomatic = onSeasonSearch,
                        onInteractive = { onEvent(Event.OpenSeasonReleaseSheet(it)) },
                        onPlay = onSeasonClick,
                        onEdit = onSeasonClick,
                        onMonitor = onSeasonMonitorToggle,
                        onDeleteFiles = onSeasonDelete,
                        // The row's extra action is the season cleanup (the first commit's "Season Cleanup" item and "Clean Up" confirm).
                        onExport = { onEvent(Event.OpenSeasonCleanupConfirm(it)) },
                        onSearchAllMissing = onSeriesSearch,
                        onExportSeries = { onEvent(Event.ShowSeasonPassSheet) },
                    )
                }
                item {
                    // A path saved in the edit-path sheet calls onRefresh, so the grid shows the
                    // new path after the reload.
                    InfoGridSection(
                        series = series,
                        state = uiState,
                        onTagsClick = { onEvent(Event.ShowTagsEditor) },
                        onRootPathClick = { showEditPath(context, series.id, onRefresh) },
                        onSeriesTypeChange = { onEvent(Event.SetSeriesType(it)) },
                        onSeasonFoldersChange = { onEvent(Event.SetSeasonFolder(it)) },
                    )
                }
                // The section is left out only when both lists are empty; one list alone is enough
                // to show it.
                if (uiState.castMembers.isNotEmpty() || uiState.crewMembers.isNotEmpty()) {
                    item {
                        CastCrewSection(
                            castList = uiState.castMembers,
                            crewList = uiState.crewMembers,
                            onClickCast = { showPerson(context, castMember = it) },
                            onClickCrew = { showPerson(context, crewMember = it) },
                        )
                    }
                }
                // A tap on a similar show is passed to the view model as OpenSimilarShow, which
                // decides what happens next.
                if (uiState.similarShows.isNotEmpty()) {
                    item {
                        SimilarShowsSection(
                            series = series,
                            similarShows = uiState.similarShows,
                            onAdd = { onEvent(Event.OpenSimilarShow(it)) },
                        )
                    }
                }
                // Delete only opens the dialog; the deletion itself waits for ConfirmDelete with
                // the dialog's two choices.
                item {
                    TextButton(
                        onClick = { onEvent(Event.ShowDeleteDialog) },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    ) { Text("Delete Series", color = Color(0xFFE57373)) }
                    // The spacer keeps the last button clear of the bottom edge of the list.
                    Spacer(Modifier.height(24.dp))
                }
            }
        }
    }

    // The dialog needs the series' title, so it is not drawn while the series is missing, even if
    // the flag is set.
    if (uiState.isDeleteDialogOpen && series != null) {
        DeleteSeriesDialog(series.title, uiState.isDeleting, onEvent)
    }
    // A pending season number both opens this dialog and names the season in it, for example
    // "Delete season 3 files?" for 3.
    uiState.pendingDeleteSeasonFilesNumber?.let { seasonNumber ->
        ConfirmDialog(
            title = "Delete season $seasonNumber files?",
            text = "Every downloaded file of season $seasonNumber is deleted from disk.",
            confirm = "Delete",
            busy = uiState.isProcessingSeasonFiles,
            onConfirm = { onEvent(Event.ConfirmDeleteSeasonFiles) },
            onDismiss = { onEvent(Event.DismissDeleteSeasonFilesConfirm) },
        )
    }
    // The cleanup confirmation shares the season-files busy flag, so its Confirm button is
    // disabled while either season-file operation runs.
    uiState.pendingSeasonCleanupNumber?.let { seasonNumber ->
        ConfirmDialog(
            title = "Clean up season $seasonNumber?",
            text = "Season $seasonNumber is unmonitored and its files are deleted.",
            confirm = "Clean Up",
            busy = uiState.isProcessingSeasonFiles,
            onConfirm = { onEvent(Event.ConfirmSeasonCleanup) },
            onDismiss = { onEvent(Event.DismissSeasonCleanupConfirm) },
        )
    }
    // The editor starts from the series' current tag ids and lists the server's tags from the UI
    // state.
    if (uiState.isTagsEditorOpen && series != null) {
        TagsEditorDialog(series.tags, uiState, onEvent)
    }
    // The season pass sheet is composed only while open, whereas the release sheet below takes its
    // open flag as an argument, maps each grab back to the source release by guid (no match sends
    // nothing) and opens only a non-blank info link.
    if (uiState.isSeasonPassSheetOpen) SeasonPassSheet(onEvent)
    // The season's and the episode's interactive search, the history and the poster viewer, as the season screen draws them.
    ArrReleaseSearchSheet(
        uiState.isSeasonReleaseSheetOpen,
        NColor.SonarrColor,
        uiState.isLoadingSeasonReleases,
        uiState.seasonReleases.map { it.toArrReleaseUi() },
        uiState.grabbingSeasonReleaseGuid,
        uiState.grabbedSeasonReleaseGuids,
        "sonarr_season_release",
        { onEvent(Event.CloseSeasonReleaseSheet) },
        { ui -> uiState.seasonReleases.firstOrNull { it.guid == ui.guid }?.let { onEvent(Event.GrabSeasonRelease(it)) } },
        { ui -> ui.infoUrl?.takeIf { it.isNotBlank() }?.let { context.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(it))) } },
    )
    if (uiState.isHistorySheetOpen) {
        // Closing the sheet and asking to mark an entry failed both go to the view model; the
        // request sets pendingMarkFailed, which brings up the confirmation below.
        ArrHistorySheet(uiState.historyEntries, NColor.SonarrColor, { onEvent(Event.CloseHistorySheet) }) { onEvent(Event.RequestMarkHistoryFailed(it)) }
    }
    uiState.pendingMarkFailed?.let { entry ->
        ArrHistoryMarkFailedDialog(entry, "Sonarr", uiState.isMarkingHistoryFailed, { onEvent(Event.ConfirmMarkHistoryFailed) }) {
            onEvent(Event.CancelMarkHistoryFailed)
        }
    }
    if (uiState.isPosterViewerOpen) {
        // The viewer starts at the view model's index among the loaded images and gets the series
        // poster as a fallback; closing it sends ClosePosterViewer.
        Radarr2PosterViewerOverlay(uiState.isLoadingPosterImages, uiState.posterImages, uiState.posterViewerStartIndex, series?.posterUrl, null) {
            onEvent(Event.ClosePosterViewer)
        }
    }
}

/** The season pass: how the series' episodes are monitored, one of the view model's SeasonPassOptions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SeasonPassSheet(onEvent: (Event) -> Unit) {
    // A swipe down or a tap outside the sheet sends the dismiss event, so the view model clears
    // its open flag.
    ModalBottomSheet(onDismissRequest = { onEvent(Event.DismissSeasonPassSheet) }, containerColor = NColor.cardColor) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).navigationBarsPadding()) {
            Text("Season Pass", color = Color.White, fontWeight = FontWeight.SemiBold)
            // Each option is a key and a label pair; the label is shown, and the key goes out in
            // ApplySeasonPass.
            Sonarr2SeriesDetailViewModelKt.getSeasonPassOptions().forEach { (monitor, label) ->
                Text(label, color = Color.White, modifier = Modifier.fillMaxWidth().clickable { onEvent(Event.ApplySeasonPass(monitor)) }.padding(vertical = 12.dp))
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

// A cast or crew member's person sheet (TMDB), as the old series screen opens it.
private fun showPerson(context: android.content.Context, castMember: com.uwetrottmann.tmdb2.entities.CastMember? = null, crewMember: com.uwetrottmann.tmdb2.entities.CrewMember? = null) {
    // Without a FragmentActivity there is no fragment manager, so the sheet is not shown and
    // nothing is reported.
    val activity = context as? androidx.fragment.app.FragmentActivity ?: return
    // The sheet takes the Radarr-form cast member, mapped as the Trakt show screen maps TMDB's.
    val member = castMember?.let { cast ->
        com.solvonix.nzb360.radarrapi.CastMember().apply {
            // Only the name, character, TMDB id and one profile image are copied into the sheet's
            // cast type.
            personName = cast.name
            character = cast.character
            personTmdbId = cast.id
            // A cast member without a profile path gets an empty image list instead of a null one.
            images = cast.profile_path?.let { path ->
                listOf(com.solvonix.nzb360.radarrapi.Image().apply { coverType = "castmember"; url = "https://image.tmdb.org/t/p/w185$path" })
            } ?: emptyList()
        }
    }
    // The crew member is passed as it is, so a cast tap sends only a cast member and a crew tap
    // sends only a crew member.
    com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetFragment.newInstance(
        member, crewMember, com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetFragment.CastCrewMediaType.TVShow
    ).show(activity.supportFragmentManager, "PersonBottomSheet")
}

// The edit-path sheet on the series' path, as the old series screen opens it; the sheet takes the
// classic Series, so the series is fetched again. A saved path reloads the screen (onChange).
private fun showEditPath(context: android.content.Context, seriesId: Int, onChange: () -> Unit) {
    // As with showPerson, the sheet needs a FragmentActivity, and any other context ends the call.
    val activity = context as? androidx.fragment.app.FragmentActivity ?: return
    // The request runs asynchronously and the sheet appears only once the series has arrived.
    com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI.get("v3/series/$seriesId", null, object : com.loopj.android.http.TextHttpResponseHandler() {
        override fun onSuccess(statusCode: Int, headers: Array<org.apache.http.Header>, content: String) {
            // The response text is parsed into the Series type the edit-path sheet takes, and its
            // path seeds the sheet.
            val legacy = com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI.getSeries(content)
            com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragment.newInstance(
                com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment.ArrType.Sonarr,
                legacy.path, null, legacy, onChange
            ).show(activity.supportFragmentManager, "EditPathBottomSheet")
        }

        override fun onFailure(statusCode: Int, headers: Array<org.apache.http.Header>?, content: String?, error: Throwable) {
            // A failed request only shows a toast and leaves the screen unchanged.
            Toast.makeText(activity, "Could not load the series", Toast.LENGTH_SHORT).show()
        }
    })
}

/**
 * Asks whether to delete the series, with two choices that go out together in ConfirmDelete.
 */
@Composable
private fun DeleteSeriesDialog(title: String, isDeleting: Boolean, onEvent: (Event) -> Unit) {
    // Both choices start unchecked and live only inside the dialog, so they reset each time the
    // dialog closes and opens again.
    var deleteFiles by remember { mutableStateOf(false) }
    var addExclusion by remember { mutableStateOf(false) }
    // Dismissing and Cancel send the same event, while Delete is disabled during a running
    // deletion.
    AlertDialog(
        onDismissRequest = { onEvent(Event.DismissDeleteDialog) },
        title = { Text("Delete $title?") },
        text = {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = deleteFiles, onCheckedChange = { deleteFiles = it })
                    Text("Delete series folder and files")
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = addExclusion, onCheckedChange = { addExclusion = it })
                    Text("Add import list exclusion")
                }
            }
        },
        confirmButton = {
            TextButton(enabled = !isDeleting, onClick = { onEvent(Event.ConfirmDelete(deleteFiles, addExclusion)) }) {
                Text("Delete", color = Color(0xFFE57373))
            }
        },
        dismissButton = { TextButton(onClick = { onEvent(Event.DismissDeleteDialog) }) { Text("Cancel") } },
    )
}

/**
 * Shared by the season-file and season-cleanup confirmations; busy disables only the confirm
 * button, so Cancel still works during a request.
 */
@Composable
private fun ConfirmDialog(
    title: String,
    text: String,
    confirm: String,
    busy: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = { TextButton(enabled = !busy, onClick = onConfirm) { Text(confirm, color = Color(0xFFE57373)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

/** Picks the series' tags among the server's tags; a new tag can be created from its label. */
@Composable
private fun TagsEditorDialog(current: List<Int>, uiState: Sonarr2SeriesDetailContract.UIState, onEvent: (Event) -> Unit) {
    // The selection is keyed on the current tags, so when the series' tags change, as after a
    // save, it resets to the new ones and drops unsaved picks.
    var selected by remember(current) { mutableStateOf(current.toSet()) }
    var newTag by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { onEvent(Event.DismissTagsEditor) },
        title = { Text("Tags") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // A chip toggles its id in or out of the local selection; a tag with an empty
                    // label shows its id, so tag 3 reads "3".
                    uiState.tags.forEach { tag ->
                        FilterChip(
                            selected = tag.id in selected,
                            onClick = { selected = if (tag.id in selected) selected - tag.id else selected + tag.id },
                            label = { Text(tag.label.ifEmpty { tag.id.toString() }) },
                        )
                    }
                }
                // The new tag text is kept only in the dialog until Add tag sends it.
                OutlinedTextField(value = newTag, onValueChange = { newTag = it }, label = { Text("New tag") }, singleLine = true)
                // Blank text keeps the button disabled; the text is trimmed before it is sent, so
                // "  4k " becomes "4k", and the field is then cleared.
                TextButton(
                    enabled = newTag.isNotBlank(),
                    onClick = {
                        onEvent(Event.CreateTag(newTag.trim()))
                        newTag = ""
                    },
                ) { Text("Add tag") }
            }
        },
        confirmButton = {
            TextButton(enabled = !uiState.isSubmittingTags, onClick = { onEvent(Event.SaveTags(selected.toList())) }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = { onEvent(Event.DismissTagsEditor) }) { Text("Cancel") } },
    )
}
