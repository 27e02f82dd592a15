/*
 * Draws Radarr's main screen from one UI state and turns each user action into a Contract event
 * for the caller, keeping only local UI state: the bottom-bar section, which bulk sheet is open,
 * the ids now visible and the open flags of the menus. Radarr2Screen stacks the top bar, the tab
 * row, the body of the chosen section and a bottom bar that gives way to the selection action bar
 * while movies are selected, then overlays the bulk sheets, the release sheet and the view dialog.
 * LibraryContent chains the custom view, search and sort with the monitored, missing and watched
 * filters, groups the result and reports the visible ids upward so select-all works on what is
 * shown. Poster cards and list rows share one click rule: while selecting a tap toggles the movie,
 * on a missing tab it opens the release search, and otherwise it opens the detail activity.
 */
package com.solvonix.nzb360.radarr2

import android.content.Intent
import android.graphics.Rect
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.FilterList
import androidx.compose.material.icons.rounded.GridView
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Sort
import androidx.compose.material.icons.rounded.ViewList
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkDeleteDialog
import com.solvonix.nzb360.commoncomposeviews.arr.ArrCustomViewDialog
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkEditField
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkOption
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkOptionSheet
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkTag
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkTagsSheet
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabType
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabRow
import com.solvonix.nzb360.commoncomposeviews.arr.ArrPoster
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseSearchSheet
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseUi
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSelectionActionBar
import com.solvonix.nzb360.commoncomposeviews.arr.ArrSelectionBarSwitcher
import com.solvonix.nzb360.commoncomposeviews.arr.summarizeBulkValue
import com.solvonix.nzb360.radarr2.Contract.Event
import com.solvonix.nzb360.radarr2.addmovie.getMinAvailabilityOptions
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem
import com.solvonix.nzb360.radarr2.composables.Radarr2HistoryTab
import com.solvonix.nzb360.tracearr.TracearrWatchAudience
import com.solvonix.nzb360.tracearr.TracearrWatchedTracker
import com.solvonix.nzb360.tracearr.composables.getBadgeColor
import com.solvonix.nzb360.tracearr.composables.getLongLabel
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import com.solvonix.nzb360.radarr2.detail.toArrReleaseUi
import com.solvonix.nzb360.ui.theme.nzB360Typography

/** The three parts of the Radarr screen the bottom bar switches between. */
private enum class Radarr2Section { LIBRARY, QUEUE, HISTORY }

