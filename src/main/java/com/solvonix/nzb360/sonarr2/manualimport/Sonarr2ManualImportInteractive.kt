package com.solvonix.nzb360.sonarr2.manualimport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.DriveFileMove
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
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
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt
import androidx.compose.runtime.currentComposer
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode
import com.solvonix.nzb360.sonarr2.api.Sonarr2Language
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityDefinition
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.ui.theme.NzB360Typography

// The Kotlin form of the interactive manual import screen (Sonarr2ManualImportComposablesKt holds
// it decompiled): the files found, each with its series, episode, quality and language, the
// import mode, and a picker sheet for whichever field is being edited.

private val ManualImportErrorColor = Color(0xFFE74C3C)

/**
 * Interactive import: top bar with the source (queue download or path) and select-all, the mode
 * toggle, the item cards, and the submit button; [ManualImportPicker] decides the sheet shown.
 */
@Composable
fun Sonarr2ManualImportInteractiveScreen(
    state: Sonarr2ManualImportContract.UIState,
    onEvent: (Sonarr2ManualImportContract.Event) -> Unit,
    onBack: () -> Unit,
) {
    // An empty list never counts as all selected; only the sizes are compared.
    val allSelected = state.importItems.isNotEmpty() && state.selectedIndices.size == state.importItems.size
    val subtitle = when {
        state.downloadId != null -> state.downloadClient?.takeIf { it.isNotBlank() }
            ?.let { "Importing from queue \u2014 $it" } ?: "Importing from queue"
        else -> state.sourcePath
    }
    Scaffold(
        containerColor = Color.Transparent,
        topBar = {
            Column {
                TopAppBar(
                    title = {
                        Column {
                            Text("Manual Import", color = Color.White, style = NzB360Typography.titleMedium)
                            if (subtitle.isNotBlank()) {
                                Text(subtitle, color = NColor.cardTextColorBright, maxLines = 1, overflow = TextOverflow.Ellipsis, style = NzB360Typography.bodySmall)
                            }
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
                        }
                    },
                    actions = {
                        if (state.importItems.isNotEmpty()) {
                            TextButton(onClick = { onEvent(Sonarr2ManualImportContract.Event.ToggleSelectAll) }) {
                                val tint = if (allSelected) NColor.sonarrColor else Color.White
                                Icon(Icons.Filled.SelectAll, contentDescription = null, tint = tint, modifier = Modifier.size(18.dp))
                                Spacer(Modifier.width(6.dp))
                                Text(if (allSelected) "Deselect All" else "Select All", color = tint, style = NzB360Typography.bodySmall)
                            }
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                )
                ImportModeToggle(state.importMode) { onEvent(Sonarr2ManualImportContract.Event.ToggleImportMode) }
            }
        },
        bottomBar = {
            Column(Modifier.background(NColor.bgColor).navigationBarsPadding().padding(16.dp)) {
                // Needs a selection and no submit already running.
                Button(
                    onClick = { onEvent(Sonarr2ManualImportContract.Event.SubmitImport) },
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    enabled = state.selectedIndices.isNotEmpty() && !state.isSubmitting,
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = NColor.sonarrColor,
                        disabledContainerColor = NColor.sonarrColor.copy(alpha = 0.3f),
                    ),
                ) {
                    if (state.isSubmitting) {
                        CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
                    } else {
                        val label = if (state.selectedIndices.isEmpty()) "Import" else "Import (${state.selectedIndices.size})"
                        Text(label, color = NColor.cardColor, fontWeight = FontWeight.Bold, style = NzB360Typography.bodyLarge)
                    }
                }
            }
        },
    ) { innerPadding ->
        Box(Modifier.fillMaxSize().padding(innerPadding)) {
            // Loading first, so an empty list while loading shows placeholders.
            when {
                state.isLoadingItems -> ManualImportItemsShimmer()
                state.importItems.isEmpty() -> ManualImportEmptyState()
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Rows by position, as the selection is held by index.
                    itemsIndexed(state.importItems) { index, item ->
                        ManualImportItemCard(
                            item = item,
                            isSelected = index in state.selectedIndices,
                            onToggle = { onEvent(Sonarr2ManualImportContract.Event.ToggleItemChecked(index)) },
                            onSeriesClick = { onEvent(Sonarr2ManualImportContract.Event.OpenSeriesPicker(index)) },
                            onEpisodeClick = { onEvent(Sonarr2ManualImportContract.Event.OpenEpisodePicker(index)) },
                            onQualityClick = { onEvent(Sonarr2ManualImportContract.Event.OpenQualityPicker(index)) },
                            onLanguageClick = { onEvent(Sonarr2ManualImportContract.Event.OpenLanguagePicker(index)) },
                        )
                    }
                }
            }
        }
    }

    val editingItem = state.editingIndex?.let { state.importItems.getOrNull(it) }
    val closePicker = { onEvent(Sonarr2ManualImportContract.Event.ClosePicker) }
    when (state.activePicker) {
        null -> Unit
        ManualImportPicker.SERIES -> SeriesPickerSheet(state.librarySeries, state.isLoadingSeries, closePicker) {
            onEvent(Sonarr2ManualImportContract.Event.SelectSeries(it))
        }
        // Episodes of the edited item's series; none until that series' episodes are loaded.
        ManualImportPicker.EPISODE -> EpisodePickerSheet(
            episodes = editingItem?.series?.id?.let { state.episodesBySeriesId[it] } ?: emptyList(),
            isLoading = state.isLoadingEpisodes,
            selectedEpisodeId = editingItem?.episodes?.firstOrNull()?.id,
            onDismiss = closePicker,
        ) { onEvent(Sonarr2ManualImportContract.Event.SelectEpisode(it)) }
        // Proper is revision version 2 exactly; any positive "real" count turns Real on.
        ManualImportPicker.QUALITY -> QualityPickerSheet(
            definitions = state.qualityDefinitions,
            isLoading = state.isLoadingQualityDefs,
            selectedQualityId = editingItem?.quality?.quality?.id,
            proper = editingItem?.quality?.revision?.version == 2,
            real = (editingItem?.quality?.revision?.real ?: 0) > 0,
            onDismiss = closePicker,
        ) { qualityId, isProper, isReal -> onEvent(Sonarr2ManualImportContract.Event.SaveQuality(qualityId, isProper, isReal)) }
        ManualImportPicker.LANGUAGE -> LanguagePickerSheet(
            languages = state.languages,
            isLoading = state.isLoadingLanguages,
            selectedIds = editingItem?.languages?.map { it.id }?.toSet() ?: emptySet(),
            onDismiss = closePicker,
        ) { onEvent(Sonarr2ManualImportContract.Event.SaveLanguages(it)) }
    }
}

