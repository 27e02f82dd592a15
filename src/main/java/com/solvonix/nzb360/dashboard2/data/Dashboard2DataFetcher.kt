/*
 * Collects the data behind the dashboard cards and returns it as Result values built from the
 * media servers, download clients, Trakt and TMDB. initializeAPIs must run first, because it fills
 * the nullable client fields; while a field is still null, its methods return an error or empty
 * data. The loaders refill the shared radarrMovieLibrary and sonarrShowLibrary lists. The calendar
 * getters and loadRadarrLibrary rebuild their media type's part of calendarItems under that list's
 * lock, then regroup the whole list by local date into calendar_items_hashmap. Series are attached
 * to calendar entries through GetShowFromSonarr, so loadSonarrLibrary must run before
 * getSonarrCalendar. Many methods make blocking network requests on the calling thread, so they
 * belong off the main thread.
 */
package com.solvonix.nzb360.dashboard2.data

import android.content.Context
import com.bluelinelabs.logansquare.LoganSquare
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard.DashboardDataHelper
import com.solvonix.nzb360.dashboard.calendar.MediaItem
import com.solvonix.nzb360.dashboard.calendar.MediaTypes
import com.solvonix.nzb360.dashboard.movies.AnticipatedMovie
import com.solvonix.nzb360.dashboard.movies.KevTraktAPI
import com.solvonix.nzb360.dashboard.server.Issue
import com.solvonix.nzb360.dashboard.tvshows.AnticipatedShow
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.ImageType
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.TraktImageCache
import com.solvonix.nzb360.helpers.round
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarrapi.HistoryRecord
import com.solvonix.nzb360.lidarrapi.LidarrAPI
import com.solvonix.nzb360.nzbdroneapi.CalendarItem
import com.solvonix.nzb360.nzbdroneapi.DiskSpace
import com.solvonix.nzb360.nzbdroneapi.Episode
import com.solvonix.nzb360.nzbdroneapi.EpisodeFile
import com.solvonix.nzb360.nzbdroneapi.HistoryWrapper
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.overseerr.api.Request
import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.Record
import com.solvonix.nzb360.sabapi.SabnzbdAPINew
import com.solvonix.nzb360.tautulli.api.SessionResponse
import com.solvonix.nzb360.tautulli.api.TautulliAPI
import com.solvonix.nzb360.tmdb.KevTmdbAPI
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.torrents.ITorrentServerAdapter
import com.solvonix.nzb360.torrents.Torrent
import com.solvonix.nzb360.torrents.TorrentAPIHelper
import com.solvonix.nzb360.tracearr.api.StreamsResponse
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.solvonix.nzb360.universal_logging.ULogger
import com.solvonix.nzb360.unraid.api.DockerInfo
import com.solvonix.nzb360.unraid.api.MetricsInfo
import com.solvonix.nzb360.unraid.api.NetworkMetric
import com.solvonix.nzb360.unraid.api.NotificationsInfo
import com.solvonix.nzb360.unraid.api.SystemInfo
import com.solvonix.nzb360.unraid.api.UnraidAPI
import com.loopj.android.http.JsonHttpResponseHandler
import com.uwetrottmann.tmdb2.entities.BaseKeyword
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.BasePerson
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import com.uwetrottmann.tmdb2.entities.Media
import com.uwetrottmann.tmdb2.enumerations.SortBy
import com.uwetrottmann.trakt5.entities.Show
import com.uwetrottmann.trakt5.enums.Extended
import com.uwetrottmann.trakt5.services.Movies
import com.uwetrottmann.trakt5.services.Shows
import org.apache.http.Header

import java.io.StringReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

import okhttp3.internal.connection.RealCall
import org.joda.time.DateTime
import org.joda.time.Days
import org.json.JSONObject

import unnamed.TraktRetrofitProvider

/**
 * One instance keeps its clients and caches for its whole lifetime. The library and calendar lists
 * are shared across threads, so they are synchronized lists, and every calendar rebuild locks
 * calendarItems.
 */
class Dashboard2DataFetcher(private val context: Context) {
    /**
     * The client fields stay null until initializeAPIs finds the matching setting enabled. Methods
     * that read a null client return Result.Error(APIError.UNKNOWN), an empty result or (0.0,
     * empty list) instead of calling out.
     */
    var nzbGetAPINew: NZBGetAPINew? = null
    var sabnzbdAPI: SabnzbdAPINew? = null
    var readarrAPI: ReadarrAPI? = null
    var tautulliAPI: TautulliAPI? = null
    var torrentAPI: ITorrentServerAdapter? = null
    var unraidAPI: UnraidAPI? = null
    /**
     * Supplies the Retrofit instance for the Trakt trending endpoints; each watching-now call
     * creates a fresh service interface from it.
     */
    private val trakt = TraktRetrofitProvider()
    val kevTraktAPI = KevTraktAPI()
    private val kevTmdbAPI = KevTmdbAPI()
    /**
     * Maps a Trakt id and image type to a stored image URL, so an item seen before skips the TMDB
     * image lookup.
     */
    private var traktImageCache = TraktImageCache(context)
    private val featureBountiesAPI = FeatureBountiesAPI("")
    val dashboardDataHelper = DashboardDataHelper()
    /** The polling jobs of the Tautulli and Tracearr stream cards (null: not polling). */
    var fetchTautulliJobs: kotlinx.coroutines.Job? = null
    var fetchTracearrJobs: kotlinx.coroutines.Job? = null
    /**
     * The synchronizedList wrapper locks single calls such as add, clear and addAll. Walking the
     * list with for or lastOrNull is not locked by it, so code that iterates while another thread
     * reloads the list must hold the list's lock itself.
     */
    val radarrMovieLibrary: MutableList<Movie> = Collections.synchronizedList(ArrayList())
    val sonarrShowLibrary: MutableList<Series> = Collections.synchronizedList(ArrayList())
    /**
     * Raw calendar responses for each service. Each getter clears and refills its list, then
     * converts it into MediaItem entries in calendarItems.
     */
    val sonarrCalendarList: MutableList<CalendarItem> = Collections.synchronizedList(ArrayList())
    val lidarrCalendarList: MutableList<com.solvonix.nzb360.lidarrapi.CalendarItem> = Collections.synchronizedList(ArrayList())
    val readarrCalendarList: MutableList<Record> = Collections.synchronizedList(ArrayList())
    /**
     * Merged calendar for all media types. Each Load* method removes and re-adds only the entries
     * of its own MediaTypes value, so other services' entries survive a reload. The list is also
     * the lock that serialises those rebuilds.
     */
    val calendarItems: MutableList<MediaItem> = Collections.synchronizedList(ArrayList())
    /**
     * calendarItems grouped by the local date of each item. The map is replaced as a whole at the
     * end of every rebuild rather than edited, so a reader holding the old map keeps a consistent
     * view.
     */
    var calendar_items_hashmap: Map<LocalDate, List<MediaItem>> = HashMap()
    val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
    /**
     * Minutes to subtract to turn UTC into local wall time, read once when the fetcher is built.
     * Example: at UTC+2 with no DST, ZONE_OFFSET is 7,200,000 ms and DST_OFFSET is 0. That gives
     * -120, so minusMinutes(-120) adds two hours and 14:00Z becomes 16:00.
     */
    val minutesOffset: Int = -(calendar.get(Calendar.DST_OFFSET) + calendar.get(Calendar.ZONE_OFFSET)) / 60000
    /**
     * Accepts only whole-second timestamps ending in a literal Z. LocalDateTime.parse throws
     * DateTimeParseException for fractional seconds, a numeric offset or an empty string.
     */
    val calFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")

