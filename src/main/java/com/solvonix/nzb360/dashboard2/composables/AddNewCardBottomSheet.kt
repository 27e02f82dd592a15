/*
 * Shows the card catalogue in a modal sheet and turns a pick into dashboard events. cardCatalogue
 * builds the groups once per selectedCards list, and catalogueItem marks each entry as already
 * added. Every group row reads and writes one shared expandedIndex state. A pick sends AddCard at
 * once. A coroutine then runs hideSheetAndStopAddingCard and, only after it returns,
 * scrollMainToEnd. The reset button runs hideSheetAndResetConfig in the same scope and sends no
 * AddCard.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.Dns
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.LibraryMusic
import androidx.compose.material.icons.outlined.Movie
import androidx.compose.material.icons.outlined.People
import androidx.compose.material.icons.outlined.Tv
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig
import com.solvonix.nzb360.ui.theme.nzB360Typography
import kotlinx.coroutines.launch

/**
 * The catalogue of cards that can be added, in groups (movies, TV, people/music/books, services,
 * Unraid, general). A kind already on the dashboard (in selectedCards) is marked and can't be
 * picked again, except sections and custom discovery cards, which may appear any number of times.
 * Picking one sends AddCard, closes the sheet and scrolls the dashboard to its end, where the new
 * card goes. The footer resets the whole dashboard to its default cards.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddNewCardBottomSheet(
    eventSender: (Contract.Event) -> Unit,
    mainScrollState: ScrollState,
    selectedCards: List<CardType>,
) {
    // skipPartiallyExpanded = true gives the sheet no half-open state. It opens fully expanded,
    // and hiding goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope belongs to the composition. A hide or scroll coroutine launched from it is
    // cancelled if the sheet leaves composition before the coroutine finishes.
    val coroutineScope = rememberCoroutineScope()
    // The key is compared with equals. A new list with the same card types in the same order
    // reuses the old groups, while any change to membership or order rebuilds the catalogue and
    // its alreadyAdded flags.
    val groups = remember(selectedCards) { cardCatalogue(selectedCards) }
    // -1: every group collapsed.
    val expandedIndex = remember { mutableStateOf(-1) }

    // AddCard is sent synchronously, before the coroutine starts, so the event is out even if the
    // coroutine is later cancelled. Inside the coroutine the two suspending steps run in sequence,
    // so the main scroll begins only once the sheet step has returned.
    val onItemClicked: (CardItem) -> Unit = { item ->
        eventSender(Contract.Event.AddCard(item))
        coroutineScope.launch {
            hideSheetAndStopAddingCard(sheetState, eventSender)
            scrollMainToEnd(mainScrollState)
        }
    }

    // A swipe down or a tap outside the sheet calls onDismissRequest. That sends only
    // StopAddingACard, so nothing is added. The container is transparent and the built-in handle
    // is empty; the column below draws both. Only the horizontal navigation-bar insets are passed
    // to the content.
    ModalBottomSheet(
        onDismissRequest = { eventSender(Contract.Event.StopAddingACard) },
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = {},
        contentWindowInsets = { WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal) },
    ) {
        // The container is transparent, so this card-coloured background with 12dp rounded corners
        // is the only visible surface of the sheet.
        Column(modifier = Modifier.background(NColor.cardColor, RoundedCornerShape(12.dp))) {
            // The drag handle is drawn inside the coloured column, so it sits on the card colour
            // rather than over the transparent container.
            BottomSheetDefaults.DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))
            Text(
                text = "Add a Card",
                color = Color.White,
                textAlign = TextAlign.Center,
                style = nzB360Typography.titleMedium,
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            )
            // weight(1f, fill = false) limits the list to the height left after the title and the
            // reset button. The list shrinks to its content when short and scrolls when tall, so
            // the button stays on screen.
            LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                // There is one row per group. The row gets its index, the whole group list and the
                // shared expandedIndex, so it can tell whether it is the one expanded group.
                items(groups.size) { index ->
                    ExpandableListItemContent(index, groups, onItemClicked, expandedIndex)
                }
            }
            // The reset action closes the sheet through hideSheetAndResetConfig in the same
            // coroutine scope as a pick. It sends no AddCard and does not scroll the dashboard.
            TextButton(
                onClick = { coroutineScope.launch { hideSheetAndResetConfig(sheetState, eventSender) } },
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(vertical = 8.dp),
            ) {
                // The label uses the card text colour, unlike the white title, which sets it apart
                // from the catalogue heading.
                Text("Reset dashboard to default", color = NColor.CardTextColor, style = nzB360Typography.bodyMedium)
            }
        }
    }
}

/** Card kinds that may be added more than once. */
private val repeatableCardTypes = setOf(
    CardType.Section, CardType.CustomTMDBMovieDiscovery, CardType.CustomTMDBTVShowDiscovery, CardType.BaseTMDB,
)

