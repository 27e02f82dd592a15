/*
 * Loads TV show discovery results for a card, following the same path as the movie loader. Custom
 * config strings become filters with defaults, and page 1 is fetched from the TMDB TV query. The
 * results map to TVShow poster items whose library state comes from the Sonarr side of the mapping
 * cache. The card then gets either the item list with loading and error cleared, or an error state
 * that keeps its previous items. Unlike the movie loader, no release type filter is sent, and the
 * date bound applies to first air date.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.util.Log
import com.solvonix.nzb360.dashboard2.composables.toFloatRange
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.dashboard2.data.fetchCustomTvShowTMDBQuery
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.round
import com.uwetrottmann.tmdb2.enumerations.SortBy
import org.joda.time.DateTime

suspend fun loadCustomTMDBTVShowDiscovery(model: Dashboard2ViewModel, card: DashboardCard) {
    val genre = card.config?.customConfig?.get("genre")?.toInt() ?: 0
    // toIntOrNull lets a non-numeric provider fall back to 0. The genre read above uses toInt,
    // which throws on the same input.
    val watchProvider = card.config?.customConfig?.get("watchProvider")?.toIntOrNull() ?: 0
    // Bounds are truncated to integers before the query, so 5.9..10.0 becomes 5..10.
    val ratingsRange = card.config?.customConfig?.get("ratingsRange")?.let { toFloatRange(it) } ?: (0f..10f)
    val country = card.config?.customConfig?.get("country") ?: "US"
    // "first air date" maps to RELEASE_DATE_DESC. A missing or unrecognised value sorts by
    // popularity.
    val sortBy = when (card.config?.customConfig?.get("sortBy")) {
        "first air date" -> SortBy.RELEASE_DATE_DESC
        "rating" -> SortBy.VOTE_AVERAGE_DESC
        else -> SortBy.POPULARITY_DESC
    }
    val withinTimeRange = card.config?.customConfig?.get("withinTimeRange")?.toInt() ?: 90
    // With a value of 30, now minus 30 days is passed as firstAirDateAfter. A value of 0 or less
    // passes null instead.
    val firstAirDateAfter = if (withinTimeRange > 0) DateTime.now().minusDays(withinTimeRange) else null
    val originalLanguage = card.config?.customConfig?.get("originalLanguage")?.takeIf { it != "any" }

    when(val result = model.dashboard2DataFetcher.fetchCustomTvShowTMDBQuery(
        1,
        genres = listOf(genre),
        watchProviders = listOf(watchProvider),
        ratingsRange = ratingsRange.start.toInt()..ratingsRange.endInclusive.toInt(),
        country = country,
        originalLanguage = originalLanguage,
        sortBy = sortBy,
        firstAirDateAfter = firstAirDateAfter
    )) {
        is Result.Error -> {
            model.updateCardState(card) { data: DashboardCardData.BaseTMDBCard -> data.setError() }
        }
        is Result.Success -> {
            val finalList = result.data.map {
                // The Sonarr mapping is looked up by TMDB id, with an empty string when the id is
                // null. No mapping gives addedToSonarrOrRadarr false and arrAssetID -1.
                val arrId = ArrLibraryMappingCache.getInstance(model.context).getArrId(
                    ArrService.SONARR,
                    IdSource.TMDB,
                    it.id?.toString() ?: "")
                MediaPosterItem(
                    tmdbId = it.id,
                    posterUrl = it.poster_path?.let { "https://image.tmdb.org/t/p/w500${it}" } ?: "",
                    heading = it.name,
                    subheading = "",
                    rating = round(it.vote_average ?: 0.0, 1),
                    addedToSonarrOrRadarr = arrId != null,
                    arrAssetID = arrId?.toInt() ?: -1,
                    cardType = Type.TVShow,
                    releaseDateLong = it.first_air_date?.time ?: 0L
                )
            } as ArrayList<MediaPosterItem>
            model.updateCardState(card) { data: DashboardCardData.BaseTMDBCard -> data.withItems(finalList) }
            Log.e("Loading Tracker", "Finished loading loadCustomTMDBTVShowDiscovery: ${card.id}")
        }
    }
}

/**
 * Private top-level functions are visible only inside their own file in Kotlin, so this file needs
 * its own copies of setError and withItems.
 */
private fun DashboardCardData.BaseTMDBCard.setError() = this.copy(isLoading = false, isError = true)
private fun DashboardCardData.BaseTMDBCard.withItems(items: ArrayList<MediaPosterItem>) = this.copy(items = items, isLoading = false, isError = false)