/**
 * Radarr's main screen: the library tabs (all movies, custom views, missing), the movie grid or
 * list with search, sort, filters and selection, the queue and the history, the server actions and
 * the per-movie release sheet. Every change goes to the view model as a [Contract.Event];
 * navigation goes to the activity's callbacks, and a movie opens its detail screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Radarr2Screen(
    state: Contract.UIState,
    onEvent: (Contract.Event) -> Unit,
    onOpenNavBar: () -> Unit,
    onPreferences: () -> Unit,
    onAddMovie: () -> Unit,
    onSearchMovie: (String) -> Unit,
    updateLibraryGestureRegion: (Rect) -> Unit,
    clearLibraryGestureRegion: () -> Unit,
    openStartPane: () -> Unit,
    openEndPane: () -> Unit,
    overscrollEnabled: MutableState<Boolean>,
    onOpenWebUi: () -> Unit,
    onManualImport: () -> Unit,
    onCollections: () -> Unit,
    selectedRadarrProfileId: MutableState<String>,
    onSelectProfileOverride: (String) -> Unit,
    onOpenCustomTab: (String) -> Unit,
    openEndPaneForProtocol: (String) -> Unit,
) {
    val context = LocalContext.current
    // The section uses rememberSaveable, so it survives activity recreation; the sheet key below
    // uses plain remember, so after recreation it starts again at "" and no bulk sheet shows.
    var section by rememberSaveable { mutableStateOf(Radarr2Section.LIBRARY) }
    // A string key: "" means no sheet, and "tags", "delete", "profile" and "availability" are
    // matched by the when below; any other value shows nothing.
    var sheet by remember { mutableStateOf("") }
    // Filled by LibraryContent through its onVisible callback and read by the selection bar's
    // select-all; it keeps its last value while another section shows.
    var visibleIds by remember { mutableStateOf(emptyList<Int>()) }
    // Falls back to the first tab when the state names none; it is null only when there are no
    // tabs, and LibraryContent then uses ALL_MOVIES_VIEW.
    val activeTab = state.activeTab ?: state.tabs.firstOrNull()
    // Starts the detail activity with the movie id in the "movieId" extra.
    val openMovie = { movieId: Int ->
        context.startActivity(Intent(context, Radarr2MovieDetailView::class.java).putExtra("movieId", movieId))
    }

    // Runs again whenever tabJump changes; a non-null jump brings the library section back and is
    // acknowledged with TabJumpHandled, and the null that follows the acknowledgement does
    // nothing.
    LaunchedEffect(state.tabJump) {
        if (state.tabJump != null) {
            section = Radarr2Section.LIBRARY
            onEvent(Event.TabJumpHandled)
        }
    }
    // Fires on first composition and on each section change: the queue refreshes without its
    // spinner and the history loads without forcing a refresh; the library needs no load here.
    LaunchedEffect(section) {
        when (section) {
            Radarr2Section.QUEUE -> onEvent(Event.RefreshQueue(showSpinner = false))
            Radarr2Section.HISTORY -> onEvent(Event.LoadHistory(forceRefresh = false))
            Radarr2Section.LIBRARY -> Unit
        }
    }
    // Pulling past the top of the library belongs to the list, not to the side panels.
    LaunchedEffect(section) { overscrollEnabled.value = section == Radarr2Section.LIBRARY }
    // Once the screen leaves composition, the gesture region last reported by the body box below
    // is cleared through the caller.
    DisposableEffect(Unit) { onDispose { clearLibraryGestureRegion() } }

    Column(modifier = Modifier.fillMaxSize().background(NColor.bgColor)) {
        Radarr2TopBar(state, onEvent, onOpenNavBar, onAddMovie, onPreferences, onManualImport, onCollections, onOpenWebUi, openEndPane)
        // The tab row shows only in the library section and only with two or more tabs.
        // indexOfFirst gives -1 when the active tab is missing from the list, and coerceAtLeast(0)
        // then highlights the first tab; getOrNull drops an out-of-range index; onEditView sends
        // an event only when the tab resolves to a custom view.
        if (section == Radarr2Section.LIBRARY && state.tabs.size > 1) {
            ArrLibraryTabRow(
                tabs = state.tabs,
                label = { it.label(state.customViews) },
                selectedIndex = state.tabs.indexOfFirst { it.id == activeTab?.id }.coerceAtLeast(0),
                onSelect = { index -> state.tabs.getOrNull(index)?.let { onEvent(Event.SelectTab(it.id)) } },
                style = Radarr2LibraryTabsKt.getRadarrLibraryTabStyle(),
                addTabMenu = Radarr2LibraryTabsKt.radarrAddTabMenu(state.customViews, onEvent),
                onRemove = { onEvent(Event.RemoveTab(it)) },
                onRename = { id, name -> onEvent(Event.RenameTab(id, name)) },
                onReorder = { onEvent(Event.ReorderTabs(it)) },
                onEditView = { tab -> tab.resolveView(state.customViews)?.let { onEvent(Event.ShowEditViewDialog(it)) } },
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            )
        }
        // Weighted to fill the height the top bar and the bottom bar leave. Its window bounds are
        // reported on each layout whatever the section, each float truncated by toInt: bounds of
        // 0.0, 180.6, 1080.0 and 2100.9 become Rect(0, 180, 1080, 2100).
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    val bounds = coordinates.boundsInWindow()
                    updateLibraryGestureRegion(Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()))
                },
        ) {
            when (section) {
                // The trailing lambda stores the ids LibraryContent reports as visible.
                Radarr2Section.LIBRARY -> LibraryContent(state, activeTab, onEvent, openMovie, onSearchMovie) { visibleIds = it }
                // The loading flag is true only while loading with no queue items yet, so a reload
                // over a filled queue keeps the list. A pull asks for a refresh with its spinner,
                // and the three removal flags go into RemoveQueueItem unchanged.
                Radarr2Section.QUEUE -> Radarr2QueueComposablesKt.Radarr2QueueTab_nYkSgmE(
                    state.queueItems,
                    state.isLoading && state.queueItems.isEmpty(),
                    state.isQueueRefreshing,
                    { onEvent(Event.RefreshQueue(showSpinner = true)) },
                    { item: Radarr2QueueItem, removeFromClient: Boolean, blocklist: Boolean, skipRedownload: Boolean ->
                        onEvent(Event.RemoveQueueItem(item, removeFromClient, blocklist, skipRedownload))
                    },
                    { item: Radarr2QueueItem -> onEvent(Event.GrabQueueItem(item)) },
                    80f,
                    currentComposer,
                    0,
                )
                // This rememberSaveable lives inside the history branch, so it survives recreation
                // while history shows but is dropped when another section replaces the branch;
                // coming back starts ungrouped again.
                Radarr2Section.HISTORY -> {
                    var grouped by rememberSaveable { mutableStateOf(false) }
                    Radarr2HistoryTab(
                        state.historyItems,
                        state.isHistoryLoading,
                        state.isHistoryRefreshing,
                        { onEvent(Event.LoadHistory(forceRefresh = true)) },
                        80.dp,
                        grouped,
                    ) { grouped = it }
                }
            }
        }
        // The flag passed here is true only while movies are selected and the library section
        // shows. The second argument holds the bottom navigation bar and the trailing lambda holds
        // the selection action bar.
        ArrSelectionBarSwitcher(state.selectedMovieIds.isNotEmpty() && section == Radarr2Section.LIBRARY, { NavigationBar(containerColor = NColor.navColor) {
            // Tapping an item sets the section, which fires the loading effect above.
            listOf(
                Triple(Radarr2Section.LIBRARY, Icons.Rounded.Movie, "Movies"),
                Triple(Radarr2Section.QUEUE, Icons.Rounded.Download, "Queue"),
                Triple(Radarr2Section.HISTORY, Icons.Rounded.History, "History"),
            ).forEach { (item, icon, label) ->
                NavigationBarItem(
                    selected = section == item,
                    onClick = { section = item },
                    icon = { Icon(icon, contentDescription = label) },
                    label = { Text(label) },
                )
            }
        } }) {
            // Only the selected movies present in state.movies, in list order; the bulk fields,
            // the monitored toggle and the byte total are all built from this list.
            val selected = state.movies.filter { it.id in state.selectedMovieIds }
            // The monitored toggle sends !anyMonitored: with 3 selected and 1 of them monitored it
            // sends BulkSetMonitored(false), and it monitors them only when none is.
            val anyMonitored = selected.any { it.monitored }
            // All-selected is true when the visible list is non-empty and the selection holds
            // every visible id, even if it holds more. A missing quality profile reads "—".
            // Select-all clears the whole selection when all visible ids are already in it and
            // otherwise replaces the selection with the visible ids. A null sizeOnDisk counts as 0
            // bytes.
            ArrSelectionActionBar(
                NColor.RadarrColor, selected.size, visibleIds.isNotEmpty() && state.selectedMovieIds.containsAll(visibleIds), anyMonitored, state.isBulkUpdating,
                listOf(
                    ArrBulkEditField("Quality profile", selected.map { state.qualityProfiles[it.qualityProfileId]?.name ?: "—" }.summarizeBulkValue { it }) { sheet = "profile" },
                    ArrBulkEditField("Minimum availability", selected.map { minimumAvailabilityLabel(it.minimumAvailability.orEmpty()) }.summarizeBulkValue { it }) { sheet = "availability" },
                ),
                onClose = { onEvent(Event.ClearSelection) },
                onToggleSelectAll = { onEvent(if (state.selectedMovieIds.containsAll(visibleIds)) Event.ClearSelection else Event.SetSelection(visibleIds.toSet())) },
                onToggleMonitored = { onEvent(Event.BulkSetMonitored(!anyMonitored)) },
                onTags = { sheet = "tags" },
                onSearch = { onEvent(Event.BulkSearch) },
                onDelete = { sheet = "delete" },
                selectedBytes = selected.sumOf { it.sizeOnDisk ?: 0L },
            )
        }
    }

    // The selection bar's sheets and its delete dialog; each closes itself once it sends its event.
    val count = state.selectedMovieIds.size
    // The singular is used only for exactly one; zero reads "movies".
    val noun = if (count == 1) "movie" else "movies"
    // Resetting the key to "" removes whichever sheet or dialog was showing.
    val close = { sheet = "" }
    // Each option counts the selected movies it already applies to, so a tag carried by 2 of 5
    // selected movies shows 2. Each confirming callback closes the sheet before sending its event;
    // creating a tag sends CreateTag and leaves the tags sheet open. The availability options come
    // from getMinAvailabilityOptions as value and label pairs.
    when (sheet) {
        "tags" -> ArrBulkTagsSheet(
            count, noun,
            state.tags.values.map { tag -> ArrBulkTag(tag.id, tag.label, state.movies.count { it.id in state.selectedMovieIds && tag.id in it.tags }) },
            NColor.RadarrColor,
            { added, removed -> close(); onEvent(Event.BulkEditTags(added.toSet(), removed.toSet())) },
            { onEvent(Event.CreateTag(it)) },
            close,
        )
        "delete" -> ArrBulkDeleteDialog(count, noun, "Add import exclusion", { files, exclude -> close(); onEvent(Event.BulkDelete(files, exclude)) }, close)
        "profile" -> ArrBulkOptionSheet(
            "Quality profile", count, noun,
            state.qualityProfiles.values.map { p -> ArrBulkOption(p.id, p.name, state.movies.count { it.id in state.selectedMovieIds && it.qualityProfileId == p.id }) },
            NColor.RadarrColor, { close(); onEvent(Event.BulkSetQualityProfile(it)) }, close,
        )
        "availability" -> ArrBulkOptionSheet(
            "Minimum availability", count, noun,
            getMinAvailabilityOptions().map { (value, label) -> ArrBulkOption(value, label, state.movies.count { it.id in state.selectedMovieIds && it.minimumAvailability == value }) },
            NColor.RadarrColor, { close(); onEvent(Event.BulkSetMinimumAvailability(it)) }, close,
        )
    }

    // The release sheet of one movie (opened from a missing movie's card).
    val search = state.releaseSearch
    // Always composed; it counts as open only when releaseSearch is non-null with isOpen set. The
    // grabbed guids include the one being grabbed, so it is marked too. A grab maps the UI row
    // back to its release by guid and sends nothing when no release matches; an info link opens
    // only when it is not blank.
    ArrReleaseSearchSheet(
        search?.isOpen == true,
        NColor.RadarrColor,
        search?.isLoading == true,
        search?.releases.orEmpty().map { it.toArrReleaseUi() },
        search?.movie?.title,
        search?.grabbedGuids.orEmpty() + listOfNotNull(search?.grabbingGuid),
        "radarr_movie_release",
        { onEvent(Event.CloseReleaseSearch) },
        { ui: ArrReleaseUi ->
            search?.releases?.firstOrNull { it.guid == ui.guid }?.let { release ->
                onEvent(Event.GrabRelease(release))
                // After the grab event, the end pane opens for the release's protocol when it has
                // one.
                release.protocol?.let(openEndPaneForProtocol)
            }
        },
        { ui: ArrReleaseUi -> ui.infoUrl?.takeIf { it.isNotBlank() }?.let(onOpenCustomTab) },
    )

    // The dialog is composed only while the state's flag is set, for the view being edited or a
    // new one.
    if (state.isViewDialogOpen) CustomViewDialog(state.editingView, onEvent)
}

/** The view dialog (ArrCustomViewDialog) for a new view, or for the view being edited. */
@Composable
private fun CustomViewDialog(editing: CustomView?, onEvent: (Event) -> Unit) = ArrCustomViewDialog(
    editing?.filter?.label, NColor.RadarrColor,
    { label -> onEvent(Event.SaveView(editing?.copy(filter = editing.filter.copy(label = label)) ?: CustomView(filter = com.solvonix.nzb360.radarr2.api.RadarrCustomFilter(label = label)))) },
    { editing?.let { onEvent(Event.DeleteView(it)) } },
    { onEvent(Event.DismissViewDialog) },
)

