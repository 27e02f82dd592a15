/*
 * Turns one dashboard card into its composable and maps the items a card shows to navigation
 * events. RenderCard first builds a shared set of callbacks from the card's id, its index and the
 * screen state. It then picks the composable by card type and passes it only the callbacks that
 * type uses; most media rows go through the local posterCard helper. posterClickEvent and
 * downloadClickEvent are plain mappings from a tapped poster or downloaded item to the
 * Contract.Event the screen handles. Card actions leave through onEvent, and row bounds go through
 * addGestureRegion.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract.Event
import com.solvonix.nzb360.dashboard2.composables.cards.ActiveFeatureBountiesCard
import com.solvonix.nzb360.dashboard2.composables.cards.AllRecentlyDownloadedListCard
import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCard
import com.solvonix.nzb360.dashboard2.composables.cards.CalendarCard
import com.solvonix.nzb360.dashboard2.composables.cards.CombinedDownloadItem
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
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNetworkCard
import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCard
import com.solvonix.nzb360.dashboard2.composables.cards.UnraidSummaryCard
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.EditOption
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import unnamed.CardCallbacks
import unnamed.PopularIcon
import unnamed.RecentlyReleasedIcon
import unnamed.TrendingIcon
import unnamed.UpcomingIcon

/**
 * Draws one dashboard card with the composable of its [CardType] and wires the card's callbacks to
 * the screen's events:
 * - the edit buttons send EditCard with the card's (tab, position) id;
 * - a "go to settings" of a card whose service is off sends NavigateToServiceSettings;
 * - a horizontal row registers its bounds as a gesture region of the screen (so the side panes
 *   leave swipes on it to the row) and opens the side pane when scrolled past its start or end;
 * - a header tap opens the card full screen (SetFullscreenContentData with its title and index) or
 *   the card's service, a long press starts editing the layout.
 * twoPaneMode and suppressedCard (the card is drawn outside the editable list) stop the Trakt
 * pager's autoplay, as do an active search, a full-screen card or search and an open side pane.
 */
