package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard.calendar.MediaTypes
import com.solvonix.nzb360.dashboard2.data.Dashboard2DataFetcher
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.BaseViewModel
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Dashboard2ViewModel : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>() {
    private lateinit var sharedPreferences: SharedPreferences
    private val dashboard2DataFetcher: Dashboard2DataFetcher = Dashboard2DataFetcher()

    /**
     * With the default force = true, only the loading flag is set and no filtering runs.
     */
    private fun loadCalendar(card: DashboardCard, force: Boolean = true) {
        updateCardState<DashboardCardData.Calendar>(card) { it.copy(isLoading = true, isRefreshing = false) }
        // When set, only the loading state is shown
        if (force) return

        // toBoolean() is true only for "true" in any case, so any other stored value turns a
        // default-on option off. A missing key keeps the default.
        val showDownloadedEpisodes = card.config?.customConfig?.get("showDownloadedEpisodes")?.toBoolean() ?: true
        val showDownloadedMovies = card.config?.customConfig?.get("showDownloadedMovies")?.toBoolean() ?: true
        val showPhysicalReleases = card.config?.customConfig?.get("showPhysicalReleasesOfMovies")?.toBoolean() ?: true
        val showUnmonitoredShows = card.config?.customConfig?.get("showUnmonitoredShows")?.toBoolean() ?: false
        val showUnmonitoredEpisodes = card.config?.customConfig?.get("showUnmonitoredEpisodes")?.toBoolean() ?: false
        val showUnmonitoredMovies = card.config?.customConfig?.get("showUnmonitoredMovies")?.toBoolean() ?: false
        val showUnmonitoredAlbums = card.config?.customConfig?.get("showUnmonitoredAlbums")?.toBoolean() ?: false
        val showUnmonitoredBooks = card.config?.customConfig?.get("showUnmonitoredBooks")?.toBoolean() ?: false
        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)

        // Keys are kept as they are, so a day whose items are all filtered out stays as an empty
        // list.
        val newItems = dashboard2DataFetcher.calendar_items_hashmap.mapValues { (_, items) ->
            var filteredItems = items
            // Each filter only applies while its service is enabled, and items of other media
            // types always pass through.
            if (!showDownloadedEpisodes && GlobalSettings.NZBDRONE_ENABLED) {
                filteredItems = filteredItems.filter {
                    // Downloaded items dated today are kept even when downloads are hidden,
                    // comparing in the device's time zone.
                    it.mediaType != MediaTypes.Sonarr || !it.downloaded || it.time.atZone(zoneId).toLocalDate() == today
                }
            }
            if (!showDownloadedMovies && GlobalSettings.RADARR_ENABLED) {
                filteredItems = filteredItems.filter {
                    it.mediaType != MediaTypes.Radarr || !it.downloaded || it.time.atZone(zoneId).toLocalDate() == today
                }
            }
            if (!showPhysicalReleases && GlobalSettings.RADARR_ENABLED) {
                filteredItems = filteredItems.filter {
                    // Physical releases are recognised only by this exact summary text.
                    it.mediaType != MediaTypes.Radarr || it.summary != "Physical Release"
                }
            }
            if (!showUnmonitoredShows && GlobalSettings.NZBDRONE_ENABLED) {
                filteredItems = filteredItems.filter {
                    it.mediaType != MediaTypes.Sonarr || it.monitored
                }
            }
            // This check is separate from the show-level one, so an unmonitored episode of a
            // monitored show is hidden here.
            if (!showUnmonitoredEpisodes && GlobalSettings.NZBDRONE_ENABLED) {
                filteredItems = filteredItems.filter {
                    it.mediaType != MediaTypes.Sonarr || it.episodeMonitored
                }
            }
            if (!showUnmonitoredMovies && GlobalSettings.RADARR_ENABLED) {
                filteredItems = filteredItems.filter {
                    it.mediaType != MediaTypes.Radarr || it.monitored
                }
            }
            if (!showUnmonitoredAlbums && GlobalSettings.LIDARR_ENABLED) {
                filteredItems = filteredItems.filter {
                    it.mediaType != MediaTypes.Lidarr || it.monitored
                }
            }
            if (!showUnmonitoredBooks && GlobalSettings.READARR_ENABLED) {
                filteredItems = filteredItems.filter {
                    it.mediaType != MediaTypes.Readarr || it.monitored
                }
            }
            filteredItems
        }

        updateCardState<DashboardCardData.Calendar>(card) {
            it.copy(calendarItems = newItems, isLoading = false, isRefreshing = false)
        }
    }

    private fun loadCustomTMDBMovieDiscovery(card: DashboardCard, useCache: Boolean = false) {
        // An empty library skips the cache path and triggers a full reload instead.
        if (useCache && dashboard2DataFetcher.radarrMovieLibrary.isNotEmpty()) {
            // Mark which cached items are already in the Radarr library
            updateCardState<DashboardCardData.BaseTMDBCard>(card) { tmdbCard ->
                tmdbCard.copy(items = tmdbCard.items.map { item ->
                    val movie = dashboard2DataFetcher.radarrMovieLibrary.firstOrNull { it.tmdbId == item.id }
                    // -1 marks items not found in the library.
                    item.copy(isInLibrary = movie != null, libraryId = movie?.id ?: -1)
                })
            }
            return
        }
        // The loading state is set before the background job starts, so the card shows it straight
        // away.
        updateCardState<DashboardCardData.BaseTMDBCard>(card) { it.copy(isLoading = true, isRefreshing = false) }
        viewModelScope.launch(Dispatchers.IO) {
            loadCustomTMDBMovieDiscoveryJob(card , this@Dashboard2ViewModel)
        }
    }

    private fun loadCustomTMDBTVShowDiscovery(card: DashboardCard, useCache: Boolean = false) {
        if (useCache && dashboard2DataFetcher.sonarrShowLibrary.isNotEmpty()) {
            // Mark which cached items are already in the Sonarr library
            updateCardState<DashboardCardData.BaseTMDBCard>(card) { tmdbCard ->
                tmdbCard.copy(items = tmdbCard.items.map { item ->
                    val series = dashboard2DataFetcher.sonarrShowLibrary.firstOrNull { it.tmdbId == item.id }
                    item.copy(isInLibrary = series != null, libraryId = series?.id ?: -1)
                })
            }
            return
        }
        updateCardState<DashboardCardData.BaseTMDBCard>(card) { it.copy(isLoading = true, isRefreshing = false) }
        viewModelScope.launch(Dispatchers.IO) {
            loadCustomTMDBTVShowDiscoveryJob(card, this@Dashboard2ViewModel)
        }
    }

    private fun loadDownloadHistory(card: DashboardCard) {
        // With no download client enabled, the card goes straight to an empty error state and
        // nothing is fetched.
        if (GlobalSettings.SABNZBD_ENABLED == false && GlobalSettings.TORRENT_ENABLED == false){
            updateCardState<DashboardCardData.DownloadHistory>(card) {
                it.copy(isLoading = false, isRefreshing = false, isError = true, items = emptyList())
            }
            return
        }
        updateCardState<DashboardCardData.DownloadHistory>(card) { it.copy(isLoading = true, isRefreshing = false, isError = false) }
        
        val timeRange = card.config?.customConfig?.get("timeRange") ?: "2 weeks"
        // The range is counted in weeks, so "1 month" gives 4. Unknown values fall back to 2.
        val duration = when (timeRange) {
            "1 week" -> 1
            "2 weeks" -> 2
            "1 month" -> 4
            else -> 2
        }

        viewModelScope.launch(Dispatchers.IO) {
            loadDownloadHistoryJob(duration, card, this@Dashboard2ViewModel)
        }
    }
}
