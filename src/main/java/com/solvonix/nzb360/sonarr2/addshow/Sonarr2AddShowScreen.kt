/*
 * Implements the Sonarr add-series flow as stateless composables: the state arrives from outside
 * and every user action goes back through `onEvent`. The only local state is the search text, a
 * few UI flags and the draft add options. Typing starts a debounced `Search` event, and the screen
 * then shows one of three views: placeholder cards, the result list or the empty message. Picking
 * a result that is not yet in the library sends `SelectSeries`. Once `selectedSeries` is set, the
 * bottom sheet opens. It seeds its draft options from the state, builds them with the
 * `SheetPicker` and `SheetSwitch` rows, and submits them as a single `AddSeries`.
 */
package com.solvonix.nzb360.sonarr2.addshow

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.arr.ArrPoster
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlinx.coroutines.delay

/**
 * Sonarr's add screen: a search field over Sonarr's series lookup, the results (series already in
 * the library open their detail screen through [onOpenSeries]) and, for a picked series, the add
 * sheet with the profiles, root folders, tags and the options saved last time.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Sonarr2AddShowScreen(
    state: Sonarr2AddShowContract.UIState,
    onEvent: (Sonarr2AddShowContract.Event) -> Unit,
    onBack: () -> Unit,
    onOpenSeries: (Int) -> Unit,
    initialQuery: String? = null,
) {
    // A null `initialQuery` becomes an empty field, so the search effect below sees "" and sends
    // `ClearResults` on first composition rather than searching.
    val startQuery = initialQuery.orEmpty()
    // The selection is collapsed at the end of the text, so a prefilled query such as "lost" has
    // its cursor at 4 and typing appends to it. `remember` keeps the text across recompositions
    // only.
    var query by remember { mutableStateOf(TextFieldValue(startQuery, TextRange(startQuery.length))) }
    val focusRequester = remember { FocusRequester() }

    // Keyed on `Unit`, this runs once when the screen enters composition. Effects run after the
    // composition is applied, so the `focusRequester` modifier on the field is already attached
    // when focus is requested.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // Text left unchanged for 400 ms is searched; empty text clears the results and a single
    // character leaves the previous results in place.
    LaunchedEffect(query.text) {
        // Each change of `query.text` cancels the running effect and starts a new one. If "bre" is
        // typed within 400 ms of "br", the `delay` for "br" is cancelled and only "bre" is sent.
        if (query.text.length < 2) {
            if (query.text.isEmpty()) onEvent(Sonarr2AddShowContract.Event.ClearResults)
            return@LaunchedEffect
        }
        // `delay` is the cancellation point. If the effect is cancelled here, no `Search` event is
        // sent for the stale text.
        delay(400)
        onEvent(Sonarr2AddShowContract.Event.Search(query.text))
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    OutlinedTextField(
                        value = query,
                        onValueChange = { query = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 8.dp)
                            .focusRequester(focusRequester),
                        textStyle = NzB360Typography.titleSmall,
                        placeholder = { Text("Search for a show") },
                        leadingIcon = { Icon(Icons.Rounded.Search, contentDescription = null) },
                        trailingIcon = {
                            if (query.text.isNotEmpty()) {
                                // The clear button sends `ClearResults` at once. Setting the text
                                // to empty also restarts the search effect, which reaches the
                                // empty-text branch.
                                IconButton(onClick = {
                                    query = TextFieldValue("")
                                    onEvent(Sonarr2AddShowContract.Event.ClearResults)
                                }) {
                                    Icon(Icons.Rounded.Close, contentDescription = null)
                                }
                            }
                        },
                        singleLine = true,
                        shape = RoundedCornerShape(50),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            focusedContainerColor = NColor.CardColor,
                            unfocusedContainerColor = NColor.CardColor,
                            cursorColor = NColor.SonarrColor,
                            focusedBorderColor = NColor.SonarrColor,
                            unfocusedBorderColor = Color.Gray.copy(alpha = 0.4f),
                        ),
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = NColor.BgColor),
            )
        },
        containerColor = NColor.BgColor,
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // The placeholder list, the result list and the empty message use complementary
            // conditions on `isSearching` and `searchResults`. At most one of them is visible,
            // apart from the fade animations overlapping.
            AnimatedVisibility(visible = state.isSearching, enter = fadeIn(), exit = fadeOut()) {
                AddShowShimmerList()
            }
            AnimatedVisibility(
                visible = !state.isSearching && state.searchResults.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
                    verticalArrangement = Arrangement.spacedBy(7.dp),
                ) {
                    // Lazy list keys must be unique, so the results must not repeat a `tvdbId`.
                    // The key also keeps an item's state with the same series when the list
                    // changes.
                    items(state.searchResults, key = { it.tvdbId }) { series ->
                        SeriesResultItem(series) {
                            // A positive id means the series is in the library already.
                            if (series.id > 0) onOpenSeries(series.id)
                            else onEvent(Sonarr2AddShowContract.Event.SelectSeries(series))
                        }
                    }
                }
            }
            // With no results and no search running, `searchComplete` decides the wording. A
            // finished search that found nothing shows "Nothing found"; otherwise the screen shows
            // the prompt to search.
            if (!state.isSearching && state.searchResults.isEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 120.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Search,
                        contentDescription = null,
                        tint = NColor.CardTextColor,
                        modifier = Modifier.size(64.dp),
                    )
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = if (state.searchComplete) "Nothing found" else "Search for a show to add to Sonarr",
                        color = NColor.CardTextColor,
                        style = NzB360Typography.bodyMedium.copy(fontSize = 16.tdp),
                    )
                }
            }
            // The sheet stays composed as long as the state holds a selected series. Closing it
            // therefore depends on the view model clearing `selectedSeries` after the dismiss
            // events.
            state.selectedSeries?.let { series ->
                AddShowSheet(series, state, onEvent, onOpenSeries)
            }
            // Declared last in the Box so it draws above the list and the sheet.
            Nzb360Notification(Modifier.align(Alignment.BottomCenter), state.notificationItem) {
                // The notification hands back its own dismissal. The event lets the view model
                // drop `notificationItem` so the notification is not shown again on the next
                // recomposition.
                onEvent(Sonarr2AddShowContract.Event.ClearNotification)
            }
        }
    }
}

/** Placeholders with the result cards' size while a search runs. */
@Composable
private fun AddShowShimmerList() {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp),
    ) {
        // Six fixed boxes with the result cards' 110 dp height, 16 dp corners and 7 dp spacing, so
        // the swap to real results does not shift the layout.
        items(6) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(110.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(NColor.CardColor),
            )
        }
    }
}

