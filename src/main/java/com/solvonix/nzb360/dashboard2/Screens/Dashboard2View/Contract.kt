/*
 * Declares the dashboard screen's contract as nested types: one immutable UI state, the events the
 * view sends, one-shot side effects, and an enum of services to navigate to. UIState, Event and
 * Effect implement the ViewState, ViewEvent and ViewSideEffect marker types, so they can plug into
 * one shared state/event/effect setup. Event carries user actions and data outward. Each state
 * change is a new UIState, built by copying an old one. Effects carry things that should happen
 * once, such as a toast, rather than persist in state.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.CardItem
import com.solvonix.nzb360.dashboard2.composables.SearchType
import com.solvonix.nzb360.dashboard2.composables.cards.ActiveFeatureBountiesCardData
import com.solvonix.nzb360.dashboard2.composables.cards.MediaCalendarItem
import com.solvonix.nzb360.dashboard2.composables.cards.PersonItem
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeItem
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardData
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.dashboard2.data.EditOption
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.uwetrottmann.tmdb2.entities.BaseKeyword
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import com.uwetrottmann.tmdb2.entities.Media
import com.uwetrottmann.tmdb2.enumerations.SortBy

/**
 * Only a namespace for the nested types below; it has no members of its own.
 */
class Contract {
    /**
     * Every property has a default, so UIState() is a valid empty starting state. selectedTab is a
     * position in tabs, starting at 0, and is only meaningful while tabs is non-empty. The
     * nullable pairs are null while nothing is selected; selectedCardToConfigure has the same
     * Pair<Int, Int> shape as EditCard.cardId, and selectedFullscreenCardData pairs a title with a
     * card index like SetFullscreenContentData.
     */
    data class UIState(
        val isRefreshing: Boolean = false,
        val tabs: List<DashboardTab> = emptyList(),
        val selectedTab: Int = 0,
        val selectedTabReselectedCount: Int = 0,
        val isInEditMode: Boolean = false,
        val isInEditingATab: Boolean = false,
        val isAddingATab: Boolean = false,
        val isAddingACard: Boolean = false,
        val isInActiveSearchMode: Boolean = false,
        val pendingSearchQuery: PendingSearchQuery? = null,
        val isFetchingUniversalSearchQuery: Boolean = false,
        val showWatchingNowSyncedBackground: Boolean = false,
        val selectedCardToConfigure: Pair<Int, Int>? = null,
        val selectedFullscreenCardData: Pair<String, Int>? = null,
        val fullscreenSearchData: Pair<String, DashboardCardData.BaseTMDBCard>? = null,
        val traktWatchingNowCardMovieData: TraktWatchingNowCardData = TraktWatchingNowCardData(),
        val traktWatchingNowCardShowData: TraktWatchingNowCardData = TraktWatchingNowCardData(),
        val activeFeatureBountiesCardData: ActiveFeatureBountiesCardData = ActiveFeatureBountiesCardData(),
        val dashboardSearchResults: List<Media> = emptyList(),
        val keywordSearchResults: List<BaseKeyword> = emptyList(),
        val radarrLibraryLoading: Boolean = false,
        val sonarrLibraryLoading: Boolean = false,
        val lidarrLibraryLoading: Boolean = false,
        val readarrLibraryLoading: Boolean = false,
        val updateCount: Int = 0,
        val isEitherPaneOpen: Boolean = false,
        val hasCustomConfigurations: Boolean = false
    ) : ViewState {
        /** Holds the view model's named card-state steps (Dashboard2ViewModelCardReducers.kt). */
        companion object
    }

    /**
     * Sealed, so a when over Event can be exhaustive: adding a subclass makes any when without an
     * else branch fail to compile until it handles the new case.
     */
    sealed class Event : ViewEvent {
        /**
         * An empty companion still lets extension members be declared on Event.Companion.
         */
        companion object

