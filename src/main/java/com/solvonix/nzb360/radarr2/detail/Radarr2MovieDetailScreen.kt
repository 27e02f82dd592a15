/*
 * Renders Radarr's movie detail page in Compose from one UiState and turns every tap into an Event
 * for the view model, so the screen itself keeps only short-lived things such as open menus and
 * unsaved choices in dialogs. The top-level screen chooses between a spinner, an error text and
 * the scrolling content built by MovieContent, then layers sheets and dialogs over it, each shown
 * while its flag or pending entry in the state is set. Closing any of them only sends an event;
 * each stays up until the state says otherwise. The open overlays drive a gesture-lock callback,
 * and the recommended row reports its window bounds to the host, clearing them when it leaves
 * composition.
 */
package com.solvonix.nzb360.radarr2.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.material.icons.automirrored.rounded.Label
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Bookmark
import androidx.compose.material.icons.rounded.BookmarkBorder
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.HighQuality
import androidx.compose.material.icons.rounded.ManageSearch
import androidx.compose.material.icons.rounded.RateReview
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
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
import com.solvonix.nzb360.radarr2.addmovie.getMinAvailabilityOptions
import com.solvonix.nzb360.radarr2.minimumAvailabilityLabel
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract.Event
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract.UiState
import com.solvonix.nzb360.radarrapi.MovieCollection
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * A provider's logoPath is appended to this prefix directly, with no separator added, to build the
 * logo URL for the where-to-watch row.
 */
private const val TMDB_IMAGE_BASE = "https://image.tmdb.org/t/p/w342"

