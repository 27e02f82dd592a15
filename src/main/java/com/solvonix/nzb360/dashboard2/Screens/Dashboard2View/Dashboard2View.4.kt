package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.EditOption
import com.solvonix.nzb360.helpers.NZB360Activity

/**
 * Activity hosting the dashboard; RenderCard turns one DashboardCard into its composable.
 */
class Dashboard2View : NZB360Activity() {

    /**
     * Picks the composable for a card by its type and wires every user action to onEvent as a
     * Contract.Event; no work is done here. Per-card data is read from maps in state keyed by the
     * card id, so two cards of the same type keep separate data. lastRefreshAllTime.value is read
     * during composition, so a change to that state recomposes this function and every card gets
     * the new Long rather than the State object. cardModel.id!! sits inside lambdas, so a card
     * with a null id does not fail here; it throws NullPointerException only when its config
     * action fires.
     */
    @Composable
    fun RenderCard(
        index: Int,
        cardModel: DashboardCard,
        allowReordering: Boolean,
        isRefreshingAll: Boolean,
        lastRefreshAllTime: MutableState<Long>,
        state: Contract.UIState,
        onEvent: (Contract.Event) -> Unit
    ) {

        // Every branch passes allowReordering and isRefreshingAll through unchanged. Adding a
        // CardType means adding a branch here, a data map in state, and the matching events.
        when (cardModel.type) {

            CardType.TraktWatchingNow -> {
                // Null until this card's data is loaded; the card receives the null as is.
                val data = state.traktWatchingNowData[cardModel.id]
                TraktWatchingNowCard(
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = data,
                    onCardConfigOption = {
                        onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!))
                    },
                    onRefreshCardOption = {
                        onEvent.invoke(Contract.Event.RefreshTraktWatchingNow(cardModel))
                    },
                    onNavigateToTMDBItem = {
                        onEvent.invoke(Contract.Event.NavigateToTMDBItem(traktWatchingNow = it))
                    },
                    lastRefreshAllTime = lastRefreshAllTime.value // Pass latest time
                )
            }

