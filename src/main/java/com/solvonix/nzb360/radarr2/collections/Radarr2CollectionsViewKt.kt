/*
 * Renders a Radarr movie-collections screen from an immutable UI state and reports every user
 * action back through a single event callback. Collections are first narrowed by the search text
 * and sorted by sortTitle. A three-page pager then splits that list into All, Missing and
 * Complete, and the pill tab row and the pager follow the same page index. Each page shows a
 * loading shimmer, a card list or an empty message inside its own pull-to-refresh. When the state
 * names a selected collection, a detail sheet is laid over the list, and its callbacks become
 * events carrying that collection's id.
 */
package com.solvonix.nzb360.radarr2.collections

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowInsetsControllerCompat
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360Notification
import com.solvonix.nzb360.commoncomposeviews.arr.ArrPillTabRow
import com.solvonix.nzb360.commoncomposeviews.arr.arrGradientBackground
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlinx.coroutines.launch

/**
 * Label-to-mode pairs whose order fixes the page index of both the pager and the tab row, so index
 * 0 is All, 1 is Missing and 2 is Complete. Adding an entry here adds both a tab and a page.
 */
private val CollectionFilterOptions = listOf(
    "All" to CollectionFilterMode.ALL,
    "Missing" to CollectionFilterMode.MISSING,
    "Complete" to CollectionFilterMode.COMPLETE,
)

/**
 * Tab labels come from the same list, so a tab's position always matches the pager page that shows
 * its mode.
 */
private val CollectionFilterLabels = CollectionFilterOptions.map { it.first }