/**
 * Radarr's movie page: artwork and facts (the ratings' menu opens TMDB's reviews), the actions (monitor,
 * automatic and interactive search, edit path, delete; quality profile, minimum availability, tags), the
 * file, Bazarr's subtitles (automatic or manual search, the language profile from the top bar), cast,
 * collection, where to watch, recommendations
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
    // A null movie means nothing is loaded yet or the load failed; the when below tells these
    // apart by isLoading.
    val movie = state.movie
    // The panels must not take swipes while a sheet or the poster viewer is on top.
    val overlayOpen = state.showSearchSheet || state.showHistorySheet || state.showPosterViewer || state.showSubtitleSearchSheet || state.showTagsEditor ||
        state.showReviewsSheet
    // Keyed on the combined flag, the effect reruns only when overlayOpen flips, so onGestureLock
    // is called once on first composition and then once per change between no overlay and any
    // overlay, not on every recomposition.
    LaunchedEffect(overlayOpen) { onGestureLock(overlayOpen) }
    // Keyed on Unit, the effect is set up once, and onDispose runs only when the whole screen
    // leaves composition, telling the host the recommended row is gone.
    DisposableEffect(Unit) { onDispose { onRecommendedGone() } }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(NColor.BgColor),
    ) {
        // The order matters: the loading check comes first, so a null movie during a load shows
        // the spinner. With isLoading false and an error of "timeout" the text reads "timeout";
        // with no error it falls back to "Movie not found".
        when {
            movie == null && state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = NColor.RadarrColor)
            }
            movie == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(state.error ?: "Movie not found", color = NColor.CardTextColor, style = nzB360Typography.bodyLarge)
            }
            else -> MovieContent(movie, state, onEvent, onPersonClick, onOpenUrl, onCollectionClick, onEditPath, onWatchProviders, onRecommendedBounds)
        }

        // Declared after the content in the same Box, so it stacks on top of the header artwork;
        // the back action goes to the host's callback, not to the view model.
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .statusBarsPadding()
                .padding(8.dp)
                .background(Color.Black.copy(alpha = 0.4f), CircleShape),
        ) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back", tint = Color.White) }
        // The movie's Bazarr language profile, once Bazarr tracks the movie.
        if (state.hasBazarr) {
            // Placed at TopEnd with the same padding and translucent circle as the back button, so
            // the two sit level at the top corners.
            IconButton(
                onClick = { onEvent(Event.OpenLanguageProfileDialog) },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .padding(8.dp)
                    .background(Color.Black.copy(alpha = 0.4f), CircleShape),
            ) { Icon(painterResource(R.drawable.closed_caption_outline), contentDescription = "Subtitle Language Profile", tint = Color.White) }
        }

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
                    // The tapped row is mapped back to the full release by GUID; if no release
                    // matches, nothing is sent. The grab event goes out first, and the download
                    // client's pane opens only when the release has a protocol.
                    release.protocol?.let(onOpenProtocolPane)
                }
            },
            { ui: ArrReleaseUi -> ui.infoUrl?.let(onOpenUrl) },
        )

        // Each entry's mark-failed action only asks for confirmation; the request itself is sent
        // from the dialog below.
        if (state.showHistorySheet) {
            ArrHistorySheet(
                state.history,
                NColor.RadarrColor,
                { onEvent(Event.CloseHistorySheet) },
                { entry -> onEvent(Event.RequestMarkHistoryFailed(entry)) },
            )
        }
        // The dialog stays up for as long as the state holds a pending entry, and it passes
        // isMarkingFailed along while the request runs.
        state.pendingMarkFailed?.let { entry ->
            ArrHistoryMarkFailedDialog(
                entry,
                "Radarr",
                state.isMarkingFailed,
                { onEvent(Event.ConfirmMarkHistoryFailed) },
                { onEvent(Event.CancelMarkHistoryFailed) },
            )
        }
        // busy is isDeletingFile, so the dialog can't be cancelled or confirmed again while the
        // deletion runs.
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
        // The dialog needs the movie for its title, so it is composed only when both the flag is
        // set and a movie is loaded.
        if (state.showDeleteMovieConfirm && movie != null) {
            DeleteMovieDialog(movie, state, onEvent)
        }
        // The viewer gets the loading flag, the fetched images and the start index straight from
        // the state, plus the movie's poster URL, or null when no movie is loaded.
        if (state.showPosterViewer) {
            Radarr2PosterViewerOverlay(
                state.isLoadingPosterImages,
                state.posterImages,
                state.posterViewerStartIndex,
                movie?.getPosterUrl(),
                null,
            ) { onEvent(Event.ClosePosterViewer) }
        }
        // Composed only while its flag is set, so its remembered row expansion starts fresh on
        // every opening.
        if (state.showSubtitleSearchSheet) SubtitleSearchSheet(state, onEvent)
        // Needs the movie for its current tags; the editor's remembered selection is seeded from
        // them each time it opens.
        if (state.showTagsEditor && movie != null) TagsEditorSheet(movie, state, onEvent)
        // Lists the missing languages from bazarrMovieItem; each tap sends an automatic search for
        // that language.
        if (state.showSubtitleLanguagePicker) SubtitleLanguagePicker(state, onEvent)
        // Opened from the top bar's subtitle button, which shows only when Bazarr is present.
        if (state.showLanguageProfileDialog) LanguageProfileDialog(state, onEvent)
        // Opened from the ratings menu in the header.
        if (state.showReviewsSheet) ReviewsSheet(state, onEvent)
        // Aligned to the bottom of the screen's Box; dismissing sends DismissNotification, so the
        // view model decides when the notification goes.
        Nzb360Notification(Modifier.align(Alignment.BottomCenter), state.notification) {
            onEvent(Event.DismissNotification)
        }
    }
}

/**
 * Each section is a separate LazyColumn item, added only when its data is present, so a missing
 * section leaves no gap in the list.
 */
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
        // The header gets two taps: the ratings menu sends OpenReviewsSheet and the poster sends
        // OpenPosterViewer.
        item { Header(movie, { onEvent(Event.OpenReviewsSheet) }) { onEvent(Event.OpenPosterViewer) } }
        item {
            // The five main actions spread evenly across one row; every one but the path edit goes
            // through onEvent.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Icon and label both come from movie.monitored, so they change only after the
                // view model replaces the movie; the tap just sends the toggle.
                ActionButton(if (movie.monitored) Icons.Rounded.Bookmark else Icons.Rounded.BookmarkBorder, if (movie.monitored) "Monitored" else "Unmonitored") {
                    onEvent(Event.ToggleMonitored)
                }
                // The label reads "Searching…" while isAutoSearching is set, but the button stays
                // clickable.
                ActionButton(Icons.Rounded.Search, if (state.isAutoSearching) "Searching…" else "Search") { onEvent(Event.AutoSearch) }
                ActionButton(Icons.Rounded.ManageSearch, "Interactive") { onEvent(Event.OpenSearchSheet) }
                // Editing the path goes to the host through onEditPath with the current movie, not
                // through an event.
                ActionButton(Icons.Rounded.Edit, "Path") { onEditPath(movie) }
                // Only opens the confirmation; the delete options are chosen in DeleteMovieDialog.
                ActionButton(Icons.Rounded.Delete, "Delete") { onEvent(Event.OpenDeleteMovieConfirm) }
            }
        }
        // The movie's quality profile and minimum availability, each picked from its menu, and its tags' editor.
        item {
            // A second row for the per-movie settings, spread the same way as the actions above.
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                // The label is the name of the profile whose id matches the movie's. Before the
                // profiles load, the list is empty, so it reads "Quality Profile" and the menu has
                // no entries; opening the menu sends LoadQualityProfiles so the list can fill
                // while the menu is open.
                val profile = state.qualityProfiles.firstOrNull { it.id == movie.qualityProfileId }?.name ?: "Quality Profile"
                MenuActionButton(Icons.Rounded.HighQuality, profile, state.qualityProfiles.map { it.id to it.name }, movie.qualityProfileId,
                    { onEvent(Event.LoadQualityProfiles) }) { onEvent(Event.SetQualityProfile(it)) }
                // The availability options come from a fixed list, so opening needs no load and
                // onOpen is empty; a null availability is passed to the label helper as an empty
                // string.
                MenuActionButton(Icons.Rounded.Schedule, minimumAvailabilityLabel(movie.minimumAvailability.orEmpty()),
                    getMinAvailabilityOptions(), movie.minimumAvailability, {}) { onEvent(Event.SetMinimumAvailability(it)) }
                // The tags editor keeps its own selection until Save.
                ActionButton(Icons.AutoMirrored.Rounded.Label, "Tags") { onEvent(Event.OpenTagsEditor) }
            }
        }
        // Skipped when the overview is null or only whitespace.
        movie.overview?.takeIf { it.isNotBlank() }?.let { overview ->
            item {
                SectionCard("Overview") {
                    // Shown in full, with no line limit.
                    Text(overview, color = NColor.CardTextColorBright, style = nzB360Typography.bodyMedium)
                    // The trailer link appears only when the state has a trailer key, which is put
                    // into a YouTube watch URL and handed to onOpenUrl.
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
        // The File section appears only once the file details are in the state; its Delete action
        // opens the confirmation, not the deletion.
        state.movieFileDetail?.let { file ->
            item {
                SectionCard("File", headerAction = {
                    TextButton(onClick = { onEvent(Event.OpenDeleteFileConfirm) }) { Text("Delete", color = NColor.RadarrColor) }
                }) {
                    // Falls back to the movie's folder path when the file has no relative path,
                    // and to an empty text when that is null too.
                    Text(file.relativePath ?: movie.path.orEmpty(), color = Color.White, style = nzB360Typography.bodyMedium)
                    // Joins the quality name and the size; the size is dropped when it is zero or
                    // less, and a null quality name is dropped as well. For a 1.5 GiB file in a
                    // quality named "Bluray-1080p" this reads "Bluray-1080p • 1.50 GB".
                    val facts = listOfNotNull(file.quality?.quality?.name, formatSize(file.size).takeIf { file.size > 0 })
                    Text(facts.joinToString(" • "), color = NColor.CardTextColor, style = nzB360Typography.bodySmall)
                }
            }
        }
        // Bazarr's subtitles of the movie, when Bazarr tracks it: the ones on disk and the missing ones.
        state.bazarrMovieItem?.takeIf { state.hasBazarr }?.let { bazarr ->
            item {
                // Shown only when Bazarr is on and has an item for the movie; the header holds the
                // automatic and manual search menu.
                SectionCard("Subtitles", headerAction = { SubtitleSearchMenu(onEvent) }) {
                    // Languages without a name are dropped, and an empty list reads "No
                    // subtitles".
                    val existing = bazarr.existingSubtitles.orEmpty().mapNotNull { it.name }
                    Text(existing.joinToString(" • ").ifEmpty { "No subtitles" }, color = Color.White, style = nzB360Typography.bodyMedium)
                    // The missing line is left out entirely when no missing language has a name.
                    bazarr.missingSubtitles.orEmpty().mapNotNull { it.name }.takeIf { it.isNotEmpty() }?.let { missing ->
                        Text("Missing: " + missing.joinToString(" • "), color = NColor.CardTextColor, style = nzB360Typography.bodySmall)
                    }
                }
            }
        }
        // The section appears if either list has people.
        if (state.castMembers.isNotEmpty() || state.crewMembers.isNotEmpty()) {
            item {
                // Cast and crew share one row, cast first.
                SectionCard("Cast & Crew") {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Items are keyed by the member's id, so scroll position and item state
                        // follow each person when the lists change.
                        items(state.castMembers + state.crewMembers, key = { it.id }) { member -> PersonItem(member) { onPersonClick(member) } }
                    }
                }
            }
        }
        // Shown only when the state has a collection for the movie.
        state.movieCollection?.let { collection ->
            item {
                // Both the header and the movie count open the collection through the host.
                SectionCard(collection.name ?: "Collection", onHeaderClick = { onCollectionClick(collection) }) {
                    // The count is the collection's parts, 0 when parts is null.
                    Text(
                        "${collection.parts?.size ?: 0} movies",
                        color = NColor.CardTextColor,
                        style = nzB360Typography.bodySmall,
                        modifier = Modifier.clickable { onCollectionClick(collection) },
                    )
                }
            }
        }
        // Shown when either streaming or rent and buy providers exist.
        if (state.streamingProviders.isNotEmpty() || state.rentBuyProviders.isNotEmpty()) {
            item {
                // The header and every logo go to the same watch-providers callback.
                SectionCard("Where to watch", onHeaderClick = onWatchProviders) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Streaming providers come first, then rent and buy; a provider without a
                        // logo path passes a null image, with its name alongside.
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
        // The row and its bounds reporting exist only while recommendations are present.
        if (state.recommendedMovies.isNotEmpty()) {
            item {
                // When the row leaves composition, its area is reported as empty so it no longer blocks swipes.
                DisposableEffect(Unit) { onDispose { onRecommendedBounds(android.graphics.Rect()) } }
                // Recommendations scroll sideways inside the vertical list.
                SectionCard("Recommended") {
                    LazyRow(
                        modifier = Modifier.onGloballyPositioned { coordinates ->
                            val bounds = coordinates.boundsInWindow()
                            // Window bounds in float pixels are truncated to Int for the platform
                            // Rect and sent on every layout or move, such as while the page
                            // scrolls, so the host always has the row's current area.
                            onRecommendedBounds(
                                android.graphics.Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
                            )
                        },
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // A tap sends OpenRecommendedMovie with that movie; switching to it is
                        // left to the view model.
                        items(state.recommendedMovies) { recommended ->
                            RecommendedMovieItem(recommended) { onEvent(Event.OpenRecommendedMovie(recommended)) }
                        }
                    }
                }
            }
        }
        // Tracearr's watch history of the movie (who watched it, how much, when), once Tracearr is set up and unlocked.
        if (GlobalSettings.TRACEARR_ENABLED && !TracearrModuleGate.isLocked()) {
            // The settings flag and the lock are read directly during composition, not from the
            // state, so a change appears only on the next recomposition of this list.
            item {
                // Padded like the history card below so the two cards line up.
                Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
                    // The card's fifth flag is whether the load finished: nothing shows before it, nor after it without plays.
                    TracearrWatchHistoryCardKt.TracearrWatchHistoryCard_cd68TDI(
                        state.tracearrStats, state.tracearrWatchers, state.tracearrHistory, state.isTracearrLoading,
                        state.isTracearrLoaded, NColor.RadarrColor.value.toLong(), emptyList(), currentComposer, 0, 0,
                    )
                }
            }
        }
        // The history summary appears only when the state holds entries.
        if (state.history.isNotEmpty()) {
            item {
                Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
                    // The card opens the full history sheet, where an entry can be marked failed.
                    ArrHistorySummaryCard(state.history, NColor.RadarrColor) { onEvent(Event.OpenHistorySheet) }
                }
            }
        }
    }
}

