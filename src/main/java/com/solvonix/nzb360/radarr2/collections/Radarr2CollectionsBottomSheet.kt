/*
 * Shows one movie collection in a modal bottom sheet and lets the user manage it through
 * Radarr2API. The entry composable loads collections, library movies and quality profiles off the
 * main thread. It picks the Radarr collection whose tmdbId matches, falling back to the TMDB
 * collection when none does, and turns the result into a Radarr2CollectionUi.
 * CollectionDetailSheet crossfades between the main content and a remove-confirmation screen, and
 * every user action travels back up as a callback. Each callback launches a coroutine that sets
 * the shared isWorking flag, calls the API, shows a toast on failure and, for most actions, reruns
 * refresh so the sheet shows the server state. MoviePosterBadges and formatSizeRounded draw the
 * per-poster status and size badges.
 */
package com.solvonix.nzb360.radarr2.collections

import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.FileDownloadDone
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowInsetsControllerCompat
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.sonarr2.detail.DefaultPosterArt
import com.solvonix.nzb360.radarrapi.MovieCollection
import com.solvonix.nzb360.tmdb.KevTmdbAPI
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Prefix for TMDB poster_path and backdrop_path values in MovieCollection.toUi; the path is
 * appended as is, with no separator added.
 */
private const val TMDB_IMAGE_BASE_URL = "https://image.tmdb.org/t/p/w500"

