/*
 * Adds one looked-up series to Sonarr from a modal sheet whose form values all live in remembered
 * MutableState holders. A keyed LaunchedEffect passes those holders to loadAddSeriesDefaults on
 * the IO dispatcher, which fills them. The private pickers, switches and tag chips then write the
 * user's choices back into the same holders. The Add button reads them, clamps every index and
 * hands them to addSeries together with the state objects that switch the sheet to its result
 * view. The `when` in the sheet picks one view: spinner, not found, result or form.
 */
package com.solvonix.nzb360.sonarr2.addshow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.sonarr2.api.Sonarr2LanguageProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityProfile
import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag
import com.solvonix.nzb360.ui.theme.nzB360Typography
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom sheet that adds one show to Sonarr from another screen (the Trakt show page): it looks the
 * show up by TVDB id (else IMDb id, else title), loads the quality profiles, root folders and tags
 * with the options saved last time, and adds it with the chosen ones. After the add it offers to
 * open the series; [onAddSuccess] gets the Sonarr id.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Sonarr2AddSeriesBottomSheet(
    show_tvdbId: Int,
    show_title: String,
    show_imdb: String?,
    dismissRequest: () -> Unit,
    onAddSuccess: (Int) -> Unit,
) {
    // The context is captured once, then passed to the IO load, to saveSeriesPath and to
    // addSeries.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open straight to full height rather
    // than stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Null means no series yet; once loading has ended, a null here picks the "Couldn't find"
    // view.
    val seriesState = remember { mutableStateOf<Sonarr2Series?>(null) }
    val qualityProfilesState = remember { mutableStateOf<List<Sonarr2QualityProfile>>(emptyList()) }
    // The picker indices are not checked when they are set; the Add handler clamps them with
    // coerceIn, so a stale index past the end of a list does no harm.
    val qualityIndexState = remember { mutableStateOf(0) }
    val languageProfilesState = remember { mutableStateOf<List<Sonarr2LanguageProfile>>(emptyList()) }
    val seriesTypeIndexState = remember { mutableStateOf(0) }
    val monitorIndexState = remember { mutableStateOf(0) }
    val seasonFolderState = remember { mutableStateOf(true) }
    val monitoredState = remember { mutableStateOf(true) }
    val searchOnAddState = remember { mutableStateOf(true) }
    val notificationsState = remember { mutableStateOf(false) }
    val rootFoldersState = remember { mutableStateOf<List<Sonarr2RootFolder>>(emptyList()) }
    val rootFolderIndexState = remember { mutableStateOf(0) }
    val tagsState = remember { mutableStateOf<List<Sonarr2Tag>>(emptyList()) }
    // Only this selection is not passed to loadAddSeriesDefaults, so no tag is preselected when
    // the sheet opens.
    val selectedTagIds = remember { mutableStateOf<Set<Int>>(emptySet()) }

    // This flag is a delegated local because only this function writes it; the other holders stay
    // MutableState objects so helper functions can write into them.
    var isLoading by remember { mutableStateOf(true) }
    // The click sets this true, which disables the button through canAdd and swaps the button
    // label for a spinner. After that only addSeries receives it.
    val isSubmitting = remember { mutableStateOf(false) }
    val showSuccess = remember { mutableStateOf(false) }
    val showAlreadyAdded = remember { mutableStateOf(false) }
    // This holds the Sonarr id for the "View series" button; while it is null the result view
    // shows only Close.
    val addedSeriesId = remember { mutableStateOf<Int?>(null) }

    // One lookup per show: the sheet is rebuilt for another show.
    LaunchedEffect(show_tvdbId, show_imdb, show_title) {
        // The flag is set again because the effect reruns whenever one of its keys changes.
        isLoading = true
        // The lookup and config requests run off the main thread; the effect waits here until
        // every holder has been filled.
        withContext(Dispatchers.IO) {
            loadAddSeriesDefaults(
                show_tvdbId, show_imdb, show_title, context, seriesState, qualityProfilesState, qualityIndexState,
                languageProfilesState, seriesTypeIndexState, monitorIndexState, seasonFolderState, monitoredState,
                searchOnAddState, notificationsState, rootFoldersState, rootFolderIndexState, tagsState,
            )
        }
        // This runs only after withContext returns, so the form never shows half-loaded lists.
        isLoading = false
    }

    ModalBottomSheet(
        onDismissRequest = dismissRequest,
        sheetState = sheetState,
        containerColor = NColor.CardColor,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .navigationBarsPadding()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val series = seriesState.value
            // The branch order matters. Loading comes first, so the still-null series during a
            // load shows the spinner and not "not found". The null check comes before the result
            // and form views, so `series` is non-null in those branches.
            when {
                isLoading -> Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = NColor.SonarrColor)
                }
                series == null -> SheetMessage("Couldn't find $show_title in Sonarr's lookup.") {
                    TextButton(onClick = dismissRequest) { Text("Close", color = NColor.SonarrColor) }
                }
                showSuccess.value || showAlreadyAdded.value -> {
                    SheetTitle(series)
                    // When both flags are set, "already in Sonarr" wins over "was added".
                    val text = if (showAlreadyAdded.value) "${series.title} is already in Sonarr." else "${series.title} was added to Sonarr."
                    SheetMessage(text) {
                        TextButton(onClick = dismissRequest) { Text("Close", color = NColor.cardTextColorBright) }
                        // Copying the id into a local gives the onClick lambda a non-null Int to
                        // pass to onAddSuccess.
                        val id = addedSeriesId.value
                        if (id != null) {
                            Button(
                                onClick = { onAddSuccess(id) },
                                colors = ButtonDefaults.buttonColors(containerColor = NColor.SonarrColor),
                            ) { Text("View series", color = Color.Black) }
                        }
                    }
                }
                else -> {
                    SheetTitle(series)
                    val profiles = qualityProfilesState.value
                    val folders = rootFoldersState.value
                    OptionPicker("Quality profile", profiles.map { it.name }, qualityIndexState)
                    OptionPicker("Root folder", folders.map { it.path }, rootFolderIndexState)
                    OptionPicker("Series type", seriesTypeOptions.map { it.second }, seriesTypeIndexState)
                    OptionPicker("Monitor", monitorOptions.map { it.second }, monitorIndexState)
                    SwitchRow("Monitored", monitoredState)
                    SwitchRow("Season folders", seasonFolderState)
                    SwitchRow("Start search for missing episodes", searchOnAddState)
                    SwitchRow("Notifications for new episodes", notificationsState)
                    TagChips(tagsState.value, selectedTagIds)
                    // Requiring both lists to be non-empty also guards the clamps below:
                    // coerceIn(0, size - 1) with an empty list would get max -1 < min 0 and throw.
                    val canAdd = !isSubmitting.value && profiles.isNotEmpty() && folders.isNotEmpty()
                    Button(
                        onClick = {
                            isSubmitting.value = true
                            val profile = profiles[qualityIndexState.value.coerceIn(0, profiles.size - 1)]
                            val folderIndex = rootFolderIndexState.value.coerceIn(0, folders.size - 1)
                            val seriesType = seriesTypeOptions[seriesTypeIndexState.value.coerceIn(0, seriesTypeOptions.size - 1)].first
                            val monitor = monitorOptions[monitorIndexState.value.coerceIn(0, monitorOptions.size - 1)].first
                            scope.launch {
                                // The chosen folder index is stored before addSeries runs, so it
                                // is saved whatever the add's outcome.
                                saveSeriesPath(context, folderIndex)
                                // The picker values were read before launch, but the switches and
                                // tags are read here, when the coroutine runs. The profiles list
                                // is wrapped in a fresh, unremembered state only for this call.
                                addSeries(
                                    series, profile.id, folders[folderIndex].path, seasonFolderState.value,
                                    monitoredState.value, seriesType, monitor, searchOnAddState.value,
                                    selectedTagIds.value.toList(), context, notificationsState.value, onAddSuccess,
                                    dismissRequest, mutableStateOf(profiles), languageProfilesState, isSubmitting,
                                    showSuccess, addedSeriesId, showAlreadyAdded,
                                )
                            }
                        },
                        enabled = canAdd,
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = NColor.SonarrColor),
                    ) {
                        // The spinner replaces the label while the add is in progress.
                        if (isSubmitting.value) {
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

@Composable
private fun SheetTitle(series: Sonarr2Series) {
    // A year of 0 or less is left out: a year of 2019 gives "Title (2019)", and a year of 0 gives
    // "Title" alone.
    Text(
        text = if (series.year > 0) "${series.title} (${series.year})" else series.title,
        color = Color.White,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = nzB360Typography.titleSmall,
    )
}

@Composable
private fun SheetMessage(text: String, actions: @Composable () -> Unit) {
    Text(text, color = NColor.cardTextColorBright, style = nzB360Typography.bodyMedium)
    // The actions are pushed to the end of the row with 8dp gaps between them, so Close sits left
    // of the primary button.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) { actions() }
}

/** A labelled dropdown over [options]; the chosen position goes to [selected]. */
@Composable
private fun OptionPicker(label: String, options: List<String>, selected: MutableState<Int>) {
    // Each picker keeps its own expanded flag, so opening one menu does not affect the others.
    var expanded by remember { mutableStateOf(false) }
    Column {
        Text(label, color = NColor.cardTextColor, style = nzB360Typography.bodySmall.copy(fontSize = 11.tdp))
        Box {
            // With no options the button is disabled, so the empty menu cannot be opened.
            OutlinedButton(onClick = { expanded = true }, enabled = options.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                // The label falls back in steps: the selected option, then the first option, then
                // "None available". An index of 3 with 2 options shows the first option, matching
                // what the Add handler's clamp would not do, since it would pick the last.
                Text(
                    options.getOrNull(selected.value) ?: options.firstOrNull() ?: "None available",
                    color = Color.White,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                options.forEachIndexed { index, option ->
                    DropdownMenuItem(
                        text = { Text(option) },
                        onClick = {
                            selected.value = index
                            expanded = false
                        },
                    )
                }
            }
        }
    }
}

/** A labelled switch; tapping the row flips it too. */
@Composable
private fun SwitchRow(label: String, state: MutableState<Boolean>) {
    // Both the row click and the Switch's own callback write the same state, so either tap flips
    // it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { state.value = !state.value },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = Color.White, modifier = Modifier.weight(1f), style = nzB360Typography.bodyLarge)
        Switch(
            checked = state.value,
            onCheckedChange = { state.value = it },
            colors = SwitchDefaults.colors(checkedTrackColor = NColor.SonarrColor),
        )
    }
}

@Composable
private fun TagChips(tags: List<Sonarr2Tag>, selected: MutableState<Set<Int>>) {
    // With no tags, nothing is drawn, not even the heading.
    if (tags.isEmpty()) return
    Column {
        Text("Tags", color = NColor.cardTextColor, style = nzB360Typography.bodySmall.copy(fontSize = 11.tdp))
        Spacer(Modifier.height(4.dp))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            tags.forEach { tag ->
                val isSelected = tag.id in selected.value
                FilterChip(
                    selected = isSelected,
                    onClick = { selected.value = if (isSelected) selected.value - tag.id else selected.value + tag.id },
                    label = { Text(tag.label) },
                )
            }
        }
    }
}