/**
 * The app bar: the menu button, the title with the movie count or the search field, then the sort,
 * filter, layout and overflow buttons, with a thin progress bar beneath while the library
 * refreshes.
 */
@Composable
private fun Radarr2TopBar(
    state: Contract.UIState,
    onEvent: (Event) -> Unit,
    onOpenNavBar: () -> Unit,
    onAddMovie: () -> Unit,
    onPreferences: () -> Unit,
    onManualImport: () -> Unit,
    onCollections: () -> Unit,
    onOpenWebUi: () -> Unit,
    openEndPane: () -> Unit,
) {
    // Each menu's open flag is local to the top bar and starts closed.
    var sortOpen by remember { mutableStateOf(false) }
    var filterOpen by remember { mutableStateOf(false) }
    var moreOpen by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 4.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onOpenNavBar) { Icon(Icons.Rounded.Menu, contentDescription = "Menu", tint = Color.White) }
        // While search is open the field replaces the title and the search button gives way to a
        // close button.
        if (state.isSearchOpen) {
            // The field shows state.searchQuery and sends each keystroke as SearchQueryChanged, so
            // it shows the text the view model puts back into the state.
            OutlinedTextField(
                value = state.searchQuery,
                onValueChange = { onEvent(Event.SearchQueryChanged(it)) },
                singleLine = true,
                placeholder = { Text("Search library…") },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(50),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    focusedBorderColor = NColor.RadarrColor,
                    cursorColor = NColor.RadarrColor,
                ),
            )
            IconButton(onClick = { onEvent(Event.CloseSearch) }) { Icon(Icons.Rounded.Close, contentDescription = "Close search", tint = Color.White) }
        } else {
            Column(modifier = Modifier.weight(1f)) {
                Text("Radarr", color = Color.White, style = nzB360Typography.titleLarge)
                // The count covers every movie loaded, not only those the filters leave, and is
                // hidden while there are none.
                if (state.movies.isNotEmpty()) {
                    Text("${state.movies.size} movies", color = NColor.cardTextColorBright, style = nzB360Typography.bodySmall)
                }
            }
            IconButton(onClick = { onEvent(Event.OpenSearch) }) { Icon(Icons.Rounded.Search, contentDescription = "Search", tint = Color.White) }
        }
        Box {
            IconButton(onClick = { sortOpen = true }) { Icon(Icons.Rounded.Sort, contentDescription = "Sort", tint = Color.White) }
            DropdownMenu(expanded = sortOpen, onDismissRequest = { sortOpen = false }) {
                // Picking an option sends SortChanged and leaves the menu open; only the current
                // option is tinted and shows an arrow for its direction.
                SortOption.getEntries().forEach { option ->
                    option as SortOption
                    DropdownMenuItem(
                        text = {
                            val arrow = if (state.sortOption == option) (if (state.sortAscending) " ↑" else " ↓") else ""
                            Text(option.label + arrow, color = if (state.sortOption == option) NColor.RadarrColor else Color.Unspecified)
                        },
                        onClick = { onEvent(Event.SortChanged(option)) },
                    )
                }
                // Closes the menu and saves the current sort as the active tab's default.
                DropdownMenuItem(text = { Text("Save as this tab's default") }, onClick = {
                    sortOpen = false
                    onEvent(Event.SetDefaultSort)
                })
                // Flips the grouped headers flag that LibraryContent reads when building groups.
                DropdownMenuItem(
                    text = { Text(if (state.groupedHeadersEnabled) "Hide group headers" else "Show group headers") },
                    onClick = { onEvent(Event.GroupedHeadersEnabledChanged(!state.groupedHeadersEnabled)) },
                )
            }
        }
        Box {
            IconButton(onClick = { filterOpen = true }) {
                // The icon is tinted when the monitored or the watched filter is not ALL; the
                // missing filter does not change the tint.
                Icon(
                    Icons.Rounded.FilterList,
                    contentDescription = "Filter",
                    tint = if (state.monitoredFilter != MonitoredFilterOption.ALL || state.watchedFilter != WatchedFilterOption.ALL) NColor.RadarrColor else Color.White,
                )
            }
            DropdownMenu(expanded = filterOpen, onDismissRequest = { filterOpen = false }) {
                MonitoredFilterOption.getEntries().forEach { option ->
                    option as MonitoredFilterOption
                    DropdownMenuItem(
                        text = { Text(option.label, color = if (state.monitoredFilter == option) NColor.RadarrColor else Color.Unspecified) },
                        onClick = { onEvent(Event.MonitoredFilterChanged(option)) },
                    )
                }
                // The missing options appear only when the state's active tab is a missing tab.
                if (state.activeTab?.type == ArrLibraryTabType.MISSING) {
                    MissingFilterOption.getEntries().forEach { option ->
                        option as MissingFilterOption
                        DropdownMenuItem(
                            text = { Text(option.label, color = if (state.missingFilter == option) NColor.RadarrColor else Color.Unspecified) },
                            onClick = { onEvent(Event.MissingFilterChanged(option)) },
                        )
                    }
                }
                WatchedFilterOption.getEntries().forEach { option ->
                    option as WatchedFilterOption
                    DropdownMenuItem(
                        text = { Text(option.label, color = if (state.watchedFilter == option) NColor.RadarrColor else Color.Unspecified) },
                        onClick = { onEvent(Event.WatchedFilterChanged(option)) },
                    )
                }
                // Closes the menu and saves all three filters as the tab's defaults, in this
                // order, even on a tab that is not a missing tab.
                DropdownMenuItem(text = { Text("Save as this tab's default") }, onClick = {
                    filterOpen = false
                    onEvent(Event.SetDefaultMonitoredFilter)
                    onEvent(Event.SetDefaultMissingFilter)
                    onEvent(Event.SetDefaultWatchedFilter)
                })
            }
        }
        // Switches between grid and list; the icon shows the mode a tap switches to.
        IconButton(onClick = { onEvent(Event.ViewModeChanged(if (state.viewMode == ViewMode.GRID) ViewMode.LIST else ViewMode.GRID)) }) {
            Icon(
                if (state.viewMode == ViewMode.GRID) Icons.Rounded.ViewList else Icons.Rounded.GridView,
                contentDescription = "Layout",
                tint = Color.White,
            )
        }
        Box {
            IconButton(onClick = { moreOpen = true }) { Icon(Icons.Rounded.MoreVert, contentDescription = "More", tint = Color.White) }
            DropdownMenu(expanded = moreOpen, onDismissRequest = { moreOpen = false }) {
                // Each item closes the menu before running its action.
                val close = { moreOpen = false }
                DropdownMenuItem(text = { Text("Add movie") }, onClick = { close(); onAddMovie() })
                DropdownMenuItem(text = { Text("Downloads") }, onClick = { close(); openEndPane() })
                DropdownMenuItem(text = { Text("Collections") }, onClick = { close(); onCollections() })
                DropdownMenuItem(text = { Text("Manual import") }, onClick = { close(); onManualImport() })
                DropdownMenuItem(text = { Text("New custom view") }, onClick = { close(); onEvent(Event.ShowCreateViewDialog) })
                // Adds a missing tab that starts with the MISSING_AND_RELEASED filter.
                DropdownMenuItem(text = { Text("Add Missing tab") }, onClick = {
                    close(); onEvent(Event.AddTab(ArrLibraryTabType.MISSING, missingFilter = MissingFilterOption.MISSING_AND_RELEASED))
                })
                // The label changes while the library is updating, but the item can still be
                // tapped; the restart item below works the same way.
                DropdownMenuItem(text = { Text(if (state.isUpdatingLibrary) "Updating library…" else "Update library") }, onClick = { close(); onEvent(Event.UpdateLibrary) })
                DropdownMenuItem(text = { Text("Search all missing") }, onClick = { close(); onEvent(Event.SearchAllMissing) })
                DropdownMenuItem(text = { Text("Unmonitor downloaded") }, onClick = { close(); onEvent(Event.UnmonitorAllDownloaded) })
                DropdownMenuItem(text = { Text("Open web UI") }, onClick = { close(); onOpenWebUi() })
                DropdownMenuItem(text = { Text("Settings") }, onClick = { close(); onPreferences() })
                DropdownMenuItem(text = { Text(if (state.isRestarting) "Restarting…" else "Restart Radarr") }, onClick = { close(); onEvent(Event.RestartRadarr) })
            }
        }
    }
    // Shown under the bar during either kind of refresh.
    if (state.isRefreshing || state.isInitialRefreshing) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth().height(2.dp), color = NColor.RadarrColor)
    }
}