// ── Entry point ───────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Radarr2CollectionsBottomSheet(
    collectionTmdbId: Int,
    selectedTmdbId: Int = 0,
    showViewAllCollections: Boolean = false,
    onDismiss: () -> Unit,
    onMovieClick: (Int) -> Unit = { },
    onMissingMovieClick: (Radarr2CollectionMovieUi) -> Unit = { },
    onViewAllCollections: () -> Unit = { }
) {
    // Coroutines launched from this scope are cancelled when the sheet leaves composition, so an
    // action still in flight at dismissal never reaches its toast or its isWorking reset.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Keying these states on collectionTmdbId resets them to empty, with isLoading true, as soon
    // as the caller asks for a different collection, so old data never shows under the new id.
    var rawCollection by remember(collectionTmdbId) { mutableStateOf<Radarr2MovieCollection?>(null) }
    var tmdbCollection by remember(collectionTmdbId) { mutableStateOf<MovieCollection?>(null) }
    var libraryMovies by remember(collectionTmdbId) { mutableStateOf<List<Radarr2Movie>>(emptyList()) }
    var qualityProfiles by remember(collectionTmdbId) { mutableStateOf<List<Radarr2QualityProfile>>(emptyList()) }
    var isLoading by remember(collectionTmdbId) { mutableStateOf(true) }
    // Unlike the states above, isWorking has no key, so a busy flag survives a change of
    // collectionTmdbId.
    var isWorking by remember { mutableStateOf(false) }

    // Reloads library movies, quality profiles and the Radarr collection.
    suspend fun refresh() {
        // The three requests run one after another, not in parallel; each returns a Result that is
        // checked separately below.
        val collectionsResult = Radarr2API.getCollections()
        val moviesResult = Radarr2API.getMovies()
        val qualityProfilesResult = Radarr2API.getQualityProfiles()

        // A failed request leaves the previous list in place instead of clearing it, so after a
        // failed refresh the sheet keeps showing the last good movies and profiles.
        if (moviesResult is Result.Success) libraryMovies = moviesResult.data
        if (qualityProfilesResult is Result.Success) qualityProfiles = qualityProfilesResult.data

        // rawCollection becomes null both when the collections request fails and when no
        // collection has this tmdbId; data is nullable, hence the safe call before find.
        rawCollection = if (collectionsResult is Result.Success) {
            collectionsResult.data?.find { it.tmdbId == collectionTmdbId }
        } else {
            null
        }

        // The TMDB fallback is only fetched when Radarr had no match; runCatching turns any
        // exception from the TMDB client into null, which leaves the error text below on screen.
        if (rawCollection == null) {
            // Radarr has no matching collection — fall back to TMDB so it still renders.
            tmdbCollection = runCatching { KevTmdbAPI().getFullCollection(collectionTmdbId) }.getOrNull()
        }
    }

    // Restarts, cancelling the previous load, whenever collectionTmdbId changes; isLoading goes
    // false after refresh whether or not anything loaded, which is what lets the fallback sheet
    // switch from spinner to error text.
    LaunchedEffect(collectionTmdbId) {
        isLoading = true
        withContext(Dispatchers.IO) { refresh() }
        isLoading = false
    }

    // The Radarr collection takes precedence, so a TMDB result fetched earlier is ignored once
    // Radarr has a match; the value stays null while loading and when both sources failed.
    val collectionUi = rawCollection?.toUi(libraryMovies) ?: tmdbCollection?.toUi(libraryMovies)
    // Only a Radarr-backed collection counts as in the library; a TMDB-only view hides the
    // monitoring, profile, add and remove actions.
    val isInLibrary = rawCollection != null

    if (collectionUi != null) {
        // Every action callback below is a no-op when rawCollection is null, except remove, which
        // works from the movie ids already in collectionUi.
        CollectionDetailSheet(
            ui = collectionUi,
            qualityProfiles = qualityProfiles,
            isWorking = isWorking,
            onDismiss = onDismiss,
            onMovieClick = onMovieClick,
            onMissingMovieClick = onMissingMovieClick,
            onToggleMonitored = {
                rawCollection?.let { collection ->
                    val updated = collection.copy(monitored = !collection.monitored)
                    // The collection's monitored flag is flipped locally and sent whole;
                    // rawCollection is only replaced after the server accepts it, so a failure
                    // leaves the bookmark icon unchanged, and no refresh follows.
                    scope.launch {
                        isWorking = true
                        val result = withContext(Dispatchers.IO) { Radarr2API.updateCollection(updated) }
                        if (result is Result.Success) {
                            rawCollection = updated
                        } else {
                            Toast.makeText(context, "Couldn't update collection", Toast.LENGTH_SHORT).show()
                        }
                        isWorking = false
                    }
                }
            },
            onSetMoviesMonitored = { monitored ->
                rawCollection?.let { collection ->
                    val id = collection.id
                    // id is read before launching so the coroutine uses the collection that was
                    // current at tap time.
                    scope.launch {
                        isWorking = true
                        val result = withContext(Dispatchers.IO) {
                            Radarr2API.setCollectionMoviesMonitored(id, monitored)
                        }
                        if (result !is Result.Success) {
                            Toast.makeText(context, "Couldn't update movies", Toast.LENGTH_SHORT).show()
                        }
                        // The refresh runs even after a failure, so the posters and badges always
                        // re-sync with whatever the server actually changed.
                        withContext(Dispatchers.IO) { refresh() }
                        isWorking = false
                    }
                }
            },
            onQualityProfileSelected = { profileId ->
                rawCollection?.let { collection ->
                    val id = collection.id
                    // Same shape as the monitoring action: busy flag, API call, toast on failure,
                    // then a refresh so the profile chip and menu check mark show the server's
                    // value.
                    scope.launch {
                        isWorking = true
                        val result = withContext(Dispatchers.IO) {
                            Radarr2API.setCollectionQualityProfile(id, profileId)
                        }
                        if (result !is Result.Success) {
                            Toast.makeText(context, "Couldn't update quality profile", Toast.LENGTH_SHORT).show()
                        }
                        withContext(Dispatchers.IO) { refresh() }
                        isWorking = false
                    }
                }
            },
            onAddMissing = addMissing@{ searchForMovies ->
                if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) {
                    // The license gate sends the user to GoProView and returns before any API call
                    // or busy state, so locked users never reach Radarr from here.
                    context.startActivity(Intent(context, GoProView::class.java))
                    return@addMissing
                }
                // The labelled return is needed because this is a lambda; with no Radarr
                // collection there is nothing to add missing movies to.
                val collection = rawCollection ?: return@addMissing
                // The searchForMovies flag comes straight from the chosen menu entry: true for add
                // and search, false for add only.
                scope.launch {
                    isWorking = true
                    val result = withContext(Dispatchers.IO) {
                        Radarr2API.addMissingCollectionMovies(collection, searchForMovies)
                    }
                    if (result !is Result.Success) {
                        Toast.makeText(context, "Couldn't add movies", Toast.LENGTH_SHORT).show()
                    }
                    // The refresh turns the newly added movies from Not added placeholders into
                    // library posters and can hide the Add Missing row once missingCount reaches
                    // zero.
                    withContext(Dispatchers.IO) { refresh() }
                    isWorking = false
                }
            },
            onRemoveConfirmed = { deleteMovies, addToExclusion ->
                val movieIds = collectionUi.movies.mapNotNull { it.radarrMovieId }
                scope.launch {
                    // The ids come from collectionUi as captured when this lambda was built, and
                    // only movies with a radarrMovieId are included, so missing movies are never
                    // sent for deletion.
                    isWorking = true
                    val result = withContext(Dispatchers.IO) {
                        Radarr2API.deleteMovies(movieIds, deleteMovies, addToExclusion)
                    }
                    // isWorking is cleared before onDismiss; on success the sheet closes instead
                    // of refreshing, and on failure the user stays on the confirm screen with the
                    // buttons enabled again.
                    isWorking = false
                    if (result is Result.Success) {
                        onDismiss()
                    } else {
                        Toast.makeText(context, "Couldn't remove collection", Toast.LENGTH_SHORT).show()
                    }
                }
            },
            isInLibrary = isInLibrary,
            selectedTmdbId = selectedTmdbId,
            onViewAllCollections = if (showViewAllCollections) onViewAllCollections else null
        )
    } else {
        // This placeholder sheet has its own state, separate from CollectionDetailSheet's, so when
        // data arrives a different ModalBottomSheet takes its place.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = NColor.cardColor,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            properties = ModalBottomSheetProperties()
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().height(180.dp),
                contentAlignment = Alignment.Center
            ) {
                // Still loading shows a spinner; after loading, reaching this branch means neither
                // Radarr nor TMDB produced a collection.
                if (isLoading) {
                    CircularProgressIndicator(color = NColor.radarrColor)
                } else {
                    Text(
                        "Couldn't load this collection.",
                        color = NColor.cardTextColor,
                        style = NzB360Typography.bodyMedium
                    )
                }
            }
        }
    }
}