/**
 * One search result as a fixed-height card: the poster on the left, then the title line, network
 * and a two-line overview, plus a check mark for series already in the library. The whole card
 * forwards its click to `onClick`.
 */
@Composable
private fun SeriesResultItem(series: Sonarr2Series, onClick: () -> Unit) {
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = NColor.CardColor),
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ArrPoster(
                series.posterUrl,
                series.title,
                Modifier
                    .fillMaxHeight()
                    .width(64.dp)
                    .clip(RoundedCornerShape(10.dp)),
            )
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                // A year above zero is appended: "Title" with year 2010 reads "Title (2010)",
                // while a year of 0 shows just "Title".
                Text(
                    text = if (series.year > 0) "${series.title} (${series.year})" else series.title,
                    color = Color.White,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = NzB360Typography.titleSmall,
                )
                // A null or blank network or overview is skipped entirely rather than leaving an
                // empty line in the fixed-height card.
                series.network?.takeIf { it.isNotBlank() }?.let {
                    Text(it, color = NColor.CardTextColorBright, maxLines = 1, style = NzB360Typography.bodySmall)
                }
                series.overview?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        it,
                        color = NColor.CardTextColor,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = NzB360Typography.bodySmall,
                    )
                }
            }
            // Uses the same positive-id test as the click handler, so the check mark marks exactly
            // the results that open the detail screen instead of the sheet.
            if (series.id > 0) {
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = "In library",
                    tint = NColor.SonarrColor,
                    modifier = Modifier.size(18.dp),
                )
            }
        }
    }
}

