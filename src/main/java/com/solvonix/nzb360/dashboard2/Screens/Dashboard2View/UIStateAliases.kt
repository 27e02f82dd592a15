package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.ActiveFeatureBountiesCardData
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardData
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.DashboardTab

/**
 * UIState.copy under the names Dashboard2ViewModel's reducers use for some fields. Each name
 * stands for one UIState field (null: not given, the field keeps its value or the one passed
 * under its own name):
 * inEditMode = isInEditMode; isEditingTab / tabHasUpdated (the selected tab tapped again while
 * editing) = isInEditingATab; openMultiSearchSheet (the tab after the last, Add, selected) =
 * isAddingATab; editingTab = null closes the tab sheet, whether it was editing or adding; showCardList = isAddingACard; editingCard = selectedCardToConfigure (null clears it);
 * openSearchBar / activeSearchMode = isInActiveSearchMode; isFetchingSearch / isFetchingMultiSearch /
 * isSearching / isSearchLoading = isFetchingUniversalSearchQuery; tmdbSearchResults = dashboardSearchResults; eitherPaneIsOpen = isEitherPaneOpen;
 * loadingRadarr/Sonarr/Lidarr/Readarr, isRefreshingRadarrLibrary (.. Readarr) = the xLibraryLoading
 * flags; fullscreenImageData =
 * selectedFullscreenCardData (a card's title and index); fullscreenCardData / fullscreenCardDataTMDB /
 * tmdbMediaCard / genreCard = fullscreenSearchData (a search result card); syncedBackgroundShouldTurnOff = not
 * showWatchingNowSyncedBackground; shouldShowWatchingNowSyncedBackground =
 * showWatchingNowSyncedBackground; refreshReducerIsLoading = isRefreshing.
 * The member copy is used whenever a call names UIState's own fields only.
 */