/** Move or hardlink/copy; only the exact value "move" is move mode. */
@Composable
private fun ImportModeToggle(importMode: String, onClick: () -> Unit) {
    val isMove = importMode == "move"
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 10.dp).clip(RoundedCornerShape(12.dp))
            .background(NColor.cardColor).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(if (isMove) Icons.Filled.DriveFileMove else Icons.Filled.ContentCopy, contentDescription = null, tint = NColor.sonarrColor, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(10.dp))
        Text(if (isMove) "Move Files" else "Hardlink/Copy Files", modifier = Modifier.weight(1f), color = Color.White, style = NzB360Typography.bodyLarge)
        Text("Tap to change", color = NColor.cardTextColor, style = NzB360Typography.bodySmall)
    }
}

@Composable
private fun ManualImportEmptyState() {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Filled.Movie, contentDescription = null, tint = NColor.cardTextColor, modifier = Modifier.size(56.dp))
        Spacer(Modifier.height(12.dp))
        Text("No files found to import", color = NColor.cardTextColor, style = NzB360Typography.titleSmall)
        Spacer(Modifier.height(6.dp))
        Text("Nothing new was found in this location", color = NColor.cardTextColor.copy(alpha = 0.6f), style = NzB360Typography.bodyLarge)
    }
}

/** Five placeholder cards while the files load. */
@Composable
private fun ManualImportItemsShimmer() {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        userScrollEnabled = false,
    ) {
        items(5) {
            Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(NColor.cardColor).padding(12.dp)) {
                // Width, height and corner given; modifier, colours and content by default (bits 1, 0x10, 0x20).
                ShimmerBoxKt.ShimmerBox_KLGhzwk(Modifier, 220f, 14f, 4f, null, null, currentComposer, 0, 0x31)
                Spacer(Modifier.height(8.dp))
                ShimmerBoxKt.ShimmerBox_KLGhzwk(Modifier, 80f, 12f, 4f, null, null, currentComposer, 0, 0x31)
                Spacer(Modifier.height(12.dp))
                ShimmerBoxKt.ShimmerBox_KLGhzwk(Modifier, 260f, 40f, 10f, null, null, currentComposer, 0, 0x31)
            }
        }
    }
}