/**
 * The movies of the active tab: its custom view's rules, the search text, the sort and the
 * monitored (and on a missing tab the missing) filter, as a grid of posters or a list, with group
 * headers when they are on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LibraryContent(
    state: Contract.UIState,
    activeTab: LibraryTab?,
    onEvent: (Event) -> Unit,
    openMovie: (Int) -> Unit,
    onSearchMovie: (String) -> Unit,
    onVisible: (List<Int>) -> Unit,
) {
    // With no active tab, the library falls back to the all-movies view.
    val view = activeTab?.resolveView(state.customViews) ?: ALL_MOVIES_VIEW
    val missingTab = activeTab?.type == ArrLibraryTabType.MISSING
    // Who watched each movie, as Tracearr's watch history (synced by TracearrWatchedTracker) tells.
    val watchLookup by TracearrWatchedTracker.watchLookup
    // Recomputed only when one of these keys changes; watchLookup is a key because the watched
    // filter reads it. The custom view, search and sort run first, then the monitored filter, the
    // missing filter (on a missing tab only) and the watched filter.
    val visible = remember(state.movies, state.searchQuery, view, state.sortOption, state.sortAscending, state.monitoredFilter, state.missingFilter, missingTab, state.qualityProfiles, state.watchedFilter, watchLookup) {
        applyCustomView(state.movies, state.searchQuery, view, state.sortOption, state.sortAscending, state.qualityProfiles)
            .filter {
                // ALL keeps every movie; the other two keep monitored or unmonitored movies only.
                when (state.monitoredFilter) {
                    MonitoredFilterOption.ALL -> true
                    MonitoredFilterOption.MONITORED_ONLY -> it.monitored
                    MonitoredFilterOption.UNMONITORED_ONLY -> !it.monitored
                }
            }
            .filter { !missingTab || matchesMissingFilter(it, state.missingFilter, state.cutoffUnmetMovieIds) }
            .filter { state.watchedFilter.matches(watchLookup.movie(it.tmdbId)) }
    }
    // Reports the ids each time the visible list changes, feeding the selection bar's select-all.
    LaunchedEffect(visible) { onVisible(visible.map { it.id }) }
    // With headers off, one group with an empty header holds every visible movie, and an empty
    // header draws no header item below.
    val groups = remember(visible, state.groupedHeadersEnabled, state.sortOption) {
        if (state.groupedHeadersEnabled) groupMovies(visible, state.sortOption, state.qualityProfiles)
        else listOf(MovieGroup("", visible))
    }
    // Selection mode lasts while any movie id is selected.
    val selecting = state.selectedMovieIds.isNotEmpty()
    val onClick = { movie: Radarr2Movie ->
        when {
            selecting -> onEvent(Event.ToggleSelection(movie.id))
            // A missing movie offers its releases first; the detail screen is a long press away.
            missingTab -> onEvent(Event.OpenReleaseSearch(movie.id))
            else -> openMovie(movie.id)
        }
    }
    // A missing tab's posters carry the search badge: its search runs on the server, its menu opens the releases.
    @Suppress("UNCHECKED_CAST")
    val localMovieSearch = Radarr2MissingSearchBadgeKt.getLocalRadarr2MovieSearch() as ProvidableCompositionLocal<Radarr2MovieSearch?>
    // The search badge state is provided only on a missing tab and is null elsewhere; the badges
    // themselves are drawn only on a missing tab.
    val movieSearch = if (missingTab) Radarr2MovieSearch(state.movieSearchStates, { id: Int -> onEvent(Event.SearchMovie(id)) }, { id: Int -> onEvent(Event.OpenReleaseSearch(id)) }) else null
    CompositionLocalProvider(localMovieSearch provides movieSearch) {
    // A pull sends Refresh; the indicator follows state.isRefreshing.
    PullToRefreshBox(isRefreshing = state.isRefreshing, onRefresh = { onEvent(Event.Refresh) }, modifier = Modifier.fillMaxSize()) {
        // The branches are tried in order: a spinner only while loading with no movies, then the
        // empty message, then the grid or the list.
        when {
            state.isLoading && state.movies.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = NColor.RadarrColor)
            }
            visible.isEmpty() -> Column(
                modifier = Modifier.fillMaxSize().padding(top = 80.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A state error, when set, takes the place of "No movies".
                Text(state.error ?: "No movies", color = NColor.cardTextColorBright, style = nzB360Typography.bodyLarge)
                // With a non-blank query, the empty library offers a search on Radarr for that
                // text.
                if (state.searchQuery.isNotBlank()) {
                    TextButton(onClick = { onSearchMovie(state.searchQuery) }) {
                        Text("Search Radarr for \"${state.searchQuery}\"", color = NColor.RadarrColor)
                    }
                }
            }
            // Adaptive columns each at least 108dp wide: a 392dp screen leaves 372dp within the
            // padding, and (372 + 8) / (108 + 8) gives 3 columns.
            state.viewMode == ViewMode.GRID -> LazyVerticalGrid(
                columns = GridCells.Adaptive(108.dp),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(10.dp, 6.dp, 10.dp, 96.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                groups.forEach { group ->
                    if (group.header.isNotEmpty()) {
                        // A header spans the whole row. Its key gets a "header-" prefix so it is a
                        // string apart from the Int movie keys; lazy list keys must be unique, so
                        // each header text and each movie id may appear only once.
                        item(key = "header-${group.header}", span = { GridItemSpan(maxLineSpan) }) { GroupHeader(group.header) }
                    }
                    items(group.movies, key = { it.id }) { movie ->
                        MoviePosterCard(movie, movie.id in state.selectedMovieIds, { onClick(movie) }, missingTab, watchLookup.movie(movie.tmdbId)) {
                            // On a missing tab outside selection a long press opens the detail
                            // screen; otherwise it toggles the movie's selection.
                            if (missingTab && !selecting) openMovie(movie.id) else onEvent(Event.ToggleSelection(movie.id))
                        }
                    }
                }
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(12.dp, 6.dp, 12.dp, 96.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The same groups and click rules as the grid, in a single column.
                groups.forEach { group ->
                    if (group.header.isNotEmpty()) item(key = "header-${group.header}") { GroupHeader(group.header) }
                    items(group.movies, key = { it.id }) { movie ->
                        MovieListRow(movie, movie.id in state.selectedMovieIds, { onClick(movie) }, missingTab, watchLookup.movie(movie.tmdbId)) {
                            // The same long-press rule as the poster card.
                            if (missingTab && !selecting) openMovie(movie.id) else onEvent(Event.ToggleSelection(movie.id))
                        }
                    }
                }
            }
        }
    }
    }
}

/**
 * A group's title above its movies, in Radarr's color.
 */
