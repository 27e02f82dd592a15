package com.solvonix.nzb360.trakt

import android.content.Context
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard.DashboardDataHelper
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarrapi.Movie as RadarrMovie
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.tmdb.KevTmdbAPI
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.tracearr.api.MediaHistoryEntryV2
import com.solvonix.nzb360.tracearr.api.MediaIdentityResponseV2
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.uwetrottmann.tmdb2.entities.Credits
import com.uwetrottmann.tmdb2.entities.Images
import com.uwetrottmann.tmdb2.entities.Movie
import com.uwetrottmann.tmdb2.entities.MovieResultsPage
import com.uwetrottmann.tmdb2.entities.ReleaseDatesResult
import com.uwetrottmann.tmdb2.entities.ReviewResultsPage
import com.uwetrottmann.tmdb2.entities.Videos

/*
 * The look-ups TraktMovieDetailViewModel calls, under the names it calls them by, each forwarding
 * to the existing TMDB, Radarr, Seerr and Tracearr helpers. All of them block or suspend on the
 * network, so they run on the view model's IO coroutines.
 */

/**
 * One TMDB movie as the movie page reads it: the movie's own fields plus its credits, videos,
 * images, release dates and watch providers. Each extra part is requested the first time it is
 * read, so a caller that only wants the backdrop makes one request.
 */
internal class TraktTmdbMovie(
    private val movie: Movie,
    private val kevTmdbAPI: KevTmdbAPI,
    private val imagesWithoutLanguage: Boolean,
) {
    val id: Int get() = movie.id ?: 0
    val backdrop_path: String? get() = movie.backdrop_path
    val poster_path: String? get() = movie.poster_path

    val credits: Credits? by lazy { movie.credits ?: TMDBHelpers.GetMovieCast(id) }
    val videos: Videos? by lazy { movie.videos ?: TMDBHelpers.GetMovieVideos(id) }
    val images: Images? by lazy { movie.images ?: TMDBHelpers.GetMovieImages(id, imagesWithoutLanguage) }

    /** Every country's release dates (an empty list when TMDB has none or the request fails). */
    val release_dates: List<ReleaseDatesResult> by lazy {
        movie.release_dates?.results ?: TMDBHelpers.GetMovieReleaseDates(id)
    }

    /** The US release dates, the ones the page lists (cinemas, digital, physical). */
    val releases: List<ReleaseDatesResult> get() = release_dates.filter { it.iso_3166_1 == "US" }

    val watch_providers: WatchProvidersResults? by lazy { kevTmdbAPI.getMovieWatchProviders(id) }
}

/**
 * The TMDB movie for [tmdbId]; null when TMDB doesn't answer. With a [language] the poster images
 * are those tagged in any language (TMDB's images call without a language filter answers them all).
 */
internal fun KevTmdbAPI.getMovie(tmdbId: Int, language: String? = null): TraktTmdbMovie? =
    TMDBHelpers.GetMovie(tmdbId)?.let { TraktTmdbMovie(it, this, language != null) }

internal fun KevTmdbAPI.getMovieRecommendations(tmdbId: Int): MovieResultsPage? =
    TMDBHelpers.GetRecommendedMovies(tmdbId)

/** TMDB's reviews of the movie (page 1); TMDB's reviews are not filtered by [language]. */
internal fun KevTmdbAPI.getMovieReviews(tmdbId: Int, @Suppress("UNUSED_PARAMETER") language: String): ReviewResultsPage? =
    TMDBHelpers.GetReviews(tmdbId)

/** The Radarr client for the movie page, pointed at the Radarr address that fits the network. */
internal fun RadarrAPI(context: Context): RadarrAPI {
    NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_RADARR)
    return RadarrAPI()
}

/** Radarr's lookup of a TMDB id ("tmdb:<id>"), its first match; null when Radarr finds nothing. */
@Suppress("UnusedReceiverParameter")
internal fun RadarrAPI.LookUpByTmdb(tmdbId: Int): Radarr2Movie? =
    (Radarr2API.lookupMovies("tmdb:$tmdbId") as? Result.Success)?.data?.firstOrNull()

/**
 * A number under Radarr's movie JSON path [group] / [source] / [field], as the movie page reads
 * its ratings ("ratings", "imdb", "value"); null for a source Radarr doesn't rate by.
 */
internal fun Radarr2Movie.getSubDoubleData(group: String, source: String, field: String): Double? {
    if (group != "ratings") return null
    val ratings = ratings ?: return null
    val rating = when (source) {
        "imdb" -> ratings.imdb
        "tmdb" -> ratings.tmdb
        "rottenTomatoes" -> ratings.rottenTomatoes
        "metacritic" -> ratings.metacritic
        "trakt" -> ratings.trakt
        else -> null
    } ?: return null
    return when (field) {
        "value" -> rating.value
        "votes" -> rating.votes.toDouble()
        else -> null
    }
}

/** Radarr's whole movie library, from the Radarr address that fits the network. */
internal fun DashboardDataHelper.GetRadarrLibrary(context: Context): List<RadarrMovie> {
    NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_RADARR)
    return RetrieveRadarrMovieList()
}

/**
 * The movie's Seerr state as the page's Seerr button shows it: "available" when Seerr reports
 * the movie available (media status 5), "requested" when it has requests, otherwise "add".
 */
internal fun DashboardDataHelper.GetOverseerrMovieStatus(context: Context, tmdbId: Int): String {
    NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_OVERSEERR)
    val mediaInfo = OverseerrAPI.getMovie(tmdbId)?.mediaInfo ?: return "add"
    return when {
        mediaInfo.status == 5 -> "available"
        mediaInfo.requests.isNotEmpty() -> "requested"
        else -> "add"
    }
}

/** Tracearr look-ups by TMDB id, for the movie page's watch history. */
internal object TRACEARRHelpers {
    /**
     * Tracearr's title for the TMDB id: its media stats name the Tracearr media id, whose identity
     * carries the title. Null when Tracearr doesn't know the movie (only movies are looked up).
     */
    suspend fun lookupTitleByTmdb(tmdbId: Int, mediaType: String): MediaIdentityResponseV2? {
        if (mediaType != "movie") return null
        val stats = fetchMovieStats(tmdbId)
        val mediaId = (if (stats.isSuccessful) stats.body() else null)?.mediaId ?: return null
        val identity = TracearrAPI.getMediaIdentity(mediaId)
        return if (identity.isSuccessful) identity.body() else null
    }

    /** The title's watch history (Tracearr's first page); empty when the request fails. */
    suspend fun fetchHistory(title: MediaIdentityResponseV2): List<MediaHistoryEntryV2> {
        val tmdbId = title.tmdbId ?: return emptyList()
        val history = fetchMovieHistory(tmdbId)
        return if (history.isSuccessful) history.body()?.data ?: emptyList() else emptyList()
    }
}