/**
 * One file: checkbox, path and size, the rejections button when there are any, then the series,
 * episode, quality and language fields. Tapping the card toggles it like the checkbox.
 */
@Composable
private fun ManualImportItemCard(
    item: Sonarr2ManualImportItem,
    isSelected: Boolean,
    onToggle: () -> Unit,
    onSeriesClick: () -> Unit,
    onEpisodeClick: () -> Unit,
    onQualityClick: () -> Unit,
    onLanguageClick: () -> Unit,
) {
    var rejectionsShown by remember { mutableStateOf(false) }
    // A blank relative path gives way to the name, a missing name to the full path.
    val pathText = item.relativePath.takeIf { it.isNotBlank() } ?: item.name ?: item.path
    val languageText = when {
        item.languages.isEmpty() -> "Select Language"
        item.languages.size > 1 -> "Multi-language"
        else -> item.languages.first().name
    }
    val qualityText = item.quality?.quality?.name ?: "Select Quality"
    val episodeText = item.episodes.firstOrNull()?.let { episode ->
        val titleSuffix = episode.title?.takeIf { it.isNotBlank() }?.let { " \u2014 $it" } ?: ""
        "S${episode.seasonNumber}E${episode.episodeNumber}$titleSuffix"
    } ?: "Select Episode"

    Card(
        onClick = onToggle,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = NColor.cardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = isSelected,
                    onCheckedChange = { onToggle() },
                    colors = CheckboxDefaults.colors(checkedColor = NColor.sonarrColor),
                )
                Spacer(Modifier.width(4.dp))
                Column(Modifier.weight(1f)) {
                    Text(pathText, color = Color.White, fontWeight = FontWeight.Bold, maxLines = 4, overflow = TextOverflow.Ellipsis, style = NzB360Typography.bodyLarge.copy(fontSize = 13.tdp))
                    Spacer(Modifier.height(4.dp))
                    Text(Helpers.GetStringSizeFromBytes(item.size), color = NColor.cardTextColorBright, style = NzB360Typography.bodySmall)
                }
                if (item.rejections.isNotEmpty()) {
                    IconButton(onClick = { rejectionsShown = true }) {
                        Icon(Icons.Filled.Info, contentDescription = "Rejections", tint = ManualImportErrorColor)
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            HorizontalDivider(color = Color.White.copy(alpha = 0.06f))
            Spacer(Modifier.height(10.dp))
            ManualImportField(Icons.Filled.Tv, "Series", item.series?.title ?: "Select Series", item.series == null, onSeriesClick, Modifier.fillMaxWidth())
            Spacer(Modifier.height(8.dp))
            // Only one of series and episode is flagged at a time; the episode picker needs a series.
            ManualImportField(
                Icons.Filled.Movie, "Episode", episodeText, item.series != null && item.episodes.isEmpty(),
                { if (item.series != null) onEpisodeClick() }, Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ManualImportField(Icons.Filled.HighQuality, "Quality", qualityText, false, onQualityClick, Modifier.weight(1f))
                ManualImportField(Icons.Filled.Language, "Language", languageText, false, onLanguageClick, Modifier.weight(1f))
            }
        }
    }

    if (rejectionsShown) {
        AlertDialog(
            onDismissRequest = { rejectionsShown = false },
            confirmButton = { TextButton(onClick = { rejectionsShown = false }) { Text("Close", color = NColor.sonarrColor) } },
            title = { Text("Rejections", color = Color.White, style = NzB360Typography.titleSmall) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    item.rejections.forEach {
                        Text("\u2022 ${it.reason}", color = NColor.cardTextColorBright, style = NzB360Typography.bodySmall)
                    }
                }
            },
            shape = RoundedCornerShape(16.dp),
            containerColor = NColor.cascadeMenuBgColor,
        )
    }
}