/**
 * The add options for the picked series, from the state the view model loaded: the saved choices
 * preselected, the add sent as one [Sonarr2AddShowContract.Event.AddSeries].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AddShowSheet(
    series: Sonarr2Series,
    state: Sonarr2AddShowContract.UIState,
    onEvent: (Sonarr2AddShowContract.Event) -> Unit,
    onOpenSeries: (Int) -> Unit,
) {
    // Skipping the partial state makes the sheet open fully expanded. The form is long and scrolls
    // inside the sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The choices start from the saved defaults, once those have loaded.
    var qualityIndex by remember(state.selectedQualityInt) { mutableIntStateOf(state.selectedQualityInt) }
    // Each draft value is remembered with its state field as key. When that field changes, for
    // example when the saved defaults arrive after loading, the local choice is replaced by the
    // new state value.
    var rootFolderIndex by remember(state.selectedPathInt) { mutableIntStateOf(state.selectedPathInt) }
    var seriesTypeIndex by remember(state.selectedSeriesTypeInt) { mutableIntStateOf(state.selectedSeriesTypeInt) }
    var monitorIndex by remember(state.selectedMonitorInt) { mutableIntStateOf(state.selectedMonitorInt) }
    // The switches follow the same keyed pattern. A change in the matching state flag discards
    // whatever the user toggled locally.
    var seasonFolder by remember(state.seasonFolders) { mutableStateOf(state.seasonFolders) }
    var monitored by remember(state.monitorSeries) { mutableStateOf(state.monitorSeries) }
    var searchOnAdd by remember(state.searchOnAdd) { mutableStateOf(state.searchOnAdd) }
    var notifications by remember(state.enableNotifications) { mutableStateOf(state.enableNotifications) }
    // Tags have no key and no saved default. They start empty each time the sheet enters
    // composition and only change through the chips below.
    var selectedTags by remember { mutableStateOf<Set<Int>>(emptySet()) }

    // Shared by the sheet's outside-tap and swipe dismissal and by the Close button. After an add
    // has completed it sends `DismissSuccess`; otherwise it sends `DismissSheet`.
    val dismiss = {
        if (state.addComplete) onEvent(Sonarr2AddShowContract.Event.DismissSuccess)
        else onEvent(Sonarr2AddShowContract.Event.DismissSheet)
    }

    ModalBottomSheet(onDismissRequest = dismiss, sheetState = sheetState, containerColor = NColor.CardColor) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .navigationBarsPadding()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = if (series.year > 0) "${series.title} (${series.year})" else series.title,
                color = Color.White,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = NzB360Typography.titleSmall,
            )
            // The branches are checked in order. A finished add shows its outcome even if a config
            // load is still flagged, and the form appears only once loading has ended.
            when {
                state.addComplete -> {
                    Text(
                        if (state.addSuccess) "${series.title} was added to Sonarr." else "${series.title} couldn't be added.",
                        color = NColor.CardTextColorBright,
                        style = NzB360Typography.bodyMedium,
                    )
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                        TextButton(onClick = dismiss) { Text("Close", color = NColor.CardTextColorBright) }
                        // "View series" is offered only when the state carries the new series' id.
                        // A failed add therefore shows only Close.
                        state.addedSeriesId?.let { id ->
                            Button(
                                onClick = { onOpenSeries(id) },
                                colors = ButtonDefaults.buttonColors(containerColor = NColor.SonarrColor),
                            ) { Text("View series", color = Color.Black) }
                        }
                    }
                }
                state.isLoadingConfig -> Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = NColor.SonarrColor)
                }
                else -> {
                    val profiles = state.qualityProfiles
                    val folders = state.rootFolders
                    SheetPicker("Quality profile", profiles.map { it.name }, qualityIndex) { qualityIndex = it }
                    // Unlike the other pickers, whose choice stays local until Add, picking a root
                    // folder immediately sends `SetDefaultRootFolder`. `getOrNull` ignores an
                    // index outside the current folder list.
                    SheetPicker("Root folder", folders.map { it.path }, rootFolderIndex) { index ->
                        rootFolderIndex = index
                        folders.getOrNull(index)?.let { onEvent(Sonarr2AddShowContract.Event.SetDefaultRootFolder(it)) }
                    }
                    // The series type and monitor options are pairs. The second value is the label
                    // shown in the picker, and the first is the value sent in `AddSeries`.
                    SheetPicker("Series type", seriesTypeOptions.map { it.second }, seriesTypeIndex) { seriesTypeIndex = it }
                    SheetPicker("Monitor", monitorOptions.map { it.second }, monitorIndex) { monitorIndex = it }
                    SheetSwitch("Monitored", monitored) { monitored = it }
                    SheetSwitch("Season folders", seasonFolder) { seasonFolder = it }
                    SheetSwitch("Start search for missing episodes", searchOnAdd) { searchOnAdd = it }
                    SheetSwitch("Notifications for new episodes", notifications) { notifications = it }
                    // The tag heading and chips are shown only when the server returned tags. With
                    // none, `selectedTags` stays empty and an empty id list is sent.
                    if (state.tags.isNotEmpty()) {
                        Text("Tags", color = NColor.CardTextColor, style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp))
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            state.tags.forEach { tag ->
                                val isSelected = tag.id in selectedTags
                                FilterChip(
                                    selected = isSelected,
                                    onClick = { selectedTags = if (isSelected) selectedTags - tag.id else selectedTags + tag.id },
                                    label = { Text(tag.label) },
                                )
                            }
                        }
                    }
                    // Each index is clamped before use: `qualityIndex` 5 with 3 profiles becomes
                    // 2, and -1 becomes 0. `coerceIn(0, -1)` throws on an empty list, which is why
                    // the button is enabled only when profiles and folders are both non-empty.
                    Button(
                        onClick = {
                            val profile = profiles[qualityIndex.coerceIn(0, profiles.size - 1)]
                            val folder = folders[rootFolderIndex.coerceIn(0, folders.size - 1)]
                            onEvent(
                                Sonarr2AddShowContract.Event.AddSeries(
                                    series = series,
                                    qualityProfileId = profile.id,
                                    rootFolderPath = folder.path,
                                    seriesType = seriesTypeOptions[seriesTypeIndex.coerceIn(0, seriesTypeOptions.size - 1)].first,
                                    seasonFolder = seasonFolder,
                                    monitored = monitored,
                                    monitor = monitorOptions[monitorIndex.coerceIn(0, monitorOptions.size - 1)].first,
                                    searchOnAdd = searchOnAdd,
                                    tagIds = selectedTags.toList(),
                                    notificationsEnabled = notifications,
                                )
                            )
                        },
                        enabled = !state.isAdding && profiles.isNotEmpty() && folders.isNotEmpty(),
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = NColor.SonarrColor),
                    ) {
                        // While `isAdding` is true the button is disabled, and a spinner replaces
                        // the label so the same series is not submitted twice.
                        if (state.isAdding) {
                            CircularProgressIndicator(Modifier.size(18.dp), color = Color.Black, strokeWidth = 2.dp)
                        } else {
                            Text("Add series", color = Color.Black, fontWeight = FontWeight.SemiBold)
                        }
                    }
                }
            }
        }
    }
}

/**
 * A labelled button that shows the current option and opens a dropdown of all options. It reports
 * the tapped index through `onSelect` and keeps no selection of its own. If `selected` is out of
 * range, the first option's text is shown. An empty list shows "None available" with the button
 * disabled.
 */