/**
 * onOpenMovie and onMovieClick default to no-ops and are only handed through unchanged to the
 * detail sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Radarr2CollectionsScreen(
    state: Radarr2CollectionsContract.UIState,
    onEvent: (Radarr2CollectionsContract.Event) -> Unit,
    onBack: () -> Unit,
    onOpenMovie: (Int) -> Unit = {},
    onMovieClick: (Radarr2CollectionMovieUi) -> Unit = {},
) {
    // Status bar icons stay light over the dark gradient background.
    val view = LocalView.current
    // SideEffect runs after every successful composition, so the status bar setting is applied
    // again on each recomposition. If the view's context is not an Activity, the safe cast yields
    // null and nothing is changed.
    SideEffect {
        val window = (view.context as? Activity)?.window
        if (window != null) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        }
    }

    // Recomputed only when the collection list or the query changes. A blank query such as three
    // spaces counts as no filter, while any other query is matched literally as a case-insensitive
    // substring, so "star" matches "Star Wars Collection". Sorting happens after filtering, so
    // every page inherits this order.
    val collections = remember(state.collections, state.searchQuery) {
        (
            if (state.searchQuery.isBlank()) state.collections
            else state.collections.filter { it.title.contains(state.searchQuery, ignoreCase = true) }
        ).sortedBy { it.sortTitle }
    }
    // The start page is looked up from the stored filter mode. indexOfFirst returns -1 for a mode
    // not in the list, and coerceAtLeast(0) turns that into page 0, which is All. The initial page
    // is read only when the pager state is first created.
    val pagerState = rememberPagerState(
        initialPage = CollectionFilterOptions.indexOfFirst { it.second == state.filterMode }.coerceAtLeast(0),
        pageCount = { CollectionFilterOptions.size },
    )
    // animateScrollToPage is a suspend function, so a tab tap needs a composition-bound scope to
    // launch it from.
    val scope = rememberCoroutineScope()
    // Persist the filter mode of the page that is currently shown.
    LaunchedEffect(pagerState.currentPage) {
        // The effect is keyed on currentPage, so it runs again whenever the visible page changes,
        // whether from a swipe or from an animated scroll started by a tab tap.
        val target = CollectionFilterOptions[pagerState.currentPage].second
        // The event is sent only when the mode actually changes. The pager is created on the page
        // of the stored mode, so the first run does not overwrite it.
        if (state.filterMode != target) {
            onEvent(Radarr2CollectionsContract.Event.SetFilterMode(target))
        }
    }
    // The collection whose detail sheet is open, if any.
    val selected = state.collections.firstOrNull { it.id == state.selectedCollectionId }

    // The gradient is drawn once here, and the Scaffold and top bar use transparent containers so
    // it shows through behind everything.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .arrGradientBackground(NColor.radarrColor),
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(50))
                                .border(1.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(50))
                                .padding(horizontal = 14.dp, vertical = 10.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A controlled field: its text always comes from state.searchQuery,
                            // and each edit only sends SearchQueryChanged. The new text appears
                            // only after the state holding it comes back.
                            BasicTextField(
                                value = state.searchQuery,
                                onValueChange = { onEvent(Radarr2CollectionsContract.Event.SearchQueryChanged(it)) },
                                modifier = Modifier.weight(1f),
                                textStyle = TextStyle(
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                ),
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                                singleLine = true,
                                cursorBrush = SolidColor(Color.White),
                                decorationBox = { innerTextField ->
                                    Box {
                                        // The placeholder checks isEmpty while the list filter
                                        // checks isBlank. A query of only spaces therefore hides
                                        // the placeholder but still filters nothing.
                                        if (state.searchQuery.isEmpty()) {
                                            Text(
                                                "Search collections\u2026",
                                                modifier = Modifier.padding(top = 2.dp),
                                                color = Color.White.copy(alpha = 0.45f),
                                                style = NzB360Typography.bodyLarge.copy(fontSize = 16.tdp),
                                            )
                                        }
                                        // The inner field is composed after the placeholder in the
                                        // same Box, so typed text is drawn over the hint.
                                        innerTextField()
                                    }
                                },
                            )
                            // The clear button appears for any non-empty query, including one made
                            // only of whitespace.
                            AnimatedVisibility(
                                visible = state.searchQuery.isNotEmpty(),
                                enter = fadeIn(),
                                exit = fadeOut(),
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(20.dp)
                                        .clip(CircleShape)
                                        .background(NColor.cardTextColor.copy(alpha = 0.3f))
                                        .clickable {
                                            // Clearing sends the same event as typing, with an
                                            // empty string, so the text is reset through state
                                            // like any other edit.
                                            onEvent(Radarr2CollectionsContract.Event.SearchQueryChanged(""))
                                        },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Icon(
                                        Icons.Filled.Close,
                                        contentDescription = "Clear",
                                        modifier = Modifier.size(13.dp),
                                        tint = Color.White,
                                    )
                                }
                            }
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                                tint = Color.White,
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                )
            },
            containerColor = Color.Transparent,
        ) { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
            ) {
                // The tab bar sits above the pager, and the pager box takes all remaining height
                // through weight(1f).
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The active tab reads pagerState.currentPage, so the highlight follows
                    // swipes. A tap only starts the pager animation, and the filter-mode event
                    // then comes from the LaunchedEffect above.
                    CollectionFilterBar(
                        activeIndex = pagerState.currentPage,
                        onIndexChange = { index ->
                            scope.launch { pagerState.animateScrollToPage(index) }
                        },
                    )

                    Box(modifier = Modifier.weight(1f)) {
                        // Pages are composed lazily, and each page builds its own list for its
                        // mode from the already searched and sorted collections.
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier.fillMaxSize(),
                        ) { pageIndex ->
                            val pageMode = CollectionFilterOptions[pageIndex].second
                            // Filtering by mode reruns only when the searched list or the page's
                            // mode changes, not on every recomposition of the page.
                            val pageItems = remember(collections, pageMode) {
                                collectionsForMode(collections, pageMode)
                            }
                            // Every page has its own pull-to-refresh, but all of them share
                            // state.isRefreshing and send the same Refresh event.
                            PullToRefreshBox(
                                isRefreshing = state.isRefreshing,
                                onRefresh = { onEvent(Radarr2CollectionsContract.Event.Refresh) },
                                modifier = Modifier.fillMaxSize(),
                            ) {
                                // The shimmer depends only on isLoading, so while loading it shows
                                // on every page whatever that page holds.
                                androidx.compose.animation.AnimatedVisibility(
                                    visible = state.isLoading,
                                    enter = fadeIn(),
                                    exit = fadeOut(),
                                ) {
                                    CollectionsShimmer()
                                }
                                // Together with the shimmer and the empty message below, this
                                // gives three exclusive cases: loading shows the shimmer,
                                // otherwise a non-empty page shows the list and an empty page
                                // shows the message.
                                androidx.compose.animation.AnimatedVisibility(
                                    visible = !state.isLoading && pageItems.isNotEmpty(),
                                    enter = fadeIn(),
                                    exit = fadeOut(),
                                ) {
                                    LazyColumn(
                                        modifier = Modifier.fillMaxSize(),
                                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
                                        verticalArrangement = Arrangement.spacedBy(10.dp),
                                    ) {
                                        // Rows are keyed by collection id so they keep their
                                        // identity when filters change. LazyColumn requires keys
                                        // to be unique, so ids must not repeat within a page.
                                        items(pageItems, key = { it.id }) { coll ->
                                            CollectionCard(
                                                collection = coll,
                                                onClick = { onEvent(Radarr2CollectionsContract.Event.SelectCollection(coll.id)) },
                                                onToggleMonitored = {
                                                    onEvent(Radarr2CollectionsContract.Event.ToggleCollectionMonitored(coll.id))
                                                },
                                            )
                                        }
                                    }
                                }
                                // Unlike the list and the shimmer, the empty message is not
                                // animated and appears as soon as its condition holds.
                                if (!state.isLoading && pageItems.isEmpty()) {
                                    // verticalScroll gives the empty page a scrollable child, so
                                    // the pull-to-refresh gesture still works when there is no
                                    // list to drag.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .verticalScroll(rememberScrollState()),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                            Icon(
                                                Icons.Outlined.VideoLibrary,
                                                contentDescription = null,
                                                modifier = Modifier.size(64.dp),
                                                tint = NColor.cardTextColor,
                                            )
                                            Spacer(Modifier.height(12.dp))
                                            Text(
                                                when {
                                                    // The message checks search first, then the filter,
                                                    // then falls back. A query of "zzz" on the Missing
                                                    // page shows the search message, not the filter one.
                                                    state.searchQuery.isNotBlank() -> "No collections match your search"
                                                    // Only the All page with no query reaches the final
                                                    // text, which means there are no collections at all.
                                                    pageMode != CollectionFilterMode.ALL -> "No collections match this filter"
                                                    else -> "No movie collections"
                                                },
                                                color = NColor.cardTextColor,
                                                style = NzB360Typography.bodyMedium,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The sheet is composed after the Column in the same Box, so it is drawn above the
                // list. Its arguments are positional, so their order must match
                // CollectionDetailSheet's parameters. Every lambda captures selected.id, so each
                // event targets the collection that was open when it fired.
                if (selected != null) {
                    CollectionDetailSheet(
                        selected,
                        state.qualityProfiles,
                        state.isProcessing,
                        { onEvent(Radarr2CollectionsContract.Event.DismissDetail) },
                        onOpenMovie,
                        onMovieClick,
                        {
                            // The sheet's monitor toggle sends the same event as the bookmark
                            // button on the list card.
                            onEvent(Radarr2CollectionsContract.Event.ToggleCollectionMonitored(selected.id))
                        },
                        { m ->
                            onEvent(Radarr2CollectionsContract.Event.SetMovieMonitoring(selected.id, m))
                        },
                        { profileId ->
                            onEvent(Radarr2CollectionsContract.Event.SetQualityProfile(selected.id, profileId))
                        },
                        { add ->
                            onEvent(Radarr2CollectionsContract.Event.AddMissingMovies(selected.id, add))
                        },
                        { deleteFiles, addExclusion ->
                            onEvent(
                                Radarr2CollectionsContract.Event.RemoveCollection(
                                    selected.id,
                                    deleteFiles,
                                    addExclusion,
                                ),
                            )
                        },
                    )
                }

                // Composed last in the Box, so the notification sits above both the list and the
                // sheet. When it finishes, ClearNotification removes it from state.
                Nzb360Notification(
                    Modifier.align(Alignment.BottomCenter),
                    state.notificationItem,
                    onFinished = { onEvent(Radarr2CollectionsContract.Event.ClearNotification) },
                )
            }
        }
    }
}

/**
 * Missing means at least one movie is missing. Complete also requires totalCount > 0, so an empty
 * 0/0 collection appears only under All. For example, total 3 with missing 0 is Complete, total 3
 * with missing 1 is Missing, and total 0 with missing 0 is in neither.
 */