/** A tappable labelled field: icon, small label and value; an error draws icon and value in red. */
@Composable
private fun ManualImportField(icon: ImageVector, label: String, value: String, isError: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier.clip(RoundedCornerShape(10.dp)).background(NColor.bgColor).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = if (isError) ManualImportErrorColor else NColor.sonarrColor, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Column(Modifier.weight(1f)) {
            Text(label, color = NColor.cardTextColorBright, style = NzB360Typography.bodySmall.copy(fontSize = 11.tdp))
            Spacer(Modifier.height(3.dp))
            Text(
                value, color = if (isError) ManualImportErrorColor else Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis,
                fontWeight = FontWeight.Bold, style = NzB360Typography.bodySmall.copy(fontSize = 12.tdp),
            )
        }
    }
}

/** The picker sheets' frame: a title above the given content. */
@Composable
private fun ManualImportBottomSheet(onDismiss: () -> Unit, title: String, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = NColor.cardColor,
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp)) {
            Text(title, color = Color.White, style = NzB360Typography.titleSmall)
            Spacer(Modifier.height(12.dp))
            content()
        }
    }
}

@Composable
private fun PickerLoading() {
    Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = NColor.sonarrColor)
    }
}

@Composable
private fun PickerMessage(text: String) {
    Text(text, modifier = Modifier.padding(vertical = 16.dp), color = NColor.cardTextColor, style = NzB360Typography.bodyLarge)
}

@Composable
private fun PickerSearchField(query: String, placeholder: String, onQueryChange: (String) -> Unit) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(placeholder, color = NColor.cardTextColor) },
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedContainerColor = NColor.bgColor,
            unfocusedContainerColor = NColor.bgColor,
            focusedBorderColor = NColor.sonarrColor,
        ),
    )
    Spacer(Modifier.height(10.dp))
}

