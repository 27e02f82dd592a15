package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Bookmark
import androidx.compose.material.icons.rounded.BookmarkBorder
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.ManageSearch
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.GlobalSettings
import androidx.compose.runtime.currentComposer
import com.solvonix.nzb360.tracearr.TracearrModuleGate
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryMarkFailedDialog
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySheet
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySummaryCard
import com.solvonix.nzb360.commoncomposeviews.arr.ArrPoster
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseSearchSheet
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseUi
import com.solvonix.nzb360.radarr2.api.Radarr2CastMember
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2Release
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract.Event
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract.UiState
import com.solvonix.nzb360.radarrapi.MovieCollection
import com.solvonix.nzb360.ui.theme.nzB360Typography

private const val TMDB_IMAGE_BASE = "https://image.tmdb.org/t/p/w342"

/**
 * Radarr's movie page: artwork and facts, the actions (monitor, automatic and interactive search,
 * edit path, delete), the file, Bazarr's subtitles, cast, collection, where to watch, recommendations
 * and history, with their sheets and dialogs. Every change goes to the view model as an [Event]; navigation
 * and the activity's sheets go through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Radarr2MovieDetailScreen(
    state: UiState,
    onEvent: (Event) -> Unit,
    onBack: () -> Unit,
    onPersonClick: (Radarr2CastMember) -> Unit,
    onOpenUrl: (String) -> Unit,
    onCollectionClick: (MovieCollection) -> Unit,
    onOpenProtocolPane: (String) -> Unit,
    onEditPath: (Radarr2Movie) -> Unit,
    onWatchProviders: () -> Unit,
    onGestureLock: (Boolean) -> Unit,
    onRecommendedBounds: (android.graphics.Rect) -> Unit,
    onRecommendedGone: () -> Unit,
) {
    val movie = state.movie
    // The panels must not take swipes while a sheet or the poster viewer is on top.
    val overlayOpen = state.showSearchSheet || state.showHistorySheet || state.showPosterViewer || state.showSubtitleSearchSheet
    LaunchedEffect(overlayOpen) { onGestureLock(overlayOpen) }
    DisposableEffect(Unit) { onDispose { onRecommendedGone() } }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(NColor.BgColor),
    ) {
        when {
            movie == null && state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = NColor.RadarrColor)
            }
            movie == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(state.error ?: "Movie not found", color = NColor.CardTextColor, style = nzB360Typography.bodyLarge)
            }
            else -> MovieContent(movie, state, onEvent, onPersonClick, onOpenUrl, onCollectionClick, onEditPath, onWatchProviders, onRecommendedBounds)
        }

        IconButton(
            onClick = onBack,
            modifier = Modifier
                .statusBarsPadding()
                .padding(8.dp)
                .background(Color.Black.copy(alpha = 0.4f), CircleShape),
        ) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back", tint = Color.White) }

        // Interactive search: grabbing opens the download client's pane for the release's protocol.
        ArrReleaseSearchSheet(
            state.showSearchSheet,
            NColor.RadarrColor,
            state.isLoadingReleases,
            state.releases.map { it.toArrReleaseUi() },
            movie?.title,
            state.grabbedGuids + listOfNotNull(state.grabbingReleaseGuid),
            "radarr_movie_release",
            { onEvent(Event.CloseSearchSheet) },
            { ui: ArrReleaseUi ->
                state.releases.firstOrNull { it.guid == ui.guid }?.let { release ->
                    onEvent(Event.GrabRelease(release))
                    release.protocol?.let(onOpenProtocolPane)
                }
            },
            { ui: ArrReleaseUi -> ui.infoUrl?.let(onOpenUrl) },
        )

        if (state.showHistorySheet) {
            ArrHistorySheet(
                state.history,
                NColor.RadarrColor,
                { onEvent(Event.CloseHistorySheet) },
                { entry -> onEvent(Event.RequestMarkHistoryFailed(entry)) },
            )
        }
        state.pendingMarkFailed?.let { entry ->
            ArrHistoryMarkFailedDialog(
                entry,
                "Radarr",
                state.isMarkingFailed,
                { onEvent(Event.ConfirmMarkHistoryFailed) },
                { onEvent(Event.CancelMarkHistoryFailed) },
            )
        }
        if (state.showDeleteFileConfirm) {
            ConfirmDialog(
                title = "Delete file?",
                text = "The movie's file is deleted from disk.",
                confirm = "Delete",
                busy = state.isDeletingFile,
                onConfirm = { onEvent(Event.DeleteFile) },
                onDismiss = { onEvent(Event.CloseDeleteFileConfirm) },
            )
        }
        if (state.showDeleteMovieConfirm && movie != null) {
            DeleteMovieDialog(movie, state, onEvent)
        }
        if (state.showPosterViewer) {
            Radarr2PosterViewerOverlay(
                state.isLoadingPosterImages,
                state.posterImages,
                state.posterViewerStartIndex,
                movie?.getPosterUrl(),
                null,
            ) { onEvent(Event.ClosePosterViewer) }
        }
        if (state.showSubtitleSearchSheet) SubtitleSearchSheet(state, onEvent)
        Nzb360Notification(Modifier.align(Alignment.BottomCenter), state.notification) {
            onEvent(Event.DismissNotification)
        }
    }
}

@Composable
private fun MovieContent(
    movie: Radarr2Movie,
    state: UiState,
    onEvent: (Event) -> Unit,
    onPersonClick: (Radarr2CastMember) -> Unit,
    onOpenUrl: (String) -> Unit,
    onCollectionClick: (MovieCollection) -> Unit,
    onEditPath: (Radarr2Movie) -> Unit,
    onWatchProviders: () -> Unit,
    onRecommendedBounds: (android.graphics.Rect) -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 32.dp)) {
        item { Header(movie) { onEvent(Event.OpenPosterViewer) } }
        item {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                ActionButton(if (movie.monitored) Icons.Rounded.Bookmark else Icons.Rounded.BookmarkBorder, if (movie.monitored) "Monitored" else "Unmonitored") {
                    onEvent(Event.ToggleMonitored)
                }
                ActionButton(Icons.Rounded.Search, if (state.isAutoSearching) "Searching…" else "Search") { onEvent(Event.AutoSearch) }
                ActionButton(Icons.Rounded.ManageSearch, "Interactive") { onEvent(Event.OpenSearchSheet) }
                ActionButton(Icons.Rounded.Edit, "Path") { onEditPath(movie) }
                ActionButton(Icons.Rounded.Delete, "Delete") { onEvent(Event.OpenDeleteMovieConfirm) }
            }
        }
        movie.overview?.takeIf { it.isNotBlank() }?.let { overview ->
            item {
                SectionCard("Overview") {
                    Text(overview, color = NColor.CardTextColorBright, style = nzB360Typography.bodyMedium)
                    state.trailerKey?.let { key ->
                        Spacer(Modifier.height(8.dp))
                        Text(
                            "Watch trailer",
                            color = NColor.RadarrColor,
                            style = nzB360Typography.labelLarge,
                            modifier = Modifier.clickable { onOpenUrl("https://www.youtube.com/watch?v=$key") },
                        )
                    }
                }
            }
        }
        state.movieFileDetail?.let { file ->
            item {
                SectionCard("File", headerAction = {
                    TextButton(onClick = { onEvent(Event.OpenDeleteFileConfirm) }) { Text("Delete", color = NColor.RadarrColor) }
                }) {
                    Text(file.relativePath ?: movie.path.orEmpty(), color = Color.White, style = nzB360Typography.bodyMedium)
                    val facts = listOfNotNull(file.quality?.quality?.name, formatSize(file.size).takeIf { file.size > 0 })
                    Text(facts.joinToString(" • "), color = NColor.CardTextColor, style = nzB360Typography.bodySmall)
                }
            }
        }
        // Bazarr's subtitles of the movie, when Bazarr tracks it: the ones on disk and the missing ones.
        state.bazarrMovieItem?.takeIf { state.hasBazarr }?.let { bazarr ->
            item {
                SectionCard("Subtitles", headerAction = {
                    TextButton(onClick = { onEvent(Event.OpenSubtitleSearchSheet) }) { Text("Find subtitles", color = NColor.RadarrColor) }
                }) {
                    val existing = bazarr.existingSubtitles.orEmpty().mapNotNull { it.name }
                    Text(existing.joinToString(" • ").ifEmpty { "No subtitles" }, color = Color.White, style = nzB360Typography.bodyMedium)
                    bazarr.missingSubtitles.orEmpty().mapNotNull { it.name }.takeIf { it.isNotEmpty() }?.let { missing ->
                        Text("Missing: " + missing.joinToString(" • "), color = NColor.CardTextColor, style = nzB360Typography.bodySmall)
                    }
                }
            }
        }
        if (state.castMembers.isNotEmpty() || state.crewMembers.isNotEmpty()) {
            item {
                SectionCard("Cast & Crew") {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        items(state.castMembers + state.crewMembers, key = { it.id }) { member -> PersonItem(member) { onPersonClick(member) } }
                    }
                }
            }
        }
        state.movieCollection?.let { collection ->
            item {
                SectionCard(collection.name ?: "Collection", onHeaderClick = { onCollectionClick(collection) }) {
                    Text(
                        "${collection.parts?.size ?: 0} movies",
                        color = NColor.CardTextColor,
                        style = nzB360Typography.bodySmall,
                        modifier = Modifier.clickable { onCollectionClick(collection) },
                    )
                }
            }
        }
        if (state.streamingProviders.isNotEmpty() || state.rentBuyProviders.isNotEmpty()) {
            item {
                SectionCard("Where to watch", onHeaderClick = onWatchProviders) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(state.streamingProviders + state.rentBuyProviders) { provider ->
                            ArrPoster(
                                provider.logoPath?.let { TMDB_IMAGE_BASE + it },
                                provider.providerName,
                                Modifier
                                    .size(44.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .clickable(onClick = onWatchProviders),
                            )
                        }
                    }
                }
            }
        }
        if (state.recommendedMovies.isNotEmpty()) {
            item {
                SectionCard("Recommended") {
                    LazyRow(
                        modifier = Modifier.onGloballyPositioned { coordinates ->
                            val bounds = coordinates.boundsInWindow()
                            onRecommendedBounds(
                                android.graphics.Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
                            )
                        },
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        items(state.recommendedMovies) { recommended ->
                            RecommendedMovieItem(recommended) { onEvent(Event.OpenRecommendedMovie(recommended)) }
                        }
                    }
                }
            }
        }
        // Tracearr's watch history of the movie (who watched it, how much, when), once Tracearr is set up and unlocked.
        if (GlobalSettings.TRACEARR_ENABLED && !TracearrModuleGate.isLocked()) {
            item {
                Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
                    // The card's fifth flag is whether the load finished: nothing shows before it, nor after it without plays.
                    TracearrWatchHistoryCardKt.TracearrWatchHistoryCard_cd68TDI(
                        state.tracearrStats, state.tracearrWatchers, state.tracearrHistory, state.isTracearrLoading,
                        state.isTracearrLoaded, NColor.RadarrColor.value.toLong(), emptyList(), currentComposer, 0, 0,
                    )
                }
            }
        }
        if (state.history.isNotEmpty()) {
            item {
                Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
                    ArrHistorySummaryCard(state.history, NColor.RadarrColor) { onEvent(Event.OpenHistorySheet) }
                }
            }
        }
    }
}

@Composable
private fun Header(movie: Radarr2Movie, onPosterClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().height(300.dp)) {
        ArrPoster(movie.getFanartUrl(), null, Modifier.fillMaxSize())
        Box(Modifier.fillMaxSize().background(NColor.BgColor.copy(alpha = 0.55f)))
        Row(
            Modifier
                .align(Alignment.BottomStart)
                .padding(16.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            ArrPoster(
                movie.getPosterUrl(),
                movie.title,
                Modifier
                    .width(100.dp)
                    .height(150.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(onClick = onPosterClick),
            )
            Spacer(Modifier.width(14.dp))
            Column {
                Text(movie.title, color = Color.White, maxLines = 3, overflow = TextOverflow.Ellipsis, style = nzB360Typography.titleLarge)
                val facts = listOfNotNull(
                    movie.year.takeIf { it > 0 }?.toString(),
                    movie.runtime.takeIf { it > 0 }?.let { "${it / 60}h ${it % 60}m" },
                    movie.certification,
                    movie.studio,
                )
                Text(facts.joinToString(" • "), color = NColor.CardTextColorBright, style = nzB360Typography.bodySmall)
                if (movie.genres.isNotEmpty()) {
                    Text(movie.genres.joinToString(", "), color = NColor.CardTextColor, style = nzB360Typography.bodySmall)
                }
            }
        }
    }
}

@Composable
private fun ActionButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = label, tint = NColor.RadarrColor)
        Text(label, color = NColor.CardTextColorBright, style = nzB360Typography.labelSmall)
    }
}

@Composable
private fun PersonItem(member: Radarr2CastMember, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .width(84.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val image = member.images.firstOrNull()
        ArrPoster(image?.remoteUrl ?: image?.url, member.personName, Modifier.size(72.dp).clip(CircleShape))
        Text(member.personName, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis, style = nzB360Typography.labelMedium)
        (member.character ?: member.job)?.let {
            Text(it, color = NColor.CardTextColor, maxLines = 1, overflow = TextOverflow.Ellipsis, style = nzB360Typography.labelSmall)
        }
    }
}

@Composable
private fun ConfirmDialog(title: String, text: String, confirm: String, busy: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = { if (!busy) onDismiss() },
        containerColor = NColor.CardColor,
        title = { Text(title, style = nzB360Typography.titleSmall) },
        text = { Text(text, style = nzB360Typography.bodyMedium) },
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = !busy) { Text(confirm, color = NColor.RadarrColor) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !busy) { Text("Cancel", color = NColor.CardTextColorBright) }
        },
    )
}

/** Delete-movie confirmation with its two options, starting from the state's defaults. */
@Composable
private fun DeleteMovieDialog(movie: Radarr2Movie, state: UiState, onEvent: (Event) -> Unit) {
    var deleteFiles by remember { mutableStateOf(state.deleteFiles) }
    var addExclusion by remember { mutableStateOf(state.addImportExclusion) }
    AlertDialog(
        onDismissRequest = { if (!state.isDeletingMovie) onEvent(Event.CloseDeleteMovieConfirm) },
        containerColor = NColor.CardColor,
        title = { Text("Delete ${movie.title}?", style = nzB360Typography.titleSmall) },
        text = {
            Column {
                OptionRow("Delete files", deleteFiles) { deleteFiles = it }
                OptionRow("Add import exclusion", addExclusion) { addExclusion = it }
            }
        },
        confirmButton = {
            TextButton(onClick = { onEvent(Event.DeleteMovie(deleteFiles, addExclusion)) }, enabled = !state.isDeletingMovie) {
                Text("Delete", color = NColor.RadarrColor)
            }
        },
        dismissButton = {
            TextButton(onClick = { onEvent(Event.CloseDeleteMovieConfirm) }, enabled = !state.isDeletingMovie) {
                Text("Cancel", color = NColor.CardTextColorBright)
            }
        },
    )
}