fun Contract.UIState.copy(
    isRefreshing: Boolean = this.isRefreshing,
    tabs: List<DashboardTab> = this.tabs,
    selectedTab: Int = this.selectedTab,
    selectedTabReselectedCount: Int = this.selectedTabReselectedCount,
    isInEditMode: Boolean = this.isInEditMode,
    isInEditingATab: Boolean = this.isInEditingATab,
    isAddingATab: Boolean = this.isAddingATab,
    isAddingACard: Boolean = this.isAddingACard,
    isInActiveSearchMode: Boolean = this.isInActiveSearchMode,
    pendingSearchQuery: Contract.PendingSearchQuery? = this.pendingSearchQuery,
    isFetchingUniversalSearchQuery: Boolean = this.isFetchingUniversalSearchQuery,
    showWatchingNowSyncedBackground: Boolean = this.showWatchingNowSyncedBackground,
    selectedCardToConfigure: Pair<Int, Int>? = this.selectedCardToConfigure,
    selectedFullscreenCardData: Pair<String, Int>? = this.selectedFullscreenCardData,
    fullscreenSearchData: Pair<String, DashboardCardData.BaseTMDBCard>? = this.fullscreenSearchData,
    traktWatchingNowCardMovieData: TraktWatchingNowCardData = this.traktWatchingNowCardMovieData,
    traktWatchingNowCardShowData: TraktWatchingNowCardData = this.traktWatchingNowCardShowData,
    activeFeatureBountiesCardData: ActiveFeatureBountiesCardData = this.activeFeatureBountiesCardData,
    radarrLibraryLoading: Boolean = this.radarrLibraryLoading,
    sonarrLibraryLoading: Boolean = this.sonarrLibraryLoading,
    lidarrLibraryLoading: Boolean = this.lidarrLibraryLoading,
    readarrLibraryLoading: Boolean = this.readarrLibraryLoading,
    updateCount: Int = this.updateCount,
    isEitherPaneOpen: Boolean = this.isEitherPaneOpen,
    // The view model's names
    inEditMode: Boolean? = null,
    isEditingTab: Boolean? = null,
    tabHasUpdated: Boolean? = null,
    openMultiSearchSheet: Boolean? = null,
    editingTab: Int? = -1,
    showCardList: Boolean? = null,
    editingCard: Pair<Int, Int>? = selectedCardToConfigure,
    openSearchBar: Boolean? = null,
    activeSearchMode: Boolean? = null,
    isFetchingSearch: Boolean? = null,
    isFetchingMultiSearch: Boolean? = null,
    isSearching: Boolean? = null,
    isSearchLoading: Boolean? = null,
    tmdbSearchResults: List<com.uwetrottmann.tmdb2.entities.Media>? = null,
    eitherPaneIsOpen: Boolean? = null,
    loadingRadarr: Boolean? = null,
    loadingSonarr: Boolean? = null,
    loadingLidarr: Boolean? = null,
    loadingReadarr: Boolean? = null,
    isRefreshingRadarrLibrary: Boolean? = loadingRadarr,
    isRefreshingSonarrLibrary: Boolean? = loadingSonarr,
    isRefreshingLidarrLibrary: Boolean? = loadingLidarr,
    isRefreshingReadarrLibrary: Boolean? = loadingReadarr,
    fullscreenImageData: Pair<String, Int>? = selectedFullscreenCardData,
    fullscreenCardData: Pair<String, DashboardCardData.BaseTMDBCard>? = fullscreenSearchData,
    fullscreenCardDataTMDB: Pair<String, DashboardCardData.BaseTMDBCard>? = fullscreenCardData,
    tmdbMediaCard: Pair<String, DashboardCardData.BaseTMDBCard>? = fullscreenCardDataTMDB,
    genreCard: Pair<String, DashboardCardData.BaseTMDBCard>? = tmdbMediaCard,
    syncedBackgroundShouldTurnOff: Boolean? = null,
    shouldShowWatchingNowSyncedBackground: Boolean? = null,
    refreshReducerIsLoading: Boolean? = null,
): Contract.UIState = copy(
    isRefreshing = refreshReducerIsLoading ?: isRefreshing,
    tabs = tabs,
    selectedTab = selectedTab,
    selectedTabReselectedCount = selectedTabReselectedCount,
    isInEditMode = inEditMode ?: isInEditMode,
    // editingTab: -1 = not given, null = editing stopped, an index = editing that tab
    isInEditingATab = isEditingTab ?: tabHasUpdated ?: if (editingTab == -1) isInEditingATab else editingTab != null,
    isAddingATab = openMultiSearchSheet ?: if (editingTab == null) false else isAddingATab,
    isAddingACard = showCardList ?: isAddingACard,
    isInActiveSearchMode = openSearchBar ?: activeSearchMode ?: isInActiveSearchMode,
    pendingSearchQuery = pendingSearchQuery,
    isFetchingUniversalSearchQuery = isFetchingSearch ?: isFetchingMultiSearch ?: isSearching ?: isSearchLoading ?: isFetchingUniversalSearchQuery,
    dashboardSearchResults = tmdbSearchResults ?: dashboardSearchResults,
    showWatchingNowSyncedBackground = shouldShowWatchingNowSyncedBackground
        ?: syncedBackgroundShouldTurnOff?.not() ?: showWatchingNowSyncedBackground,
    selectedCardToConfigure = editingCard,
    selectedFullscreenCardData = fullscreenImageData,
    fullscreenSearchData = genreCard,
    traktWatchingNowCardMovieData = traktWatchingNowCardMovieData,
    traktWatchingNowCardShowData = traktWatchingNowCardShowData,
    activeFeatureBountiesCardData = activeFeatureBountiesCardData,
    radarrLibraryLoading = isRefreshingRadarrLibrary ?: radarrLibraryLoading,
    sonarrLibraryLoading = isRefreshingSonarrLibrary ?: sonarrLibraryLoading,
    lidarrLibraryLoading = isRefreshingLidarrLibrary ?: lidarrLibraryLoading,
    readarrLibraryLoading = isRefreshingReadarrLibrary ?: readarrLibraryLoading,
    updateCount = updateCount,
    isEitherPaneOpen = eitherPaneIsOpen ?: isEitherPaneOpen,
)
