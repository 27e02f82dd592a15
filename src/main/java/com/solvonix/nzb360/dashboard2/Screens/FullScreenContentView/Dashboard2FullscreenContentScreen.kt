/*
 * Shows one dashboard card's content full screen and picks one of three layouts from the types of
 * the card's items: episode rows (grouped by show or flat), combined download rows with
 * collapsible show groups, or an adaptive poster grid that can also hold person and episode cells.
 * The card data is unpacked into a mutable item list and a loading flag, each remembered per data
 * instance. A sort key chosen from the bottom bar menu makes a LaunchedEffect reorder that list in
 * place and then bump a counter that the grid reads, so the grid redraws in the new order. Every
 * close control and every item tap leaves the screen only through onEvent, and each close control
 * sends SetFullscreenContentData with null.
 */
package com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.drawColumnListMask
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract
import com.solvonix.nzb360.dashboard2.composables.MediaPosterListItem
import com.solvonix.nzb360.dashboard2.composables.watchAudienceOf
import com.solvonix.nzb360.dashboard2.composables.watchLabelOf
import com.solvonix.nzb360.dashboard2.composables.cards.AllRecentlyDownloadedListItem
import com.solvonix.nzb360.dashboard2.composables.cards.CombinedDownloadItem
import com.solvonix.nzb360.dashboard2.composables.cards.CombinedDownloadShowGroup
import com.solvonix.nzb360.dashboard2.composables.cards.CombinedRenderItem
import com.solvonix.nzb360.dashboard2.composables.cards.PersonItem
import com.solvonix.nzb360.dashboard2.composables.cards.PersonItemView
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeGroup
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeItem
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeListItem
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.composables.cards.buildCombinedRenderList
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.ui.theme.nzB360Typography

