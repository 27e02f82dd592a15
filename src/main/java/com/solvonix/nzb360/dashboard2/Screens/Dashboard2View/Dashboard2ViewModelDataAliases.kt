package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.Dashboard2DataFetcher
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.radarrapi.Movie

/*
 * Dashboard2ViewModel's names for fields of the card data, as copy parameters and fetcher reads.
 */

/**
 * MediaPosterItem.copy under the loaders' names for its library match: isInLibrary / inLibrary =
 * isInLibrary; libraryId / targetId = serviceItemId (the item's id in its service, -1 for none).
 */
fun MediaPosterItem.copy(
    isInLibrary: Boolean? = null,
    inLibrary: Boolean? = null,
    libraryId: Int? = null,
    targetId: Int? = null,
): MediaPosterItem = copy(
    isInLibrary = isInLibrary ?: inLibrary ?: this.isInLibrary,
    serviceItemId = libraryId ?: targetId ?: this.serviceItemId,
)

/** BaseTMDBCard.copy with isRefreshing: a card being refreshed is a card loading. */
fun DashboardCardData.BaseTMDBCard.copy(
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean,
): DashboardCardData.BaseTMDBCard = copy(isLoading = isLoading || isRefreshing)

/** The Radarr library the fetcher holds. */
internal fun Dashboard2DataFetcher.getRadarrMovieLibrary(): List<Movie> = radarrMovieLibrary

/**
 * SonarrEpisodeCard.copy under the loaders' names: items / itemsList = items. isEmpty and
 * isTodayEmpty (an "empty" layout flag of another version) are not held: the card tells an empty
 * list from its items.
 */
fun DashboardCardData.SonarrEpisodeCard.copy(
    isLoading: Boolean = this.isLoading,
    isEmpty: Boolean? = null,
    isTodayEmpty: Boolean? = null,
    itemsList: List<com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeItem>? = null,
    items: List<com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeItem> = itemsList ?: this.items,
): DashboardCardData.SonarrEpisodeCard = copy(isLoading = isLoading, isError = false, items = items)

/**
 * TautulliStreams.copy under the Tautulli loader's names: sessionSummary = streamTypesString,
 * aggSpeed = bandwidthString, streams = items (isEmpty: as for SonarrEpisodeCard).
 */
fun DashboardCardData.TautulliStreams.copy(
    isLoading: Boolean = this.isLoading,
    isEmpty: Boolean? = null,
    sessionSummary: String = this.streamTypesString,
    aggSpeed: String = this.bandwidthString,
    streams: List<com.solvonix.nzb360.dashboard2.composables.cards.TautulliStream> = this.items,
): DashboardCardData.TautulliStreams =
    copy(isLoading = isLoading, isError = false, streamTypesString = sessionSummary, bandwidthString = aggSpeed, items = streams)

/** The universal (multi) search, under the search piece's argument name. */
internal fun Dashboard2DataFetcher.performMultiSearchQuery(query: String) = performMultiSearchQuery(searchQuery = query)

/** The library id the *arr service gives an item, under the search piece's argument names. */
internal fun com.solvonix.nzb360.helpers.ArrLibraryMappingCache.getArrId(
    arrService: com.solvonix.nzb360.helpers.ArrService,
    source: com.solvonix.nzb360.helpers.IdSource,
    value: String,
): String? = getArrId(arrService, source, value)

/** Whether the *arr service has the item with this TMDB id, under the Trakt loaders' argument names. */
internal fun com.solvonix.nzb360.helpers.ArrLibraryMappingCache.hasMapping(
    arrService: com.solvonix.nzb360.helpers.ArrService,
    idSource: com.solvonix.nzb360.helpers.IdSource,
    tmdbId: String,
): Boolean = hasMapping(arrService, idSource, tmdbId)

/** TraktWatchingNowItem.copy under the loaders' name for its library flag: isInLibrary = inLibrary. */
fun com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem.copy(isInLibrary: Boolean) = copy(inLibrary = isInLibrary)

/**
 * TraktWatchingNowCard.copy with isLoaded, a flag of another version the card doesn't hold (it
 * tells loaded data from isLoading and its items).
 */
fun DashboardCardData.TraktWatchingNowCard.copy(
    isLoading: Boolean = this.isLoading,
    isLoaded: Boolean,
    items: List<com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem> = this.items,
): DashboardCardData.TraktWatchingNowCard = copy(isLoading = isLoading, isError = false, items = items)

/** The Overseerr requests of one status ("pending" when none is given), as the request loader names it. */
internal fun Dashboard2DataFetcher.loadPendingResult(requestType: String?) = fetchOverseerrRequests(requestType ?: "pending")

/**
 * OverseerrRequests.copy under the Overseerr loader's names: isUnavailable = isError, needsConfig
 * = needsServiceEnabled, requests = items.
 */
fun DashboardCardData.OverseerrRequests.copy(
    isLoading: Boolean = this.isLoading,
    isUnavailable: Boolean = this.isError,
    needsConfig: Boolean = this.needsServiceEnabled,
    requests: List<com.solvonix.nzb360.dashboard2.composables.cards.OverseerrRequest> = this.items,
): DashboardCardData.OverseerrRequests =
    copy(isLoading = isLoading, isError = isUnavailable, needsServiceEnabled = needsConfig, items = requests)

/**
 * TracearrStreams.copy under the Tracearr loader's names: hasError = isError, query (the streams'
 * summary line) = streamsSummary; isLoaded as for TraktWatchingNowCard.
 */
fun DashboardCardData.TracearrStreams.copy(
    isLoaded: Boolean,
    isLoading: Boolean = this.isLoading,
    hasError: Boolean = this.isError,
    query: String = this.streamsSummary,
    items: List<com.solvonix.nzb360.tracearr.NowPlayingStream> = this.items,
): DashboardCardData.TracearrStreams = copy(isLoading = isLoading, isError = hasError, streamsSummary = query, items = items)