    /**
     * Rebuilds the MediaTypes.Sonarr entries from calendarList. Both the card subtitle and the
     * longer detail line are built from the episode code and the episode title.
     */
    fun LoadSonarrCalendarItems(calendarList: List<CalendarItem>) {
        synchronized(calendarItems) {
            // Pads the episode number to two digits but leaves the season unpadded. For example,
            // season 3 episode 7 gives "3x07", episode 12 gives "3x12" and episode 123 gives
            // "3x123".
            fun episodeCode(season: Int, episode: Int): String = "${season}x${episode.toString().padStart(2, '0')}"

            // Only this media type's entries are dropped, so a repeated call replaces its entries
            // instead of duplicating them.
            calendarItems.removeIf { it.mediaType == MediaTypes.Sonarr }
            for (calendarResult in calendarList) {
                // Entries whose series was not matched are skipped. getSonarrCalendar attaches
                // series by id from sonarrShowLibrary, so an empty library leaves no entries from
                // this list.
                if (calendarResult.series == null) continue
                try {
                    // airDateUtc is in UTC; subtracting the negative minutesOffset moves it to
                    // device-local time, so the item is grouped under the local day.
                    val datetime = LocalDateTime.parse(calendarResult.airDateUtc, calFormatter).minusMinutes(minutesOffset.toLong())
                    calendarItems.add(MediaItem(datetime,
                        calendarResult.series.title, "${episodeCode(calendarResult.seasonNumber, calendarResult.episodeNumber)}  •  ${calendarResult.title}",
                        NzbDroneAPI.GetImageTypeFromSeries(calendarResult.series, NzbDroneAPI.ImageType.poster, true),
                        calendarResult.series.id.toInt(), MediaTypes.Sonarr,
                        "${calendarResult.series.network  }  •  ${episodeCode(calendarResult.seasonNumber, calendarResult.episodeNumber)}  •  ${calendarResult.title}",
                        calendarResult.series.runtime.toInt(), calendarResult.hasFile, calendarResult.episodeNumber == 1, calendarResult.series.monitored,
                        calendarResult.monitored, calendarResult.series, calendarResult.id, null, calendarResult.tvdbId))
                }
                catch (ex: Exception) {
                    // A date that fails to parse, or any other exception, drops only this entry;
                    // the loop continues with the rest of the list.
                    ULogger.add(UniversalLoggingItem.ServiceType.Sonarr, ex.message.toString(), UniversalLoggingItem.Severity.Error)
                }
            }
            // Regrouping covers the whole merged list, not only this type's entries, so the map
            // always mirrors every media type currently in calendarItems.
            calendar_items_hashmap = calendarItems.groupBy { it.time.toLocalDate() }
        }
    }

    /**
     * Reads radarrMovieLibrary rather than a parameter, so it reflects whatever loadRadarrLibrary
     * last stored. Each movie adds up to two entries, one for each non-empty release date. No
     * exception is caught here, so a malformed date leaves the method.
     */
    fun LoadRadarrCalendarItems() {
        synchronized(calendarItems) {
            calendarItems.removeIf { it.mediaType == MediaTypes.Radarr }
            for (movie in radarrMovieLibrary) {
                if (!movie.digitalRelease.isNullOrEmpty()) {
                    val datetime = LocalDateTime.parse(movie.digitalRelease, calFormatter)
                    calendarItems.add(MediaItem(datetime,
                        movie.title, "Digital Release", RadarrAPI.GetImageTypeFromSeries(movie.images, RadarrAPI.ImageType.poster, true),
                        movie.id.toInt(), MediaTypes.Radarr, "${  Helpers.GetSexyUpdateTimeString(movie.runtime.toInt() * 60L)  }  •   Rated: ${  movie.certification}",
                        movie.runtime.toInt(), movie.hasFile ?: false, false,
                        movie.monitored, false, null, null, movie.tmdbId))
                }
                // A movie with no physical release date contributes only its digital entry, if it
                // has one.
                if (movie.physicalRelease.isNullOrEmpty()) continue
                val datetime2 = LocalDateTime.parse(movie.physicalRelease, calFormatter).minusMinutes(minutesOffset.toLong())
                calendarItems.add(MediaItem(datetime2,
                    movie.title, "Physical Release", RadarrAPI.GetImageTypeFromSeries(movie.images, RadarrAPI.ImageType.poster, true),
                    movie.id.toInt(), MediaTypes.Radarr, "${  Helpers.GetSexyUpdateTimeString(movie.runtime.toInt() * 60L)  }  •   Rated: ${  movie.certification}",
                    movie.runtime.toInt(), movie.hasFile ?: false, false,
                    movie.monitored, false, null, null, movie.tmdbId))
            }
            calendar_items_hashmap = calendarItems.groupBy { it.time.toLocalDate() }
        }
    }

    /**
     * Rebuilds the MediaTypes.Readarr entries: the author name is the subtitle, the runtime is 0
     * and the detail text is empty. A missing or empty author name is shown as "??".
     */
    fun LoadReadarrCalendarItems(calendarList: List<Record>) {
        synchronized(calendarItems) {
            calendarItems.removeIf { it.mediaType === MediaTypes.Readarr }
            for (calendarResult in calendarList) {
                val authorName = if (calendarResult.author?.authorName.isNullOrEmpty()) "??" else calendarResult.author?.authorName
                val datetime = LocalDateTime.parse(calendarResult.releaseDate, calFormatter).minusMinutes(minutesOffset.toLong())
                    // An entry counts as having a file once statistics report at least one book
                    // file; missing statistics count as zero files.
                    calendarItems.add(MediaItem(datetime, calendarResult.title, authorName.toString(),
                        ReadarrAPI.GetImageTypeFromBooks(calendarResult.images, ReadarrAPI.ImageType.cover, true) ?: "",
                        calendarResult.id.toInt(), MediaTypes.Readarr, "", 0, (calendarResult.statistics?.bookFileCount ?: 0L) > 0L, false,
                        false, false, null, null, null, null))

            }
            calendar_items_hashmap = calendarItems.groupBy { it.time.toLocalDate() }
        }
    }

    /**
     * Rebuilds the MediaTypes.Lidarr entries, keyed by artistId rather than album id. A missing
     * artist name or title becomes "Unknown", and a missing duration becomes 0.
     */
    fun LoadLidarrCalendarItems(calendarList: List<com.solvonix.nzb360.lidarrapi.CalendarItem>) {
        synchronized(calendarItems) {
            calendarItems.removeIf { it.mediaType === MediaTypes.Lidarr }
            for (calendarResult in calendarList) {
                val datetime = LocalDateTime.parse(calendarResult.releaseDate ?: "", calFormatter).minusMinutes(minutesOffset.toLong())
                calendarItems.add(MediaItem(datetime, calendarResult.artist.artistName ?: "Unknown",
                    calendarResult.title ?: "Unknown",
                    Lidarr2API.legacyImageUrl(calendarResult.images, "cover", 500),
                    calendarResult.artistId.toInt(), MediaTypes.Lidarr, calendarResult.artist.artistName ?: "Unknown",
                    calendarResult.duration ?: 0, (calendarResult.statistics?.percentOfTracks ?: 0.0) >= 100.0, false,
                    calendarResult.monitored, false, null, null, null, null)
                )
            }
            calendar_items_hashmap = calendarItems.groupBy { it.time.toLocalDate() }
        }
    }