@Composable
private fun GroupHeader(title: String) {
    Text(
        title,
        color = NColor.RadarrColor,
        fontWeight = FontWeight.SemiBold,
        style = nzB360Typography.titleSmall,
        modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
    )
}

/**
 * A 2:3 poster with a border while selected, a strip for a movie without a file, the missing badge
 * on a missing tab, then the title, year and watch label.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MoviePosterCard(movie: Radarr2Movie, selected: Boolean, onClick: () -> Unit, missingTab: Boolean, watched: TracearrWatchAudience, onLongClick: () -> Unit) {
    Column(Modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick)) {
        Box {
            ArrPoster(
                movie.getPosterUrl(),
                movie.title,
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(2f / 3f)
                    .clip(RoundedCornerShape(10.dp))
                    .then(if (selected) Modifier.border(2.dp, NColor.RadarrColor, RoundedCornerShape(10.dp)) else Modifier),
            )
            // The strip marks a movie without a file: red while it is monitored, gray when it is
            // not.
            if (!movie.hasFile) {
                Box(
                    Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .height(3.dp)
                        .background(if (movie.monitored) Color(0xFFE53935) else Color.Gray),
                )
            }
            // The missing badge is drawn only on a missing tab.
            if (missingTab) Radarr2MissingSearchBadgeKt.Radarr2MissingPosterBadge(movie.id, currentComposer, 0)
        }
        Text(movie.title, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis, fontSize = 12.sp)
        // A year of 0 or less is not shown.
        if (movie.year > 0) Text(movie.year.toString(), color = NColor.cardTextColor, fontSize = 11.sp)
        // The watch label shows only when getBadgeColor gives a color for the audience.
        getBadgeColor(watched)?.let { Text(getLongLabel(watched), color = it, fontSize = 11.sp, maxLines = 1) }
    }
}

/**
 * A row with a small poster, the title, a facts line and the watch label; a selected row takes a
 * tinted background.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MovieListRow(movie: Radarr2Movie, selected: Boolean, onClick: () -> Unit, missingTab: Boolean, watched: TracearrWatchAudience, onLongClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (selected) NColor.RadarrColor.copy(alpha = 0.2f) else NColor.cardColor)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ArrPoster(movie.getPosterUrl(), movie.title, Modifier.width(48.dp).aspectRatio(2f / 3f).clip(RoundedCornerShape(6.dp)))
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(movie.title, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis, style = nzB360Typography.titleSmall)
            // A year of 2010 with a file gives "2010 • Downloaded"; a year of 0 on a monitored
            // movie without a file gives "Missing".
            val facts = listOfNotNull(
                movie.year.takeIf { it > 0 }?.toString(),
                if (movie.hasFile) "Downloaded" else if (movie.monitored) "Missing" else "Unmonitored",
            )
            Text(facts.joinToString(" • "), color = NColor.cardTextColor, style = nzB360Typography.bodySmall)
            getBadgeColor(watched)?.let { Text(getLongLabel(watched), color = it, style = nzB360Typography.bodySmall) }
        }
        // The list badge is drawn only on a missing tab.
        if (missingTab) Radarr2MissingSearchBadgeKt.Radarr2MissingListBadge(movie.id, currentComposer, 0)
    }
}