/**
 * A fixed-height header: fanart fills it, a translucent layer in the background colour lies over
 * it, and the poster with the text sits at the bottom-left corner.
 */
@Composable
private fun Header(movie: Radarr2Movie, onReviews: () -> Unit, onPosterClick: () -> Unit) {
    // The fixed 300dp height keeps the list's first item the same size whatever the text length;
    // the title is limited to three lines.
    Box(Modifier.fillMaxWidth().height(300.dp)) {
        ArrPoster(movie.getFanartUrl(), null, Modifier.fillMaxSize())
        // The layer keeps 45% of the fanart showing through the background colour.
        Box(Modifier.fillMaxSize().background(NColor.BgColor.copy(alpha = 0.55f)))
        Row(
            Modifier
                .align(Alignment.BottomStart)
                .padding(16.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Clipped before clickable, so the poster's touch ripple keeps its rounded corners.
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
                // Each fact is dropped when missing: year and runtime when zero or less,
                // certification and studio when null. Runtime minutes are split into hours and
                // minutes, so 135 reads "2h 15m" and 45 reads "0h 45m".
                val facts = listOfNotNull(
                    movie.year.takeIf { it > 0 }?.toString(),
                    movie.runtime.takeIf { it > 0 }?.let { "${it / 60}h ${it % 60}m" },
                    movie.certification,
                    movie.studio,
                )
                Text(facts.joinToString(" • "), color = NColor.CardTextColorBright, style = nzB360Typography.bodySmall)
                // Genres get their own line only when the movie lists any.
                if (movie.genres.isNotEmpty()) {
                    Text(movie.genres.joinToString(", "), color = NColor.CardTextColor, style = nzB360Typography.bodySmall)
                }
                // The ratings text also opens the reviews menu.
                RatingsButton(movie, onReviews)
            }
        }
    }
}

