package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.compose.runtime.State
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.Dashboard2DataFetcher
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.helpers.AnalyticsManager

/*
 * Names Dashboard2ViewModel's tab loading, polling and library refresh read, each standing for the
 * state or helper it means.
 */

/** The screen's state. */
internal val Dashboard2ViewModel.state: State<Contract.UIState> get() = viewState

/** The selected tab's index. */
val Contract.UIState.selectedTabIndex: Int? get() = selectedTab

/** Whether a library of the service is being (re)loaded. */
val Contract.UIState.loadingRadarr: Boolean get() = radarrLibraryLoading
val Contract.UIState.loadingSonarr: Boolean get() = sonarrLibraryLoading
val Contract.UIState.loadingLidarr: Boolean get() = lidarrLibraryLoading
val Contract.UIState.loadingReadarr: Boolean get() = readarrLibraryLoading

/** Stream cards keep polling their server while they are loaded; other cards load once. */
internal val DashboardCard.shouldPoll: Boolean
    get() = type == CardType.TautulliStreams || type == CardType.TracearrStreams

/** A dashboard activity event for the analytics. */
fun AnalyticsManager.logDB2Activity(event: String) = logEvent(event)

/** Sends a one-off effect to the screen. */
internal fun Dashboard2ViewModel.emitEffect(effect: Contract.Effect) = setEffect { effect }

/** The Sonarr and Radarr libraries (series, movies) the cards match their items against. */
internal fun Dashboard2DataFetcher.fetchSonarrSeriesAndProfiles() = loadSonarrLibrary()
internal fun Dashboard2DataFetcher.fetchRadarrMoviesAndProfiles() = loadRadarrLibrary()

/**
 * The Lidarr and Readarr data the fetcher keeps for the cards: it holds no artist or book list of
 * its own, only their calendars (the artists' coming albums, the authors' coming books, which
 * also feed the calendar card's items), so refreshing these libraries reloads the calendars.
 */
internal fun Dashboard2DataFetcher.fetchLidarrArtists() = getLidarrCalendar()
internal fun Dashboard2DataFetcher.fetchReadarrBooks() = getReadarrCalendar()

/** updateCardState under the loaders' parameter name: updateState turns the card's data into its new data. */
internal fun <T : com.solvonix.nzb360.dashboard2.data.DashboardCardData> Dashboard2ViewModel.updateCardState(
    card: DashboardCard,
    updateState: (T) -> T?,
) = updateCardState(card = card, transform = updateState)