@Composable
fun Dashboard2View.RenderCard(
    index: Int,
    card: DashboardCard,
    twoPaneMode: Boolean,
    suppressedCard: Boolean,
    backgroundImage: MutableState<String>,
    mainUIState: Contract.UIState,
    onEvent: (Contract.Event) -> Unit,
) {
    // A card without an id is keyed by its place. For example, the sixth card on tab 2 gets
    // Pair(2, 5). That key changes when the card moves, so edit events and gesture regions follow
    // the card's position rather than the card itself.
    val cardId = card.id ?: Pair(mainUIState.selectedTab, index)
    val isEditMode = mainUIState.isInEditMode
    // Every edit button sends the same event shape; only the option differs.
    val onEdit: (EditOption) -> Unit = { option -> onEvent(Event.EditCard(option, cardId)) }
    // A null type sends nothing, so a card that reports no service cannot open service settings.
    val onServiceSettings: (CardType?) -> Unit = { type -> type?.let { onEvent(Event.NavigateToServiceSettings(it)) } }
    val startEditing: () -> Unit = { onEvent(Event.SetEditMode(true)) }
    // The prefix keeps apart the regions of different rows, and cardId keeps apart the regions of
    // different cards of the same type.
    fun onRowPositioned(prefix: String): (Rect) -> Unit = { rect -> addGestureRegion(CardCallbacks.keyed(prefix, cardId), rect) }
    // Edge 0 is the start. Any other value opens the end pane, so both 1 and -1 open the end pane.
    val onThresholdReached: (Int) -> Unit = { edge -> onEvent(if (edge == 0) Event.OpenStartPane else Event.OpenEndPane) }
    // These two are for rows that report their start and end separately. Passing false means the
    // threshold wasn't reached, and nothing is sent.
    val onGestureStart: (Boolean) -> Unit = { reached -> if (reached) onEvent(Event.OpenStartPane) }
    val onGestureEnd: (Boolean) -> Unit = { reached -> if (reached) onEvent(Event.OpenEndPane) }
    // The full-screen view is picked by the card's index on the tab, not by cardId; the title is
    // sent along with it.
    fun fullscreen(title: String): () -> Unit = { onEvent(Event.SetFullscreenContentData(title, index)) }
    // Autoplay is on only when nothing else holds the screen. For example, an open side pane on
    // its own makes this false, even in single-pane mode with no search.
    val autoPlay = !suppressedCard && !twoPaneMode && !mainUIState.isInActiveSearchMode &&
        mainUIState.fullscreenSearchData == null && mainUIState.selectedFullscreenCardData == null &&
        !mainUIState.isEitherPaneOpen

    // A row of posters (TMDB, Trakt and the services' libraries).
    @Composable
    fun posterCard(prefix: String, title: String, subtitle: String, icon: ImageVector? = null, painter: Painter? = null, color: Color) =
        BaseTMDBCard(
            card = card,
            title = title,
            subtitle = subtitle,
            icon = icon,
            painter = painter,
            tint = color,
            isEditMode = isEditMode,
            onItemClick = { onEvent(posterClickEvent(it)) },
            onRowPositioned = onRowPositioned(prefix),
            onThresholdReached = onThresholdReached,
            onEdit = onEdit,
            onServiceSettings = onServiceSettings,
            onViewAll = fullscreen(title),
            onRetry = { onEvent(Event.RefreshEverything) },
            onHeaderLongClick = startEditing,
        )

    // Each branch passes its composable only the callbacks that type uses. Branches that share
    // posterCard differ only in prefix, title, subtitle, icon and colour.
    when (card.type) {
        // If the card's data is missing or of another kind, it is drawn as an empty Trakt card
        // instead of failing. The config is rebuilt around customConfig only. The accent colour is
        // Sonarr's for shows and Radarr's for movies.
        CardType.TraktMoviesWatchingNow, CardType.TraktShowsWatchingNow -> TraktWatchingNowCard(
            card = card.cardData as? DashboardCardData.TraktWatchingNowCard ?: DashboardCardData.TraktWatchingNowCard(),
            config = DashboardCardConfig(customConfig = card.config?.customConfig ?: emptyMap()),
            backgroundImage = backgroundImage,
            autoPlay = autoPlay,
            onTabReselected = mainUIState.selectedTabReselectedCount,
            isEditMode = isEditMode,
            onItemClick = { onEvent(Event.NavigateToTMDBItem(traktWatchingNowItem = it)) },
            onBoundsChanged = onRowPositioned(card.type.name + "_"),
            onEditModeChange = onEdit,
            onLongPress = startEditing,
            onRefresh = { onEvent(Event.RefreshTraktWatchingNow(card)) },
            accentColor = if (card.type == CardType.TraktShowsWatchingNow) NColor.sonarrColor else NColor.radarrColor,
        )

        // Tapping the disk-space card opens the Radarr service.
        CardType.DiskSpace -> DiskSpaceCard(
            card = card,
            isEditMode = isEditMode,
            onEdit = onEdit,
            onServiceSettings = onServiceSettings,
            onClick = { onEvent(Event.NavigateToService(Contract.Service.Radarr)) },
        )

        // SonarrAiringNext is titled "Airing Next", and the other type reaching this branch is
        // titled "Recently Downloaded". The same title is sent to the full-screen view that the
        // header opens.
        CardType.SonarrRecentlyDownloaded, CardType.SonarrAiringNext -> {
            val title = if (card.type == CardType.SonarrAiringNext) "Airing Next" else "Recently Downloaded"
            SonarrEpisodeListCard(
                card = card,
                title = title,
                subtitle = "From Sonarr",
                isEditMode = isEditMode,
                onEdit = onEdit,
                onServiceSettings = onServiceSettings,
                onItemClick = { onEvent(Event.NavigateToSonarrEpisodeItem(it)) },
                onHeaderClick = fullscreen(title),
                onRowPositioned = onRowPositioned(card.type.name + "_"),
                onThresholdReached = onThresholdReached,
            )
        }

        // The bounties come from the screen's state: every bounty card shows the same list.
        CardType.ActiveFeatureBounties -> ActiveFeatureBountiesCard(
            card = card,
            data = mainUIState.activeFeatureBountiesCardData,
            isEditing = isEditMode,
            onRemove = { onEvent(Event.NavigateToFeatureBounties) },
            onSizeChange = onEdit,
            onRefresh = { onEvent(Event.NavigateToFeatureBounties) },
        )

        // The header opens Tautulli and its menu refreshes this card. A stream tap passes only the
        // stream's mediaId.
        CardType.TautulliStreams -> TautulliStreamsCard(
            card = card,
            isEditMode = isEditMode,
            onRowGestureStart = onGestureStart,
            onRowGestureEnd = onGestureEnd,
            onCardAction = onEdit,
            onEnableService = onServiceSettings,
            onRefresh = { onEvent(Event.RefreshTautulliStreams(it)) },
            onStreamClick = { onEvent(Event.NavigateToTautulliStream(it.mediaId)) },
            onHeaderClick = { onEvent(Event.NavigateToService(Contract.Service.Tautulli)) },
            onHeaderMenuClick = { onEvent(Event.RefreshTautulliStreams(card)) },
        )

        // Terminating a stream sends the stream's id and the reason the card collects. Enabling
        // the card opens the Tracearr screen, and the upgrade prompt names Tracearr.
        CardType.TracearrStreams -> TracearrStreamsCard(
            card = card,
            isEvaluation = isEditMode,
            onRowGestureStart = onGestureStart,
            onRowGestureEnd = onGestureEnd,
            onEditModeChange = onEdit,
            onEditCard = onServiceSettings,
            onEnableTracearr = { onEvent(Event.NavigateToTracearr) },
            onLoadCard = { onEvent(Event.RefreshTracearrStreams(it)) },
            onDeleteCard = startEditing,
            onConfirmTerminate = { streamId, reason -> onEvent(Event.TerminateTracearrStream(streamId, reason)) },
            onDismissEvaluation = { onEvent(Event.ShowRequiresUpgrade(NZB360LicenseHelper.Service.Tracearr)) },
        )

        // Approve and decline send the same kind of event, differing only in the flag: true to
        // accept, false to reject. Both carry the card and the request's mediaId.
        CardType.OverseerrRequests -> OverseerrRequestsCard(
            card = card,
            isPortrait = isEditMode,
            onHoldSwipeLeft = onGestureStart,
            onHoldSwipeRight = onGestureEnd,
            onEdit = onEdit,
            onAddNewService = onServiceSettings,
            onApproveClick = { onEvent(Event.AcceptOrRejectOveerserrRequest(card, it.mediaId, true)) },
            onDeclineClick = { onEvent(Event.AcceptOrRejectOveerserrRequest(card, it.mediaId, false)) },
            onRequestClick = { onEvent(Event.NavigateToOverseerrRequest(it.mediaId)) },
            onCardClick = { onEvent(Event.NavigateToOverseerr(it)) },
            onHeaderClick = { onEvent(Event.NavigateToService(Contract.Service.Overseerr)) },
        )

        // Edit actions arrive untyped, and anything that isn't an EditOption is dropped. The four
        // library-loading flags come straight from the screen state, and each tab reselection
        // increases the refresh trigger.
        CardType.Calendar -> CalendarCard(
            card = card,
            isEditMode = isEditMode,
            onCalendarBoundsChanged = onRowPositioned("Calendar_"),
            onEditAction = { (it as? EditOption)?.let(onEdit) },
            onItemClicked = { onEvent(Event.NavigateToCalendarItem(it)) },
            onLongClick = startEditing,
            refreshTrigger = mainUIState.selectedTabReselectedCount,
            isRadarrLoading = mainUIState.radarrLibraryLoading,
            isSonarrLoading = mainUIState.sonarrLibraryLoading,
            isLidarrLoading = mainUIState.lidarrLibraryLoading,
            isReadarrLoading = mainUIState.readarrLibraryLoading,
        )

        // A section's title is its config's "title"; a tap opens the card's settings to change it.
        CardType.Section -> SectionCard(
            card = card,
            title = card.config?.customConfig?.get("title") ?: "",
            color = card.config?.accentColor?.toColor() ?: NColor.nzb360GreenColor,
            isEditMode = isEditMode,
            onEdit = onEdit,
            onClick = { if (isEditMode) onEdit(EditOption.Config) },
        )

        // The prefix is used only for the row's gesture-region key. The title also heads the
        // full-screen view that View All opens.
        CardType.PopularMoviesFromTMDB -> posterCard("PopularMoviesFromTMDB_", "Popular Movies", "From TMDB", icon = PopularIcon.vector(), color = NColor.TMDBColor)
        CardType.PopularShowsFromTMDB -> posterCard("PopularShowsFromTMDB_", "Popular TV Shows", "From TMDB", icon = PopularIcon.vector(), color = NColor.TMDBColor)
        CardType.RadarrRecentlyDownloaded -> posterCard("RadarrRecentlyDownloaded_", "Recently Downloaded", "From Radarr", painter = painterResource(R.drawable.radarr_logo), color = NColor.radarrColor)
        // The coming-soon row is titled "Downloading Soon".
        CardType.RadarrComingSoon -> posterCard("RadarrComingSoon_", "Downloading Soon", "From Radarr", painter = painterResource(R.drawable.radarr_logo), color = NColor.radarrColor)
        CardType.RadarrMissingMovies -> posterCard("RadarrMissingMovies_", "Missing Movies", "From Radarr", painter = painterResource(R.drawable.radarr_logo), color = NColor.radarrColor)
        CardType.RecommendedFromRadarr -> posterCard("RecommendedFromRadarr", "Recommended For You", "From Radarr", painter = painterResource(R.drawable.radarr_logo), color = NColor.radarrColor)
        CardType.RecentlyReleasedMoviesFromTMDB -> posterCard("RecentlyReleasedMoviesFromTMDB", "Recently Released Movies", "From TMDB", icon = RecentlyReleasedIcon.vector(), color = NColor.TMDBColor)
        CardType.UpcomingMoviesFromTMDB -> posterCard("UpcomingMoviesFromTMDB", "Upcoming Movies", "From TMDB", icon = UpcomingIcon.vector(), color = NColor.TMDBColor)
        CardType.TrendingNewShowsFromTMDB -> posterCard("TrendingNewShowsFromTMDB", "Trending New TV Shows", "From TMDB", icon = TrendingIcon.vector(), color = NColor.TMDBColor)
        // The Readarr row is labelled "From Chaptarr" but keeps the Readarr icon and colour.
        CardType.ReadarrRecentlyDownloaded -> posterCard("ReadarrRecentlyDownloaded_", "Recently Downloaded Books", "From Chaptarr", painter = painterResource(R.drawable.readarr_icon), color = NColor.readarrColorAccent)
        CardType.LidarrRecentlyDownloaded -> posterCard("LidarrRecentlyDownloaded_", "Recently Downloaded Albums", "From Lidarr", painter = painterResource(R.drawable.lidarr_logo), color = NColor.lidarrColorAccent)
        // Trakt rows use the Trakt logo and accent colour, and their items open through
        // posterClickEvent like any other poster.
        CardType.AnticipatedTraktMovies -> posterCard("AnticipatedTraktMovies", "Most Anticipated Movies", "From Trakt", painter = painterResource(R.drawable.trakt_logo), color = NColor.traktColorAccent)
        CardType.AnticipatedTraktShows -> posterCard("AnticipatedTraktShows", "Most Anticipated Shows", "From Trakt", painter = painterResource(R.drawable.trakt_logo), color = NColor.traktColorAccent)

        // Discovery cards the user set up: title, icon and colour come from the card's config.
        CardType.CustomTMDBMovieDiscovery, CardType.CustomTMDBTVShowDiscovery -> posterCard(
            card.type.name + "_",
            card.config?.customConfig?.get("title") ?: "Discover",
            "From TMDB",
            icon = card.config?.icon?.toImageVector(),
            color = card.config?.accentColor?.toColor() ?: NColor.TMDBColor,
        )
        // A plain TMDB row takes its title and subtitle from the config keys "largeTitle" and
        // "subtitle". A config without them shows "TMDB" over "From TMDB".
        CardType.BaseTMDB -> posterCard(
            "BaseTMDB_",
            card.config?.customConfig?.get("largeTitle") ?: "TMDB",
            card.config?.customConfig?.get("subtitle") ?: "From TMDB",
            icon = card.config?.icon?.toImageVector(),
            color = card.config?.accentColor?.toColor() ?: NColor.TMDBColor,
        )

        // A tap opens the card full screen under the title "Download History".
        CardType.DownloadHistory -> DownloadHistoryCard(
            card = card,
            isEditMode = isEditMode,
            onEdit = onEdit,
            onServiceSettings = onServiceSettings,
            onClick = fullscreen("Download History"),
        )

        // The header and View All both open the full-screen list, while tapping a person opens the
        // person sheet instead.
        CardType.PopularPeople -> PopularPeopleCard(
            card = card,
            isEditMode = isEditMode,
            color = NColor.TMDBColor,
            onPersonClick = { onEvent(Event.ShowPersonBottomSheet(it)) },
            onRowPositioned = onRowPositioned("PopularPeopleCard"),
            onThresholdReached = onThresholdReached,
            onEdit = onEdit,
            onViewAllClick = fullscreen("Popular People"),
            onHeaderClick = fullscreen("Popular People"),
        )

        // Retry reloads only this card, whereas poster rows and server issues retry by refreshing
        // everything.
        CardType.PopularMusic -> PopularMusicCard(
            card = card,
            isEditMode = isEditMode,
            onEdit = onEdit,
            onHeaderClick = fullscreen("Popular Music"),
            onRetry = { onEvent(Event.RefreshPopularMusic(card)) },
        )

        // A tapped group opens through downloadClickEvent, which picks the service from the item's
        // type.
        CardType.AllRecentlyDownloaded -> AllRecentlyDownloadedListCard(
            card = card,
            isCompactMode = isEditMode,
            onItemClick = onEdit,
            onShowGroupClick = { onEvent(downloadClickEvent(it)) },
            onViewAllClick = fullscreen("Recently Downloaded"),
            onReorderClick = startEditing,
        )

        // Retry here refreshes the whole dashboard, not just this card.
        CardType.ServerIssues -> ServerIssuesCard(
            card = card,
            isEditMode = isEditMode,
            onToggle = onEdit,
            onNavigateToSettings = onServiceSettings,
            onRetry = { onEvent(Event.RefreshEverything) },
        )

        // The intro card sends its own events through onEvent. It is also told whether the screen
        // is adding a card, editing a tab or searching.
        CardType.IntroToDashboard2 -> IntroToDashboard2Card(
            card = card,
            isEditMode = isEditMode,
            onEdit = onEdit,
            isAddingACard = mainUIState.isAddingACard,
            isInEditingATab = mainUIState.isInEditingATab,
            isInActiveSearchMode = mainUIState.isInActiveSearchMode,
            onEvent = onEvent,
        )

        // The arguments are positional: the card, the edit mode, then the event sink.
        CardType.EvaluationVersion -> EvaluationVersionCard(card, isEditMode, onEvent)

        // Like the intro cards, the quick buttons send their own events through onEvent.
        CardType.QuickButtons -> QuickButtonsCard(card = card, isEditMode = isEditMode, onEdit = onEdit, onEvent = onEvent)

        CardType.IntroToNzb360 -> IntroToNzb360Card(card = card, isEditMode = isEditMode, onEdit = onEdit, onEvent = onEvent)

        // The card and its header action both open Unraid, and unlocking shows the upgrade prompt
        // for Unraid.
        CardType.UnraidSummary -> UnraidSummaryCard(
            card = card,
            isEditMode = isEditMode,
            onToggleSize = onEdit,
            onGearClicked = onServiceSettings,
            onCardClicked = { onEvent(Event.NavigateToUnraid()) },
            onUnlockClicked = { onEvent(Event.ShowRequiresUpgrade(NZB360LicenseHelper.Service.Unraid)) },
            onHeaderActionClicked = { onEvent(Event.NavigateToUnraid()) },
        )

        CardType.UnraidNetwork -> UnraidNetworkCard(
            card = card,
            showGhosted = isEditMode,
            onCardTypeSelected = onEdit,
            onEditClick = onServiceSettings,
            onSetPosition = { onEvent(Event.RefreshUnraidNetwork(it)) },
            onFinishLoading = { onEvent(Event.NavigateToUnraid()) },
            onCardTypeSelection = startEditing,
        )

        // The header opens Unraid at its notifications. Archiving one notification or all of them
        // sends the card along with whatever the card passes back.
        CardType.UnraidNotifications -> UnraidNotificationsCard(
            card = card,
            isEditMode = isEditMode,
            onEdit = onEdit,
            onServiceSettings = onServiceSettings,
            onHeaderClick = { onEvent(Event.NavigateToUnraid(showNotifications = true)) },
            onHeaderLongClick = startEditing,
            onArchiveAll = { onEvent(Event.ArchiveAllUnraidNotifications(card, it)) },
            onArchive = { onEvent(Event.ArchiveUnraidNotification(card, it)) },
        )

        // Starting and stopping a container go out as one event carrying the container id and the
        // start flag. Update, update-all and unlock each send their own event.
        CardType.DockerContainers -> DockerContainersCard(
            card = card,
            isEditMode = isEditMode,
            onEdit = onEdit,
            onServiceSettings = onServiceSettings,
            onHeaderClick = { onEvent(Event.NavigateToUnraid()) },
            onToggleContainer = { id, start -> onEvent(Event.ToggleDockerContainer(card, id, start)) },
            onUpdateContainer = { onEvent(Event.UpdateDockerContainer(card, it)) },
            onUpdateAll = { onEvent(Event.UpdateAllDockerContainers(card)) },
            onHeaderLongClick = startEditing,
            onUnlock = { onEvent(Event.ShowRequiresUpgrade(NZB360LicenseHelper.Service.Unraid)) },
        )
    }
}