/**
 * A tappable icon over a label, used for every action in the two rows.
 */
@Composable
private fun ActionButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    // Clip comes before clickable so the ripple follows the rounded corners, and padding comes
    // after so the padding is part of the touch area.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label doubles as the icon's content description.
        Icon(icon, contentDescription = label, tint = NColor.RadarrColor)
        Text(label, color = NColor.CardTextColorBright, style = nzB360Typography.labelSmall)
    }
}

/** An action button that opens a menu of options (value and label), the current one checked. */
@Composable
private fun <T> MenuActionButton(icon: ImageVector, label: String, options: List<Pair<T, String>>, current: T?, onOpen: () -> Unit, onPick: (T) -> Unit) {
    // The open state is local to the button and survives recomposition, but not the button leaving
    // composition.
    var expanded by remember { mutableStateOf(false) }
    Box {
        // onOpen runs before the menu expands, so a load it triggers can start while the menu is
        // showing.
        ActionButton(icon, label) { onOpen(); expanded = true }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }, containerColor = NColor.CardColor) {
            // Options are compared with == against current, so a null current checks no entry;
            // picking closes the menu before onPick sends the event.
            options.forEach { (value, name) ->
                DropdownMenuItem(
                    text = { Text(name, color = Color.White) },
                    trailingIcon = { if (value == current) Icon(Icons.Rounded.Check, contentDescription = null, tint = NColor.RadarrColor) },
                    onClick = { expanded = false; onPick(value) },
                )
            }
        }
    }
}