            // Upcoming items use the generic MediaCalendarCard, and no refresh callback is passed
            // for this type.
            CardType.OverseerrUpcoming -> {
                val cardData = state.overseerrUpcomingData[cardModel.id]
                MediaCalendarCard(
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = cardData,
                    onCardConfigOption = {
                        onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!))
                    },
                    onCardClick = {
                        onEvent.invoke(Contract.Event.NavigateToCalendarItem(it))
                    },
                    lastRefreshAllTime = lastRefreshAllTime.value // Pass latest time
                )
            }

            // The refresh event takes the card model the card hands back, not the captured
            // cardModel.
            CardType.SonarrCalendar -> {
                val sonarrCardData = state.sonarrCalendarData[cardModel.id]
                SonarrCalendarCard(
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = sonarrCardData, // Use looked-up data
                    onCardConfigOption = {
                        onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!))
                    },
                    onRefreshCardOption = {
                        onEvent.invoke(Contract.Event.RefreshSonarrCalendar(it))
                    },
                    onCardClick = {
                        onEvent.invoke(Contract.Event.NavigateToSonarrEpisodeItem(it))
                    },
                    lastRefreshAllTime = lastRefreshAllTime.value // Pass latest time
                )
            }

            // Null data is passed through, so the card has to handle a missing result itself. A
            // stream click forwards only the stream's mediaId.
            CardType.TautulliStreams -> {
                val cardData = state.tautulliStreamData[cardModel.id]
                TautulliCard(
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = cardData,
                    onCardConfigOption = {
                        onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!))
                    },
                    onOpenSettings = { onEvent.invoke(Contract.Event.NavigateToServiceSettings(cardModel.type)) },
                    onRefreshCardOption = { onEvent.invoke(Contract.Event.RefreshTautulliStreams(cardModel)) },
                    onCardClick = {
                        onEvent.invoke(Contract.Event.NavigateToTautulliStream(it.mediaId))
                    },
                    onNavigateToRecentlyWatched = {
                        onEvent.invoke(Contract.Event.NavigateToTautulliStream("1"))
                    },
                    lastRefreshAllTime = lastRefreshAllTime.value
                )
            }

            // Terminating a stream forwards the stream id and message from the card unchanged in a
            // single event.
            CardType.TracearrStreams -> {
                val cardData = state.tracearrStreamData[cardModel.id]
                TracearrCard(
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = cardData,
                    onCardConfigOption = {
                        onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!))
                    },
                    onOpenSettings = { onEvent.invoke(Contract.Event.NavigateToServiceSettings(cardModel.type)) },
                    onRefreshCardOption = { onEvent.invoke(Contract.Event.RefreshTracearrStreams(cardModel)) },
                    onNavigateToTracearr = { onEvent.invoke(Contract.Event.NavigateToTracearr) },
                    onTerminateStream = { streamId, message ->
                        onEvent.invoke(Contract.Event.TerminateTracearrStream(streamId, message))
                    },
                    onNavigateToUpgradeCenter = { onEvent.invoke(Contract.Event.NavigateToUpgradeCenter) },
                    lastRefreshAllTime = lastRefreshAllTime.value
                )
            }

            // orEmpty() turns "not loaded yet" into an empty list, so this card cannot tell a
            // pending load from having no requests. Approve and deny share one event and differ
            // only in the boolean; both send the request's mediaId.
            CardType.Overseerr -> {
                val data = state.overseerrData[cardModel.id]
                OverseerrCard(
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = data.orEmpty(), // List<OverseerrRequest>
                    onCardConfigOption = {
                        onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!))
                    },
                    onOpenSettings = { onEvent.invoke(Contract.Event.NavigateToServiceSettings(cardModel.type)) },
                    onApproveOption = { req ->
                        onEvent.invoke(Contract.Event.AcceptOrRejectOveerserrRequest(cardModel, req.mediaId, true))
                    },
                    onDenyOption = { req ->
                        onEvent.invoke(Contract.Event.AcceptOrRejectOveerserrRequest(cardModel, req.mediaId, false))
                    },
                    onCardClick = { req ->
                        onEvent.invoke(Contract.Event.NavigateToOverseerrRequest(req.mediaId))
                    },
                    onNavigateToOverseerr = {
                        onEvent.invoke(Contract.Event.NavigateToOverseerr(it))
                    },
                    lastRefreshAllTime = lastRefreshAllTime.value
                )
            }

            // NavigateToTMDBItem is called positionally: Trakt item first, movie second, TV show
            // third, service item id last. Movies must go in the second slot; moving them changes
            // which kind of item is opened. Opening settings does nothing for TMDB cards, and the
            // string literal becomes the fullscreen view's title.
            CardType.TMDBPopularMovies -> {
                val data = state.tmdbPopularMoviesData[cardModel.id]
                TMDBMediaCarouselCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = data ?: emptyList(),
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    onMediaItemClick = { item ->
                        onEvent.invoke(Contract.Event.NavigateToTMDBItem(null, item.toBaseMovieItem(), null, item.serviceItemId))
                    },
                    onOpenSettings = { },
                    onOpenFullscreenView = { onEvent.invoke(Contract.Event.SetFullscreenContentData("Popular Movies", it)) },
                    lastRefreshAllTime = lastRefreshAllTime.value,
                    onRefreshAllCards = {
                        onEvent.invoke(Contract.Event.RefreshEverything)
                    },
                )
            }

            // Same card as popular movies, but the converted item goes in the third, TV show slot.
            CardType.TMDBPopularTVShows -> {
                val data = state.tmdbPopularTVShowsData[cardModel.id]
                TMDBMediaCarouselCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = data ?: emptyList(),
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    onMediaItemClick = { item ->
                        onEvent.invoke(Contract.Event.NavigateToTMDBItem(null, null, item.toBaseTvShowItem(), item.serviceItemId))
                    },
                    onOpenSettings = { },
                    onOpenFullscreenView = { onEvent.invoke(Contract.Event.SetFullscreenContentData("Popular TV Shows", it)) },
                    lastRefreshAllTime = lastRefreshAllTime.value,
                    onRefreshAllCards = {
                        onEvent.invoke(Contract.Event.RefreshEverything)
                    },
                )
            }

            // The three Radarr carousel branches share RadarrMediaCarouselCard and differ only in
            // which state map they read and the fullscreen title. Item clicks send only the Radarr
            // item id.
            CardType.RadarrDownloadQueue -> {
                val data = state.radarrDownloadQueueData[cardModel.id]
                RadarrMediaCarouselCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = data ?: emptyList(),
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    onMediaItemClick = { item ->
                        onEvent.invoke(Contract.Event.NavigateToRadarrItem(item.id))
                    },
                    onOpenSettings = { onEvent.invoke(Contract.Event.NavigateToServiceSettings(cardModel.type)) },
                    onOpenFullscreenView = { onEvent.invoke(Contract.Event.SetFullscreenContentData("Recently Downloaded", it)) },
                    lastRefreshAllTime = lastRefreshAllTime.value, // Pass specific time
                    onRefreshAllCards = { onEvent.invoke(Contract.Event.RefreshEverything) },
                )
            }

            CardType.RadarrDownloaderSoon -> {
                val data = state.radarrDownloaderSoonData[cardModel.id]
                RadarrMediaCarouselCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = data ?: emptyList(),
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    onMediaItemClick = { item ->
                        onEvent.invoke(Contract.Event.NavigateToRadarrItem(item.id))
                    },
                    onOpenSettings = { onEvent.invoke(Contract.Event.NavigateToServiceSettings(cardModel.type)) },
                    onOpenFullscreenView = { onEvent.invoke(Contract.Event.SetFullscreenContentData("Downloading Soon", it)) },
                    lastRefreshAllTime = lastRefreshAllTime.value, // Pass specific time
                    onRefreshAllCards = { onEvent.invoke(Contract.Event.RefreshEverything) },
                )
            }

            CardType.RadarrMissingMovies -> {
                val data = state.radarrMissingMoviesData[cardModel.id]
                RadarrMediaCarouselCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = data ?: emptyList(),
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    onMediaItemClick = { item ->
                        onEvent.invoke(Contract.Event.NavigateToRadarrItem(item.id))
                    },
                    onOpenSettings = { onEvent.invoke(Contract.Event.NavigateToServiceSettings(cardModel.type)) },
                    onOpenFullscreenView = { onEvent.invoke(Contract.Event.SetFullscreenContentData("Missing Movies", it)) },
                    lastRefreshAllTime = lastRefreshAllTime.value, // Pass specific time
                    onRefreshAllCards = { onEvent.invoke(Contract.Event.RefreshEverything) },
                )
            }

            // cardModel.serviceType!! is evaluated only when the user navigates to Overseerr, so a
            // null serviceType throws at that moment, not during rendering. Unlike the Overseerr
            // branch, approve and deny pass the card's callback value straight through instead of
            // reading a mediaId from a request.
            CardType.OverseerrRequestsHorizontal -> {
                val data = state.overseerrRequestsData[cardModel.id]
                OverseerrRequestsCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = data ?: emptyList(),
                    onRefreshCard = { onEvent.invoke(Contract.Event.RefreshOverseerrRequests(it)) },
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    onNavigateToOverseerr = { onEvent.invoke(Contract.Event.NavigateToOverseerr(cardModel.serviceType!!.name)) },
                    lastRefreshAllTime = lastRefreshAllTime.value, // Pass specific time
                    onApprove = {
                        onEvent.invoke(Contract.Event.AcceptOrRejectOveerserrRequest(cardModel, it, true))
                    },
                    onDeny = {
                        onEvent.invoke(Contract.Event.AcceptOrRejectOveerserrRequest(cardModel, it, false))
                    },
                    onRefreshAllCards = { onEvent.invoke(Contract.Event.RefreshEverything) },
                )
            }

            // Month and list calendar branches are wired identically apart from their data map,
            // card composable and refresh event.
            CardType.RadarrCalendarMonth -> {
                val data = state.radarrCalendarMonthData[cardModel.id]
                RadarrCalendarMonthCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = data ?: emptyList(),
                    onRefreshCard = { onEvent.invoke(Contract.Event.RefreshRadarrCalendarMonth(it)) },
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    onMediaItemClick = { onEvent.invoke(Contract.Event.NavigateToRadarrItem(it.id)) },
                    onOpenSettings = { onEvent.invoke(Contract.Event.NavigateToServiceSettings(cardModel.type)) },
                    lastRefreshAllTime = lastRefreshAllTime.value,
                    onRefreshAllCards = { onEvent.invoke(Contract.Event.RefreshEverything) },
                )
            }

            CardType.RadarrCalendar -> {
                val data = state.radarrCalendarData[cardModel.id]
                RadarrCalendarCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = data ?: emptyList(),
                    onRefreshCard = { onEvent.invoke(Contract.Event.RefreshRadarrCalendar(it)) },
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    onMediaItemClick = { onEvent.invoke(Contract.Event.NavigateToRadarrItem(it.id)) },
                    onOpenSettings = { onEvent.invoke(Contract.Event.NavigateToServiceSettings(cardModel.type)) },
                    lastRefreshAllTime = lastRefreshAllTime.value,
                    onRefreshAllCards = { onEvent.invoke(Contract.Event.RefreshEverything) },
                )
            }

            // Refreshing sends the card's own refresh event, while onRefreshAllCards asks for
            // every card to reload.
            CardType.TautulliRecentlyWatched -> {
                val data = state.tautulliRecentlyWatchedData[cardModel.id]
                TautulliRecentlyWatchedCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = data ?: emptyList(),
                    onRefreshCard = { onEvent.invoke(Contract.Event.RefreshTautulliRecentlyWatched(it)) },
                    onNavigateToTautulli = { onEvent.invoke(Contract.Event.NavigateToTautulli) },
                    onMediaItemClick = { /* No-op */ },
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    onOpenSettings = { onEvent.invoke(Contract.Event.NavigateToServiceSettings(cardModel.type)) },
                    lastRefreshAllTime = lastRefreshAllTime.value,
                    onRefreshAllCards = { onEvent.invoke(Contract.Event.RefreshEverything) },
                )
            }

            // Each server action forwards the card's callback argument unchanged into its own
            // event; no confirmation is asked at this level, including for reboot and shutdown.
            CardType.UnraidServerControl -> {
                val controlData = state.unraidServerControlData[cardModel.id]
                UnraidServerControlCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = controlData,
                    onRefreshCard = { onEvent.invoke(Contract.Event.RefreshUnraidServerControl(it)) },
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    lastRefreshAllTime = lastRefreshAllTime.value,
                    onRefreshAllCards = { onEvent.invoke(Contract.Event.RefreshEverything) },
                    onManualMover = { onEvent.invoke(Contract.Event.ExecuteManualMover(it)) },
                    onStartParityCheck = { onEvent.invoke(Contract.Event.StartParityCheck(it)) },
                    onCancelParityCheck = { onEvent.invoke(Contract.Event.CancelParityCheck(it)) },
                    onStartDataRebuild = { onEvent.invoke(Contract.Event.StartDataRebuild(it)) },
                    onStopArray = { onEvent.invoke(Contract.Event.StopArray(it)) },
                    onReboot = { onEvent.invoke(Contract.Event.RebootServer(it)) },
                    onShutdown = { onEvent.invoke(Contract.Event.ShutdownServer(it)) },

                )
            }
            // Stats data may be null before the first load and is passed through without a
            // default.
            CardType.UnraidServerStats -> {
                val statsData = state.unraidServerStatsData[cardModel.id]
                UnraidServerStatsCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = statsData,
                    onRefreshCard = { onEvent.invoke(Contract.Event.RefreshUnraidStats(it)) },
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    onOpenSettings = { onEvent.invoke(Contract.Event.NavigateToServiceSettings(cardModel.type)) },
                    lastRefreshAllTime = lastRefreshAllTime.value,
                    onRefreshAllCards = { onEvent.invoke(Contract.Event.RefreshEverything) },
                )
            }

            // The whole cardModel goes with every container action. No per-card refresh callback
            // is given here, and navigation passes false where the plain Unraid card passes true.
            CardType.UnraidDockerContainers -> {
                val containersData = state.unraidDockerContainersData[cardModel.id]

                UnraidDockerContainersCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = containersData,
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    onOpenSettings = { onEvent.invoke(Contract.Event.NavigateToServiceSettings(cardModel.type)) },
                    lastRefreshAllTime = lastRefreshAllTime.value,
                    onToggleContainer = { id, isRunning ->
                        onEvent.invoke(Contract.Event.ToggleDockerContainer(cardModel, id, isRunning))
                    },
                    onUpdateContainer = { name ->
                        onEvent.invoke(Contract.Event.UpdateDockerContainer(cardModel, name))
                    },
                    onUpdateAllContainers = {
                        onEvent.invoke(Contract.Event.UpdateAllDockerContainers(cardModel))
                    },
                    onNavigateToUnraid = { onEvent.invoke(Contract.Event.NavigateToUnraid(false)) },
                )
            }

            // Archiving all sends the list the card supplies; archiving one sends a single id.
            // Both carry cardModel with them.
            CardType.UnraidNotifications -> {
                val notificationsData = state.unraidNotificationsData[cardModel.id]
                UnraidNotificationsCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    data = notificationsData,
                    onRefreshCard = { onEvent.invoke(Contract.Event.RefreshUnraidNotifications(it)) },
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    onOpenSettings = { onEvent.invoke(Contract.Event.NavigateToServiceSettings(cardModel.type)) },
                    lastRefreshAllTime = lastRefreshAllTime.value,
                    onRefreshAllCards = { onEvent.invoke(Contract.Event.RefreshEverything) },
                    onArchiveAll = { list ->
                        onEvent.invoke(Contract.Event.ArchiveAllUnraidNotifications(cardModel, list))
                    },
                    onArchiveNotification = { id ->
                        onEvent.invoke(Contract.Event.ArchiveUnraidNotification(cardModel, id))
                    }
                )
            }

            // Reads nothing from state, so this card gets no data argument and depends only on its
            // model and callbacks.
            CardType.Unraid -> {
                UnraidCard(
                    modifier = Modifier,
                    cardModel = cardModel,
                    allowReordering = allowReordering,
                    isRefreshingAll = isRefreshingAll,
                    lastRefreshAllTime = lastRefreshAllTime.value,
                    onEditCard = { onEvent.invoke(Contract.Event.EditCard(EditOption.Config, cardModel.id!!)) },
                    onOpenSettings = { onEvent.invoke(Contract.Event.NavigateToServiceSettings(cardModel.type)) },
                    onNavigateToUnraid = { onEvent.invoke(Contract.Event.NavigateToUnraid(true)) },
                )
            }
        }
    }
}