// ── Container sheet ───────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionDetailSheet(
    ui: Radarr2CollectionUi,
    qualityProfiles: List<Radarr2QualityProfile>,
    isWorking: Boolean,
    onDismiss: () -> Unit,
    onMovieClick: (Int) -> Unit,
    onMissingMovieClick: (Radarr2CollectionMovieUi) -> Unit,
    onToggleMonitored: () -> Unit,
    onSetMoviesMonitored: (Boolean) -> Unit,
    onQualityProfileSelected: (Int) -> Unit,
    onAddMissing: (Boolean) -> Unit,
    onRemoveConfirmed: (deleteMovies: Boolean, addToExclusion: Boolean) -> Unit,
    isInLibrary: Boolean = true,
    selectedTmdbId: Int = 0,
    onViewAllCollections: (() -> Unit)? = null
) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping
    // halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // rememberSaveable keeps the current screen across configuration changes, and the ui.id key
    // sends it back to MAIN when a different collection is shown.
    var screen by rememberSaveable(ui.id) { mutableStateOf(CollectionSheetScreen.MAIN) }
    val cardColor = NColor.cardColor

    // The container is transparent and the drag handle empty because the content draws its own
    // rounded card background and handle pill; only top insets are applied, since the bottom is
    // filled by the navigation-bar Box below.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = { },
        contentWindowInsets = { WindowInsets.safeDrawing.only(WindowInsetsSides.Top) },
        properties = ModalBottomSheetProperties()
    ) {
        // The colour is converted to ARGB here, during composition, so the SideEffect only applies
        // a plain Int.
        val view = LocalView.current
        val navigationBarColor = cardColor.toArgb()
        // Runs after every successful recomposition; when the view's parent is not a
        // DialogWindowProvider the cast yields null and nothing changes.
        SideEffect {
            // Match the dialog window's navigation bar to the sheet.
            val window = (view.parent as? DialogWindowProvider)?.window
            if (window != null) {
                // Light navigation bar icons are turned off so they stay visible on the dark sheet
                // colour.
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false
                window.navigationBarColor = navigationBarColor
                // isNavigationBarContrastEnforced exists only from API 29, hence the guard;
                // without it the system may add a scrim that hides the colour set above.
                if (Build.VERSION.SDK_INT >= 29) {
                    window.isNavigationBarContrastEnforced = false
                }
            }
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            // animateContentSize smooths the height jump when the crossfade swaps the tall main
            // list for the short confirm screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(cardColor, RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
                    .animateContentSize(tween(300))
            ) {
                // Crossfade keys on screen, so changing it from either child callback fades one
                // screen out and the other in over 300 ms.
                Crossfade(
                    targetState = screen,
                    animationSpec = tween(300),
                    label = "collectionSheet"
                ) { target ->
                    when (target) {
                        // Only the remove request is handled here, by switching screens; every
                        // other action goes straight up to the caller.
                        CollectionSheetScreen.MAIN -> CollectionMainSheetContent(
                            ui = ui,
                            qualityProfiles = qualityProfiles,
                            onMovieClick = onMovieClick,
                            onMissingMovieClick = onMissingMovieClick,
                            onToggleMonitored = onToggleMonitored,
                            onSetMoviesMonitored = onSetMoviesMonitored,
                            onQualityProfileSelected = onQualityProfileSelected,
                            onAddMissing = onAddMissing,
                            onRemoveRequest = { screen = CollectionSheetScreen.REMOVE_CONFIRM },
                            isWorking = isWorking,
                            isInLibrary = isInLibrary,
                            selectedTmdbId = selectedTmdbId,
                            onViewAllCollections = onViewAllCollections
                        )
                        // The confirm screen does not return to MAIN on success; the caller
                        // dismisses the whole sheet instead, and Cancel is the only way back.
                        CollectionSheetScreen.REMOVE_CONFIRM -> RemoveCollectionSheetContent(
                            title = ui.title,
                            isWorking = isWorking,
                            onConfirm = { deleteMovies, addToExclusion ->
                                onRemoveConfirmed(deleteMovies, addToExclusion)
                            },
                            onCancel = { screen = CollectionSheetScreen.MAIN }
                        )
                    }
                }
            }
            // Fill the navigation bar area with the sheet color.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsBottomHeight(WindowInsets.navigationBars)
                    .background(cardColor)
            )
        }
    }
}