/**
 * A fixed 84dp column so every person takes the same width in the row.
 */
@Composable
private fun PersonItem(member: Radarr2CastMember, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .width(84.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the first image of the member is used.
        val image = member.images.firstOrNull()
        // The remote URL is preferred over the local one; with no image both are null and the
        // poster gets null.
        ArrPoster(image?.remoteUrl ?: image?.url, member.personName, Modifier.size(72.dp).clip(CircleShape))
        // Below the name comes the character, else the job; the line is left out when both are
        // null.
        Text(member.personName, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis, style = nzB360Typography.labelMedium)
        (member.character ?: member.job)?.let {
            Text(it, color = NColor.CardTextColor, maxLines = 1, overflow = TextOverflow.Ellipsis, style = nzB360Typography.labelSmall)
        }
    }
}

/**
 * A plain yes or no dialog used for deleting the file.
 */
@Composable
private fun ConfirmDialog(title: String, text: String, confirm: String, busy: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // While busy, outside taps are ignored and both buttons are disabled, so the dialog can't
    // close or fire twice during the request.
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
    // remember has no key, so both checkboxes take the state's defaults once, when the dialog
    // enters composition; later state changes don't reset them. The choices leave the dialog only
    // inside the DeleteMovie event.
    var deleteFiles by remember { mutableStateOf(state.deleteFiles) }
    var addExclusion by remember { mutableStateOf(state.addImportExclusion) }
    // Like ConfirmDialog, it can't be dismissed or confirmed while isDeletingMovie is set.
    AlertDialog(
        onDismissRequest = { if (!state.isDeletingMovie) onEvent(Event.CloseDeleteMovieConfirm) },
        containerColor = NColor.CardColor,
        title = { Text("Delete ${movie.title}?", style = nzB360Typography.titleSmall) },
        text = {
            Column {
                // Each row edits only the local choice.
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
    // The whole row toggles the option, and the checkbox also reports its own taps through the
    // same onChange.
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

/**
 * Uses binary units with a US locale so the decimal separator is always a point. Sizes of 1 GiB or
 * more show two decimals: 1,610,612,736 bytes gives "1.50 GB". Smaller sizes show whole MB:
 * 524,288,000 bytes is under 1 GiB, so it gives "500 MB".
 */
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
    // The expanded row key lives as long as the sheet, is shared by every row through
    // ItemsContent, and starts as null, so no row is expanded on opening.
    val expandedKey = remember { mutableStateOf<String?>(null) }
    ModalBottomSheet(
        onDismissRequest = { onEvent(Event.CloseSubtitleSearchSheet) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = NColor.BgColor,
    ) {
        Text("Subtitles", color = Color.White, style = nzB360Typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp))
        // Loading is checked first, so "No subtitles found" appears only once a search has
        // finished with an empty list.
        when {
            state.isLoadingSubtitleSearch -> Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = NColor.RadarrColor)
            }
            state.subtitleSearchResults.isEmpty() ->
                Text("No subtitles found", color = NColor.CardTextColor, modifier = Modifier.padding(16.dp))
            else -> {
                // The row function is built once outside the LazyColumn, then called with the item
                // scope for each index.
                val row = ItemsContent(state.subtitleSearchResults, state, expandedKey, onEvent)
                LazyColumn(contentPadding = PaddingValues(bottom = 24.dp)) {
                    items(state.subtitleSearchResults.size) { index -> row(this, index) }
                }
            }
        }
    }
}

/** The movie's tags among the server's: the chosen ones are saved together; a new tag is made from its label. */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
private fun TagsEditorSheet(movie: Radarr2Movie, state: UiState, onEvent: (Event) -> Unit) {
    // The selection is seeded once from the movie's tags and changed only locally; nothing is
    // saved until Save sends the whole list.
    var selected by remember { mutableStateOf(movie.tags.toSet()) }
    var newTag by remember { mutableStateOf("") }
    ModalBottomSheet(
        onDismissRequest = { onEvent(Event.CloseTagsEditor) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = NColor.BgColor,
    ) {
        Column(Modifier.padding(horizontal = 16.dp).padding(bottom = 24.dp)) {
            Text("Tags", color = Color.White, style = nzB360Typography.titleSmall)
            // The spinner shows above the chips while tags load, and any tags already in the state
            // stay selectable.
            if (state.isLoadingTags) CircularProgressIndicator(color = NColor.RadarrColor)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // A chip's tap adds its id to the selection or removes it, by whether it is
                // already selected.
                state.tags.forEach { tag ->
                    FilterChip(
                        selected = tag.id in selected,
                        onClick = { selected = if (tag.id in selected) selected - tag.id else selected + tag.id },
                        label = { Text(tag.label) },
                    )
                }
            }
            // The add button sends CreateTag with the text as typed and then clears the field; the
            // new tag is not added to the local selection here.
            OutlinedTextField(
                value = newTag,
                onValueChange = { newTag = it },
                placeholder = { Text("New tag", color = NColor.CardTextColor) },
                singleLine = true,
                trailingIcon = {
                    IconButton(onClick = { onEvent(Event.CreateTag(newTag)); newTag = "" }) {
                        Icon(Icons.Rounded.Add, contentDescription = "Add tag", tint = NColor.RadarrColor)
                    }
                },
            )
            // Close sends CloseTagsEditor, and the local selection is discarded with the sheet.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { onEvent(Event.CloseTagsEditor) }) { Text("Close", color = NColor.CardTextColorBright) }
                // Save is disabled while isSavingTags is set; it sends the selected ids in the
                // set's iteration order.
                TextButton(onClick = { onEvent(Event.SetTags(selected.toList())) }, enabled = !state.isSavingTags) {
                    Text("Save", color = NColor.RadarrColor)
                }
            }
        }
    }
}

