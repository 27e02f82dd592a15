/*
 * Fills a BaseTMDBCard with popular TMDB movies for the card's configured country. It also marks
 * the movies that ArrLibraryMappingCache maps to a RADARR id. invoke fetches the movies through
 * dashboard2DataFetcher and maps each BaseMovie to a MediaPosterItem. It then writes the list, or
 * an error flag on an Error result, through model.updateCardState.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.content.Context
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.round
import com.uwetrottmann.tmdb2.entities.BaseMovie

internal class PopularMoviesFromTmdbLoader(
    private val card: DashboardCard,
    private val model: Dashboard2ViewModel,
) {
    suspend operator fun invoke() {
        // Falls back to US when the card has no config, no customConfig, or no country key.
        val country = card.config?.customConfig?.get("country") ?: "US"
        val result = model.dashboard2DataFetcher.fetchPopularMoviesFromTMDB(country)
        if (result is Result.Success) {
            val loaded = result.data.map { movie -> movie.toPosterItem(model.context) }
            model.updateCardState(card) { it: DashboardCardData.BaseTMDBCard -> it.withMovies(loaded) }
        } else if (result is Result.Error) {
            model.updateCardState(card) { it: DashboardCardData.BaseTMDBCard -> it.asUnavailableBaseTmdb() }
        }
    }

    private fun DashboardCardData.BaseTMDBCard.withMovies(movies: List<MediaPosterItem>): DashboardCardData.BaseTMDBCard =
        copy(isLoading = false, isError = false, items = movies)

    private fun DashboardCardData.BaseTMDBCard.asUnavailableBaseTmdb(): DashboardCardData.BaseTMDBCard =
        copy(isLoading = false, isError = true)

    private fun BaseMovie.toPosterItem(context: Context): MediaPosterItem {
        // Looks up the movie's TMDB id in the RADARR mapping. A non-null id sets isOnServer and
        // becomes serviceItemId; otherwise serviceItemId is -1.
        val radarrId = ArrLibraryMappingCache.getInstance(context).getArrId(ArrService.RADARR, IdSource.TMDB, id?.toString().orEmpty())
        return MediaPosterItem(
            id = id ?: 0,
            posterUrl = poster_path?.let { "https://image.tmdb.org/t/p/w500$it" }.orEmpty(),
            title = title.orEmpty(),
            subtitle = "",
            rating = round(vote_average ?: 0.0, 1),
            isOnServer = radarrId != null,
            serviceItemId = radarrId?.toInt() ?: -1,
            type = Type.Movie,
            date = release_date?.time ?: 0L,
        )
    }
}