// ── Main content ──────────────────────────────────────────────────────────────

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CollectionMainSheetContent(
    ui: Radarr2CollectionUi,
    qualityProfiles: List<Radarr2QualityProfile>,
    onMovieClick: (Int) -> Unit,
    onMissingMovieClick: (Radarr2CollectionMovieUi) -> Unit,
    onToggleMonitored: () -> Unit,
    onSetMoviesMonitored: (Boolean) -> Unit,
    onQualityProfileSelected: (Int) -> Unit,
    onAddMissing: (Boolean) -> Unit,
    onRemoveRequest: () -> Unit,
    isWorking: Boolean,
    isInLibrary: Boolean = true,
    selectedTmdbId: Int = 0,
    onViewAllCollections: (() -> Unit)? = null
) {
    // The same dark surface is used for all three dropdown menus in this content.
    val menuContainerColor = Color(0xFF383A43)
    val context = LocalContext.current

    // The whole body scrolls, so long collections stay reachable inside the full-height sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 32.dp)
    ) {
        // Header
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(NColor.cardColor)
        ) {
            // Copying into a local allows the null check to smart-cast before the URL is handed to
            // the image request.
            val fanartUrl = ui.fanartUrl
            if (fanartUrl != null) {
                // The backdrop is drawn at low alpha so the white title and overview on top stay
                // readable.
                AsyncImage(
                    model = ImageRequest.Builder(context).data(fanartUrl).crossfade(true).build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    alpha = 0.18f
                )
            }
            // The gradient goes from fully transparent at the top to solid card colour at the
            // bottom, so the header fades into the sheet body below it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            0f to Color(0L),
                            0.8f to NColor.cardColor.copy(alpha = 0.55f),
                            1f to NColor.cardColor
                        )
                    )
            )
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The monitor toggle is only offered for Radarr collections; TMDB-only collections
                // show an inert info icon of the same 36 dp size, which keeps the title aligned.
                if (isInLibrary) {
                    IconButton(
                        onClick = onToggleMonitored,
                        modifier = Modifier.width(36.dp).height(36.dp)
                    ) {
                        Icon(
                            imageVector = if (ui.monitored) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                            contentDescription = "Monitor collection",
                            tint = if (ui.monitored) NColor.radarrColor else Color.White.copy(alpha = 0.6f)
                        )
                    }
                } else {
                    Box(
                        modifier = Modifier.width(36.dp).height(36.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = "Not in your library",
                            tint = Color.White.copy(alpha = 0.4f)
                        )
                    }
                }
                Spacer(Modifier.width(6.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The title is capped at two lines and the overview at four so the header
                    // stays within its fixed 150 dp height.
                    Text(
                        ui.title,
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = NzB360Typography.titleMedium
                    )
                    Spacer(Modifier.height(4.dp))
                    // isNullOrBlank also smart-casts overview to non-null for the Text call.
                    if (!ui.overview.isNullOrBlank()) {
                        Text(
                            ui.overview,
                            color = NColor.cardTextColorBright,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 4,
                            style = NzB360Typography.bodyMedium.copy(lineHeight = 16.tdp)
                        )
                    }
                }
            }
            // Drag handle pill
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 10.dp)
                    .width(32.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(50))
                    .background(Color.White.copy(alpha = 0.4f))
            )
        }
        // The banner below appears only for TMDB-only collections and explains why the management
        // actions are missing.
        Spacer(Modifier.height(14.dp))

        if (!isInLibrary) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .clip(RoundedCornerShape(50))
                    .background(NColor.cardTextColor.copy(alpha = 0.18f))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null,
                    tint = NColor.cardTextColorBright,
                    modifier = Modifier.width(14.dp).height(14.dp)
                )
                Text(
                    "This collection isn't in your library",
                    color = NColor.cardTextColorBright,
                    fontWeight = FontWeight.SemiBold,
                    style = NzB360Typography.bodySmall
                )
            }
            Spacer(Modifier.height(14.dp))
        }

        // With no movies, the count line, posters and divider are all skipped and the action rows
        // follow the header directly.
        if (ui.movies.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count turns green only when nothing is missing and there is at least one
                // movie; for example 3/3 is green while 2/3 is not.
                Text(
                    "${ui.existingCount}/${ui.totalCount} movies in library",
                    color = if (ui.missingCount == 0 && ui.totalCount > 0) NColor.nzb360GreenColor
                    else NColor.cardTextColorBright,
                    style = NzB360Typography.titleSmall.copy(fontSize = 13.tdp)
                )
                // The profile chip appears only when qualityProfileId matches a loaded profile, so
                // an empty or failed profile list simply hides it.
                val profileName = qualityProfiles.find { it.id == ui.qualityProfileId }?.name
                if (profileName != null) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(NColor.radarrColor.copy(alpha = 0.15f))
                            .padding(horizontal = 8.dp, vertical = 3.dp)
                    ) {
                        Text(
                            profileName,
                            color = NColor.radarrColor,
                            fontWeight = FontWeight.SemiBold,
                            style = NzB360Typography.bodySmall
                        )
                    }
                }
            }
            Spacer(Modifier.height(10.dp))
            // FlowRow wraps the fixed 81 dp cards onto as many rows as the width needs.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                for (movie in ui.movies) {
                    Box(
                        modifier = Modifier
                            .width(81.dp)
                            .clickable {
                                // Only a movie that is in the library and has a Radarr id opens as
                                // a library movie; anything else, including an existing movie
                                // without an id, goes to the missing-movie handler with its whole
                                // UI model.
                                if (movie.isExisting && movie.radarrMovieId != null) {
                                    onMovieClick(movie.radarrMovieId)
                                } else {
                                    onMissingMovieClick(movie)
                                }
                            }
                    ) {
                        Column {
                            Box(
                                modifier = Modifier
                                    .width(81.dp)
                                    .aspectRatio(2f / 3f)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(NColor.bgColor)
                                    .then(
                                        when {
                                            // Border precedence: the highlighted selectedTmdbId
                                            // always gets the thick accent border; an existing
                                            // movie with a poster gets none; missing or posterless
                                            // movies get a faint outline.
                                            movie.tmdbId == selectedTmdbId ->
                                                Modifier.border(2.dp, NColor.radarrColor, RoundedCornerShape(8.dp))
                                            movie.posterUrl != null && movie.isExisting -> Modifier
                                            else -> Modifier.border(
                                                1.dp,
                                                Color.White.copy(alpha = 0.25f),
                                                RoundedCornerShape(8.dp)
                                            )
                                        }
                                    )
                            ) {
                                // Missing movies are drawn at 30% alpha so they read as not yet
                                // added.
                                if (movie.posterUrl != null) {
                                    AsyncImage(
                                        model = ImageRequest.Builder(context).data(movie.posterUrl).crossfade(true)
                                            .build(),
                                        contentDescription = null,
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Crop,
                                        alpha = if (movie.isExisting) 1f else 0.3f
                                    )
                                } else {
                                    DefaultPosterArt(Modifier.fillMaxSize())
                                }
                                // Drawn after the image so the badges sit on top of the poster
                                // inside the Box.
                                MoviePosterBadges(
                                    movie,
                                    Modifier.align(Alignment.TopStart).padding(3.dp)
                                )
                                // The Not added strip sits at the bottom of the poster only for
                                // movies outside the library.
                                if (!movie.isExisting) {
                                    Box(
                                        modifier = Modifier
                                            .align(Alignment.BottomCenter)
                                            .fillMaxWidth()
                                            .background(Color.Black.copy(alpha = 0.55f))
                                            .padding(vertical = 2.dp),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            "Not added",
                                            color = Color.White,
                                            style = NzB360Typography.bodySmall.copy(fontSize = 9.sp)
                                        )
                                    }
                                }
                            }
                            Spacer(Modifier.height(4.dp))
                            Text(
                                movie.title,
                                modifier = Modifier.fillMaxWidth(),
                                color = if (movie.isExisting) Color.White else NColor.cardTextColor,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = NzB360Typography.titleSmall.copy(fontSize = 12.sp)
                            )
                            Spacer(Modifier.height(4.dp))
                            // A year of 0 means no usable release year, so the line is hidden
                            // rather than showing 0.
                            if (movie.year > 0) {
                                Text(
                                    movie.year.toString(),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = if (movie.isExisting) NColor.radarrColor else NColor.cardTextColor,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    style = NzB360Typography.titleSmall.copy(fontSize = 11.tdp)
                                )
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(20.dp))
            // Divider
            HorizontalDivider(color = Color.White.copy(alpha = 0.06f))
            Spacer(Modifier.height(16.dp))
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The caller only passes this callback when showViewAllCollections is set; the row
            // shows whether or not the collection is in the library.
            if (onViewAllCollections != null) {
                SheetActionRow(icon = Icons.Filled.Collections, text = "View All Collections", onClick = onViewAllCollections)
            }
            // Everything in this block talks to Radarr about the collection, so it is shown only
            // when the collection exists there.
            if (isInLibrary) {
                Box {
                    // Each menu's open flag lives inside its own Box, so the DropdownMenu anchors
                    // to that row and the flags stay independent.
                    var showMonitorMenu by remember { mutableStateOf(false) }
                    SheetActionRow(
                        icon = Icons.Filled.Bookmark,
                        text = "Movie Monitoring\u2026",
                        onClick = { showMonitorMenu = true }
                    )
                    DropdownMenu(
                        expanded = showMonitorMenu,
                        onDismissRequest = { showMonitorMenu = false },
                        shape = RoundedCornerShape(12.dp),
                        containerColor = menuContainerColor
                    ) {
                        // Each menu item calls up first and then closes its menu; the busy spinner
                        // below reports progress.
                        DropdownMenuItem(
                            text = { Text("Monitor all movies", color = Color.White) },
                            onClick = {
                                onSetMoviesMonitored(true)
                                showMonitorMenu = false
                            },
                            leadingIcon = { Icon(Icons.Filled.Bookmark, null, tint = Color.White) }
                        )
                        DropdownMenuItem(
                            text = { Text("Unmonitor all movies", color = Color.White) },
                            onClick = {
                                onSetMoviesMonitored(false)
                                showMonitorMenu = false
                            },
                            leadingIcon = { Icon(Icons.Outlined.BookmarkBorder, null, tint = Color.White) }
                        )
                    }
                }
                Box {
                    var showProfileMenu by remember { mutableStateOf(false) }
                    SheetActionRow(
                        icon = Icons.Filled.HighQuality,
                        text = "Quality Profile\u2026",
                        onClick = { showProfileMenu = true }
                    )
                    DropdownMenu(
                        expanded = showProfileMenu,
                        onDismissRequest = { showProfileMenu = false },
                        shape = RoundedCornerShape(12.dp),
                        containerColor = menuContainerColor
                    ) {
                        // A single placeholder entry keeps the menu from opening empty when no
                        // profiles loaded.
                        if (qualityProfiles.isEmpty()) {
                            DropdownMenuItem(
                                text = { Text("No quality profiles", color = Color.White) },
                                onClick = { showProfileMenu = false }
                            )
                        }
                        for (profile in qualityProfiles) {
                            // The current profile is marked both by accent text and a trailing
                            // check icon.
                            val selected = profile.id == ui.qualityProfileId
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        profile.name,
                                        color = if (selected) NColor.radarrColor else Color.White,
                                        style = NzB360Typography.bodyMedium
                                    )
                                },
                                onClick = {
                                    onQualityProfileSelected(profile.id)
                                    showProfileMenu = false
                                },
                                trailingIcon = if (selected) {
                                    { Icon(Icons.Filled.Check, null, tint = NColor.radarrColor) }
                                } else {
                                    null
                                }
                            )
                        }
                    }
                }
                // The add row animates out once a refresh brings missingCount to zero and back in
                // if movies go missing again.
                AnimatedVisibility(
                    visible = ui.missingCount > 0,
                    enter = fadeIn(tween(220)) + expandVertically(tween(220)),
                    exit = fadeOut(tween(220)) + shrinkVertically(tween(220))
                ) {
                    Box {
                        var showAddMenu by remember { mutableStateOf(false) }
                        SheetActionRow(
                            icon = Icons.Filled.Add,
                            text = "Add Missing Movies\u2026",
                            onClick = { showAddMenu = true }
                        )
                        DropdownMenu(
                            expanded = showAddMenu,
                            onDismissRequest = { showAddMenu = false },
                            shape = RoundedCornerShape(12.dp),
                            containerColor = Color(0xFF383A43)
                        ) {
                            DropdownMenuItem(
                                text = { Text("Add and search", color = Color.White) },
                                onClick = {
                                    onAddMissing(true)
                                    showAddMenu = false
                                },
                                leadingIcon = { Icon(Icons.Filled.Search, null, tint = Color.White) }
                            )
                            DropdownMenuItem(
                                text = { Text("Add without searching", color = Color.White) },
                                onClick = {
                                    onAddMissing(false)
                                    showAddMenu = false
                                },
                                leadingIcon = { Icon(Icons.Filled.Add, null, tint = Color.White) }
                            )
                        }
                    }
                }
                // This row only switches to the confirm screen; nothing is deleted until the user
                // confirms there.
                SheetActionRow(
                    icon = Icons.Filled.Delete,
                    text = "Remove Collection",
                    onClick = onRemoveRequest,
                    isDestructive = true
                )
            }
        }

        // The small spinner under the actions is the only busy indicator on the main screen; the
        // action rows themselves stay clickable while it shows.
        if (isWorking) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.width(22.dp).height(22.dp),
                    color = NColor.radarrColor,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