/**
 * When title is null the app bar shows empty text. card is read only for its config flags and its
 * type. When showLoading is true the list is narrowed to posters not already in the library; it
 * does not drive the loading placeholders.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Dashboard2FullscreenContentScreen(title: String? = "Default Title", data: DashboardCardData?, card: DashboardCard? = null, showLoading: Boolean = false, onEvent: (event: Contract.Event) -> Unit){
    // This state drives the vertical scroll of the two list layouts and the list fade mask; the
    // grid keeps its own state further down.
    val scrollState = rememberScrollState()
    // The pinned behaviour never collapses the bar. Hooking its nestedScrollConnection to the
    // Scaffold still lets scrolled content change how the bar looks.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The list is rebuilt only when data changes. toMutableList copies the card's items, so the
    // in-place sort reorders this copy and not the card's own list. Null or unrecognised data
    // gives an empty list, which ends up as an empty grid.
    var items: MutableList<Any> = remember(data) {
        if (data is DashboardCardData.BaseTMDBCard) data.items.toMutableList<Any>()
        else if (data is DashboardCardData.PersonCard) data.items.toMutableList<Any>()
        else if (data is DashboardCardData.SonarrEpisodeCard) data.items.toMutableList<Any>()
        else if (data is DashboardCardData.AllRecentlyDownloadedCard) data.items.toMutableList<Any>()
        else mutableListOf()
    }
    // This filter is not remembered, so it yields a fresh list on every recomposition while
    // showLoading is true. For example, five posters with two in the library leave three.
    if(showLoading) items = items.filter{!(it as MediaPosterItem).isInLibrary}.toMutableList()

    // Only the four listed card variants carry a loading flag; any other data counts as not
    // loading. The episode list turns the flag into blank spacers, and the grid turns it into 20
    // placeholder posters.
    val isLoading = remember(data) {
        when (data) {
            is DashboardCardData.BaseTMDBCard     -> data.isLoading
            is DashboardCardData.PersonCard -> data.isLoading
            is DashboardCardData.SonarrEpisodeCard -> data.isLoading
            is DashboardCardData.AllRecentlyDownloadedCard -> data.isLoading
            else -> false
        }
    }

    // AllRecentlyDownloadedCard, null and any other data all yield false here.
    val isError = remember(data) {
        when (data) {
            is DashboardCardData.BaseTMDBCard     -> data.isError
            is DashboardCardData.PersonCard -> data.isError
            is DashboardCardData.SonarrEpisodeCard -> data.isError
            else -> false
        }
    }

    // Episode cards get 4dp between grid rows and all other cards get 16dp; only the grid's
    // verticalArrangement reads this.
    val cornerPadding = remember(data) { if (data is DashboardCardData.SonarrEpisodeCard) 4.dp else 16.dp }

    // Decides whether the bottom bar offers Sort. It is keyed on the list instance, so it is
    // recomputed whenever items is replaced.
    val hasPosters = remember(items) { items.any{it is MediaPosterItem} }

    var showSortMenu by remember { mutableStateOf(false) }
    // An empty string means no sort is applied, because the when below has no branch for it and
    // leaves the list in its incoming order.
    var sortOption by remember { mutableStateOf("") }
    // Has no meaning of its own; the grid reads it so that changing it forces a recomposition.
    var forceUpdater by remember { mutableStateOf(0) }

    // Restarts whenever the sort key or the list instance changes, and only reorders when at least
    // one poster is present. "title" sorts ascending; "date" and "rating" sort descending, so a
    // list with ratings 6.1, 8.4 and 7.0 becomes 8.4, 7.0, 6.1.
    LaunchedEffect(sortOption, items) {
        if(items.any{it is MediaPosterItem}) {
            when(sortOption){
                "title" -> items.sortBy { it as MediaPosterItem; it.title }
                "date" -> items.sortByDescending { it as MediaPosterItem; it.releaseDateInMillis }
                "rating" -> items.sortByDescending { it as MediaPosterItem; it.rating }
            }
        }
        // Sorting in place changes a plain list that Compose cannot observe. Incrementing this
        // state invalidates the grid, which reads the counter, so it redraws in the new order. The
        // bump also runs when no sort key is set.
        forceUpdater++
    }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = title ?: "",
                        color = Color.White,
                        style = nzB360Typography.titleLarge
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { onEvent(Contract.Event.SetFullscreenContentData(null)) }) {
                        // The top bar close sends the same null content event as the bottom bar
                        // buttons.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close",
                            tint = Color.White
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = NColor.bgColor.copy(alpha = 0.8f)),
                scrollBehavior = scrollBehavior
            )
        },
        bottomBar = {
            if (hasPosters) {
                // This row appears only when posters exist. It holds three equal-weight slots:
                // close, sort and close. navigationBarsPadding lifts the row above the system
                // navigation bar.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .navigationBarsPadding(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A text close button; it sends the same event as the icon close on the right.
                    Button(
                        onClick = { onEvent(Contract.Event.SetFullscreenContentData(null)) },
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .weight(1f)
                            .height(70.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Black.copy(alpha = 0.4f), contentColor = Color.White)
                    ) {
                        Text("Close")
                    }

                    // The Box anchors the dropdown, so the menu opens at the Sort button rather
                    // than elsewhere in the row, and it takes the middle third of the width.
                    Box(Modifier.weight(1f)) {
                        // The click only opens the menu. Closing happens through onDismissRequest
                        // or through a menu item.
                        Button(
                            onClick = { if (!showSortMenu) showSortMenu = true },
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .height(70.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = NColor.nzb360GreenColorDark.copy(alpha = 0.9f), contentColor = Color.White)
                        ) {
                            Text("Sort")
                        }

                        // Visibility is bound to showSortMenu, so setting that flag false from any
                        // item or from a dismiss hides the menu.
                        DropdownMenu(
                            expanded = showSortMenu,
                            onDismissRequest = { showSortMenu = false },
                            properties = PopupProperties(),
                            shape = RoundedCornerShape(12.dp),
                            containerColor = NColor.cardColorBright,
                            shadowElevation = 10.dp
                        ) {
                            // Each item stores its key and closes the menu. The key must match a
                            // branch in the sort effect, or selecting it leaves the order
                            // unchanged.
                            DropdownMenuItem(
                                text = { Text("Sort by Title") },
                                onClick = { sortOption = "title";  showSortMenu = false },
                                modifier = Modifier.width(150.dp),
                                leadingIcon = { Icon(imageVector = Icons.Default.List, contentDescription = null) }
                            )
                            // Sorts by releaseDateInMillis, largest value first.
                            DropdownMenuItem(
                                text = { Text("Sort by Date Added") },
                                onClick = { sortOption = "date";   showSortMenu = false },
                                leadingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) }
                            )
                            // Sorts by rating, highest first.
                            DropdownMenuItem(
                                text = { Text("Sort by Rating") },
                                onClick = { sortOption = "rating"; showSortMenu = false },
                                leadingIcon = { Icon(imageVector = Icons.Default.Star, contentDescription = null) }
                            )
                        }
                    }

                    // An icon-only close, mirroring the text close on the left.
                    Button(
                        onClick = { onEvent(Contract.Event.SetFullscreenContentData(null)) },
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .weight(1f)
                            .height(70.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Black.copy(alpha = 0.4f), contentColor = Color.White)
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
                    }
                }
            } else {
                // Without posters there is nothing to sort, so a single full-width close button
                // replaces the row.
                Button(
                    onClick = { onEvent(Contract.Event.SetFullscreenContentData(null)) },
                    modifier = Modifier
                        .navigationBarsPadding()
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(70.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Black.copy(alpha = 0.4f), contentColor = Color.White)
                ) {
                    Text("Close")
                }
            }
        },
        containerColor = NColor.bgColor
    ) { paddingValues ->
        val hasShowItems = items.any { it is SonarrEpisodeItem }
        // Episode items take precedence: a list holding both episodes and downloads uses the
        // episode layout. When neither is present, the grid is used.
        val hasDownloadItems = items.any { it is CombinedDownloadItem }

        // verticalScroll is applied only for the list layouts. The grid scrolls by itself, and
        // wrapping a lazy grid in verticalScroll would give it unbounded height, which Compose
        // rejects. For the grid, scrollState never moves, so its flags stay false and the grid
        // applies its own mask from gridState.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .drawColumnListMask(NColor.bgColor, 130.dp, scrollState.canScrollBackward, scrollState.canScrollForward)
                .then(if (hasShowItems || hasDownloadItems) Modifier.verticalScroll(scrollState) else Modifier)
        ) {
            if (hasShowItems) {
                // The filtered episode list is remembered per list instance, so grouping below
                // works on a stable list between recompositions.
                val sonarrEpisodes = remember(items) { items.filterIsInstance<SonarrEpisodeItem>() }
                val config = card?.config
                // The config value counts as true only when it is "true" in any letter case, so
                // "yes" turns grouping off. A missing card, config or key defaults to grouping.
                val shouldGroup = config?.customConfig?.get("groupEpisodes")?.toBoolean() ?: true
                // Recently-downloaded cards keep show groups in the order the episodes arrive;
                // other cards reorder the groups by air date.
                val isRecentlyDownloaded = card?.type == CardType.SonarrRecentlyDownloaded
                // Expansion is tracked per show id and survives recomposition. A show with no
                // entry reads as collapsed.
                val expandedGroups = remember { mutableStateMapOf<Int, Boolean>() }

                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(paddingValues)
                ) {
                    // While loading, six 4dp spacers leave 24dp of blank space instead of rows.
                    if (isLoading) {
                        repeat(6) { Spacer(Modifier.height(4.dp)) }
                    } else if (shouldGroup) {
                        // groupBy keeps each show in order of its first episode and keeps episodes
                        // in their original order within a show.
                        val groups = sonarrEpisodes.groupBy { it.sonarrShowId }
                        val sortedEntries = if (isRecentlyDownloaded) {
                            groups.entries.toList()
                        } else {
                            // Groups are compared by their first episode's airDate as text, in
                            // descending lexicographic order. A missing air date becomes "" and so
                            // sorts after every non-empty date.
                            groups.entries.sortedByDescending { (_, shows) -> shows.first().episode?.airDate ?: "" }
                        }

                        // associate builds an insertion-ordered map, so the order chosen above
                        // survives. Keys are unique because they come from groupBy.
                        sortedEntries.associate { it.key to it.value }.forEach { (showId, episodes) ->
                            if (episodes.size == 1) {
                                // A show with a single episode is drawn as a plain row, with no
                                // group header.
                                SonarrEpisodeListItem(
                                    item        = episodes.first(),
                                    onClick     = { onEvent(Contract.Event.NavigateToSonarrEpisodeItem(it)) }
                                )
                            } else {
                                // Groups start collapsed until toggled.
                                val isExpanded = expandedGroups[showId] ?: false
                                // Tells the group whether this card is of the airing-next type,
                                // alongside the raw card type passed below.
                                val isAiringNext = card?.type == CardType.SonarrAiringNext
                                // onToggle flips this show's entry in a snapshot state map, and
                                // that change recomposes the group with the new expanded flag.
                                SonarrEpisodeGroup(
                                    episodes = episodes,
                                    isExpanded = isExpanded,
                                    isAiringNext = isAiringNext,
                                    onToggle = { expandedGroups[showId] = !(expandedGroups[showId] ?: false) },
                                    onClick = { onEvent(Contract.Event.NavigateToSonarrEpisodeItem(it)) },
                                    cardType = card?.type
                                )
                            }
                        }
                    } else {
                        // Without grouping, every episode is drawn as its own row in incoming
                        // order.
                        sonarrEpisodes.forEach { episode ->
                            SonarrEpisodeListItem(
                                item        = episode,
                                onClick     = { onEvent(Contract.Event.NavigateToSonarrEpisodeItem(it)) }
                            )
                        }
                    }
                }
            } else if (hasDownloadItems) {
                // Remembered per list instance, like the episode filter above.
                val downloadItems = remember(items) { items.filterIsInstance<CombinedDownloadItem>() }
                val config = card?.config
                // Uses the same parsing and the same true default as the groupEpisodes flag.
                val groupShows = config?.customConfig?.get("groupShows")?.toBoolean() ?: true

                // Recomputed only when the download list or the grouping flag changes. It yields
                // Single and ShowGroup entries, which the when below tells apart.
                val renderList = remember(downloadItems, groupShows) { buildCombinedRenderList(downloadItems, groupShows) }
                // Keyed by series id; a missing entry reads as collapsed.
                val expandedShowGroups = remember { mutableStateMapOf<Int, Boolean>() }

                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(paddingValues)
                ) {
                    renderList.forEach { renderItem ->
                        when (renderItem) {
                            is CombinedRenderItem.Single -> {
                                // Each tap is routed by media type. Types with no branch are
                                // ignored.
                                AllRecentlyDownloadedListItem(
                                    item         = renderItem.item,
                                    onClick      = { downloadItem ->
                                        when (downloadItem.mediaType) {
                                            Type.RadarrMovie -> onEvent(Contract.Event.NavigateToRadarrItem(downloadItem.id))
                                            Type.SonarrShow -> {
                                                // A show with a season number opens that season's
                                                // episode through episodeId; a show without one
                                                // opens the series page.
                                                val seasonNumber = downloadItem.seasonNumber
                                                if (seasonNumber != null) {
                                                    onEvent(Contract.Event.NavigateToSonarrSeasonEpisode(downloadItem.id, seasonNumber, downloadItem.episodeId))
                                                } else {
                                                    onEvent(Contract.Event.NavigateToSonarrSeriesItem(downloadItem.id))
                                                }
                                            }
                                            Type.LidarrAlbum -> onEvent(Contract.Event.NavigateToLidarrItem(downloadItem.id))
                                            Type.ReadarrBook -> onEvent(Contract.Event.NavigateToReadarrItem(downloadItem.id))
                                            else -> {}
                                        }
                                    }
                                )
                            }
                            is CombinedRenderItem.ShowGroup -> {
                                // The group's expanded flag is passed as isCompactMode, and a
                                // header click flips it in the state map.
                                val isExpanded = expandedShowGroups[renderItem.seriesId] ?: false
                                CombinedDownloadShowGroup(
                                    items = renderItem.items,
                                    isCompactMode = isExpanded,
                                    onShowGroupClick = { expandedShowGroups[renderItem.seriesId] = !(expandedShowGroups[renderItem.seriesId] ?: false) },
                                    onItemClick = { episode ->
                                        val seasonNumber = episode.seasonNumber
                                        if (seasonNumber != null) {
                                            // Uses the same season rule as single rows: with a
                                            // season number the episode opens, and without one the
                                            // series opens.
                                            onEvent(Contract.Event.NavigateToSonarrSeasonEpisode(episode.id, seasonNumber, episode.episodeId))
                                        } else {
                                            onEvent(Contract.Event.NavigateToSonarrSeriesItem(episode.id))
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            } else {
                // The grid's own state supplies the scroll flags for its fade mask.
                val gridState = rememberLazyGridState()
                // Adaptive fits as many columns of at least 125.4dp as the width allows. For
                // example, a 420dp screen leaves 404dp after the 8dp side padding, and with 4dp
                // spacing (404 + 4) / (125.4 + 4) ≈ 3.15, so the grid gets 3 columns. The
                // Scaffold's top and bottom padding goes into contentPadding, so cells can scroll
                // beneath the bars.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(125.4.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .drawColumnListMask(NColor.bgColor, 190.dp, gridState.canScrollBackward, gridState.canScrollForward),
                    state = gridState,
                    contentPadding = PaddingValues(
                        start = 8.dp,
                        top = paddingValues.calculateTopPadding(),
                        end = 8.dp,
                        bottom = paddingValues.calculateBottomPadding()
                    ),
                    verticalArrangement = Arrangement.spacedBy(cornerPadding),
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
                ) {
                    // Read so the grid is rebuilt after the list was sorted in place
                    forceUpdater

                    // While loading, 20 dimmed placeholder posters fill the grid instead of real
                    // items.
                    if (isLoading) {
                        items(20) {
                            MediaPosterListItem(
                                id = 0,
                                title = "",
                                imageUrl = "",
                                rating = 0.0,
                                isInLibrary = false,
                                mediaType = Type.Movie,
                                showPlaceholder = true,
                                posterHeight = 190.dp,
                                roundImageCorners = 6.dp,
                                modifier = Modifier.alpha(0.6f)
                            )
                        }
                    } else {
                        // Items are read by index at composition time, so once the counter forces
                        // a recomposition the cells follow the in-place sorted order.
                        items(items.size) { index ->
                            val item = items[index]

                            Box {
                                if (item is MediaPosterItem) {
                                    // The audience lookup uses tmdbId and falls back to id when
                                    // tmdbId is null; the label lookup below uses the same id.
                                    val audience = watchAudienceOf(item.mediaType, item.tmdbId ?: item.id)
                                    MediaPosterListItem(
                                        id = item.id,
                                        title = item.title,
                                        imageUrl = item.imageUrl.toString(),
                                        rating = item.rating,
                                        isInLibrary = item.isInLibrary,
                                        mediaType = item.mediaType,
                                        bottomText = item.bottomText,
                                        watchAudience = audience,
                                        watchLabel = watchLabelOf(item.mediaType, item.tmdbId ?: item.id, audience),
                                        onClick = {
                                            when (item.mediaType) {
                                                // Movie and show service types navigate by
                                                // serviceItemId.
                                                Type.RadarrMovie -> onEvent(Contract.Event.NavigateToRadarrItem(item.serviceItemId))
                                                Type.SonarrShow -> onEvent(Contract.Event.NavigateToSonarrSeriesItem(item.serviceItemId))
                                                // Album and book types navigate by id.
                                                Type.LidarrAlbum -> onEvent(Contract.Event.NavigateToLidarrItem(item.id))
                                                Type.ReadarrBook -> onEvent(Contract.Event.NavigateToReadarrItem(item.id))
                                                // Generic movie and TV types pass a converted base
                                                // item together with serviceItemId.
                                                Type.Movie -> onEvent(Contract.Event.NavigateToTMDBItem(baseMovie = item.toBaseMovieItem(), serviceItemId = item.serviceItemId))
                                                Type.TVShow -> onEvent(Contract.Event.NavigateToTMDBItem(baseTVShow = item.toBaseTvShowItem(), serviceItemId = item.serviceItemId))
                                            }
                                        },
                                        posterHeight = 190.dp,
                                        roundImageCorners = 6.dp
                                    )
                                }
                                else if(item is PersonItem) {
                                    // Tapping a person opens a bottom sheet for that person.
                                    PersonItemView(imageUrl = item.imageUrl, name = item.name, onClick = {
                                        onEvent(Contract.Event.ShowPersonBottomSheet(item))
                                    }, item = item)
                                }
                                else if (item is SonarrEpisodeItem) {
                                    SonarrEpisodeListItem(onClick = { onEvent(Contract.Event.NavigateToSonarrEpisodeItem(it)) }, item = item)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