/**
 * alreadyAdded is true only when the type is not repeatable and occurs in selectedCards. If
 * Calendar is in selectedCards, its entry is marked. If Section is in selectedCards, its entry
 * stays unmarked because Section is repeatable. An empty selectedCards marks nothing, and a type
 * listed twice is treated like one listed once. config is handed through unchanged; only the
 * custom discovery cards and Section pass one here.
 */
private fun catalogueItem(
    type: CardType,
    title: String,
    description: String,
    icon: ImageVector,
    color: Color,
    selectedCards: List<CardType>,
    config: DashboardCardConfig? = null,
) = CardItem(
    title = title,
    description = description,
    icon = icon,
    color = color,
    cardType = type,
    alreadyAdded = type !in repeatableCardTypes && type in selectedCards,
    config = config,
)

/**
 * The catalogue's groups, each sorted with its addable entries first, and the groups whose entries
 * are all on the dashboard last.
 */
internal fun cardCatalogue(selectedCards: List<CardType>): List<ExpandableListItem> {
    // The local helper captures selectedCards, so each entry below needs only its own type, texts,
    // icon, colour and optional config.
    fun item(type: CardType, title: String, description: String, icon: ImageVector, color: Color, config: DashboardCardConfig? = null) =
        catalogueItem(type, title, description, icon, color, selectedCards, config)
    // One comparator instance sorts all six groups. sortedWith returns a new list and is stable,
    // so entries that compare equal keep the order written here. The finished group list is then
    // sorted again with ExpandableListSortComparator.
    val byAdded = CardItemAlreadyAddedComparator()
    return listOf(
        ExpandableListItem(
            title = "Movies",
            icon = Icons.Outlined.Movie,
            content = listOf(
                item(CardType.TraktMoviesWatchingNow, "Watching Now: Movies", "Movies people are watching on Trakt right now", Icons.Outlined.Movie, NColor.traktColor),
                item(CardType.RadarrRecentlyDownloaded, "Recently Downloaded Movies", "The newest movies in Radarr", Icons.Outlined.Download, NColor.radarrColor),
                item(CardType.RadarrComingSoon, "Downloading Soon", "Monitored Radarr movies about to be released", Icons.Outlined.Movie, NColor.radarrColor),
                item(CardType.RadarrMissingMovies, "Missing Movies", "Monitored Radarr movies without a file", Icons.Outlined.Movie, NColor.radarrColor),
                item(CardType.RecommendedFromRadarr, "Recommended For You", "Movies like the ones in your Radarr library", Icons.Outlined.Movie, NColor.radarrColor),
                item(CardType.PopularMoviesFromTMDB, "Popular Movies", "Popular movies on TMDB", Icons.Outlined.Movie, NColor.TMDBColor),
                item(CardType.RecentlyReleasedMoviesFromTMDB, "Recently Released Movies", "Movies released in the last weeks", Icons.Outlined.Movie, NColor.TMDBColor),
                item(CardType.UpcomingMoviesFromTMDB, "Upcoming Movies", "Movies coming to theaters soon", Icons.Outlined.Movie, NColor.TMDBColor),
                item(CardType.AnticipatedTraktMovies, "Most Anticipated Movies", "The most anticipated movies on Trakt", Icons.Outlined.Movie, NColor.traktColorAccent),
                item(CardType.CustomTMDBMovieDiscovery, "Custom Movie Discovery", "Your own TMDB movie search as a card", Icons.Outlined.Movie, NColor.TMDBColor,
                    DashboardCardConfig(customConfig = mapOf("title" to "Discover Movies"))),
            ).sortedWith(byAdded),
        ),
        ExpandableListItem(
            title = "TV Shows",
            icon = Icons.Outlined.Tv,
            content = listOf(
                item(CardType.TraktShowsWatchingNow, "Watching Now: TV Shows", "Shows people are watching on Trakt right now", Icons.Outlined.Tv, NColor.traktColor),
                item(CardType.SonarrRecentlyDownloaded, "Recently Downloaded Episodes", "The newest episodes in Sonarr", Icons.Outlined.Download, NColor.sonarrColor),
                item(CardType.SonarrAiringNext, "Airing Next", "The next episodes of your Sonarr shows", Icons.Outlined.Tv, NColor.sonarrColor),
                item(CardType.PopularShowsFromTMDB, "Popular TV Shows", "Popular shows on TMDB", Icons.Outlined.Tv, NColor.TMDBColor),
                item(CardType.TrendingNewShowsFromTMDB, "Trending New TV Shows", "New shows trending on TMDB", Icons.Outlined.Tv, NColor.TMDBColor),
                item(CardType.AnticipatedTraktShows, "Most Anticipated Shows", "The most anticipated shows on Trakt", Icons.Outlined.Tv, NColor.traktColorAccent),
                item(CardType.CustomTMDBTVShowDiscovery, "Custom TV Show Discovery", "Your own TMDB show search as a card", Icons.Outlined.Tv, NColor.TMDBColor,
                    DashboardCardConfig(customConfig = mapOf("title" to "Discover TV Shows"))),
            ).sortedWith(byAdded),
        ),
        ExpandableListItem(
            title = "People, Music & Books",
            icon = Icons.Outlined.People,
            content = listOf(
                item(CardType.PopularPeople, "Popular People", "Popular actors and directors on TMDB", Icons.Outlined.People, NColor.TMDBColor),
                item(CardType.PopularMusic, "Popular Music", "The song charts of your country", Icons.Outlined.LibraryMusic, NColor.lidarrColor),
                item(CardType.LidarrRecentlyDownloaded, "Recently Downloaded Albums", "The newest albums in Lidarr", Icons.Outlined.LibraryMusic, NColor.lidarrColorAccent),
                item(CardType.ReadarrRecentlyDownloaded, "Recently Downloaded Books", "The newest books in Chaptarr", Icons.Outlined.Download, NColor.readarrColorAccent),
                item(CardType.AllRecentlyDownloaded, "All Recently Downloaded", "Everything your services downloaded lately, in one list", Icons.Outlined.Download, NColor.nzb360GreenColor),
            ).sortedWith(byAdded),
        ),
        ExpandableListItem(
            title = "Services",
            icon = Icons.Outlined.Dns,
            content = listOf(
                item(CardType.Calendar, "Calendar", "Upcoming releases of all your services", Icons.Outlined.CalendarMonth, NColor.nzb360GreenColor),
                item(CardType.DiskSpace, "Disk Space", "Free space of your Radarr and Sonarr folders", Icons.Outlined.Dns, NColor.nzb360GreenColor),
                item(CardType.DownloadHistory, "Download History", "What your download client fetched per day", Icons.Outlined.Download, NColor.SABnzbd_Color),
                item(CardType.ServerIssues, "Server Issues", "Health warnings of your services", Icons.Outlined.Info, NColor.overseerrRed),
                item(CardType.TautulliStreams, "Tautulli Streams", "Who is streaming from your Plex server", Icons.Outlined.Tv, NColor.TMDBColor),
                item(CardType.TracearrStreams, "Tracearr Streams", "Streams watched through Tracearr", Icons.Outlined.Tv, NColor.tracearrColor),
                item(CardType.OverseerrRequests, "Overseerr Requests", "Requests waiting for approval", Icons.Outlined.People, NColor.overseerrColor),
            ).sortedWith(byAdded),
        ),
        ExpandableListItem(
            title = "Unraid",
            icon = Icons.Outlined.Dns,
            content = listOf(
                item(CardType.UnraidSummary, "Unraid Summary", "CPU, memory and array of your server", Icons.Outlined.Dns, NColor.unraidColor),
                item(CardType.UnraidNetwork, "Live Network", "Network traffic of your server", Icons.Outlined.Dns, NColor.unraidColor),
                item(CardType.UnraidNotifications, "Unraid Notifications", "Your server's unread notifications", Icons.Outlined.Info, NColor.unraidColor),
                item(CardType.DockerContainers, "Docker Containers", "Start, stop and update your containers", Icons.Outlined.Dns, NColor.unraidColor),
            ).sortedWith(byAdded),
        ),
        ExpandableListItem(
            title = "General",
            icon = Icons.Outlined.Info,
            content = listOf(
                item(CardType.Section, "Section", "A title that groups the cards below it", Icons.Outlined.Info, NColor.nzb360GreenColor,
                    DashboardCardConfig(customConfig = mapOf("title" to "Section"))),
                item(CardType.QuickButtons, "Quick Buttons", "Buttons to your service screens", Icons.Outlined.Dns, NColor.nzb360GreenColor),
                item(CardType.ActiveFeatureBounties, "Feature Bounties", "Features you can help fund", Icons.Outlined.Info, NColor.nzb360GreenColor),
                item(CardType.IntroToDashboard2, "Dashboard Introduction", "How to make the dashboard your own", Icons.Outlined.Info, NColor.nzb360GreenColor),
            ).sortedWith(byAdded),
        ),
    ).sortedWith(ExpandableListSortComparator())
}