@Composable
private fun SheetPicker(label: String, options: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    // Only whether the menu is open is local. Both the menu's dismiss callback and a tapped item
    // set it back to false.
    var expanded by remember { mutableStateOf(false) }
    Column {
        Text(label, color = NColor.CardTextColor, style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp))
        Box {
            OutlinedButton(onClick = { expanded = true }, enabled = options.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                Text(
                    options.getOrNull(selected) ?: options.firstOrNull() ?: "None available",
                    color = Color.White,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // `onSelect` receives the position in `options`, which the callers use to index
                // their own source lists: profiles, folders or option pairs.
                options.forEachIndexed { index, option ->
                    DropdownMenuItem(text = { Text(option) }, onClick = {
                        onSelect(index)
                        expanded = false
                    })
                }
            }
        }
    }
}

@Composable
private fun SheetSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The whole row is clickable and sends the inverted `checked` value. The `Switch` sends its
    // own new value, so both paths report the same boolean, and the caller must update `checked`
    // for the switch to move.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onChange(!checked) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = Color.White, modifier = Modifier.weight(1f), style = NzB360Typography.bodyLarge)
        Switch(
            checked = checked,
            onCheckedChange = onChange,
            colors = SwitchDefaults.colors(checkedTrackColor = NColor.SonarrColor),
        )
    }
}