    /**
     * Returns the monitored entries of sonarrCalendarList that air from the start of today through
     * the given number of whole days ahead, ordered by air time.
     */
    fun GetAiringSoonEpisodes(days: Int = 7): List<CalendarItem> {
        val calObjects: MutableList<CalendarItem> = ArrayList()
        for (calendarResult in sonarrCalendarList) {
            val today = DateTime.now().withTimeAtStartOfDay()
            // A null air date becomes the epoch, which lies before today and is therefore
            // excluded.
            val airTime = DateTime((calendarResult.airDateUtc ?: "1970-01-01T00:00:00Z"))
            val daysAway = Days.daysBetween(today.withTimeAtStartOfDay(), airTime.withTimeAtStartOfDay()).days
            // daysAway counts calendar days between the two midnights. With days = 7, an episode
            // seven days out is kept and one eight days out is dropped. An episode earlier today
            // still passes, because airTime only has to be at or after today's midnight.
            if (airTime >= today && daysAway <= days && calendarResult.monitored == true) calObjects.add(calendarResult)
        }
        // The sort compares the UTC strings directly; strings in the same yyyy-MM-ddTHH:mm:ssZ
        // form sort in time order.
        return calObjects.sortedBy { it.airDateUtc }
    }

    /**
     * An IMDb id takes precedence over a TMDB id; the TMDB id is used only when imdb is empty.
     * lastOrNull returns the last match in list order, and no key or no match gives null.
     */
    fun GetMovieFromRadarr(imdb: String = "", tmdb: Int = 0): Movie? {
        return when {
            imdb.isNotEmpty() -> radarrMovieLibrary.lastOrNull { it.imdbId == imdb }
            tmdb > 0 -> radarrMovieLibrary.lastOrNull { it.tmdbId == tmdb }
            else -> null
        }
    }

    /**
     * Uses exactly one key, chosen in this order: fallbackTitle, imdb, id, tvdb. A later key is
     * ignored whenever an earlier one is set, even if that earlier key finds nothing.
     */
    fun GetShowFromSonarr(id: Int = 0, imdb: String = "", tvdb: Int = 0, fallbackTitle: String = ""): Series? {
        return when {
            // Removes everything from the first "(" to the last ")" and trims, so "Title (US)"
            // matches "Title". The match is exact and case-sensitive after stripping.
            fallbackTitle.isNotEmpty() -> sonarrShowLibrary.lastOrNull { it.title.replace("\\(.*\\)".toRegex(), "").trim() == fallbackTitle }
            imdb.isNotEmpty() -> sonarrShowLibrary.lastOrNull { it.imdbId == imdb }
            id > 0 -> sonarrShowLibrary.lastOrNull { it.id == id }
            tvdb > 0 -> sonarrShowLibrary.lastOrNull { it.tvdbId == tvdb }
            else -> null
        }
    }

