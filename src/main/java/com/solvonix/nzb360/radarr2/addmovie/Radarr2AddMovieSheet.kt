package com.solvonix.nzb360.radarr2.addmovie

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarr2.api.Radarr2RootFolder
import com.solvonix.nzb360.radarr2.api.Radarr2Tag
import com.solvonix.nzb360.ui.theme.nzB360Typography
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom sheet that adds one movie to Radarr from another screen (the Trakt movie page): it looks
 * the movie up by IMDb id (or TMDB id), loads the quality profiles, root folders and tags with the
 * options saved last time, and adds it with the chosen ones. After the add it offers to open the
 * movie; [onViewMovie] gets the Radarr id and whether to open the manual search right away.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Radarr2AddMovieBottomSheet(
    tmdbId: Int,
    imdbId: String?,
    onDismiss: () -> Unit,
    onViewMovie: (Int, Boolean) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val movieState = remember { mutableStateOf<Radarr2Movie?>(null) }
    val collectionState = remember { mutableStateOf<Radarr2MovieCollection?>(null) }
    val qualityProfilesState = remember { mutableStateOf<List<Radarr2QualityProfile>>(emptyList()) }
    val qualityIndexState = remember { mutableStateOf(0) }
    val monitoredState = remember { mutableStateOf(true) }
    val searchOnAddState = remember { mutableStateOf(true) }
    val rootFoldersState = remember { mutableStateOf<List<Radarr2RootFolder>?>(null) }
    val rootFolderIndexState = remember { mutableStateOf(0) }
    val minAvailIndexState = remember { mutableStateOf(2) }
    val tagsState = remember { mutableStateOf<List<Radarr2Tag>?>(null) }
    val selectedTagIds = remember { mutableStateOf<Set<Int>>(emptySet()) }
    val addRestOfCollection = remember { mutableStateOf(false) }

    var isLoading by remember { mutableStateOf(true) }
    var isSubmitting by remember { mutableStateOf(false) }
    var showSuccess by remember { mutableStateOf(false) }
    var showAlreadyAdded by remember { mutableStateOf(false) }
    var addedMovieId by remember { mutableStateOf<Int?>(null) }

    // One lookup per movie: the sheet is rebuilt for another movie.
    LaunchedEffect(tmdbId, imdbId) {
        isLoading = true
        withContext(Dispatchers.IO) {
            loadMovieDefaults(
                imdbId, tmdbId, context, movieState, collectionState, qualityProfilesState, qualityIndexState,
                monitoredState, searchOnAddState, rootFoldersState, rootFolderIndexState, minAvailIndexState, tagsState,
            )
        }
        isLoading = false
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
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
            val movie = movieState.value
            when {
                isLoading -> Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = NColor.RadarrColor)
                }
                movie == null -> SheetMessage("Couldn't find this movie in Radarr's lookup.") {
                    TextButton(onClick = onDismiss) { Text("Close", color = NColor.RadarrColor) }
                }
                showSuccess || showAlreadyAdded -> {
                    SheetTitle(movie)
                    val text = if (showAlreadyAdded) "${movie.title} is already in Radarr." else "${movie.title} was added to Radarr."
                    SheetMessage(text) {
                        TextButton(onClick = onDismiss) { Text("Close", color = NColor.cardTextColorBright) }
                        val id = addedMovieId
                        if (id != null) {
                            Button(
                                onClick = { onViewMovie(id, false); onDismiss() },
                                colors = ButtonDefaults.buttonColors(containerColor = NColor.RadarrColor),
                            ) { Text("View movie", color = Color.Black) }
                        }
                    }
                }
                else -> {
                    SheetTitle(movie)
                    movie.imdbId?.takeIf { it.isNotBlank() }?.let { id ->
                        Text(
                            "Open on IMDb",
                            color = NColor.RadarrColor,
                            style = nzB360Typography.bodySmall.copy(fontSize = 12.tdp),
                            modifier = Modifier.clickable { openImdbFromCompose(context, id) },
                        )
                    }
                    val profiles = qualityProfilesState.value
                    val folders = rootFoldersState.value.orEmpty()
                    val availability = getMinAvailabilityOptions()
                    OptionPicker("Quality profile", profiles.map { it.name }, qualityIndexState)
                    OptionPicker("Root folder", folders.map { it.path }, rootFolderIndexState)
                    OptionPicker("Minimum availability", availability.map { it.second }, minAvailIndexState)
                    SwitchRow("Monitored", monitoredState.value) { updateBooleanState(monitoredState, it) }
                    SwitchRow("Start search for movie", searchOnAddState.value) { setBooleanState(searchOnAddState, it) }
                    if (collectionState.value != null || (movie.collection?.tmdbId ?: 0) != 0) {
                        SwitchRow("Add the rest of the collection", addRestOfCollection.value) {
                            setBooleanState2(addRestOfCollection, it)
                        }
                    }
                    TagChips(tagsState.value.orEmpty(), selectedTagIds)
                    val canAdd = !isSubmitting && profiles.isNotEmpty() && folders.isNotEmpty()
                    Button(
                        onClick = {
                            isSubmitting = true
                            val profile = profiles[qualityIndexState.value.coerceIn(0, profiles.size - 1)]
                            val folder = folders[rootFolderIndexState.value.coerceIn(0, folders.size - 1)]
                            val minAvail = availability[minAvailIndexState.value.coerceIn(0, availability.size - 1)].first
                            scope.launch {
                                savePathSelection(context, rootFolderIndexState.value)
                                submitMovie(
                                    movie, profile.id, folder.path, monitoredState.value, minAvail, searchOnAddState.value,
                                    selectedTagIds.value.toList(), context, addRestOfCollection.value, scope, onViewMovie,
                                    onDismiss, { isSubmitting = it }, { showSuccess = it }, { addedMovieId = it },
                                    { showAlreadyAdded = it }, collectionState.value, profiles,
                                )
                            }
                        },
                        enabled = canAdd,
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = NColor.RadarrColor),
                    ) {
                        if (isSubmitting) {
                            CircularProgressIndicator(Modifier.size(18.dp), color = Color.Black, strokeWidth = 2.dp)
                        } else {
                            Text("Add movie", color = Color.Black, fontWeight = FontWeight.SemiBold)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun SheetTitle(movie: Radarr2Movie) {
    Text(
        text = if (movie.year > 0) "${movie.title} (${movie.year})" else movie.title,
        color = Color.White,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = nzB360Typography.titleSmall,
    )
}

@Composable
private fun SheetMessage(text: String, actions: @Composable () -> Unit) {
    Text(text, color = NColor.cardTextColorBright, style = nzB360Typography.bodyMedium)
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) { actions() }
}

/** A labelled dropdown over [options]; the chosen position goes to [selected]. */
@Composable
private fun OptionPicker(label: String, options: List<String>, selected: MutableState<Int>) {
    var expanded by remember { mutableStateOf(false) }
    Column {
        Text(label, color = NColor.cardTextColor, style = nzB360Typography.bodySmall.copy(fontSize = 11.tdp))
        Box {
            OutlinedButton(onClick = { expanded = true }, enabled = options.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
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
                            onIndexChanged(index, selected)
                            expanded = false
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { sheetToggleButton(onChange, checked) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = Color.White, modifier = Modifier.weight(1f), style = nzB360Typography.bodyLarge)
        Switch(
            checked = checked,
            onCheckedChange = onChange,
            colors = SwitchDefaults.colors(checkedTrackColor = NColor.RadarrColor),
        )
    }
}

@Composable
private fun TagChips(tags: List<Radarr2Tag>, selected: MutableState<Set<Int>>) {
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