@Composable
private fun OptionRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onChange(!checked) }
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        androidx.compose.material3.Checkbox(checked = checked, onCheckedChange = onChange)
        Text(label, style = nzB360Typography.bodyMedium)
    }
}

private fun formatSize(bytes: Long): String {
    val gb = bytes / 1_073_741_824.0
    return if (gb >= 1) String.format(java.util.Locale.US, "%.2f GB", gb)
    else String.format(java.util.Locale.US, "%.0f MB", bytes / 1_048_576.0)
}

/** A Radarr release in the shared release sheet's form. */
internal fun Radarr2Release.toArrReleaseUi(): ArrReleaseUi = ArrReleaseUi(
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

/** Bazarr's manual subtitle search for the movie: its results as the shared subtitle rows, each with its download button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SubtitleSearchSheet(state: UiState, onEvent: (Event) -> Unit) {
    val expandedKey = remember { mutableStateOf<String?>(null) }
    ModalBottomSheet(
        onDismissRequest = { onEvent(Event.CloseSubtitleSearchSheet) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = NColor.BgColor,
    ) {
        Text("Subtitles", color = Color.White, style = nzB360Typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp))
        when {
            state.isLoadingSubtitleSearch -> Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = NColor.RadarrColor)
            }
            state.subtitleSearchResults.isEmpty() ->
                Text("No subtitles found", color = NColor.CardTextColor, modifier = Modifier.padding(16.dp))
            else -> {
                val row = ItemsContent(state.subtitleSearchResults, state, expandedKey, onEvent)
                LazyColumn(contentPadding = PaddingValues(bottom = 24.dp)) {
                    items(state.subtitleSearchResults.size) { index -> row(this, index) }
                }
            }
        }
    }
}