private fun collectionsForMode(
    source: List<Radarr2CollectionUi>,
    mode: CollectionFilterMode,
): List<Radarr2CollectionUi> = when (mode) {
    CollectionFilterMode.ALL -> source
    CollectionFilterMode.MISSING -> source.filter { it.missingCount > 0 }
    CollectionFilterMode.COMPLETE -> source.filter { it.missingCount == 0 && it.totalCount > 0 }
}

@Composable
internal fun CollectionCard(
    collection: Radarr2CollectionUi,
    onClick: () -> Unit,
    onToggleMonitored: () -> Unit,
) {
    val context = LocalContext.current
    // Uses the same completeness rule as the Complete page, so a card shown as complete is exactly
    // one that appears on that page.
    val isComplete = collection.missingCount == 0 && collection.totalCount > 0
    // The whole card is clickable, and clipping comes before clickable so the ripple stays inside
    // the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick),
    ) {
        // Copied into a local val so the null check below applies to the same value that is passed
        // to the image request.
        val fanartUrl = collection.fanartUrl
        if (fanartUrl != null) {
            // The fanart is cropped to the card's size and drawn at 18% opacity as a dim backdrop
            // behind the text.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(fanartUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
                alpha = 0.18f,
            )
        } else {
            // Without fanart, the card falls back to a flat card-colored background of the same
            // size.
            Box(
                Modifier
                    .matchParentSize()
                    .background(NColor.cardColor),
            )
        }
        Box(Modifier.matchParentSize())
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, top = 14.dp, end = 4.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The bookmark has its own click target, which takes the tap, so toggling
                // monitoring does not also open the detail sheet through the card's click.
                IconButton(
                    onClick = onToggleMonitored,
                    modifier = Modifier.size(36.dp),
                ) {
                    Icon(
                        if (collection.monitored) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                        contentDescription = "Monitor collection",
                        tint = if (collection.monitored) NColor.radarrColor else Color.White.copy(alpha = 0.6f),
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        collection.title,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = NzB360Typography.titleSmall,
                    )
                    // The counts come from separate fields. Total 0 gives "No movies", total 4
                    // with missing 0 gives "All 4 movies in library", and existing 2 of total 5
                    // gives "2/5 movies in library". Only the complete case is colored green.
                    Text(
                        when {
                            collection.totalCount == 0 -> "No movies"
                            isComplete -> "All ${collection.totalCount} movies in library"
                            else -> "${collection.existingCount}/${collection.totalCount} movies in library"
                        },
                        color = if (isComplete) NColor.nzb360GreenColor else NColor.cardTextColorBright,
                        style = NzB360Typography.bodyMedium,
                    )
                }
                // The chevron repeats the card's own onClick and gives a visible target for
                // opening details.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.size(36.dp),
                ) {
                    Icon(
                        Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
            }
            // The poster strip and its padding are left out when the collection has no movies, so
            // an empty collection renders as just the header row.
            if (collection.movies.isNotEmpty()) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, top = 14.dp, end = 10.dp, bottom = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Posters are keyed by tmdbId, which must be unique within one collection for
                    // LazyRow. Each poster is a fixed 60×90 dp crop with no placeholder.
                    items(collection.movies, key = { it.tmdbId }) { movie ->
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(movie.posterUrl)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .width(60.dp)
                                .height(90.dp)
                                .clip(RoundedCornerShape(6.dp)),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A thin wrapper that gives the shared pill tab row the labels from CollectionFilterLabels, in
 * pager order, plus the Radarr accent color.
 */
@Composable
private fun CollectionFilterBar(
    activeIndex: Int,
    onIndexChange: (Int) -> Unit,
) {
    ArrPillTabRow(
        CollectionFilterLabels,
        activeIndex,
        onIndexChange,
        NColor.radarrColor,
    )
}

@Composable
private fun CollectionsShimmer() {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Five fixed 120 dp blocks that use the list's padding, spacing and card corner radius, so
        // the loading state roughly matches the real card list.
        items(5) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(NColor.cardColor),
            )
        }
    }
}
