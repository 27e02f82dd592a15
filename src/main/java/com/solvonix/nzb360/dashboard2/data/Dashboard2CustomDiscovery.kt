@file:JvmName("Dashboard2CustomDiscovery")

package com.solvonix.nzb360.dashboard2.data

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import com.uwetrottmann.tmdb2.entities.DiscoverFilter
import com.uwetrottmann.tmdb2.entities.MovieResultsPage
import com.uwetrottmann.tmdb2.entities.TmdbDate
import com.uwetrottmann.tmdb2.entities.TvShowResultsPage
import com.uwetrottmann.tmdb2.enumerations.SortBy
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.TmdbClient

/**
 * TMDB's discover endpoints with the filters the dashboard's custom discovery cards and custom
 * searches set. sort_by is sent as text, so TV can sort by first_air_date (tmdb-java's SortBy has
 * no such constant).
 */
internal interface CustomDiscoverApi {
    @GET("discover/movie")
    fun discoverMovies(
        @Query("page") page: Int,
        @Query("sort_by") sortBy: String,
        @Query("with_genres") withGenres: DiscoverFilter?,
        @Query("with_keywords") withKeywords: DiscoverFilter?,
        @Query("with_watch_providers") withWatchProviders: DiscoverFilter?,
        @Query("watch_region") watchRegion: String?,
        @Query("with_release_type") withReleaseType: DiscoverFilter?,
        @Query("region") region: String?,
        @Query("with_original_language") withOriginalLanguage: String?,
        @Query("vote_average.gte") voteAverageGte: Float?,
        @Query("vote_average.lte") voteAverageLte: Float?,
        @Query("vote_count.gte") voteCountGte: Int?,
        @Query("release_date.gte") releaseDateGte: TmdbDate?,
    ): Call<MovieResultsPage>

    @GET("discover/tv")
    fun discoverShows(
        @Query("page") page: Int,
        @Query("sort_by") sortBy: String,
        @Query("with_genres") withGenres: DiscoverFilter?,
        @Query("with_keywords") withKeywords: DiscoverFilter?,
        @Query("with_watch_providers") withWatchProviders: DiscoverFilter?,
        @Query("watch_region") watchRegion: String?,
        @Query("with_original_language") withOriginalLanguage: String?,
        @Query("vote_average.gte") voteAverageGte: Float?,
        @Query("vote_average.lte") voteAverageLte: Float?,
        @Query("vote_count.gte") voteCountGte: Int?,
        @Query("first_air_date.gte") firstAirDateGte: TmdbDate?,
    ): Call<TvShowResultsPage>
}

private val customDiscoverApi: CustomDiscoverApi by lazy { TmdbClient().retrofit().create(CustomDiscoverApi::class.java) }

/** Ids as the option maps and card configs hold them (numbers, or their text); 0 and unreadable ones mean "any". */
private fun idsOf(values: List<Any?>): List<Int> = values.mapNotNull {
    when (it) {
        is Number -> it.toInt()
        is String -> it.trim().toDoubleOrNull()?.toInt()
        else -> null
    }
}.filter { it != 0 }

/** One filter matching any of the ids, or none for no ids. */
private fun anyOf(ids: List<Int>): DiscoverFilter? =
    if (ids.isEmpty()) null else DiscoverFilter(DiscoverFilter.Separator.OR, *ids.toTypedArray())

/** One filter matching all of the ids, or none for no ids. */
private fun allOf(ids: List<Int>): DiscoverFilter? =
    if (ids.isEmpty()) null else DiscoverFilter(DiscoverFilter.Separator.AND, *ids.toTypedArray())

/** The release-type filter: "all" none, "theater" 3 or 1, "digital" 4, else pipe-separated types ("2|3"). */
private fun releaseTypesOf(releaseTypes: String): DiscoverFilter? = when (releaseTypes) {
    "all", "" -> null
    "theater" -> DiscoverFilter(DiscoverFilter.Separator.OR, 3, 1)
    "digital" -> DiscoverFilter(DiscoverFilter.Separator.OR, 4)
    else -> anyOf(releaseTypes.split("|").mapNotNull { it.trim().toIntOrNull() })
}

/** The full 0..10 range sends no rating bounds. */
private fun ratingBounds(range: IntRange): Pair<Float?, Float?> =
    if (range.first <= 0 && range.last >= 10) null to null else range.first.toFloat() to range.last.toFloat()

