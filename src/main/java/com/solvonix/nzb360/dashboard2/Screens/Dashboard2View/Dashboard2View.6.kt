package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.composables.cards.ActiveFeatureBountiesCard
import com.solvonix.nzb360.dashboard2.composables.cards.AllRecentlyDownloadedListCard
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCard
import com.solvonix.nzb360.dashboard2.composables.cards.CalendarCard
import com.solvonix.nzb360.dashboard2.composables.cards.DiskSpaceCard
import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCard
import com.solvonix.nzb360.dashboard2.composables.cards.DownloadHistoryCard
import com.solvonix.nzb360.dashboard2.composables.cards.EvaluationVersionCard
import com.solvonix.nzb360.dashboard2.composables.cards.IntroToDashboard2Card
import com.solvonix.nzb360.dashboard2.composables.cards.IntroToNzb360Card
import com.solvonix.nzb360.dashboard2.composables.cards.OverseerrRequestsCard
import com.solvonix.nzb360.dashboard2.composables.cards.PopularMusicCard
import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCard
import com.solvonix.nzb360.dashboard2.composables.cards.QuickButtonsCard
import com.solvonix.nzb360.dashboard2.composables.cards.SectionCard
import com.solvonix.nzb360.dashboard2.composables.cards.ServerIssuesCard
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeListCard
import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStreamsCard
import com.solvonix.nzb360.dashboard2.composables.cards.TracearrStreamsCard
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCard
import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNetworkCard
import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCard
import com.solvonix.nzb360.dashboard2.composables.cards.UnraidSummaryCard
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.NZB360Activity
import unnamed.CardCallbacks
import androidx.compose.runtime.MutableState
import unnamed.PopularIcon
import unnamed.RecentlyReleasedIcon
import unnamed.TrendingIcon
import unnamed.UpcomingIcon

/**
 * The activity hosting the dashboard. RenderCard turns each DashboardCard into its composable and
 * routes every card action back through one onEvent callback.
 */
class Dashboard2View : NZB360Activity() {