/** The movie's ratings; tapped, their menu, which opens TMDB's reviews of the movie. */
@Composable
private fun RatingsButton(movie: Radarr2Movie, onReviews: () -> Unit) {
    // Each rating is kept only when present and above zero. IMDb, TMDB and Trakt show one decimal,
    // and Rotten Tomatoes and Metacritic are cut to whole numbers: an IMDb 7.84 gives "IMDb 7.8",
    // and a Rotten Tomatoes 91.0 gives "RT 91%".
    var expanded by remember { mutableStateOf(false) }
    val r = movie.ratings
    val ratings = listOfNotNull(
        r?.imdb?.value?.takeIf { it > 0 }?.let { String.format(java.util.Locale.US, "IMDb %.1f", it) },
        r?.tmdb?.value?.takeIf { it > 0 }?.let { String.format(java.util.Locale.US, "TMDB %.1f", it) },
        r?.rottenTomatoes?.value?.takeIf { it > 0 }?.let { "RT ${it.toInt()}%" },
        r?.metacritic?.value?.takeIf { it > 0 }?.let { "MC ${it.toInt()}" },
        r?.trakt?.value?.takeIf { it > 0 }?.let { String.format(java.util.Locale.US, "Trakt %.1f", it) },
    )
    // The menu is anchored in the same Box as the text, so it opens at the ratings.
    Box {
        // The text is clickable even when it reads "No ratings available", so the reviews can
        // still be opened.
        Text(
            ratings.joinToString(" • ").ifEmpty { "No ratings available" },
            color = NColor.CardTextColorBright,
            style = nzB360Typography.bodySmall,
            modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable { expanded = true }.padding(vertical = 4.dp),
        )
        // The only entry closes the menu and then calls onReviews, which sends OpenReviewsSheet.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }, containerColor = NColor.CardColor) {
            DropdownMenuItem(
                text = { Text("TMDB Reviews") },
                leadingIcon = { Icon(Icons.Rounded.RateReview, contentDescription = null, tint = NColor.RadarrColor) },
                onClick = { expanded = false; onReviews() },
            )
        }
    }
}