/**
 * One page of TMDB's movie discovery: genres (all of them), keywords (all of them), watch providers
 * (any of them, in watchFilterCountry), release types, original language, a rating range, a
 * sort and a release date floor. Movies with fewer than 10 votes are left out.
 */
fun Dashboard2DataFetcher.fetchCustomMovieTMDBQuery(
    page: Int = 1,
    genres: List<Any?> = emptyList(),
    watchProviders: List<Any?> = emptyList(),
    ratingsRange: IntRange = 0..10,
    country: String = "US",
    watchFilterCountry: String = country,
    originalLanguage: String? = null,
    releaseTypes: String = "all",
    sortBy: SortBy = SortBy.POPULARITY_DESC,
    sortType: SortBy = sortBy,
    minimumReleaseDate: DateTime? = null,
    keywordIds: List<Int?> = emptyList(),
): Result<List<BaseMovie>, APIError> {
    val providers = anyOf(idsOf(watchProviders))
    val releaseTypeFilter = releaseTypesOf(releaseTypes)
    val (voteLow, voteHigh) = ratingBounds(ratingsRange)
    return try {
        val response = customDiscoverApi.discoverMovies(
            page = page,
            sortBy = sortType.toString(),
            withGenres = allOf(idsOf(genres)),
            withKeywords = allOf(keywordIds.filterNotNull()),
            withWatchProviders = providers,
            watchRegion = if (providers != null) watchFilterCountry else null,
            withReleaseType = releaseTypeFilter,
            region = if (releaseTypeFilter != null) watchFilterCountry else null,
            withOriginalLanguage = originalLanguage,
            voteAverageGte = voteLow,
            voteAverageLte = voteHigh,
            voteCountGte = 10,
            releaseDateGte = minimumReleaseDate?.let { TmdbDate(it.toDate()) },
        ).execute()
        val body = response.body()
        if (response.isSuccessful && body != null) Result.Success(body.results ?: emptyList()) else Result.Error(APIError.UNKNOWN)
    } catch (e: Exception) {
        Result.Error(APIError.UNKNOWN)
    }
}

/**
 * One page of TMDB's TV discovery, with the filters of the movie form (no release types). A
 * release-date sort stands for TV's first-air-date sort.
 */
fun Dashboard2DataFetcher.fetchCustomTvShowTMDBQuery(
    page: Int = 1,
    genres: List<Any?> = emptyList(),
    watchProviders: List<Any?> = emptyList(),
    ratingsRange: IntRange = 0..10,
    country: String = "US",
    watchFilterCountry: String = country,
    originalLanguage: String? = null,
    sortBy: SortBy = SortBy.POPULARITY_DESC,
    sortType: SortBy = sortBy,
    firstAirDateAfter: DateTime? = null,
    keywordIds: List<Int?> = emptyList(),
): Result<List<BaseTvShow>, APIError> {
    val providers = anyOf(idsOf(watchProviders))
    val (voteLow, voteHigh) = ratingBounds(ratingsRange)
    val sort = when (sortType) {
        SortBy.RELEASE_DATE_DESC, SortBy.PRIMARY_RELEASE_DATE_DESC -> "first_air_date.desc"
        SortBy.RELEASE_DATE_ASC, SortBy.PRIMARY_RELEASE_DATE_ASC -> "first_air_date.asc"
        else -> sortType.toString()
    }
    return try {
        val response = customDiscoverApi.discoverShows(
            page = page,
            sortBy = sort,
            withGenres = allOf(idsOf(genres)),
            withKeywords = allOf(keywordIds.filterNotNull()),
            withWatchProviders = providers,
            watchRegion = if (providers != null) watchFilterCountry else null,
            withOriginalLanguage = originalLanguage,
            voteAverageGte = voteLow,
            voteAverageLte = voteHigh,
            voteCountGte = 10,
            firstAirDateGte = firstAirDateAfter?.let { TmdbDate(it.toDate()) },
        ).execute()
        val body = response.body()
        if (response.isSuccessful && body != null) Result.Success(body.results ?: emptyList()) else Result.Error(APIError.UNKNOWN)
    } catch (e: Exception) {
        Result.Error(APIError.UNKNOWN)
    }
}
