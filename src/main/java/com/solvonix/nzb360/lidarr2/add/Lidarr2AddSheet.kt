/*
 * Builds the Lidarr add sheet as a modal bottom sheet that shows one of three bodies: a result
 * message after an add, a spinner while the configuration loads, or the form of dropdowns, a
 * search switch and tag chips. Each choice lives in its own remembered state, seeded from the
 * defaults in the UI state. The add button reads all of those states at tap time and passes one
 * Add event to the caller. The private Picker writes the chosen position back into the state it
 * was given, and AccentButton draws the result screen's view buttons.
 */
package com.solvonix.nzb360.lidarr2.add

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.runtime.MutableState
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
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.lidarr2.api.Lidarr2RootFolder
import com.solvonix.nzb360.ui.theme.nzB360Typography

/** Lidarr's "monitor" choices for a new artist (value to label). */
private val MonitorOptions = listOf(
    "all" to "All albums",
    "future" to "Future albums",
    "missing" to "Missing albums",
    "existing" to "Existing albums",
    "first" to "First album",
    "latest" to "Latest album",
    "none" to "None",
)

/** Lidarr's "monitor new items" choices (value to label). */
private val MonitorNewItemsOptions = listOf(
    "all" to "All new albums",
    "new" to "New albums only",
    "none" to "None",
)