    // Picks the composable for each card type and passes it the card, the edit state and callbacks.
    @Composable
    fun RenderCard(
        index: Int,
        card: DashboardCard,
        verticalLayout: Boolean,
        suppressedCard: Boolean,
        reorderableLazyListState: MutableState<Any?>,
        mainUIState: Contract.UIState,
        onEvent: (Any?) -> Unit
    ) {
        // Each CardType is mapped to its composable here. A type with no branch in this when
        // statement renders nothing.
        when (card.type) {

            CardType.TRAKT_WATCHING_NOW -> {
                // cardData is cast without a check, so a TRAKT_WATCHING_NOW card must hold
                // DashboardCardData.TraktWatchingNowCard or this throws ClassCastException. Only
                // customConfig is copied into a new DashboardCardConfig. A null config or
                // customConfig becomes an empty map, and every other config field takes the
                // constructor's defaults. inEditableList is true only when all of these hold: the
                // card is not suppressed, the layout is not vertical, no search is active, there
                // is no fullscreen search data or fullscreen card, and neither pane is open.
                // switchToTabIndex gets the tab-reselect counter rather than an index, so its
                // value changes each time the tab is reselected.
                TraktWatchingNowCard(
                    cardData = card.cardData as DashboardCardData.TraktWatchingNowCard,
                    config = DashboardCardConfig(
                        customConfig = card.config?.customConfig ?: emptyMap()
                    ),
                    reorderableLazyListState = reorderableLazyListState,
                    inEditableList = !suppressedCard && !verticalLayout && !mainUIState.isInActiveSearchMode && mainUIState.fullscreenSearchData == null && mainUIState.selectedFullscreenCardData == null && !mainUIState.isEitherPaneOpen,
                    switchToTabIndex = mainUIState.selectedTabReselectedCount,
                    isEditingLayout = mainUIState.isInEditMode,
                    onDragReached = { onEvent(it) },
                    id = CardCallbacks.keyed("TraktMoviesWatchingNow_", card.id, this),
                    onEdit = createOnEdit(onEvent, card.id),
                    onStartTrakt = { onEvent(card) },
                    onStopTrakt = { onEvent(card) }
                )
            }

            CardType.TRAKT_SHOWS_WATCHING_NOW -> {
                // Same composable, cast and inEditableList rule as TRAKT_WATCHING_NOW. The
                // differences are a distinct key prefix and the Sonarr colour. Keeping the
                // prefixes different keeps the keys apart for the two card types.
                TraktWatchingNowCard(
                    cardData = card.cardData as DashboardCardData.TraktWatchingNowCard,
                    config = DashboardCardConfig(
                        customConfig = card.config?.customConfig ?: emptyMap()
                    ),
                    reorderableLazyListState = reorderableLazyListState,
                    inEditableList = !suppressedCard && !verticalLayout && !mainUIState.isInActiveSearchMode && mainUIState.fullscreenSearchData == null && mainUIState.selectedFullscreenCardData == null && !mainUIState.isEitherPaneOpen,
                    switchToTabIndex = mainUIState.selectedTabReselectedCount,
                    isEditingLayout = mainUIState.isInEditMode,
                    onDragReached = { onEvent(it) },
                    id = CardCallbacks.keyed("TraktShowsWatchingNow_", card.id, this),
                    onEdit = createOnEdit(onEvent, card.id),
                    onStartTrakt = { onEvent(card) },
                    onStopTrakt = { onEvent(card) },
                    color = NColor.sonarrColor
                )
            }

            // Span changes and taps both send the card itself.
            CardType.DISK_SPACE -> {
                DiskSpaceCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    onChangeSpan = { onEvent(card) },
                    onClick = { onEvent(card) },
                )
            }

            // Recently Downloaded and Airing Next share SonarrEpisodeListCard and differ only in
            // header. onStart sends the list index, while onStop sends the card.
            CardType.SONARR_RECENTLY_DOWNLOADED -> {
                SonarrEpisodeListCard(
                    card = card,
                    header = "Recently Downloaded",
                    sub = "From Sonarr",
                    enabledEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    onDragReached = { onEvent(it) },
                    onChangeSpan = { onEvent(card) },
                    onStart = { onEvent(index) },
                    onStop = { onEvent(card) }
                )
            }

            // Same wiring as SONARR_RECENTLY_DOWNLOADED. Only the header text changes.
            CardType.SONARR_AIRING_NEXT  -> {
                SonarrEpisodeListCard(
                    card = card,
                    header = "Airing Next",
                    sub = "From Sonarr",
                    enabledEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    onDragReached = { onEvent(it) },
                    onChangeSpan = { onEvent(card) },
                    onStart = { onEvent(index) },
                    onStop = { onEvent(card) }
                )
            }

            // The card's data comes from the shared UI state, not from card.cardData, so every
            // bounty card shows the same data.
            CardType.ACTIVE_FEATURE_BOUNTIES -> {
                ActiveFeatureBountiesCard(
                    card = card,
                    cardData = mainUIState.activeFeatureBountiesCardData,
                    isInEditMode = mainUIState.isInEditMode,
                    onStart = { onEvent(Unit) },
                    onEdit = createOnEdit(onEvent, card.id),
                    onStop = { onEvent(card) },
                )
            }

            // onLongClick forwards the value the card supplies rather than the card itself.
            CardType.TAUTULLI_STREAMS -> {
                TautulliStreamsCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    id = CardCallbacks.keyed("TautulliStreams_", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onChangeSpan = { onEvent(card) },
                    onClick = { onEvent(card) },
                    onLongClick = { onEvent(it) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            CardType.TRACEARR_STREAMS -> {
                // onClick forwards both of its arguments as one Pair. Long-press sends the card
                // rather than the index.
                TracearrStreamsCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    id = CardCallbacks.keyed("TracearrStreams_", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onChangeSpan = { onEvent(card) },
                    onStart = { onEvent(Unit) },
                    onLongClick = { onEvent(card) },
                    onStop = { onEvent(card) },
                    onClick = { first, second -> onEvent(first to second) },
                    onClickConfig = { onEvent(Unit) },
                )
            }

            CardType.OVERSEERR_REQUESTS -> {
                // onStart and onStop forward whatever the card supplies, whereas most branches
                // send Unit or the card.
                OverseerrRequestsCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    id = CardCallbacks.keyed("OverseerrRequests_", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onChangeSpan = { onEvent(card) },
                    onClick = { onEvent(card) },
                    onLongClick = { onEvent(card) },
                    onStart = { onEvent(it) },
                    onStop = { onEvent(it) },
                    onRemove = { onEvent(card) },
                )
            }

            // refreshPageIdentifier gets the same tab-reselect counter as the Trakt cards, so
            // reselecting the tab changes this value. Each library-loading flag is passed
            // separately so the card can tell which service is still loading.
            CardType.CALENDAR -> {
                CalendarCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    id = CardCallbacks.keyed("Calendar_", card.id, this),
                    onEdit = createOnEdit(onEvent, card.id),
                    onChangeSpan = { onEvent(it) },
                    onOpenVerticalView = { onEvent(card) },
                    refreshPageIdentifier = mainUIState.selectedTabReselectedCount,
                    radarrLibraryLoading = mainUIState.radarrLibraryLoading,
                    sonarrLibraryLoading = mainUIState.sonarrLibraryLoading,
                    lidarrLibraryLoading = mainUIState.lidarrLibraryLoading,
                    readarrLibraryLoading = mainUIState.readarrLibraryLoading
                )
            }

            CardType.SECTION -> {
                // A SECTION card must carry a "title" entry in its customConfig. The !! throws
                // when config, customConfig or that key is null, so this card cannot fall back to
                // a default title the way the TMDB branches do. Without an accentColor it is drawn
                // in nzb360GreenColor.
                SectionCard(
                    card = card,
                    title = card.config?.customConfig?.get("title")!!,
                    color = card.config?.accentColor?.toColor() ?: NColor.nzb360GreenColor,
                    isInEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    onChangeTitle = { onEvent(card) }
                )
            }

            // onClick is a no-op for the TMDB-sourced cards, and long-press sends only the list
            // index. The Radarr, Lidarr and book cards below forward taps with the card.
            CardType.POPULAR_MOVIES -> {
                BaseTMDBCard(
                    card = card,
                    title = "Popular Movies",
                    subtitle = "From TMDB",
                    icon = PopularIcon.vector(),
                    color = NColor.TMDBColor,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("PopularMoviesFromTMDB_", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { },
                    onLongClick = { onEvent(index) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            CardType.POPULAR_SHOWS -> {
                BaseTMDBCard(
                    card = card,
                    title = "Popular TV Shows",
                    subtitle = "From TMDB",
                    icon = PopularIcon.vector(),
                    color = NColor.TMDBColor,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("PopularShowsFromTMDB_", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { },
                    onLongClick = { onEvent(index) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            // Radarr cards use the drawable logo via painter instead of an ImageVector icon. Taps
            // send the card and long-presses send the index.
            CardType.RADARR_RECENTLY_DOWNLOADED -> {
                BaseTMDBCard(
                    card = card,
                    title = "Recently Downloaded",
                    subtitle = "From Radarr",
                    painter = painterResource(R.drawable.radarr_logo),
                    color = NColor.radarrColor,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("RadarrRecentlyDownloaded_", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { onEvent(card) },
                    onLongClick = { onEvent(index) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            CardType.RADARR_COMING_SOON -> {
                BaseTMDBCard(
                    card = card,
                    title = "Downloading Soon",
                    subtitle = "From Radarr",
                    painter = painterResource(R.drawable.radarr_logo),
                    color = NColor.radarrColor,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("RadarrComingSoon_", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { onEvent(card) },
                    onLongClick = { onEvent(index) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            CardType.RADARR_MISSING_MOVIES -> {
                BaseTMDBCard(
                    card = card,
                    title = "Missing Movies",
                    subtitle = "From Radarr",
                    painter = painterResource(R.drawable.radarr_logo),
                    color = NColor.radarrColor,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("RadarrMissingMovies_", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { onEvent(card) },
                    onLongClick = { onEvent(index) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            // BASE_TMDB takes its title and subtitle from the "largeTitle" and "subtitle" config
            // keys, with fixed fallbacks when they are absent. Custom discovery cards read "title"
            // instead. Both icon and the colour are optional. When accentColor is missing the
            // colour falls back to radarrColor, not TMDBColor.
            CardType.BASE_TMDB -> {
                val title = card.config?.customConfig?.get("largeTitle") ?: "Default Title"
                val subtitle = card.config?.customConfig?.get("subtitle") ?: "Default Subtitle"
                val icon = card.config?.icon?.toImageVector()
                val imageIcon = card.config?.customConfig?.get("imageIcon")
                // painter is passed as null explicitly, so only the config icon can decorate this
                // card. onChangeSpan, onClick and onLongClick do nothing here, so span changes and
                // taps are not forwarded for BASE_TMDB.
                BaseTMDBCard(
                    title = title,
                    subtitle = subtitle,
                    icon = icon,
                    painter = null,
                    color = card.config?.accentColor?.toColor() ?: NColor.radarrColor,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { },
                    id = CardCallbacks.keyed("BaseTMDB_", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { },
                    onLongClick = { },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            // Span changes and taps both send the card itself.
            CardType.DOWNLOAD_HISTORY -> {
                DownloadHistoryCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    onChangeSpan = { onEvent(card) },
                    onClick = { onEvent(card) },
                )
            }

            // Long-press sends the (index, card) pair, not the bare index, so the handler gets
            // both the position and the card's config. The title comes from the "title" config key
            // and falls back to a fixed string.
            CardType.SERVICE_CUSTOM_TMDB_DISCOVERY -> {
                BaseTMDBCard(
                    card = card,
                    title = card.config?.customConfig?.get("title") ?: "Default Title",
                    subtitle = "From TMDB",
                    icon = card.config?.icon?.toImageVector(),
                    color = card.config?.accentColor?.toColor() ?: NColor.TMDBColor,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("CustomTMDBDiscovery_", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { },
                    onLongClick = { onEvent(index to card) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            // Same as the movie discovery branch apart from the key prefix. That prefix has to
            // stay different so movie and TV discovery cards with the same id get distinct keys.
            CardType.SERVICE_CUSTOM_TMDB_TV_DISCOVERY -> {
                BaseTMDBCard(
                    card = card,
                    title = card.config?.customConfig?.get("title") ?: "Default Title",
                    subtitle = "From TMDB",
                    icon = card.config?.icon?.toImageVector(),
                    color = card.config?.accentColor?.toColor() ?: NColor.TMDBColor,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("CustomTMDBTVShowDiscovery_", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { },
                    onLongClick = { onEvent(index to card) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            // This key prefix and several below it have no trailing underscore. Each prefix is
            // passed to keyed as it stands.
            CardType.RECENTLY_RELEASED_MOVIES -> {
                BaseTMDBCard(
                    card = card,
                    title = "Recently Released Movies",
                    subtitle = "From TMDB",
                    icon = RecentlyReleasedIcon.vector(),
                    color = NColor.TMDBColor,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("RecentlyReleasedMoviesFromTMDB", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { },
                    onLongClick = { onEvent(index) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            CardType.RECOMMENDED_RADARR -> {
                BaseTMDBCard(
                    card = card,
                    title = "Recommended For You",
                    subtitle = "From Radarr",
                    painter = painterResource(R.drawable.radarr_logo),
                    color = NColor.radarrColor,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("RecommendedFromRadarr", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { onEvent(card) },
                    onLongClick = { onEvent(index) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            CardType.UPCOMING_MOVIES -> {
                BaseTMDBCard(
                    card = card,
                    title = "Upcoming Movies",
                    subtitle = "From TMDB",
                    icon = UpcomingIcon.vector(),
                    color = NColor.TMDBColor,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("UpcomingMoviesFromTMDB", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { },
                    onLongClick = { onEvent(index) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            CardType.TRENDING_NEW_SHOWS -> {
                BaseTMDBCard(
                    card = card,
                    title = "Trending New TV Shows",
                    subtitle = "From TMDB",
                    icon = TrendingIcon.vector(),
                    color = NColor.TMDBColor,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("TrendingNewShowsFromTMDB", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { },
                    onLongClick = { onEvent(index) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            // Here a tap sends the index and a long-press sends the card, the reverse of the
            // BaseTMDBCard branches.
            CardType.POPULAR_PEOPLE -> {
                PopularPeopleCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("PopularPeopleCard", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { onEvent(index) },
                    onLongClick = { onEvent(card) },
                )
            }

            // The key prefix names Readarr while the subtitle names Chaptarr. Changing the prefix
            // changes the key built for existing cards of this type.
            CardType.RECENTLY_DOWNLOADED_BOOKS -> {
                BaseTMDBCard(
                    card = card,
                    title = "Recently Downloaded Books",
                    subtitle = "From Chaptarr",
                    painter = painterResource(R.drawable.readarr_icon),
                    color = NColor.readarrColorAccent,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("ReadarrRecentlyDownloaded_", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { onEvent(card) },
                    onLongClick = { onEvent(index) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            CardType.POPULAR_MUSIC -> {
                PopularMusicCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { onEvent(card) },
                    onStop = { onEvent(card) },
                )
            }

            CardType.RECENTLY_DOWNLOADED_ALBUMS -> {
                BaseTMDBCard(
                    card = card,
                    title = "Recently Downloaded Albums",
                    subtitle = "From Lidarr",
                    painter = painterResource(R.drawable.lidarr_logo),
                    color = NColor.lidarrColorAccent,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("LidarrRecentlyDownloaded_", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { onEvent(card) },
                    onLongClick = { onEvent(index) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            // A tap sends the list index rather than the card.
            CardType.ALL_RECENTLY_DOWNLOADED -> {
                AllRecentlyDownloadedListCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    onChangeSpan = { onEvent(it) },
                    onClick = { onEvent(index) },
                    onStop = { onEvent(card) },
                )
            }

            // The Trakt cards use the Trakt logo as painter. Like the TMDB cards, a tap does
            // nothing and a long-press sends the index.
            CardType.ANTICIPATED_TRAKT_MOVIES -> {
                BaseTMDBCard(
                    card = card,
                    title = "Most Anticipated Movies",
                    subtitle = "From Trakt",
                    painter = painterResource(R.drawable.trakt_logo),
                    color = NColor.traktColorAccent,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("AnticipatedTraktMovies", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { },
                    onLongClick = { onEvent(index) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            CardType.ANTICIPATED_TRAKT_SHOWS -> {
                BaseTMDBCard(
                    card = card,
                    title = "Most Anticipated Shows",
                    subtitle = "From Trakt",
                    painter = painterResource(R.drawable.trakt_logo),
                    color = NColor.traktColorAccent,
                    isInEditMode = mainUIState.isInEditMode,
                    onChangeSpan = { onEvent(it) },
                    id = CardCallbacks.keyed("AnticipatedTraktShows", card.id, this),
                    onDragReached = createOnDragReached(onEvent),
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { },
                    onLongClick = { onEvent(index) },
                    onStart = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                )
            }

            CardType.SERVER_ISSUES -> {
                ServerIssuesCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    onClick = { onEvent(card) },
                    onStop = { onEvent(card) }
                )
            }

            // onEvent is passed straight through as onStop, so whatever value the card emits
            // reaches the handler unchanged. Most other branches instead wrap the callback and
            // always send the card. This card also receives the adding-a-card, editing-a-tab and
            // search flags.
            CardType.INTRO_TO_DASHBOARD2 -> {
                IntroToDashboard2Card(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    id = CardCallbacks.keyed("IntroToDashboard2", card.id, this),
                    isAddingACard = mainUIState.isAddingACard,
                    isInEditingATab = mainUIState.isInEditingATab,
                    isInActiveSearchMode = mainUIState.isInActiveSearchMode,
                    onStop = onEvent
                )
            }

            // Takes no edit-mode flag or onEdit, so this card offers no edit action. onStop
            // forwards the card's value unchanged.
            CardType.EVALUATION_VERSION -> {
                EvaluationVersionCard(
                    card = card,
                    hasCustomConfigurations = mainUIState.hasCustomConfigurations,
                    onStop = onEvent
                )
            }

            // onStop is onEvent itself, so the value the card passes is forwarded as is.
            CardType.QUICK_BUTTONS -> {
                QuickButtonsCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    onStop = onEvent
                )
            }

            // onStop is onEvent itself, so the value the card passes is forwarded as is.
            CardType.INTRO_TO_NZB360 -> {
                IntroToNzb360Card(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    id = CardCallbacks.keyed("IntroToNzb360", card.id, this),
                    onStop = onEvent
                )
            }

            // The array and parity taps both send Unit, so the handler cannot tell them apart by
            // value.
            CardType.UNRAID_SUMMARY -> {
                UnraidSummaryCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    onChangeSpan = { onEvent(card) },
                    onArrayClick = { onEvent(Unit) },
                    onParityClick = { onEvent(Unit) },
                    onStop = { onEvent(card) }
                )
            }

            // onDragReached forwards the value the card supplies.
            CardType.UNRAID_NETWORK -> {
                UnraidNetworkCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    onChangeSpan = { onEvent(card) },
                    onDragReached = { onEvent(it) },
                    onClick = { onEvent(Unit) },
                    onStop = { onEvent(card) }
                )
            }

            // onDragReached here sends the card instead of the value the card supplies, unlike the
            // Unraid network branch.
            CardType.UNRAID_NOTIFICATIONS -> {
                UnraidNotificationsCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    onChangeSpan = { onEvent(card) },
                    onClick = { onEvent(Unit) },
                    onStop = { onEvent(card) },
                    onDragReached = { onEvent(card) },
                    onLongClickTest = { onEvent(card) },
                )
            }

            // onClick ignores both of its arguments and sends only the card. The start and restart
            // actions send Unit.
            CardType.DOCKER_CONTAINERS -> {
                DockerContainersCard(
                    card = card,
                    isInEditMode = mainUIState.isInEditMode,
                    onEdit = createOnEdit(onEvent, card.id),
                    onChangeSpan = { onEvent(card) },
                    onStop = { onEvent(card) },
                    onClick = { _, _ -> onEvent(card) },
                    onLongClickTest = { onEvent(card) },
                    onActionStop = { onEvent(card) },
                    onActionStart = { onEvent(Unit) },
                    onActionRestart = { onEvent(Unit) },
                )
            }
        }
    }
}