// ── Remove confirm screen ─────────────────────────────────────────────────────

@Composable
fun RemoveCollectionSheetContent(
    title: String,
    isWorking: Boolean,
    onConfirm: (Boolean, Boolean) -> Unit,
    onCancel: () -> Unit
) {
    // Both options start unchecked so removal by default keeps files and adds no exclusions;
    // rememberSaveable keeps the choices across configuration changes.
    var deleteMovies by rememberSaveable { mutableStateOf(false) }
    var addToExclusion by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 32.dp)
    ) {
        Spacer(Modifier.height(28.dp))
        // The title is interpolated as is, so a long collection name wraps onto several lines.
        Text(
            "Remove $title?",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = NzB360Typography.titleMedium
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "This will remove all movies belonging to this collection from your library.",
            color = NColor.cardTextColorBright,
            style = NzB360Typography.bodyMedium.copy(lineHeight = 18.tdp)
        )
        Spacer(Modifier.height(16.dp))

        // Checkbox: Delete movie files
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { deleteMovies = !deleteMovies },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = deleteMovies,
                onCheckedChange = { deleteMovies = it },
                colors = CheckboxDefaults.colors(checkedColor = NColor.radarrColor)
            )
            Text("Delete movie files from disk", color = Color.White, style = NzB360Typography.bodyMedium)
        }

        // Checkbox: Add to import exclusion list
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { addToExclusion = !addToExclusion },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = addToExclusion,
                onCheckedChange = { addToExclusion = it },
                colors = CheckboxDefaults.colors(checkedColor = NColor.radarrColor)
            )
            Text("Add to import exclusion list", color = Color.White, style = NzB360Typography.bodyMedium)
        }

        Spacer(Modifier.height(16.dp))

        // Remove button
        Button(
            onClick = { onConfirm(deleteMovies, addToExclusion) },
            modifier = Modifier.fillMaxWidth().height(52.dp),
            enabled = !isWorking,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEF4444))
        ) {
            if (isWorking) {
                CircularProgressIndicator(
                    modifier = Modifier.width(20.dp).height(20.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            } else {
                Text(
                    "Remove",
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    style = NzB360Typography.titleSmall
                )
            }
        }

        Spacer(Modifier.height(10.dp))

        // Cancel is disabled while busy too, so the screen cannot switch away mid-request.
        Button(
            onClick = onCancel,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            enabled = !isWorking,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.08f))
        ) {
            Text("Cancel", color = Color.White)
        }
    }
}