    /**
     * For each enabled service, calls NetworkSwitcher.SmartSetHostAddress with that service's
     * name, then creates or reloads its client. nzbGetAPINew is taken from getInstance without
     * that step. Disabled services keep their previous field value, which is null on a new
     * instance.
     */
    fun initializeAPIs() {
        if (GlobalSettings.NZBGET_ENABLED) nzbGetAPINew = NZBGetAPINew.getInstance(context)
        if (GlobalSettings.SABNZBD_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_SABNZBD)
            sabnzbdAPI = SabnzbdAPINew(context)
        }
        if (GlobalSettings.READARR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_READARR)
            readarrAPI = ReadarrAPI()
        }
        if (GlobalSettings.TAUTULLI_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_TAUTULLI)
            tautulliAPI = TautulliAPI()
        }
        if (GlobalSettings.OVERSEERR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_OVERSEERR)
            // OverseerrAPI and TracearrAPI are reloaded through their objects instead of being
            // stored in a field, so their methods are called statically elsewhere in this class.
            OverseerrAPI.reloadApi()
        }
        if (GlobalSettings.TORRENT_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_TORRENT)
            torrentAPI = TorrentAPIHelper().getTorrentAPI(context, false)
        }
        if (GlobalSettings.UNRAID_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_UNRAID)
            unraidAPI = UnraidAPI()
        }
        if (GlobalSettings.TRACEARR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_TRACEARR)
            TracearrAPI.reloadApi()
        }
    }

    /**
     * Fetches 40 anticipated movies from page 1 and gives each one a poster URL, taken from
     * traktImageCache or else from TMDB. New TMDB posters are added to the cache. Unlike the
     * trending methods, it neither reloads nor saves the cache list.
     */
    fun fetchTraktAnticipatedMovies(): Result<List<AnticipatedMovie>, APIError> {
        val anticipatedMovies = kevTraktAPI.getAnticipatedMovies(1, 40)
        for (movie in anticipatedMovies) {
            try {
                // The cache is keyed by Trakt id and image type, so poster and backdrop URLs of
                // one title are kept apart.
                val cachedImage = traktImageCache.getItemFromCache(movie.movie.ids.trakt.toInt(), ImageType.Poster)

                if (cachedImage != null) {
                    movie.image = cachedImage
                } else {
                    // When there is no TMDB id, or TMDB has no posters, the image is set to an
                    // empty string.
                    movie.movie.ids.tmdb?.let { tmdbId ->
                        val movieImages = TMDBHelpers.GetMovieImages(tmdbId.toInt())
                        val hasPosters = (movieImages?.posters?.size ?: 0) > 0

                        if (hasPosters) {
                            // Uses the first poster TMDB lists, in its w500 size.
                            val imageUrl = "https://image.tmdb.org/t/p/w500${movieImages?.posters?.get(0)?.file_path}"
                            movie.image = imageUrl

                            traktImageCache.addItemToCache(
                                movie.movie.ids.trakt.toInt(),
                                "https://image.tmdb.org/t/p/w500${movieImages?.posters?.get(0)?.file_path}",
                                ImageType.Poster
                            )
                        } else movie.image = ""
                    } ?: run { movie.image = "" }
                }
            } catch (ex: Exception) {
                // A failure for one movie is logged and the loop moves on. The list is returned as
                // Success whenever getAnticipatedMovies itself returns, even if every image lookup
                // failed.
                ULogger.add(UniversalLoggingItem.ServiceType.Dashboard, ex.toString(), UniversalLoggingItem.Severity.Error)
            }
        }

        return Result.Success(anticipatedMovies)
    }

    /**
     * Same flow as fetchTraktAnticipatedMovies, but uses show posters from
     * TMDBHelpers.GetShowImages. An exception for one show leaves its image as it was, and the
     * loop goes on to the next show.
     */
    fun fetchTraktAnticipatedShows(): Result<List<AnticipatedShow>, APIError> {
        val anticipatedTvShows = kevTraktAPI.getAnticipatedTvShows(1, 40)
        for (show in anticipatedTvShows) {
            try {
                val cachedImage = traktImageCache.getItemFromCache(show.show.ids.trakt.toInt(), ImageType.Poster)

                if (cachedImage != null) {
                    show.image = cachedImage
                } else {
                    show.show.ids.tmdb?.let { tmdbId ->
                        val showImage = TMDBHelpers.GetShowImages(tmdbId.toInt())
                        val hasPosters = (showImage?.posters?.size ?: 0) > 0

                        if (hasPosters) {
                            val imageUrl = "https://image.tmdb.org/t/p/w500${showImage?.posters?.get(0)?.file_path}"
                            show.image = imageUrl

                            traktImageCache.addItemToCache(
                                show.show.ids.trakt.toInt(),
                                "https://image.tmdb.org/t/p/w500${showImage?.posters?.get(0)?.file_path}",
                                ImageType.Poster
                            )
                        } else show.image = ""
                    } ?: run { show.image = "" }
                }
            } catch (ex: Exception) { }
        }

        return Result.Success(anticipatedTvShows)
    }

    /**
     * Loads up to maxItemCount trending movies from Trakt, adds a backdrop URL to each, and marks
     * whether radarrMovieLibrary holds a movie with the same TMDB id. A 401 becomes UNAUTHORIZED;
     * any other failure or exception becomes UNKNOWN.
     */
    fun fetchTraktWatchingNowMovieItems(maxItemCount: Int = 10): Result<List<TraktWatchingNowItem>, APIError> {
        // Reloads the cache list before any lookup, so entries stored by earlier runs are visible.
        traktImageCache.reloadCacheList()

        val movieService = trakt.getRetrofit().create(Movies::class.java)
        val resultList = mutableListOf<TraktWatchingNowItem>()

        try {
            // Requests page 1 with maxItemCount items; Extended.FULL asks Trakt for full records,
            // which include the rating and year used below.
            val response = movieService.trending(1, maxItemCount, Extended.FULL).execute()
            if (response.isSuccessful) {
                // The !! turns a missing body into an exception, which the catch below logs and
                // reports as UNKNOWN.
                response.body()!!.forEach { movie ->
                    var posterImage = traktImageCache.getItemFromCache(movie.movie.ids.trakt.toInt(), ImageType.Backdrop)

                    // A cached URL containing "null" comes from a missing file_path in an earlier
                    // lookup, so it is treated as a miss and fetched again.
                    if (posterImage == null || posterImage.contains("null")) {
                        // Takes the first TMDB backdrop at original size; no backdrops gives an
                        // empty string.
                        posterImage = TMDBHelpers.GetMovieImages(movie.movie.ids.tmdb.toInt(), true)
                            ?.backdrops
                            ?.takeIf { it.size > 0 }
                            ?.let { "https://image.tmdb.org/t/p/original${it.firstOrNull()?.file_path}" }
                            ?: ""

                        if (!posterImage.contains("null")) {
                            traktImageCache.addItemToCache(
                                movie.movie.ids.trakt.toInt(),
                                posterImage,
                                ImageType.Backdrop
                            )
                        }
                    }

                    // Movies without a year are left out of the result.
                    if (movie.movie.year != null) {
                        when {
                            // Matches the library copy by TMDB id; an empty library gives null
                            // without scanning.
                            radarrMovieLibrary.isEmpty() -> null
                            else -> radarrMovieLibrary.firstOrNull { it.tmdbId == movie.movie.ids.tmdb }
                        }.let {
                            // The library fields come from that match: the in-library flag,
                            // hasFile, the readable size of the movie file, and the library id,
                            // which is -1 when there is no match. The rating is rounded to one
                            // decimal.
                            resultList.add(TraktWatchingNowItem(
                                movie.movie.ids.tmdb.toInt(),
                                movie.movie.title,
                                posterImage,
                                movie.movie.rating.toDouble().round(1),
                                movie.watchers.toInt(),
                                movie.movie.year ?: 0,
                                movie.movie,
                                Show(),
                                Type.Movie,
                                it != null,
                                it?.hasFile ?: false,
                                Helpers.readableFileSize(it?.movieFile?.size ?: 0L),
                                it?.id ?: -1
                            ))
                        }
                    }
                }

                // Saves the cache list once, after the whole batch, rather than after each item.
                traktImageCache.saveCacheList()

                return Result.Success(resultList)
            }

            // Only a 401 is reported as UNAUTHORIZED; every other unsuccessful status is logged
            // with its error body and reported as UNKNOWN.
            if (response.code() == 401) {
                return Result.Error(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(
                    UniversalLoggingItem.ServiceType.Dashboard,
                    "Couldn't load trending movies — ${ULogger.errorBodyOf(response)}",
                    UniversalLoggingItem.Severity.Error
                )
                return Result.Error(APIError.UNKNOWN)
            }


        } catch (ex: Exception) {
            ULogger.add(
                UniversalLoggingItem.ServiceType.Dashboard,
                "$ex",
                UniversalLoggingItem.Severity.Error
            )
        }

        // Reached only after an exception, which has already been logged.
        return Result.Error(APIError.UNKNOWN)
    }

    /**
     * Show version of fetchTraktWatchingNowMovieItems. It keeps shows without a year (the year
     * becomes 0) and builds an episode-progress string instead of a file flag.
     */
    fun fetchTraktWatchingNowShowItems(maxItemCount: Int = 10): Result<List<TraktWatchingNowItem>, APIError> {
        traktImageCache.reloadCacheList()

        val movieService = trakt.getRetrofit().create(Shows::class.java)
        val resultList = mutableListOf<TraktWatchingNowItem>()

        try {
            val response = movieService.trending(1, maxItemCount, Extended.FULL).execute()
            if (response.isSuccessful) {
                response.body()!!.forEach { show ->
                    var posterImage = traktImageCache.getItemFromCache(show.show.ids.trakt.toInt(), ImageType.Backdrop)

                    // As with movies, a cached URL containing "null" is treated as a miss and
                    // fetched from TMDB again.
                    if (posterImage == null || posterImage.contains("null")) {
                        posterImage = TMDBHelpers.GetShowImages(show.show.ids.tmdb.toInt())
                            ?.backdrops
                            ?.takeIf { it.size > 0 }
                            ?.let { "https://image.tmdb.org/t/p/original${it.firstOrNull()?.file_path}" }
                            ?: ""

                        if (!posterImage.contains("null"))
                            traktImageCache.addItemToCache(
                                show.show.ids.trakt.toInt(),
                                posterImage,
                                ImageType.Backdrop
                            )
                    }

                    // The library match is by TMDB id. A show missing from sonarrShowLibrary is
                    // marked as not in the library, and its progress string is empty.
                    val sonarrShow = if (sonarrShowLibrary.isNotEmpty()) {
                        sonarrShowLibrary.firstOrNull { it.tmdbId == show.show.ids.tmdb }
                    } else null

                    // An empty trakt5 Movie fills the movie slot, and hasFile is always false for
                    // shows. The progress reads like "8/10" followed by the readable size of
                    // sizeOnDisk in parentheses.
                    resultList.add(TraktWatchingNowItem(
                        show.show.ids.tmdb.toInt(),
                        show.show.title,
                        posterImage,
                        show.show.rating.toDouble().round(1),
                        show.watchers.toInt(),
                        show.show.year ?: 0,
                        com.uwetrottmann.trakt5.entities.Movie(),
                        show.show,
                        Type.TVShow,
                        sonarrShow != null,
                        false,
                        sonarrShow?.statistics?.let { statistics ->
                            "${statistics.episodeFileCount.toString()}/${statistics.episodeCount} (${Helpers.readableFileSize(statistics.sizeOnDisk)})"
                        } ?: "",
                        -1
                    ))
                }

                // Saves the cache list once after the batch, matching the movie method.
                traktImageCache.saveCacheList()

                return Result.Success(resultList)
            }

            // Same status mapping as the movie method: a 401 gives UNAUTHORIZED, anything else is
            // logged and gives UNKNOWN.
            if (response.code() == 401) {
                return Result.Error(APIError.UNAUTHORIZED)
            } else {
                ULogger.add(
                    UniversalLoggingItem.ServiceType.Dashboard,
                    "Couldn't load trending tv shows — ${ULogger.errorBodyOf(response)}",
                    UniversalLoggingItem.Severity.Error
                )
                return Result.Error(APIError.UNKNOWN)
            }


        } catch (ex: Exception) {
            ULogger.add(
                UniversalLoggingItem.ServiceType.Dashboard,
                "$ex",
                UniversalLoggingItem.Severity.Error
            )
        }

        return Result.Error(APIError.UNKNOWN)
    }

    /**
     * Runs one TMDB discover request per page and concatenates the results. Pages run from
     * headerOffset to headerOffset + headerCount - 1, so the defaults 1 and 6 fetch pages 1
     * through 6. A null page adds nothing, and Success is returned even if every page is null.
     */
    fun fetchCustomMovieTMDBQuery(headerOffset: Int = 1, headerCount: Int = 6, genreIds: List<Int> = listOf(0), genreExcludeIds: List<Int> = emptyList(), ratingValues: List<Int> = listOf(0), ratingRange: IntRange = IntRange(0, 10), certification: String = "all", countryOfRelease: String? = null, overridingGenre: String = "1|2|3|4|5|6", sortBy: SortBy = SortBy.POPULARITY_DESC, dateDiscoveryMin: DateTime? = null, dateFinder: DateTime? = null, showAllResults: Boolean = true): Result<List<BaseMovie>, APIError> {
        val resultList: MutableList<BaseMovie> = arrayListOf()

        // With headerCount 0 the range is 0..-1, which is empty, so no request is made and an
        // empty list is returned.
        IntRange(0, headerCount - 1).forEach {
            resultList.addAll(TMDBHelpers.GetDiscoveryMovies(
                headerOffset + it, genreIds, genreExcludeIds, ratingValues, ratingRange,
                certification, overridingGenre, sortBy, countryOfRelease, dateDiscoveryMin?.toDate(),
                dateFinder?.toDate(), showAllResults) ?: emptyList())
        }

        return Result.Success(resultList)
    }

    /**
     * TV counterpart of fetchCustomMovieTMDBQuery with the same page arithmetic. It has no
     * certification, minimum date or showAllResults parameter.
     */
    fun fetchCustomTvShowTMDBQuery(headerOffset: Int = 1, headerCount: Int = 6, genreIds: List<Int> = listOf(0), genreExcludeIds: List<Int> = emptyList(), ratingValues: List<Int> = listOf(0), ratingRange: IntRange = IntRange(0, 10), overridingGenre: String = "all", sortBy: SortBy = SortBy.POPULARITY_DESC, dateFinder: DateTime? = null, countryOfRelease: String? = null): Result<List<BaseTvShow>, APIError> {
        val resultList: MutableList<BaseTvShow> = arrayListOf()

        IntRange(0, headerCount - 1).forEach {
            resultList.addAll(TMDBHelpers.GetDiscoveryShows(
                headerOffset + it, genreIds, genreExcludeIds, ratingValues, ratingRange,
                overridingGenre, sortBy, dateFinder?.toDate(), countryOfRelease) ?: emptyList())
        }

        return Result.Success(resultList)
    }

    /**
     * Fetches pages 1 and 2 of movies dated between 2 and 21 days from now, sorted by popularity.
     * countryName is passed as the certification, and "en-US" as the release country.
     */
    fun fetchUpcomingMoviesFromTMDB(countryName: String): Result<List<BaseMovie>, APIError> {
        return fetchCustomMovieTMDBQuery(1, 2, certification = countryName, countryOfRelease = "en-US", overridingGenre = "3", sortBy = SortBy.POPULARITY_DESC, dateDiscoveryMin = DateTime.now().plusDays(2), dateFinder = DateTime.now().plusDays(21), showAllResults = false)
    }

    /**
     * Fetches pages 1 and 2 for countryName and returns them as one list, page 1 first.
     */
    fun fetchTrendingNewShowsFromTMDB(countryName: String): Result<List<BaseTvShow>, APIError> {
        val response1 = kevTmdbAPI.getTrendingNewShows(1, country = countryName)
        val response2 = kevTmdbAPI.getTrendingNewShows(2, country = countryName)

        // Page 2 is appended into page 1's own results list. If page 1 is null, the result is
        // empty even when page 2 has results.
        response1?.results?.addAll(response2?.results ?: emptyList());

        return Result.Success((response1?.results ?: emptyList()))
    }

    /**
     * Same two-page merge as fetchTrendingNewShowsFromTMDB, using the popular-shows request.
     */
    fun fetchPopularShowsFromTMDB(countryName: String): Result<List<BaseTvShow>, APIError> {
        val response1 = kevTmdbAPI.getPopularShows(1, country = countryName)
        val response2 = kevTmdbAPI.getPopularShows(2, country = countryName)

        response1?.results?.addAll(response2?.results ?: emptyList());

        return Result.Success((response1?.results ?: emptyList()))
    }

    /**
     * Same two-page merge, using TMDBHelpers.GetPopularMovies.
     */
    fun fetchPopularMoviesFromTMDB(countryName: String): Result<List<BaseMovie>, APIError> {
        val response1 = TMDBHelpers.GetPopularMovies(1, countryName)
        val response2 = TMDBHelpers.GetPopularMovies(2, countryName)

        response1?.results?.addAll(response2?.results ?: emptyList());

        return Result.Success((response1?.results ?: emptyList()))
    }

    /**
     * Same two-page merge over recently released movies for countryName.
     */
    fun fetchRecentlyReleasedMoviesFromTMDB(countryName: String): Result<List<BaseMovie>, APIError> {
        val response1 = kevTmdbAPI.getRecentlyReleasedMovies(1, 25, countryName)
        val response2 = kevTmdbAPI.getRecentlyReleasedMovies(2, 25, countryName)

        response1?.results?.addAll(response2?.results ?: emptyList());

        return Result.Success((response1?.results ?: emptyList()))
    }

    /**
     * Same two-page merge over popular people; it takes no country.
     */
    fun fetchPopularPeopleFromTMDB(): Result<List<BasePerson>, APIError> {
        val response1 = TMDBHelpers.GetPopularPeople(1)
        val response2 = TMDBHelpers.GetPopularPeople(2)

        response1?.results?.addAll(response2?.results ?: emptyList());

        return Result.Success((response1?.results ?: emptyList()))
    }

    /**
     * Fetches requests with the given status filter, then looks up movie or series details for
     * each one, so n requests cost n + 1 calls. An error from the first call is passed through
     * unchanged.
     */
    fun fetchOverseerrRequests(status: String = "pending"): Result<List<Request>, APIError> {
        val result = OverseerrAPI.getRequests(filter = status)

        return when (result) {
            is Result.Success -> {
                for (request in result.data.filterNotNull()) {
                    // Only "movie" and "tv" media types are enriched; any other type keeps its
                    // media details unset.
                    if (request.media.mediaType == "movie") {
                        val movieResponse = OverseerrAPI.getMovie(request.media.tmdbId)
                        request.media.movie = movieResponse
                    } else if (request.media.mediaType == "tv") {
                        val showResponse = OverseerrAPI.getSeries(request.media.tmdbId)
                        request.media.series = showResponse
                    }
                }

                // The null-filtered list is built again for the return, and it holds the same
                // request objects that were enriched above.
                Result.Success(result.data.filterNotNull())
            }
            is Result.Error -> Result.Error(result.error)
        }
    }

    /**
     * Any failure of updateRequest is reduced to APIError.UNKNOWN, dropping the original error.
     */
    fun approveOverseerrRequest(requestId: Int): Result<Boolean, APIError> {
        val result = OverseerrAPI.updateRequest(requestId, "approve")
        return when (result) {
            is Result.Success -> Result.Success(true)
            is Result.Error -> Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Same as approveOverseerrRequest, but sends "decline".
     */
    fun declineOverseerrRequest(requestId: Int): Result<Boolean, APIError> {
        val result = OverseerrAPI.updateRequest(requestId, "decline")
        return when (result) {
            is Result.Success -> Result.Success(true)
            is Result.Error -> Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Sums completed torrent downloads per day over the last statsDaysBack × 7 days, oldest first,
     * in GiB. Returns the total of those days and a list of (label, GiB) pairs. A null client or
     * torrent list gives (0.0, empty list).
     */
    fun fetchTorrentDownloadStats(statsDaysBack: Int = 2): Pair<Double, MutableList<Pair<String, Double>>> {
        val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
        SimpleDateFormat("EEE")
        val currentTime = DateTime()
        val dayOfWeekToData = mutableListOf<Pair<String, Double>>()

        var torrents: ArrayList<Torrent>? = null
        torrents = torrentAPI?.retrieveTorrents()
        if (torrents == null) return Pair(0.0, dayOfWeekToData)
        val dataList = mutableListOf<Pair<Date, Float>>()

        // Each torrent counts once, on the day of dateDone, with all its downloadedEver bytes. For
        // example, 1,073,741,824 bytes becomes 1.0 and 536,870,912 becomes 0.5.
        torrents.forEach { dataList.add(Pair(it.dateDone, it.downloadedEver.toFloat() / 1024f / 1024f / 1024f)) }

        // Reversing changes only the order inside each day's bucket, not the sums.
        dataList.reverse()
        val groupedByDay: MutableMap<String, MutableList<Pair<Date, Float>>> = mutableMapOf()


        dataList.forEach {
            // Torrents are grouped under their yyyyMMdd day string in the device time zone, which
            // matches the keys built in the loop below.
            val key = dateFormat.format(it.first)
            groupedByDay.getOrPut(key) { mutableListOf() }.add(it)
        }

        // statsDaysBack counts weeks, so the default 2 covers 14 days: today and the 13 days
        // before it.
        val n = statsDaysBack * 7

        // Counts down from n - 1 to 0, so the list runs from the oldest day to today, and days
        // without torrents still get an entry of 0.0.
        for (i in n - 1 downTo 0) {
            val day = currentTime.minusDays(i)
            val key = dateFormat.format(day.withTimeAtStartOfDay().toDate()).toString()
            // The label is the short weekday name followed by the ISO date in parentheses.
            val dayOfWeek = day.withTimeAtStartOfDay().toLocalDate().dayOfWeek().asShortText + " (${day.withTimeAtStartOfDay().toLocalDate()})"

            // Example: two torrents finished today of 1.0 and 0.5 GiB give today's entry 1.5; a
            // day with no torrents gives 0.0.
            val value = if (groupedByDay.contains(key)) groupedByDay[key]?.map { it.second }?.sum()?.times(1.0) ?: 0.0 else 0.0

            dayOfWeekToData.add(Pair(dayOfWeek, value))
        }

        // The total covers only the days in the window; torrents finished earlier are grouped but
        // not counted.
        return Pair(dayOfWeekToData.sumOf { it.second }, dayOfWeekToData)
    }

    /**
     * Selects the Tautulli host again before each poll. A missing client, or a response without
     * returnObject, gives UNKNOWN.
     */
    fun fetchTautulliStreams(): Result<SessionResponse, APIError> {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_TAUTULLI)
        return tautulliAPI?.getActivity()?.returnObject?.let { Result.Success(it) } ?: Result.Error(APIError.UNKNOWN)
    }

    /**
     * Succeeds only when the HTTP call succeeds and its body is non-null; every other outcome is
     * UNKNOWN.
     */
    suspend fun fetchTracearrStreams(): Result<StreamsResponse, APIError> {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_TRACEARR)
        val response = TracearrAPI.getStreams()
        return if (response.isSuccessful && response.body() != null) Result.Success(response.body()!!)
        else Result.Error(APIError.UNKNOWN)
    }

    /**
     * Fetches system info and metrics, both passing the license lock flag. A metrics failure is
     * tolerated: the summary then carries null metricsInfo. A failure of system info fails the
     * whole call with its error.
     */
    suspend fun fetchUnraidSummary(): Result<UnraidSummary, APIError> {
        val locked = NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)
        // Both requests are made before either result is checked, so metrics are fetched even when
        // system info has already failed.
        val systemInfo = unraidAPI?.fetchSystemInfo(locked)
        val metricsInfo = unraidAPI?.fetchMetricsInfo(locked)

        // systemInfo is null only when unraidAPI is null.
        if (systemInfo == null) return Result.Error(APIError.UNKNOWN)
        if (systemInfo is Result.Error) return Result.Error(systemInfo.error)

        // Degraded case: the system info is kept and the metrics slot is left null, so the card
        // can still show it.
        if (systemInfo is Result.Success && metricsInfo is Result.Error) return Result.Success(
            UnraidSummary(systemInfo = systemInfo.data, metricsInfo = null)
        )
        if (metricsInfo is Result.Error) return Result.Error(metricsInfo.error)
        if (systemInfo is Result.Success && metricsInfo is Result.Success) return Result.Success(
            UnraidSummary(systemInfo = systemInfo.data, metricsInfo = metricsInfo.data)
        )

        // Reached when systemInfo succeeded but metricsInfo is null.
        return Result.Error(APIError.UNKNOWN)
    }

    /**
     * Checks the client before reading the license state. A success carrying null data becomes an
     * empty list.
     */
    suspend fun fetchUnraidNetwork(): Result<List<NetworkMetric>, APIError> {
        if (unraidAPI == null) return Result.Error(APIError.UNKNOWN)
        val locked = NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Unraid)
        return when (val network = unraidAPI?.fetchNetworkInfo(locked)) {
            is Result.Success -> Result.Success(network.data.orEmpty())
            is Result.Error -> Result.Error(network.error)
            null -> Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * This and the following Unraid wrappers map a null client to UNKNOWN, pass errors through
     * unchanged, and rewrap success data.
     */
    suspend fun fetchUnraidNotifications(): Result<NotificationsInfo, APIError> {
        val result = unraidAPI?.fetchNotificationInfo()
        return when (result) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result
            null -> Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Archives every notification in ids with a single client call.
     */
    suspend fun archiveAllNotificationNotification(ids: List<String>): Result<Boolean, APIError> {
        val result = unraidAPI?.archiveBundleOfNotification(ids)
        return when (result) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result
            null -> Result.Error(APIError.UNKNOWN)
        }
    }

    suspend fun archiveNotification(id: String): Result<Boolean, APIError> {
        val result = unraidAPI?.archiveNotification(id)
        return when (result) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result
            null -> Result.Error(APIError.UNKNOWN)
        }
    }

    suspend fun fetchDockerContainers(): Result<DockerInfo, APIError> {
        val result = unraidAPI?.fetchDockerInfo()
        return when (result) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result
            null -> Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Same wrapper pattern, for updating a single container by id.
     */
    suspend fun updateDockerContainer(id: String): Result<Boolean, APIError> {
        val result = unraidAPI?.updateDockerContainer(id)
        return when (result) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result
            null -> Result.Error(APIError.UNKNOWN)
        }
    }

    suspend fun updateAllDockerContainers(): Result<Boolean, APIError> {
        val result = unraidAPI?.updateAllDockerContainers()
        return when (result) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result
            null -> Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * setDockerState takes the new state first and the id second, the reverse of this method's
     * parameters.
     */
    suspend fun setDockerContainerState(id: String, newState: Boolean): Result<Boolean, APIError> {
        val result = unraidAPI?.setDockerState(newState, id)
        return when (result) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result
            null -> Result.Error(APIError.UNKNOWN)
        }
    }

    /**
     * Returns an empty list whenever the client is null, the history is missing, or returnObject
     * is not a List. The cast does not check element types.
     */
    fun fetchReadarrRecentlyDownloadedBooks(): Result<List<com.solvonix.nzb360.readarr.apis.HistoryRecord>, APIError> {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_READARR)
        val response = readarrAPI?.getHistory(false, true, 3)
        return Result.Success(response?.returnObject as? List<com.solvonix.nzb360.readarr.apis.HistoryRecord> ?: emptyList())
    }

    /**
     * Reads the most recent 100 history records, newest first, with album and artist data
     * included. The list is filled by the handler during getSync, so a failed call or a response
     * without "records" returns an empty Success.
     */
    fun fetchLidarrRecentlyDownloadedAlbums(): Result<List<com.solvonix.nzb360.lidarrapi.HistoryRecord>, APIError> {
        val records = ArrayList<com.solvonix.nzb360.lidarrapi.HistoryRecord>()
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_LIDARR)
        LidarrAPI.getSync(context, "history?page=1&pageSize=100&sortKey=date&sortDirection=descending&includeAlbum=true&includeArtist=true&eventType=8", null, object : JsonHttpResponseHandler() {
            // Collects the records of the returned history page
            override fun onSuccess(statusCode: Int, headers: Array<out Header>?, response: JSONObject?) {
                // A response without a "records" array adds nothing.
                val recordsJson = response?.optJSONArray("records") ?: return
                records.addAll(LoganSquare.parseList(recordsJson.toString(), HistoryRecord::class.java))
            }
        })
        return Result.Success(records)
    }

    /**
     * Collects issues from every enabled service in turn and tags each one with the service name.
     * A failure in the RadarrAPI, NzbDroneAPI or LidarrAPI branch is printed and skipped, so the
     * other services still contribute.
     */
    fun fetchServerIssues(): Result<List<Issue>, APIError> {
        val issues = ArrayList<Issue>()

        if (GlobalSettings.RADARR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_RADARR)
            try {
                // Executes the request synchronously on the calling thread and parses the body
                // stream straight into Issue objects.
                val requestData = RealCall(RadarrAPI.getTrustAllClient(), RadarrAPI.getIssuesListRequest(), false).execute()
                val radarrIssues = LoganSquare.parseList(requestData.body.byteStream(), Issue::class.java)
                // Tagging lets the caller tell which server reported each issue once the lists are
                // merged.
                radarrIssues.forEach { it.serviceType = GlobalSettings.NAME_RADARR }
                issues.addAll(radarrIssues)
            } catch (ex: Exception) { ex.printStackTrace() }
        }

        if (GlobalSettings.NZBDRONE_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_NZBDRONE)
            try {
                val requestData = RealCall(NzbDroneAPI.getTrustAllClient(), NzbDroneAPI.getIssuesListRequest(), false).execute()
                val sonarrIssues = LoganSquare.parseList(requestData.body.byteStream(), Issue::class.java)
                sonarrIssues.forEach { it.serviceType = GlobalSettings.NAME_NZBDRONE }
                issues.addAll(sonarrIssues)
            } catch (ex: Exception) { ex.printStackTrace() }
        }

        if (GlobalSettings.LIDARR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_LIDARR)
            try {
                val requestData = RealCall(LidarrAPI.getTrustAllClient(), LidarrAPI.getIssuesListRequest(), false).execute()
                val lidarrIssues = LoganSquare.parseList(requestData.body.byteStream(), Issue::class.java)
                lidarrIssues.forEach { it.serviceType = GlobalSettings.NAME_LIDARR }
                issues.addAll(lidarrIssues)
            } catch (ex: Exception) { ex.printStackTrace() }
        }

        if (GlobalSettings.READARR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_READARR)
            // Health entries come through readarrAPI after initializeConnection; a null client
            // skips this branch silently.
            readarrAPI?.initializeConnection()
            val readarrHealth = readarrAPI?.getHealth()
            readarrHealth?.forEach { it.serviceType = GlobalSettings.NAME_READARR }
            if (readarrHealth != null) issues.addAll(readarrHealth)
        }

        // Success may be an empty list when no service is enabled or all of them failed.
        return Result.Success(issues.toList())
    }

    /**
     * A null search response gives an empty Success.
     */
    fun performMultiSearchQuery(searchQuery: String): Result<List<Media>, APIError> {
        val response = TMDBHelpers.MultiSearch(searchQuery)
        return Result.Success(response?.results ?: emptyList<Media>())
    }

    /**
     * Refills sonarrCalendarList, attaches each entry's series from sonarrShowLibrary, then
     * rebuilds the calendar entries. Run loadSonarrLibrary first; without a loaded library, every
     * entry has a null series and no calendar items are added.
     */
    fun getSonarrCalendar(): Result<List<CalendarItem>, APIError> {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_NZBDRONE)
        sonarrCalendarList.clear()
        sonarrCalendarList.addAll(dashboardDataHelper.RetrieveSonarrCalendarList(true))
        // A null seriesId becomes 0, and GetShowFromSonarr then finds nothing, leaving that
        // entry's series null.
        sonarrCalendarList.forEach { it.series = GetShowFromSonarr(id = it.seriesId ?: 0) }
        LoadSonarrCalendarItems(sonarrCalendarList)
        return Result.Success(sonarrCalendarList)
    }

    /**
     * Selects the Radarr host before reading the recommended list.
     */
    fun getRecommendedFromRadarr(): Result<List<Movie>, APIError> {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_RADARR)
        return Result.Success(dashboardDataHelper.RetrieveRadarrRecommendedMovieList())
    }

    /**
     * Keeps the movies for which RadarrAPI.IsMovieWanted returns true, in input order; no network
     * call is made.
     */
    fun getMissingMoviesFromRadarr(input: List<Movie>): List<Movie> {
        val output = ArrayList<Movie>()
        input.forEach { if (RadarrAPI.IsMovieWanted(it, 0)) output.add(it) }
        return output
    }

    /**
     * Parses the whole history body with RadarrAPI.getAllHistory. A null parse gives an empty
     * list, and an exception gives UNKNOWN.
     */
    fun getRadarrHistory(): Result<List<com.solvonix.nzb360.radarrapi.Record>, APIError> {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_RADARR)
        try {
            val requestData = RealCall(RadarrAPI.getTrustAllClient(), RadarrAPI.getHistoryRequest(), false).execute()
            return Result.Success(RadarrAPI.getAllHistory(requestData.body.string()) ?: emptyList())
        } catch (ex: Exception) { ex.printStackTrace() }

        return Result.Error(APIError.UNKNOWN)
    }

    /**
     * Parses the body into a HistoryWrapper and returns its records; missing records give an empty
     * list.
     */
    fun getSonarrHistory(): Result<List<com.solvonix.nzb360.nzbdroneapi.Record>, APIError> {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_NZBDRONE)

        try {
            val requestData = RealCall(NzbDroneAPI.getTrustAllClient(), NzbDroneAPI.getDownloadHistoryWithSeriesRequest(), false).execute()
            val wrapper = LoganSquare.parse(requestData.body.byteStream(), HistoryWrapper::class.java)
            return Result.Success((wrapper?.records ?: emptyList()))
        } catch (ex: Exception) { ex.printStackTrace() }

        return Result.Error(APIError.UNKNOWN)
    }

    /**
     * Returns every episode file of seriesId, or UNKNOWN when the request or parsing throws.
     */
    fun getSonarrEpisodeFiles(seriesId: Int): Result<List<EpisodeFile>, APIError> {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_NZBDRONE)

        try {
            val requestData = RealCall(NzbDroneAPI.getTrustAllClient(), NzbDroneAPI.getAllEpisodeFilesRequest(seriesId), false).execute()
            return Result.Success(LoganSquare.parseList(requestData.body.byteStream(), EpisodeFile::class.java) ?: emptyList())
        } catch (ex: Exception) { ex.printStackTrace() }

        return Result.Error(APIError.UNKNOWN)
    }

    /**
     * Requests full episode records for all episodeIds in one call.
     */
    fun getSonarrEspiodeInfoForHistory(episodeIds: List<Int>): Result<List<Episode>, APIError> {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_NZBDRONE)

        try {
            val requestData = RealCall(NzbDroneAPI.getTrustAllClient(), NzbDroneAPI.getFullEpisodesFromIDs(episodeIds.toTypedArray()), false).execute()
            return Result.Success(LoganSquare.parseList(requestData.body.byteStream(), Episode::class.java))
        } catch (ex: Exception) { ex.printStackTrace() }

        return Result.Error(APIError.UNKNOWN)
    }

    /**
     * Refills lidarrCalendarList and rebuilds the MediaTypes.Lidarr calendar entries from it.
     */
    fun getLidarrCalendar(): Result<List<com.solvonix.nzb360.lidarrapi.CalendarItem>, APIError> {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_LIDARR)
        lidarrCalendarList.clear()
        lidarrCalendarList.addAll(dashboardDataHelper.RetrieveLidarrCalendarList())
        LoadLidarrCalendarItems(lidarrCalendarList)
        return Result.Success(lidarrCalendarList)
    }

    /**
     * Refills readarrCalendarList and rebuilds the MediaTypes.Readarr calendar entries from it.
     */
    fun getReadarrCalendar(): Result<List<Record>, APIError> {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_READARR)
        readarrCalendarList.clear()
        readarrCalendarList.addAll(dashboardDataHelper.RetrieveReadarrCalendarList())
        LoadReadarrCalendarItems(readarrCalendarList)
        return Result.Success(readarrCalendarList)
    }

    /**
     * Sums the per-server daily totals from the download stats for dates between statsDaysBack × 7
     * days ago and today.
     */
    fun fetchSabnzbdDownloadStats(statsDaysBack: Int = 2): Pair<Double, MutableList<Pair<String, Double>>> {
        val data = sabnzbdAPI?.fetchServerDownloadStats()
        val myStats: DataUsage? = Gson().fromJson(StringReader(data.toString()),
                TypeToken.get(DataUsage::class.java))
        val groupedByDate: MutableMap<LocalDate, Double> = mutableMapOf()

        val today = LocalDate.now()

        val n = statsDaysBack * 7
        // The window includes both ends, so the default 2 covers 15 dates: today and the 14 days
        // before it.
        val cutoffDate = today.minusDays(n.toLong())

        myStats?.servers?.forEach { (_, serverStats) ->
            serverStats.daily.forEach { (date, value) ->
                val localDate = LocalDate.parse(date, DateTimeFormatter.ISO_DATE)

                // Values for the same date from different servers add up; dates outside the window
                // are ignored.
                if (!localDate.isBefore(cutoffDate) && !localDate.isAfter(today)) {
                    groupedByDate[localDate] = groupedByDate.getOrDefault(localDate, 0.0) + value
                }
            }
        }

        // The first value of the returned pair is the sum of the daily values before conversion,
        // while the list entries are divided by 1024³.
        val totalBytes = groupedByDate.values.sum()
        val gbData = groupedByDate.map { (date, bytes) ->
            val gbValue = bytes / (1024 * 1024 * 1024).toDouble()
            // Dates without data produce no entry. Entries keep the order in which dates were
            // first seen, and that order is not sorted.
            val formattedDay = "${date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)} ($date)"

            Pair(formattedDay, gbValue)
        }

        return totalBytes to gbData.toMutableList()
    }

    /**
     * Merges disk-space entries from the enabled RadarrAPI and NzbDroneAPI servers, sorted by
     * path, with case-insensitive duplicate paths removed.
     */
    fun fetchDiskSpace(): Result<List<DiskSpace>, APIError> {
        var serviceErrors = 0
        val diskSpaceResult: MutableList<DiskSpace> = arrayListOf()

        if (GlobalSettings.RADARR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_RADARR)
            try {
                val data = RealCall(
                    RadarrAPI.getTrustAllClient(),
                    RadarrAPI.getDiskSpaceRequest(),
                    false
                ).execute()

                diskSpaceResult.clear()
                diskSpaceResult.addAll(LoganSquare.parseList(data.body.byteStream(), DiskSpace::class.java))

                // Sorting after each service keeps the merged list ordered by path.
                if (diskSpaceResult.size > 1) diskSpaceResult.sortBy { it.path }
            } catch (ex: Exception) {
                ULogger.add(UniversalLoggingItem.ServiceType.Dashboard, "$ex", UniversalLoggingItem.Severity.Error)
                serviceErrors++
            }
        }

        if (GlobalSettings.NZBDRONE_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_NZBDRONE)
            try {
                val data = RealCall(
                    NzbDroneAPI.getTrustAllClient(),
                    NzbDroneAPI.getDiskSpaceRequest(),
                    false
                ).execute()

                val parsedData = LoganSquare.parseList(data.body.byteStream(), DiskSpace::class.java)

                diskSpaceResult.addAll(parsedData)
                if (diskSpaceResult.size > 1) diskSpaceResult.sortBy { it.path }
            } catch (ex: Exception) {
                ULogger.add(UniversalLoggingItem.ServiceType.Dashboard, "$ex", UniversalLoggingItem.Severity.Error)
                serviceErrors++
            }
        }

        // Fails only when every enabled service failed: with both enabled and one error, the
        // result is Success with the other service's disks. With neither enabled there are no
        // errors, so the result is an empty Success.
        return if (serviceErrors > 0 && serviceErrors == listOf(GlobalSettings.RADARR_ENABLED, GlobalSettings.NZBDRONE_ENABLED).count { it }) Result.Error(APIError.UNKNOWN)
        else Result.Success(diskSpaceResult.distinctBy { it.path.lowercase(Locale.getDefault()) })
    }

    /**
     * Replaces radarrMovieLibrary, rebuilds the MediaTypes.Radarr calendar entries and, when the
     * library is non-empty, caches its mappings. Between clear and addAll, other threads see an
     * empty library.
     */
    fun loadRadarrLibrary(): Result<Boolean, APIError> {
        radarrMovieLibrary.clear()
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_RADARR)
        radarrMovieLibrary.addAll(dashboardDataHelper.RetrieveRadarrMovieList())
        LoadRadarrCalendarItems()

        if (radarrMovieLibrary.isNotEmpty()) {
            val mappingCache = ArrLibraryMappingCache.getInstance(context)
            mappingCache.cacheRadarrLibrary(radarrMovieLibrary)
        }

        return Result.Success(true)
    }

    /**
     * Replaces sonarrShowLibrary and caches its mappings when non-empty. It then publishes the
     * list to SonarrLibrarySnapshot, even when the list is empty.
     */
    fun loadSonarrLibrary(): Result<Boolean, APIError> {
        sonarrShowLibrary.clear()
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_NZBDRONE)
        sonarrShowLibrary.addAll(dashboardDataHelper.RetrieveSonarrShowList())

        if (sonarrShowLibrary.isNotEmpty()) {
            val mappingCache = ArrLibraryMappingCache.getInstance(context)
            mappingCache.cacheSonarrLibrary(sonarrShowLibrary)
        }

        SonarrLibrarySnapshot.publish(sonarrShowLibrary)

        return Result.Success(true)
    }

    /**
     * Keeps bounties whose status is "receiving_bounties" and whose credits_needed is above 0
     * (null counts as 0), ordered by credits_needed from most to least. A null list gives an empty
     * Success.
     */
    fun fetchActiveFeatureBounties(): Result<List<FeatureBountiesAPI.FeatureBounty>, APIError> {
        val data = featureBountiesAPI.getAllBounties()?.let { bountiesList ->
            bountiesList.filter { it.status == "receiving_bounties" && (it.credits_needed
                ?: 0) > 0 }
        } ?: emptyList<FeatureBountiesAPI.FeatureBounty>()

        val sortedBounties = data.sortedByDescending { it.credits_needed }

        return Result.Success(sortedBounties)
    }

    /**
     * A null keyword response gives an empty Success.
     */
    fun fetchKeywordsFromTMDB(tmdbMovieId: String): Result<List<BaseKeyword>, APIError> {
        val response1 = TMDBHelpers.GetKeywords(tmdbMovieId)

        return Result.Success((response1?.results ?: emptyList()))
    }

    /**
     * fetchUnraidSummary always sets systemInfo; metricsInfo is null when the metrics request
     * failed.
     */
    data class UnraidSummary(val systemInfo: SystemInfo?, val metricsInfo: MetricsInfo?)
}
