/*
 * Fetches library, calendar and recommendation data from Sonarr, Radarr, Lidarr and Readarr for
 * the dashboard, and looks up single items in the library lists cached on ActivitiesBridge. Most
 * Retrieve methods build an OkHttp RealCall from an API object's client and request, run it
 * synchronously and parse the JSON body into model lists with LoganSquare. On any exception these
 * methods print the stack trace and return an empty list, so callers cannot tell a failure from an
 * empty result. The class holds no state of its own, and execute() blocks the calling thread until
 * the response arrives.
 */
package com.solvonix.nzb360.dashboard

import com.bluelinelabs.logansquare.LoganSquare
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.lidarrapi.CalendarItem
import com.solvonix.nzb360.lidarrapi.LidarrAPI
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.radarrapi.RadarrMovieCollection
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.Record

import java.util.Collections

import okhttp3.internal.connection.RealCall
import unnamed.TmdbClient

class DashboardDataHelper {
    /**
     * Keys are tried in a fixed order: imdbId, then id, then tmdbId. Because id defaults to -1,
     * the id branch runs only when an id is passed, and an id of 0 still matches. For example,
     * GetMovieFromRadarr(tmdbId = 603) skips the first two branches and matches on tmdbId.
     * findLast returns the last match if the cache holds duplicates.
     */
    fun GetMovieFromRadarr(imdbId: String = "", tmdbId: Int = 0, id: Int = -1): Movie? {
        if (ActivitiesBridge.getRadarrLibraryList() == null) return null
        if (imdbId.isNotEmpty()) {
            return ActivitiesBridge.getRadarrLibraryList()?.findLast { it.imdbId == imdbId }
        } else if (id >= 0) {
            return ActivitiesBridge.getRadarrLibraryList()?.findLast { it.id == id }
        } else if (tmdbId > 0) {
            return ActivitiesBridge.getRadarrLibraryList()?.findLast { it.tmdbId == tmdbId }
        }
        return null
    }

    /**
     * Keys are tried in a fixed order: title, imdbId, id, then tvdbId. Unlike the Radarr lookup,
     * an id of 0 is ignored here. Returns null when the cache is absent or no key is usable.
     */
    fun GetShowFromSonarr(
        id: Int = 0,
        imdbId: String = "",
        tvdbId: Int = 0,
        title: String = ""
    ): Series? {
        if (ActivitiesBridge.getSonarrLibraryList() == null) return null
        if (title.isNotEmpty())
            return ActivitiesBridge.getSonarrLibraryList().findLast {
                // Drop any parenthesized part (such as a year) before comparing titles
                val cleanTitle = it.title.replace("\\(.*\\)".toRegex(), "").trim()
                cleanTitle == title
            }
        else if (imdbId.isNotEmpty())
            return ActivitiesBridge.getSonarrLibraryList().findLast { it.imdbId == imdbId }
        else if (id > 0)
            return ActivitiesBridge.getSonarrLibraryList().findLast { it.id == id }
        else if (tvdbId > 0)
            return ActivitiesBridge.getSonarrLibraryList().findLast { it.tvdbId == tvdbId }
        return null
    }

    /**
     * Exceptions from the blocking call are printed and swallowed, and the method returns nothing
     * to the caller.
     */
    fun LoadTMDBDataForMove(movieId : Int){
        val tmdb = TmdbClient()
        val moviesService = tmdb.moviesService()
        try {
            val movieResponse = moviesService.summary(550, null).execute()
            if (movieResponse.isSuccessful) {
                val movie = movieResponse.body()
                println("${movie?.title} is awesome!")
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun RetrieveLidarrCalendarList(): List<CalendarItem> {
        return try {
            val result = LoganSquare.parseList(RealCall(LidarrAPI.getTrustAllClient(), LidarrAPI.getCalendarRequest(), false).execute().body.byteStream(), CalendarItem::class.java)
            result
        } catch (e: Exception) {
            e.printStackTrace()
            listOf<CalendarItem>()
        }
    }

    /**
     * Here the response is closed by use once parsing finishes.
     */
    fun RetrieveRadarrCollectionFromTmbdId(tmdbId: Int): List<RadarrMovieCollection> {
        try {
            val data = RealCall(RadarrAPI.getTrustAllClient(), RadarrAPI.getMovieCollectionByTmdbId(tmdbId), false)
            return data.execute().use { LoganSquare.parseList(it.body.byteStream(), RadarrMovieCollection::class.java) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOf()
    }

    fun RetrieveRadarrCollections(): List<RadarrMovieCollection> {
        try {
            val data = RealCall(RadarrAPI.getTrustAllClient(), RadarrAPI.getMovieCollections(), false)
            return LoganSquare.parseList(data.execute().body.byteStream(), RadarrMovieCollection::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOf()
    }

    fun RetrieveRadarrMovieList(): List<Movie> {
        try {
            val data = RealCall(RadarrAPI.getTrustAllClient(), RadarrAPI.getAllMoviesRequest(), false)
            return LoganSquare.parseList(data.execute().body.byteStream(), Movie::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOf()
    }

    fun RetrieveRadarrMovieViaTmdbId(tmdbId: Int): List<Movie> {
        try {
            val data = RealCall(RadarrAPI.getTrustAllClient(), RadarrAPI.getMovieViaTmdb(tmdbId), false)
            return LoganSquare.parseList(data.execute().body.byteStream(), Movie::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOf()
    }

    fun RetrieveRadarrRecommendedMovieList(): List<Movie> {
        try {
            val data = RealCall(RadarrAPI.getTrustAllClient(), RadarrAPI.getRecommendedMoviesRequest(), false)
            val tempList = mutableListOf<Movie>()
            for (movie in LoganSquare.parseList(data.execute().body.byteStream(), Movie::class.java)) {
                // The comparisons with == true and == false leave out movies whose flags are null.
                if (movie.isRecommendation == true && movie.isExisting == false)
                    tempList.add(movie)
            }
            // The order is shuffled on every call, so repeated loads show the filtered movies in a
            // different order.
            return tempList.toMutableList().apply { Collections.shuffle(this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOf()
    }
    fun RetrieveReadarrCalendarList(): List<Record> {
        val readarr = ReadarrAPI()
        val response = readarr.getUpcomingBooks(true, GlobalSettings.DASHBOARD_CALENDAR_SHOW_UNMONITORED_BOOKS, 30)
        // The list is returned only when the wrapper's returnObject is a List; otherwise the
        // result is empty.
        return if (response.returnObject is List<*>) {
            response.returnObject as List<Record>
        } else {
            listOf()
        }
    }

    /**
     * The default argument is read from GlobalSettings on each call, so a changed setting takes
     * effect on the next fetch.
     */
    fun RetrieveSonarrCalendarList(showUnmonitored: Boolean = GlobalSettings.DASHBOARD_CALENDAR_SHOW_UNMONITORED_SHOWS): List<com.solvonix.nzb360.nzbdroneapi.CalendarItem> {
        try {
            val data = RealCall(NzbDroneAPI.getTrustAllClient(), NzbDroneAPI.getCalendarRequest(showUnmonitored), false)
            return LoganSquare.parseList(data.execute().body.byteStream(), com.solvonix.nzb360.nzbdroneapi.CalendarItem::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOf()
    }

    fun RetrieveSonarrShowList(): List<Series> {
        try {
            val data = RealCall(NzbDroneAPI.getTrustAllClient(), NzbDroneAPI.getAllSeriesRequest(), false)
            return LoganSquare.parseList(data.execute().body.byteStream(), Series::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOf()
    }


}