/** Series of the library, filtered by title as the user types; a tap selects right away. */
@Composable
private fun SeriesPickerSheet(seriesList: List<Sonarr2Series>, isLoading: Boolean, onDismiss: () -> Unit, onSelect: (Sonarr2Series) -> Unit) {
    var query by remember { mutableStateOf("") }
    val filtered = remember(seriesList, query) {
        if (query.isBlank()) seriesList else seriesList.filter { it.title.contains(query, ignoreCase = true) }
    }
    ManualImportBottomSheet(onDismiss, "Select Series") {
        PickerSearchField(query, "Search your library\u2026") { query = it }
        when {
            isLoading -> PickerLoading()
            filtered.isEmpty() -> PickerMessage("No series found")
            else -> LazyColumn(Modifier.heightIn(max = 480.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                items(filtered, key = { it.id }) { series ->
                    Row(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable { onSelect(series) }.padding(horizontal = 8.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(series.title, modifier = Modifier.weight(1f), color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis, style = NzB360Typography.bodyMedium)
                        if (series.year > 0) {
                            Spacer(Modifier.width(8.dp))
                            Text(series.year.toString(), color = NColor.cardTextColor, style = NzB360Typography.bodySmall)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Episodes sorted by season and number, filtered by "S1E5" code or title; the search field only
 * from seven episodes on. A tap selects right away.
 */
@Composable
private fun EpisodePickerSheet(
    episodes: List<Sonarr2Episode>,
    isLoading: Boolean,
    selectedEpisodeId: Int?,
    onDismiss: () -> Unit,
    onSelect: (Sonarr2Episode) -> Unit,
) {
    var query by remember { mutableStateOf("") }
    val sorted = remember(episodes) { episodes.sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber })) }
    val filtered = remember(sorted, query) {
        if (query.isBlank()) sorted else sorted.filter {
            "S${it.seasonNumber}E${it.episodeNumber}".contains(query, ignoreCase = true) ||
                it.title?.contains(query, ignoreCase = true) == true
        }
    }
    ManualImportBottomSheet(onDismiss, "Select Episode") {
        if (episodes.size > 6) PickerSearchField(query, "Search episodes\u2026") { query = it }
        when {
            isLoading -> PickerLoading()
            episodes.isEmpty() -> PickerMessage("Select a series first")
            filtered.isEmpty() -> PickerMessage("No episodes found")
            else -> LazyColumn(Modifier.heightIn(max = 480.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                items(filtered, key = { it.id }) { episode ->
                    val selected = episode.id == selectedEpisodeId
                    Row(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
                            .background(if (selected) NColor.sonarrColor.copy(alpha = 0.12f) else Color.Transparent)
                            .clickable { onSelect(episode) }.padding(horizontal = 8.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text("S${episode.seasonNumber}E${episode.episodeNumber}", color = NColor.sonarrColor, fontWeight = FontWeight.Bold, style = NzB360Typography.bodyMedium)
                        Spacer(Modifier.width(10.dp))
                        Text(episode.title ?: "", modifier = Modifier.weight(1f), color = if (selected) NColor.sonarrColor else Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis, style = NzB360Typography.bodyMedium)
                    }
                }
            }
        }
    }
}

/**
 * A quality plus the Proper and Real flags, all held in the sheet until saved. Without a current
 * quality the first definition's is preselected.
 */
@Composable
private fun QualityPickerSheet(
    definitions: List<Sonarr2QualityDefinition>,
    isLoading: Boolean,
    selectedQualityId: Int?,
    proper: Boolean,
    real: Boolean,
    onDismiss: () -> Unit,
    onSave: (Int, Boolean, Boolean) -> Unit,
) {
    var chosenId by remember(selectedQualityId, definitions) { mutableStateOf(selectedQualityId ?: definitions.firstOrNull()?.quality?.id) }
    var isProper by remember(proper) { mutableStateOf(proper) }
    var isReal by remember(real) { mutableStateOf(real) }
    ManualImportBottomSheet(onDismiss, "Select Quality") {
        if (isLoading) {
            PickerLoading()
        } else {
            LazyColumn(Modifier.heightIn(max = 400.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                items(definitions, key = { it.id }) { definition ->
                    val selected = definition.quality?.id == chosenId
                    Text(
                        definition.title,
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
                            .background(if (selected) NColor.sonarrColor.copy(alpha = 0.12f) else Color.Transparent)
                            .clickable { chosenId = definition.quality?.id }.padding(horizontal = 8.dp, vertical = 12.dp),
                        color = if (selected) NColor.sonarrColor else Color.White,
                        style = NzB360Typography.bodyMedium,
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ManualImportToggleChip("Proper", isProper, { isProper = it }, Modifier.weight(1f))
                ManualImportToggleChip("Real", isReal, { isReal = it }, Modifier.weight(1f))
            }
        }
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = { chosenId?.let { onSave(it, isProper, isReal) } },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = chosenId != null,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = NColor.sonarrColor),
        ) { Text("Save", color = NColor.cardColor, fontWeight = FontWeight.Bold) }
    }
}

@Composable
private fun ManualImportToggleChip(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier) {
    FilterChip(
        selected = checked,
        onClick = { onCheckedChange(!checked) },
        label = { Text(label) },
        modifier = modifier,
        colors = FilterChipDefaults.filterChipColors(
            labelColor = Color.White,
            selectedContainerColor = NColor.sonarrColor.copy(alpha = 0.2f),
            selectedLabelColor = NColor.sonarrColor,
        ),
    )
}

/** Several languages can be ticked; the choice is held in the sheet until saved. */
@Composable
private fun LanguagePickerSheet(
    languages: List<Sonarr2Language>,
    isLoading: Boolean,
    selectedIds: Set<Int>,
    onDismiss: () -> Unit,
    onSave: (Set<Int>) -> Unit,
) {
    var chosen by remember(selectedIds, languages) { mutableStateOf(selectedIds) }
    ManualImportBottomSheet(onDismiss, "Select Languages") {
        if (isLoading) {
            PickerLoading()
        } else {
            LazyColumn(Modifier.heightIn(max = 420.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                items(languages, key = { it.id }) { language ->
                    val checked = language.id in chosen
                    val toggle = { chosen = if (checked) chosen - language.id else chosen + language.id }
                    Row(Modifier.fillMaxWidth().clickable(onClick = toggle), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = checked, onCheckedChange = { toggle() }, colors = CheckboxDefaults.colors(checkedColor = NColor.sonarrColor))
                        Text(language.name, color = Color.White, style = NzB360Typography.bodyMedium)
                    }
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = { onSave(chosen) },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = chosen.isNotEmpty(),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = NColor.sonarrColor),
        ) { Text("Save", color = NColor.cardColor, fontWeight = FontWeight.Bold) }
    }
}