/** TMDB's reviews of the movie, each in its card. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ReviewsSheet(state: UiState, onEvent: (Event) -> Unit) {
    // Skips the half-open position, and uses the card colour as its background, unlike the other
    // sheets.
    ModalBottomSheet(
        onDismissRequest = { onEvent(Event.CloseReviewsSheet) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = NColor.CardColor,
    ) {
        Text("Reviews", color = Color.White, style = nzB360Typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp))
        // Loading first, then the empty text, then the list, as in the subtitle sheet.
        when {
            state.isLoadingReviews -> Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = NColor.RadarrColor)
            }
            state.reviews.isEmpty() -> Text("No reviews found", color = NColor.CardTextColor, modifier = Modifier.padding(16.dp))
            else -> {
                // Built once from the reviews and called for each index with the item scope.
                val row = ReviewItemContent(state.reviews)
                LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
                    items(state.reviews.size) { index -> row(this, index) }
                }
            }
        }
    }
}

/** "Find subtitles": Bazarr's automatic search for a missing language, or the manual search's sheet. */
@Composable
private fun SubtitleSearchMenu(onEvent: (Event) -> Unit) {
    // The menu's open state is local; each entry closes it before sending its event.
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { expanded = true }) { Text("Find subtitles", color = NColor.RadarrColor) }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }, containerColor = NColor.CardColor) {
            // Sends only AutoSearchSubtitles; whether a language must be picked is decided by the
            // view model, which opens the picker through its flag.
            DropdownMenuItem(
                text = { Text("Auto Search") },
                leadingIcon = { Icon(Icons.Rounded.Search, contentDescription = null, tint = NColor.RadarrColor) },
                onClick = { expanded = false; onEvent(Event.AutoSearchSubtitles) },
            )
            // Opens the manual search sheet; the search itself is started by the view model.
            DropdownMenuItem(
                text = { Text("Manual Search") },
                leadingIcon = { Icon(Icons.Rounded.ManageSearch, contentDescription = null, tint = NColor.RadarrColor) },
                onClick = { expanded = false; onEvent(Event.OpenSubtitleSearchSheet) },
            )
        }
    }
}

