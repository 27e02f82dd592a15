/*
 * Loads a dashboard card's custom TMDB movie discovery results. It reads the card's custom config
 * strings into query filters, using a default for each missing key, and requests page 1 through
 * the dashboard data fetcher. On success, each movie becomes a MediaPosterItem. The item is
 * flagged by whether the Radarr library mapping cache knows its TMDB id. The card state then gets
 * the new list with loading and error cleared. On failure, the card is only marked as errored,
 * through the two file-private copy helpers at the end.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.util.Log
import com.solvonix.nzb360.dashboard2.composables.toFloatRange
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.dashboard2.data.fetchCustomMovieTMDBQuery
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.round
import com.uwetrottmann.tmdb2.enumerations.SortBy
import org.joda.time.DateTime

suspend fun loadCustomTMDBMovieDiscovery(model: Dashboard2ViewModel, card: DashboardCard) {
    // Kotlin's toInt throws NumberFormatException on a non-numeric value, so only an absent key
    // falls back to 0. The single genre is wrapped in a one-element list for the query.
    val genre = card.config?.customConfig?.get("genre")?.toInt() ?: 0
    val watchProvider = card.config?.customConfig?.get("watchProvider")?.toInt() ?: 0
    // The float bounds are truncated, not rounded, to the integer range the fetcher takes:
    // 6.5..9.8 becomes 6..9.
    val ratingsRange = card.config?.customConfig?.get("ratingsRange")?.let { toFloatRange(it) } ?: (0f..10f)
    val country = card.config?.customConfig?.get("country") ?: "US"
    val releaseTypes = card.config?.customConfig?.get("releaseTypes") ?: "all"
    // Any value other than the two listed strings, including a missing key, sorts by popularity.
    val sortBy = when(card.config?.customConfig?.get("sortBy")) {
        "rating" -> SortBy.VOTE_AVERAGE_DESC
        "release date" -> SortBy.PRIMARY_RELEASE_DATE_DESC
        else -> SortBy.POPULARITY_DESC
    }
    val withinTimeRange = card.config?.customConfig?.get("withinTimeRange")?.toInt() ?: 90
    // The default of 90 gives a lower bound of now minus 90 days. A value of 0 or less passes
    // null, so no date floor is sent.
    val minimumReleaseDate = if (withinTimeRange > 0) DateTime.now().minusDays(withinTimeRange) else null
    // The literal "any" becomes null, so no language filter is passed.
    val originalLanguage = card.config?.customConfig?.get("originalLanguage")?.takeIf { it != "any" }

    when(val result = model.dashboard2DataFetcher.fetchCustomMovieTMDBQuery(
        1,
        genres = listOf(genre),
        watchProviders = listOf(watchProvider),
        ratingsRange = ratingsRange.start.toInt()..ratingsRange.endInclusive.toInt(),
        country = country,
        originalLanguage = originalLanguage,
        releaseTypes = releaseTypes,
        sortBy = sortBy,
        minimumReleaseDate = minimumReleaseDate
    )) {
        is Result.Error -> {
            model.updateCardState(card) { data: DashboardCardData.BaseTMDBCard -> data.setError() }
        }
        is Result.Success -> {

            val finalList = result.data.map {
                // A movie with a null TMDB id is looked up with an empty string key. A non-null
                // result marks the movie as already in Radarr and supplies arrAssetID; otherwise
                // arrAssetID is -1.
                val arrId = ArrLibraryMappingCache.getInstance(model.context).getArrId(
                    ArrService.RADARR,
                    IdSource.TMDB,
                    it.id?.toString() ?: "")
                MediaPosterItem(
                    tmdbId = it.id,
                    posterUrl = it.poster_path?.let { "https://image.tmdb.org/t/p/w500${it}" } ?: "",
                    heading = it.title,
                    subheading = "",
                    rating = round(it.vote_average ?: 0.0, 1),
                    addedToSonarrOrRadarr = arrId != null,
                    arrAssetID = arrId?.toInt() ?: -1,
                    cardType = Type.Movie,
                    releaseDateLong = it.release_date?.time ?: 0L
                )
            } as ArrayList<MediaPosterItem>
            model.updateCardState(card) { data: DashboardCardData.BaseTMDBCard -> data.withItems(finalList) }
            Log.e("Loading Tracker", "Finished loading loadCustomTMDBMovieDiscovery: ${card.id}")
        }
    }
}


/**
 * The copy keeps the existing items, so a card that already had results still holds them while
 * flagged as errored.
 */
private fun DashboardCardData.BaseTMDBCard.setError() = this.copy(isLoading = false, isError = true)
private fun DashboardCardData.BaseTMDBCard.withItems(items: ArrayList<MediaPosterItem>) = this.copy(items = items, isLoading = false, isError = false)
