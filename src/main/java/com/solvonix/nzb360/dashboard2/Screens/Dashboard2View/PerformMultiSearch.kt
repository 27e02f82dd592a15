/*
 * Runs a TMDB multi-search for a query string and tags each movie or TV result in place with
 * whether it maps to a Radarr or Sonarr library entry. It then stores the list as the search
 * results. On failure it clears the results instead, and in both cases isSearchLoading is turned
 * off.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.Result
import com.uwetrottmann.tmdb2.entities.Media
import com.uwetrottmann.tmdb2.enumerations.MediaType

class PerformMultiSearch(
    val model: Dashboard2ViewModel,
    val query: String
) {
    suspend fun search() {
        when(val result = model.dashboard2DataFetcher.performMultiSearchQuery(
            query = query,
        )) {
            is Result.Success -> {
                result.data.size
                result.data.toString()

                // Library membership is carried in adult / original_name, the *arr id in vote_count
                result.data.map {
                    // map is used only for its side effects. The entities are mutated in place, so
                    // withSuccessResults receives the tagged objects. Results that are neither
                    // movie nor TV pass through untouched.
                    if(it.media_type == MediaType.MOVIE) {
                        // A result without an id looks up the empty string. For example, a mapped
                        // id of 42 sets adult to true and vote_count to 42, while no mapping sets
                        // false and null.
                        val arrId = ArrLibraryMappingCache.getInstance(model.context)
                            .getArrId(
                                arrService = ArrService.RADARR,
                                source = IdSource.TMDB,
                                value = it.movie?.id?.toInt()?.toString() ?: ""
                            )
                        it.movie.adult = arrId != null
                        it.movie.vote_count = arrId?.toInt()
                    } else if(it.media_type == MediaType.TV) {
                        val arrId = ArrLibraryMappingCache.getInstance(model.context)
                            .getArrId(
                                arrService = ArrService.SONARR,
                                source = IdSource.TMDB,
                                value = it.tvShow?.id?.toInt()?.toString() ?: ""
                            )
                        // The flag is stored as the text true or false, because original_name
                        // holds a string.
                        it.tvShow.original_name = (arrId != null).toString()
                        it.tvShow.vote_count = arrId?.toInt()
                    }
                }
                model.setStateOnMain { withSuccessResults(result, this) }
            }
            is Result.Error -> {
                result.error.toString()
                // Clearing the list stops results from an earlier query from showing after a
                // failed one.
                model.setStateOnMain { withEmptyResults(this) }
            }
        }
    }

    companion object {
        fun withEmptyResults(state: Contract.UIState) = state.copy(
            isSearchLoading = false,
            tmdbSearchResults = emptyList()
        )

        fun withSuccessResults(
            success: Result.Success<List<Media>, APIError>,
            state: Contract.UIState
        ) = state.copy(
            isSearchLoading = false,
            tmdbSearchResults = success.data
        )
    }
}