/** The missing languages, when more than one: the chosen one is searched automatically. */
@Composable
private fun SubtitleLanguagePicker(state: UiState, onEvent: (Event) -> Unit) {
    // Has no confirm button; the dialog closes only by Cancel, an outside tap, or the state's flag
    // being cleared.
    AlertDialog(
        onDismissRequest = { onEvent(Event.CloseSubtitleLanguagePicker) },
        containerColor = NColor.CardColor,
        title = { Text("Which Language?", style = nzB360Typography.titleSmall) },
        text = {
            Column {
                // Each missing language shows its name, or its two-letter code when it has none; a
                // tap sends that code, and the picker stays up until the state closes it.
                state.bazarrMovieItem?.missingSubtitles.orEmpty().forEach { language ->
                    Text(
                        language.name ?: language.code2,
                        color = Color.White,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onEvent(Event.AutoSearchSubtitlesForLanguage(language.code2)) }
                            .padding(vertical = 10.dp),
                    )
                }
            }
        },
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = { onEvent(Event.CloseSubtitleLanguagePicker) }) { Text("Cancel", color = NColor.CardTextColorBright) }
        },
    )
}

/** Bazarr's language profiles, the movie's one checked; "None" (as the classic screens offer it) takes it off. */
@Composable
private fun LanguageProfileDialog(state: UiState, onEvent: (Event) -> Unit) {
    // Outside taps are ignored while a profile is being set, so the dialog can't close
    // mid-request.
    AlertDialog(
        onDismissRequest = { if (!state.isSettingLanguageProfile) onEvent(Event.CloseLanguageProfileDialog) },
        containerColor = NColor.CardColor,
        title = { Text("Subtitle Language Profile", style = nzB360Typography.titleSmall) },
        text = {
            if (state.isLoadingLanguages || state.isSettingLanguageProfile) {
                // The spinner replaces the whole list while languages load or a profile is being
                // set.
                CircularProgressIndicator(color = NColor.RadarrColor)
            } else Column {
                // The movie's current profile id, from Bazarr's item; it is compared against each
                // row to place the check.
                val current = state.bazarrMovieItem?.profileId
                (listOf<Pair<Int?, String>>(null to "None") + state.bazarrLanguageProfiles.map { it.profileId to it.name.orEmpty() })
                    .forEach { (id, name) ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clickable { onEvent(Event.SetLanguageProfile(id)) }
                                .padding(vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The name takes the remaining width so the check sits at the row's
                            // end.
                            Text(name, color = Color.White, modifier = Modifier.weight(1f))
                            // "None" has a null id, compared as -1, so it is checked only when the
                            // movie's profileId is -1; a tap sends the row's id, null for "None".
                            if ((id ?: -1) == current) Icon(Icons.Rounded.Check, contentDescription = null, tint = NColor.RadarrColor)
                        }
                    }
            }
        },
        confirmButton = {
            TextButton(onClick = { onEvent(Event.CloseLanguageProfileDialog) }) { Text("Close", color = NColor.CardTextColorBright) }
        },
    )
}