/**
 * Sheet of the add screen for the [selected] artist or album: quality and metadata profile, root
 * folder, what to monitor, tags and search on add, starting from the defaults in [state]. It
 * sends the choice as one [Lidarr2AddContract.Event.Add]; after the add (or when the artist is
 * already in the library) it offers to open the artist or album.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Lidarr2AddSheet(
    selected: AddTarget,
    state: Lidarr2AddContract.UIState,
    onDismiss: () -> Unit,
    onArtistClick: (Int) -> Unit,
    onAlbumClick: (Int) -> Unit,
    onSetDefaultRootFolder: (Lidarr2RootFolder) -> Unit,
    onAdd: (Lidarr2AddContract.Event.Add) -> Unit,
) {
    // Skipping the partial state opens the sheet fully expanded, so the scrolling form is not
    // first shown half-height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on the list, so a newly loaded profile list recomputes the position; a default id that
    // is missing gives -1 from indexOfFirst, which coerceAtLeast turns into 0, the first entry,
    // and an empty list also gives 0.
    val qualityIndex = remember(state.qualityProfiles) {
        mutableStateOf(state.qualityProfiles.indexOfFirst { it.id == state.defaultQualityProfileId }.coerceAtLeast(0))
    }
    val metadataIndex = remember(state.metadataProfiles) {
        mutableStateOf(state.metadataProfiles.indexOfFirst { it.id == state.defaultMetadataProfileId }.coerceAtLeast(0))
    }
    val folderIndex = remember(state.rootFolders) {
        mutableStateOf(state.rootFolders.indexOfFirst { it.path == state.defaultRootFolderPath }.coerceAtLeast(0))
    }
    // Unkeyed, so the default monitor choice is read only on the first composition; later changes
    // to state.defaultMonitor leave the picked position as it is.
    val monitorIndex = remember { mutableStateOf(MonitorOptions.indexOfFirst { it.first == state.defaultMonitor }.coerceAtLeast(0)) }
    val monitorNewIndex = remember {
        mutableStateOf(MonitorNewItemsOptions.indexOfFirst { it.first == state.defaultMonitorNewItems }.coerceAtLeast(0))
    }
    // Also read once; after that the switch and its row are the only writers.
    val searchOnAdd = remember { mutableStateOf(state.defaultSearchOnAdd) }
    // Comes from the facade, which starts the selection empty, so no tag is preselected.
    val selectedTags = remember { newTagSelectionState() }

    // The title is shown in the header and also used in the result message.
    val title = when (selected) {
        is AddTarget.Artist -> selected.artist.artistName
        is AddTarget.Album -> selected.album.title
    }

    // Dismissing by swipe or outside tap calls the same onDismiss as the Close button.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = NColor.CardColor) {
        // Scrolls so the whole form stays reachable on short screens; the bottom padding sits
        // inside the navigation-bar inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .navigationBarsPadding()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // sheetTitleText takes the RowScope so it can give the text weight 1f inside this row.
            Row(verticalAlignment = Alignment.CenterVertically) { sheetTitleText(title, this) }
            when {
                // The result case is checked first, so once an add has succeeded or the artist is
                // found in the library the form is never shown again, even while loading or
                // submitting.
                state.showSuccess || state.showAlreadyAdded -> {
                    // When both flags are set, the already-in-library wording wins.
                    val message = if (state.showAlreadyAdded) "$title is already in Lidarr." else "$title was added to Lidarr."
                    Text(message, color = NColor.cardTextColorBright, style = nzB360Typography.bodyMedium)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                        TextButton(onClick = onDismiss) { Text("Close", color = NColor.cardTextColorBright) }
                        // Copied into locals so the null checks smart-cast them for the click
                        // lambdas.
                        val albumId = state.addedAlbumId
                        val artistId = state.addedArtistId
                        // An added album id takes precedence: only when it is null does the artist
                        // button appear, and with both ids null only Close is shown.
                        if (albumId != null) {
                            AccentButton("View album") { onAlbumClick(albumId) }
                        } else if (artistId != null) {
                            AccentButton("View artist") { onArtistClick(artistId) }
                        }
                    }
                }
                // A fixed 120 dp box keeps the sheet from collapsing to just the title while the
                // profiles load.
                state.isLoadingConfig -> Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = NColor.LidarrColorAccent)
                }
                else -> {
                    // Pickers show names or paths but hold positions; the positions are turned
                    // back into ids and paths only when Add is tapped.
                    Picker("Quality profile", state.qualityProfiles.map { it.name }, qualityIndex)
                    Picker("Metadata profile", state.metadataProfiles.map { it.name }, metadataIndex)
                    // Only the root folder picker reports back, sending the picked folder to
                    // onSetDefaultRootFolder; getOrNull skips the call when the position has no
                    // folder.
                    Picker("Root folder", state.rootFolders.map { it.path }, folderIndex) { index ->
                        state.rootFolders.getOrNull(index)?.let(onSetDefaultRootFolder)
                    }
                    Picker("Monitor", MonitorOptions.map { it.second }, monitorIndex)
                    Picker("Monitor new albums", MonitorNewItemsOptions.map { it.second }, monitorNewIndex)
                    // Tapping the row flips the switch: onToggleChanged receives the current value
                    // and hands its negation to the setter, for example true becomes false.
                    Row(
                        Modifier.fillMaxWidth().clickable { onToggleChanged({ searchOnAdd.value = it }, searchOnAdd.value) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text("Start search for missing albums", color = Color.White, modifier = Modifier.weight(1f))
                        // The switch itself writes the value it reports directly, with no
                        // flipping.
                        Switch(
                            checked = searchOnAdd.value,
                            onCheckedChange = { onToggle(searchOnAdd, it) },
                            colors = SwitchDefaults.colors(checkedTrackColor = NColor.LidarrColorAccent),
                        )
                    }
                    // With no tags the chip row is left out entirely, not drawn empty.
                    if (state.tags.isNotEmpty()) {
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            state.tags.forEach { tag ->
                                FilterChip(
                                    selected = tag.id in selectedTags.value,
                                    onClick = { toggleSelection(tag.id, selectedTags) },
                                    label = { Text(tag.label) },
                                )
                            }
                        }
                    }
                    // Besides blocking a second submit, this keeps the button disabled while any
                    // of the three lists is empty, so the indexing below always has at least one
                    // element.
                    val canAdd = !state.isSubmitting && state.qualityProfiles.isNotEmpty() &&
                        state.metadataProfiles.isNotEmpty() && state.rootFolders.isNotEmpty()
                    // The clamp to 0..size-1 guards against a position left over from a longer
                    // list, for example position 4 in a list that is now two long reads element 1.
                    Button(
                        onClick = {
                            onAdd(
                                Lidarr2AddContract.Event.Add(
                                    qualityProfileId = state.qualityProfiles[qualityIndex.value.coerceIn(0, state.qualityProfiles.size - 1)].id,
                                    metadataProfileId = state.metadataProfiles[metadataIndex.value.coerceIn(0, state.metadataProfiles.size - 1)].id,
                                    rootFolderPath = state.rootFolders[folderIndex.value.coerceIn(0, state.rootFolders.size - 1)].path,
                                    monitor = MonitorOptions[monitorIndex.value].first,
                                    monitorNewItems = MonitorNewItemsOptions[monitorNewIndex.value].first,
                                    searchOnAdd = searchOnAdd.value,
                                    tagIds = selectedTags.value.toList(),
                                )
                            )
                        },
                        enabled = canAdd,
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = NColor.LidarrColorAccent),
                    ) {
                        // During submission the label is replaced by a small spinner, while canAdd
                        // keeps the button disabled.
                        if (state.isSubmitting) {
                            CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
                        } else {
                            // The label follows the target type, so an artist target reads "Add
                            // artist".
                            Text(if (selected is AddTarget.Album) "Add album" else "Add artist", fontWeight = FontWeight.SemiBold)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Tinted with the Lidarr accent, like the Add button.
 */
@Composable
private fun AccentButton(label: String, onClick: () -> Unit) {
    Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = NColor.LidarrColorAccent)) { Text(label) }
}

/** A labelled dropdown; the chosen position goes to [selected], then to [onPicked]. */
@Composable
private fun Picker(label: String, options: List<String>, selected: MutableState<Int>, onPicked: (Int) -> Unit = {}) {
    // Each Picker keeps its own open or closed menu state, so only the tapped dropdown opens.
    var expanded by remember { mutableStateOf(false) }
    Column {
        Text(label, color = NColor.cardTextColor, style = nzB360Typography.bodySmall.copy(fontSize = 11.tdp))
        Box {
            // Disabled when there are no options, and then the label falls back to "None
            // available" because getOrNull returns null.
            OutlinedButton(onClick = { expanded = true }, enabled = options.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                Text(
                    options.getOrNull(selected.value) ?: "None available",
                    color = Color.White,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // A pick stores the position, closes the menu and only then calls onPicked, so the
            // callback sees the new selection already in place.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                options.forEachIndexed { index, option ->
                    DropdownMenuItem(text = { Text(option) }, onClick = {
                        selected.value = index
                        expanded = false
                        onPicked(index)
                    })
                }
            }
        }
    }
}
