package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.LidarrView
import com.solvonix.nzb360.NZBDroneView
import com.solvonix.nzb360.RadarrView
import com.solvonix.nzb360.SearchView
import com.solvonix.nzb360.dashboard.calendar.MediaTypes
import com.solvonix.nzb360.dashboard2.composables.SearchType
import com.solvonix.nzb360.dashboard2.composables.movieGenreMap
import com.solvonix.nzb360.dashboard2.composables.tvGenreMap
import com.solvonix.nzb360.dashboard2.composables.cards.MediaCalendarItem
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeItem
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.AnalyticsManager
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.capitalizeWords
import com.solvonix.nzb360.lidarr2.Lidarr2View
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailView
import com.solvonix.nzb360.lidarrviews.LidarrArtistDetailView
import com.solvonix.nzb360.nzbdroneapi.Episode
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.nzbget.NZBgetFragmentView
import com.solvonix.nzb360.overseerr.mainview.OverseerrView
import com.solvonix.nzb360.radarr2.Radarr2View
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import com.solvonix.nzb360.readarr.ReadarrBookDetailView
import com.solvonix.nzb360.readarr.ReadarrView
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView
import com.solvonix.nzb360.settings.SettingsLauncherView
import com.solvonix.nzb360.sonarr2.Sonarr2View
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailView
import com.solvonix.nzb360.tautulli.TautulliView
import com.solvonix.nzb360.torrents.TorrentFragmentView
import com.solvonix.nzb360.tracearr.TracearrView
import com.solvonix.nzb360.unraid.UnraidView
import com.uwetrottmann.tmdb2.entities.BaseKeyword
import com.uwetrottmann.tmdb2.enumerations.SortBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Dashboard2ViewModel : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>() {

    private fun navigateToCalendarItem(item: MediaCalendarItem) {
        when (item.mediaType) {
            MediaTypes.Sonarr -> {

                val series: Series? = item.helperObject as? Series

                // The description starts with "<season>x<episode> "
                val episode = Episode()
                // For "3x05 Pilot", splitting on "x" gives season 3, and the text before the first
                // space of the second piece gives episode 5. Only the first two pieces are read,
                // so an "x" later in the title does not matter. A description with no "x", or a
                // non-numeric piece, throws here.
                episode.seasonNumber = item.description.split("x")[0].toInt()
                episode.episodeNumber = item.description.split("x")[1].split(" ")[0].toInt()
                episode.id = item.episodeId


                // navigateToSonarrEpisodeItem reads only sonarrShowId and episode, so the text
                // fields can stay empty.
                navigateToSonarrEpisodeItem(
                    SonarrEpisodeItem(
                    sonarrShowId = item.mediaId,
                    showTitle = "",
                    episodeTitle = "",
                    overview = "",
                    airDate = "",
                    status = "",
                    posters = "",
                    mainSeries = series,
                    episode = episode
                    ))
            }
            MediaTypes.Radarr -> {
                val data = mapOf("movieId" to item.mediaId)
                sendParentEvent(
                    ParentEvent.StartActivity(
                    targetClass = Radarr2MovieDetailView::class.java,
                    extras = data
                ))
            }

            MediaTypes.Lidarr -> {
                if (GlobalSettings.LIDARR2_ENABLED) {
                    val data = mapOf("artistId" to item.mediaId)
                    sendParentEvent(ParentEvent.StartActivity(
                        targetClass = Lidarr2ArtistDetailView::class.java,
                        extras = data
                    ))
                } else {
                    // The older Lidarr screen takes the id through ActivitiesBridge rather than
                    // extras. It has to be stored before the activity starts.
                    ActivitiesBridge.setObject(item.mediaId)
                    sendParentEvent(ParentEvent.StartActivity(
                        targetClass = LidarrArtistDetailView::class.java
                    ))
                }
            }
            MediaTypes.Readarr -> {
                // ReadarrBookDetailView takes the id through ActivitiesBridge as a Long, so the
                // Int mediaId is widened first.
                ActivitiesBridge.setObject(item.mediaId.toLong())
                sendParentEvent(ParentEvent.StartActivity(
                    targetClass = ReadarrBookDetailView::class.java,
                ))
            }
        }
        // This is logged once for every media type after the navigation event is sent.
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToCalendarItem")
    }

    private fun navigateToOverseerr(requestFilter: String) {
        // "dashboardBack" marks the launch as coming from the dashboard. "requestFilter" is passed
        // to OverseerrView unchanged.
        sendParentEvent(
            ParentEvent.StartActivity(
                targetClass = OverseerrView::class.java,
                extras = mapOf(
                    "dashboardBack" to true,
                    "requestFilter" to requestFilter
                )
            )
        )
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToOverseerr")
    }

    private fun navigateToOverseerrRequest(requestId: Int) {
        sendParentEvent(
            ParentEvent.StartActivity(
                targetClass = OverseerrView::class.java,
                extras = mapOf(
                    "dashboardBack" to true,
                    "openRequestId" to requestId
                )
            )
        )
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToOverseerrRequest")
    }

    private fun navigateToReadarrItem(bookId: Int) {
        // As with calendar items, the book id goes through ActivitiesBridge as a Long, set before
        // the start event is sent.
        ActivitiesBridge.setObject(bookId.toLong())
        sendParentEvent(
            parentEvent = ParentEvent.StartActivity(
                targetClass = ReadarrBookDetailView::class.java,
            )
        )
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToReadarrItem")
    }

    private fun navigateToService(service: Contract.Service) {
        // Radarr, Sonarr and Lidarr open the newer screens only when their GlobalSettings flag is
        // on. Otherwise they open the older views.
        val intentClass = when(service){
            Contract.Service.Radarr -> if(GlobalSettings.RADARR2_ENABLED){
                Radarr2View::class.java
            } else RadarrView::class.java
            Contract.Service.Sonarr -> if(GlobalSettings.SONARR2_ENABLED){
                Sonarr2View::class.java
            } else NZBDroneView::class.java
            Contract.Service.Lidarr -> if(GlobalSettings.LIDARR2_ENABLED){
                Lidarr2View::class.java
            } else LidarrView::class.java
            Contract.Service.Readarr -> ReadarrView::class.java
            Contract.Service.Overseerr -> OverseerrView::class.java
            Contract.Service.Tautulli -> TautulliView::class.java
            Contract.Service.NZBget -> NZBgetFragmentView::class.java
            Contract.Service.SABnzbd -> SABnzbdFragmentView::class.java
            Contract.Service.Search -> SearchView::class.java
            Contract.Service.Torrents -> TorrentFragmentView::class.java
            Contract.Service.Unraid -> UnraidView::class.java
            Contract.Service.Tracearr -> TracearrView::class.java
        }
        sendParentEvent(
            ParentEvent.StartActivity(
                targetClass = intentClass,
                extras = mapOf("dashboardBack" to true)
            )
        )
    }

    private fun navigateToServiceSettings(cardType: CardType) {
        // The target is the same settings screen whatever the card type, opened with "addService"
        // set.
        sendParentEvent(ParentEvent.StartActivity(SettingsLauncherView::class.java, extras = mapOf("addService" to true)))
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToServiceSettings")
    }

    private fun navigateToSonarrEpisodeItem(item: SonarrEpisodeItem) {
        sendParentEvent(
            ParentEvent.StartActivity(
                targetClass = Sonarr2SeasonDetailView::class.java,
                extras = mutableMapOf<String, Any>(
                    "seriesId" to item.sonarrShowId,
                    "seasonNumber" to item.episode?.seasonNumber!!,
                ).apply {
                    // expandEpisodeId is added only when the episode has an id. It is passed as an
                    // Int.
                    item.episode?.id?.let { episodeId ->
                        this["expandEpisodeId"] = episodeId.toInt()
                    }
                }
            )
        )
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToSonarrEpisodeItem")
    }

    private fun navigateToTautulliStream() {
        sendParentEvent(
            ParentEvent.StartActivity(
                targetClass = TautulliView::class.java,
                extras = mapOf("dashboardBack" to true)
            )
        )
        AnalyticsManager.getInstance().logEvent("DB2_NavigatedToTautulli")
    }

    /**
     * The fallback is 1900 for an empty string, for "--", and for anything that is not a whole
     * number. "2019" gives 2019, but "2019-05-01" gives 1900.
     */
    private fun parseYear(date: String): Int {
        return when {
            date.isEmpty() -> 1900
            date == "--" -> 1900
            else -> date.toIntOrNull() ?: 1900
        }
    }

    private fun performGenreSearch(searchType: SearchType, query: String, sortBy: SortBy) {
        val genreId = if (searchType == SearchType.MOVIE) {
            // Genre names are matched in lowercase. An unknown genre becomes id 0 and the search
            // still runs.
            movieGenreMap[query.lowercase()] ?: 0
        } else {
            tvGenreMap[query.lowercase()] ?: 0
        }

        // The fullscreen card gets its title and an empty list on the calling thread, before the
        // IO coroutine starts, so it shows before any results arrive.
        setState {
            copy(
                fullscreenCardDataTMDB = Pair(
                    query.capitalizeWords(),
                    DashboardCardData.BaseTMDBCard(true, false, movies = emptyList())
                )
            )
        }

        // A SearchType other than MOVIE or TVSHOW starts no search, yet the event below still
        // fires with the "TVShow" label.
        when (searchType) {
            SearchType.MOVIE -> viewModelScope.launch(Dispatchers.IO){ performGenreSearchMovies(genreId, sortBy, query) }
            SearchType.TVSHOW -> viewModelScope.launch(Dispatchers.IO){ performGenreSearchTvShows(genreId, sortBy, query)}
            else -> {}
        }

        AnalyticsManager.getInstance().logEvent(
            "DB2_Performed${if (searchType == SearchType.MOVIE) "Movie" else "TVShow"}GenreSearch"
        )
    }

    private fun performKeywordSearch(
        searchType: SearchType,
        keywords: List<BaseKeyword>,
        sortBy: SortBy
    ) {
        setState {
            copy(
                fullscreenCardDataTMDB = Pair(
                    keywords.joinToString { it.name.capitalizeWords() },
                    DashboardCardData.BaseTMDBCard(true, false, movies = emptyList())
                )
            )
        }

        // Only MOVIE and TVSHOW launch a search. The placeholder card above is set for any type.
        when (searchType) {
            SearchType.MOVIE -> viewModelScope.launch(Dispatchers.IO) { performKeywordSearchMovies(keywords, sortBy) }
            SearchType.TVSHOW -> viewModelScope.launch(Dispatchers.IO) { performKeywordSearchTvShows(keywords, sortBy) }
            else -> {}
        }

        AnalyticsManager.getInstance().logEvent(
            "DB2_Performed${if (searchType == SearchType.MOVIE) "Movie" else "TV Show"}KeywordSearch"
        )
    }

    private fun performMovieCustomSearch(searchParams: Map<String, Any>) {
        setState {
            copy(
                fullscreenCardDataTMDB = Pair(
                    "Custom Movie Search",
                    DashboardCardData.BaseTMDBCard(true, false, movies = emptyList())
                )
            )
        }

        viewModelScope.launch(Dispatchers.IO) {
            performMovieCustomSearchCoroutine(searchParams)
        }

        AnalyticsManager.getInstance().logEvent("DB2_PerformedMovieCustomSearch")
    }

    private fun performMultiSearch(query: String) {
        // isSearching is set before the IO coroutine starts, so the UI reflects it straight away.
        setState { copy(isSearching = true) }

        viewModelScope.launch(Dispatchers.IO) {
            performMultiSearchCoroutine(query)
        }

        AnalyticsManager.getInstance().logEvent("DB2_PerformedUniversalSearch")
    }

    private fun performTVShowCustomSearch(searchParams: Map<String, Any>) {
        setState {
            copy(
                fullscreenCardDataTMDB = Pair(
                    "Custom TV Show Search",
                    DashboardCardData.BaseTMDBCard(true, false, movies = emptyList())
                )
            )
        }

        viewModelScope.launch(Dispatchers.IO) {
            performTVShowCustomSearchCoroutine(searchParams)
        }

        AnalyticsManager.getInstance().logEvent("DB2_PerformedTVShowCustomSearch")
    }


}