/**
 * A poster opens its item: a library item (Radarr, Sonarr, Chaptarr, Lidarr) in its service, a
 * TMDB movie or show in the TMDB view.
 */
internal fun posterClickEvent(item: MediaPosterItem): Contract.Event = when (item.mediaType) {
    // Library items open in their own service, addressed by serviceItemId.
    Type.RadarrMovie -> Event.NavigateToRadarrItem(item.serviceItemId)
    Type.SonarrShow -> Event.NavigateToSonarrSeriesItem(item.serviceItemId)
    Type.ReadarrBook -> Event.NavigateToReadarrItem(item.serviceItemId)
    Type.LidarrAlbum -> Event.NavigateToLidarrItem(item.serviceItemId)
    // A bare TMDB object is built with only an id and a title. The id is tmdbId when it is set and
    // the item's id otherwise; for example, tmdbId null with id 603 gives 603. serviceItemId is
    // passed along as well.
    Type.Movie -> Event.NavigateToTMDBItem(
        baseMovie = BaseMovie().apply { id = item.tmdbId ?: item.id; title = item.title },
        serviceItemId = item.serviceItemId,
    )
    // Shows are handled the same way, except that the title is set as the show's name.
    Type.TVShow -> Event.NavigateToTMDBItem(
        baseTVShow = BaseTvShow().apply { id = item.tmdbId ?: item.id; name = item.title },
        serviceItemId = item.serviceItemId,
    )
}

/** A downloaded item opens in its service; a Sonarr episode at its season and episode. */
internal fun downloadClickEvent(item: CombinedDownloadItem): Contract.Event = when (item.mediaType) {
    // Sonarr items and TMDB show items both open in Sonarr. When a season number is present, the
    // episode view gets the season and episodeId; otherwise the series opens.
    Type.SonarrShow, Type.TVShow ->
        if (item.seasonNumber != null) Event.NavigateToSonarrSeasonEpisode(item.serviceItemId, item.seasonNumber, item.episodeId)
        else Event.NavigateToSonarrSeriesItem(item.serviceItemId)
    Type.ReadarrBook -> Event.NavigateToReadarrItem(item.serviceItemId)
    Type.LidarrAlbum -> Event.NavigateToLidarrItem(item.serviceItemId)
    // Movies open in Radarr by serviceItemId, whether they came from Radarr or from TMDB.
    Type.RadarrMovie, Type.Movie -> Event.NavigateToRadarrItem(item.serviceItemId)
}