/**
 * Shared full-width action row for the main screen; isDestructive switches both the icon and the
 * text to red.
 */
@Composable
fun SheetActionRow(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit,
    isDestructive: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(NColor.bgColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = if (isDestructive) Color(0xFFEF4444) else NColor.radarrColor,
            modifier = Modifier.width(20.dp).height(20.dp)
        )
        Text(
            text,
            modifier = Modifier.weight(1f),
            color = if (!isDestructive) Color.White else Color(0xFFEF4444),
            fontWeight = FontWeight.SemiBold,
            style = NzB360Typography.bodyMedium
        )
    }
}

// ── Poster badge overlay (status icons at the top-left of each movie poster card) ──

@Composable
fun MoviePosterBadges(
    ui: Radarr2CollectionMovieUi,
    modifier: Modifier = Modifier
) {
    // Nothing to show unless the movie has a file or is in the library but unmonitored.
    if (!ui.hasFile && (!ui.isExisting || ui.monitored)) return

    // The early return above guarantees at least one badge in this row: an unmonitored marker, a
    // file badge, or both.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The unmonitored marker only applies to library movies; missing movies have no monitoring
        // state worth showing.
        if (ui.isExisting && !ui.monitored) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(NColor.cardTextColor.copy(alpha = 0.82f))
                    .padding(3.dp)
            ) {
                Icon(
                    imageVector = Icons.Outlined.BookmarkBorder,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.width(9.dp).height(9.dp)
                )
            }
        }
        if (ui.hasFile) {
            val sizeOnDisk = ui.sizeOnDisk
            // The size label appears only for a positive sizeOnDisk; a null or zero size leaves
            // just the icon, with tighter horizontal padding.
            val sizeData = sizeOnDisk?.takeIf { it > 0L }?.let { formatSizeRounded(it) }
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(NColor.nzb360GreenColorDark.copy(alpha = 0.92f))
                    .padding(horizontal = if (sizeData != null) 5.dp else 3.dp, vertical = 3.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.FileDownloadDone,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.width(9.dp).height(9.dp)
                )
                // With a size, the pill widens to hold icon and text, for example a 2 GB label
                // next to the done icon.
                if (sizeData != null) {
                    Text(
                        sizeData,
                        color = Color.White,
                        fontSize = 10.tdp,
                        style = NzB360Typography.bodyMedium
                    )
                }
            }
        }
    }
}