        object RefreshEverything : Event()
        object OpenStartPane : Event()
        object OpenEndPane : Event()
        data class SetEitherPaneIsOpen(val open : Boolean) : Event()
        data class SetEditMode(val isEditMode: Boolean) : Event()
        /**
         * cardId has the same Pair<Int, Int> shape as UIState.selectedCardToConfigure.
         */
        data class EditCard(val editOption: EditOption, val cardId: Pair<Int, Int>) : Event()
        data class SelectTab(val tab: Int) : Event()
        data class DeleteTab(val tabIndex: Int) : Event()
        /**
         * The one event answers both ways: accept = true accepts the request identified by
         * requestId, and false rejects it.
         */
        data class AcceptOrRejectOveerserrRequest(val card: DashboardCard, val requestId: Int, val accept: Boolean) : Event()
        /**
         * Carries the full ids list, so one event can cover many notifications; an empty list
         * names none.
         */
        data class ArchiveAllUnraidNotifications(val card: DashboardCard, val ids: List<String>) : Event()
        data class ArchiveUnraidNotification(val card: DashboardCard, val id: String) : Event()
        data class UpdateDockerContainer(val card: DashboardCard, val containerId: String) : Event()
        data class UpdateAllDockerContainers(val card: DashboardCard) : Event()
        /**
         * start picks the direction, so starting and stopping share this one event.
         */
        data class ToggleDockerContainer(val card: DashboardCard, val containerId: String, val start: Boolean) : Event()
        data class TerminateTracearrStream(val streamId: String, val reason: String) : Event()
        data class RefreshTautulliStreams(val card: DashboardCard) : Event()
        data class RefreshUnraidNetwork(val card: DashboardCard) : Event()
        data class RefreshTracearrStreams(val card: DashboardCard) : Event()
        data class RefreshTraktWatchingNow(val card: DashboardCard) : Event()
        data class RefreshPopularMusic(val card: DashboardCard) : Event()
        data class MoveTabLeft(val tab: DashboardTab) : Event()
        data class MoveTabRight(val tab: DashboardTab) : Event()
        data class AddTab(val tab: DashboardTab) : Event()
        data class SaveTabChanges(val tab: DashboardTab, val tabIndex: Int) : Event()
        object SaveDashboardConfig : Event()
        data class AddCard(val card: CardItem) : Event()
        object StopEditingCard : Event()
        object StopAddingACard : Event()
        object ResetDashboardConfigToDefault : Event()
        object StopEditingTab : Event()
        object AddACard : Event()
        object OpenSettings : Event()
        data class ToastMessage(val message: String) : Event()
        data class SetActiveSearchMode(val isActive: Boolean) : Event()
        object ConsumePendingSearchQuery : Event()
        data class OpenSearchWithQuery(val query: String) : Event()
        /**
         * The options map is untyped, so the compiler cannot check it: its keys and value types
         * must match what the handler reads. PerformTVShowCustomSearch carries the same kind of
         * map.
         */
        data class PerformMovieCustomSearch(val searchOptions: Map<String, Any>) : Event()
        data class PerformTVShowCustomSearch(val searchOptions: Map<String, Any>) : Event()
        data class PerformMultiSearch(val query: String) : Event()
        /**
         * Keywords and sortBy use the TMDB library's BaseKeyword and SortBy types.
         */
        data class PerformKeywordSearch(val searchType: SearchType, val keywords: List<BaseKeyword>, val sortBy: SortBy) : Event()
        data class GetKeywords(val query: String) : Event()
        data class SetIsFetchingMultiSearch(val fetching: Boolean) : Event()
        data class PerformGenreSearch(val searchType: SearchType, val genre : String, val sortBy: SortBy) : Event()
        data class NavigateToService(val service: Service) : Event()
        data class NavigateToServiceSettings(val cardType: CardType) : Event()
        data class NavigateToUnraid(val showNotifications: Boolean = false) : Event()
        object NavigateToTracearr : Event()
        object NavigateToUpgradeCenter : Event()
        /**
         * With no argument, the event names the Dashboard license service.
         */
        data class ShowRequiresUpgrade(val serviceUnlockRequired: NZB360LicenseHelper.Service = NZB360LicenseHelper.Service.Dashboard) : Event()
        data class NavigateToSonarrEpisodeItem(val sonarrEpisodeItem: SonarrEpisodeItem) : Event()
        data class NavigateToSonarrSeriesItem(val sonarrSeriesId: Int) : Event()
        /**
         * episodeId defaults to null, so the event can target a season without naming an episode.
         */
        data class NavigateToSonarrSeasonEpisode(val seriesId: Int, val seasonNumber: Int, val episodeId: Int? = null) : Event()
        data class NavigateToRadarrItem(val radarrMovieId: Int) : Event()
        data class NavigateToReadarrItem(val readarrBookId: Int) : Event()
        data class NavigateToLidarrItem(val lidarrArtistId: Int) : Event()
        data class NavigateToTautulliStream(val streamId: String) : Event()
        data class NavigateToOverseerr(val filterString: String) : Event()
        data class NavigateToOverseerrRequest(val requestId: Int) : Event()
        object NavigateToFeatureBounties : Event()

        data class NavigateToCalendarItem(val calendarItem: MediaCalendarItem) : Event()
        /**
         * Every field is optional, so a caller fills in whichever source it has. serviceItemId
         * falls back to -1 when not given; the handler has to work out which of the fields are
         * set.
         */
        data class NavigateToTMDBItem(
            val traktWatchingNowItem: TraktWatchingNowItem? = null,
            val baseMovie: BaseMovie? = null,
            val baseTVShow: BaseTvShow? = null,
            val serviceItemId: Int = -1,
        ) : Event()
        /**
         * With both defaults, the event can be sent with no arguments, giving a null title and a
         * cardIndex of -1.
         */
        data class SetFullscreenContentData(val title: String? = null, val cardIndex: Int = -1) : Event()
        data class ShowPersonBottomSheet(val person: PersonItem) : Event()
    }

    /**
     * A search request waiting to be taken; UIState.pendingSearchQuery holds it until
     * ConsumePendingSearchQuery.
     */
    data class PendingSearchQuery(
        val query: String,
        val id: Long = System.nanoTime()
    )

    /**
     * Sealed, like Event. Effects are one-shot signals, kept apart from UIState so they do not
     * persist.
     */
    sealed class Effect : ViewSideEffect {
        object CommentPosted : Effect()
        /** A short message for the user (shown as a toast). */
        data class ShowToast(val message: String) : Effect()
        /** Plays the dashboard's wave animation (shown when Dashboard 2.0 can't be used). */
        object LaunchWaveAnimation : Effect()
    }

    /**
     * The targets for NavigateToService. This is a separate type from NZB360LicenseHelper.Service,
     * which ShowRequiresUpgrade uses, so the two cannot be swapped without a conversion.
     */
    enum class Service {
        SABnzbd,
        NZBget,
        Torrents,
        Radarr,
        Sonarr,
        Lidarr,
        Readarr,
        Tautulli,
        Overseerr,
        Search,
        Unraid,
        Tracearr
    }
}