// Formats a byte count with 1024-based units, rounded to a whole number.
fun formatSizeRounded(bytes: Long): String {
    // Zero and negative counts short-circuit to 0 KB, which also keeps log10 away from
    // non-positive input.
    if (bytes <= 0L) return "0 KB"
    val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB")
    // digitGroups is the whole part of log base 1024 of the byte count, capped at the last unit;
    // for example 1,572,864 bytes gives about 2.06, so 2, which is MB, and anything from 1024 PB
    // up stays in PB.
    val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt().coerceIn(0, units.lastIndex)
    // The scaled value is rounded with ties going up, so 1,572,864 bytes (1.5 MB) prints as 2 MB;
    // a count just under the next unit can print as 1024 of the lower unit because the unit is
    // picked before rounding.
    val value = (bytes.toDouble() / 1024.0.pow(digitGroups.toDouble())).roundToInt()
    return "$value ${units[digitGroups]}"
}

// ── Conversion helpers ────────────────────────────────────────────────────────

// Builds the sheet model from a TMDB collection, matching its parts against library movies.
fun MovieCollection.toUi(radarrMovies: List<Radarr2Movie>): Radarr2CollectionUi {
    // Null parts give an empty list, and a part without an id gets tmdbId 0, which matches no
    // library movie with a real id.
    val movieUis = parts.orEmpty().map { part ->
        val partTmdbId = part.id ?: 0
        // Library movies are matched by tmdbId and the first match wins; a match switches title,
        // overview and poster to the library's values and fills in file, size and monitoring
        // state.
        val radarrMovie = radarrMovies.find { it.tmdbId == partTmdbId }
        // Parse the year from release_date for TMDB parts
        val year = part.release_date?.takeIf { it.length >= 4 }?.take(4)?.toIntOrNull() ?: 0
        Radarr2CollectionMovieUi(
            tmdbId = partTmdbId,
            title = radarrMovie?.title ?: part.title ?: "",
            year = year,
            overview = radarrMovie?.overview ?: part.overview,
            posterUrl = radarrMovie?.posterUrl ?: part.poster_path?.let { "$TMDB_IMAGE_BASE_URL$it" },
            isExisting = radarrMovie != null,
            radarrMovieId = radarrMovie?.id,
            hasFile = radarrMovie?.hasFile ?: false,
            sizeOnDisk = radarrMovie?.sizeOnDisk,
            monitored = radarrMovie?.monitored ?: false
        )
    }.sortedBy { it.year.takeIf { y -> y != 0 } ?: Int.MAX_VALUE }

    // The arguments are positional; blank or null poster and backdrop paths become null instead of
    // a bare base URL, and the remaining slots get fixed zero or false values because a TMDB
    // collection carries no library state.
    return Radarr2CollectionUi(
        0,
        tmdbId ?: 0,
        name.orEmpty(),
        name.orEmpty(),
        overview,
        false,
        poster_path?.takeIf { it.isNotBlank() }?.let { "$TMDB_IMAGE_BASE_URL$it" },
        backdrop_path?.takeIf { it.isNotBlank() }?.let { "$TMDB_IMAGE_BASE_URL$it" },
        movieUis,
        0
    )
}
