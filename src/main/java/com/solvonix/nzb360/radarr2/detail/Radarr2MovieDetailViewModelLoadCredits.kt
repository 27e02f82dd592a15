/*
 * Loads a movie's credits and splits them into cast and crew lists before storing both in the
 * detail state.
 */
package com.solvonix.nzb360.radarr2.detail

import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.radarr2.api.Radarr2API
import com.solvonix.nzb360.radarr2.api.Radarr2CastMember

private fun applyCredits(
    cast: List<Radarr2CastMember>,
    crew: List<Radarr2CastMember>,
    s: Radarr2MovieDetailContract.UiState,
) = s.copy(castMembers = cast, crewMembers = crew)

internal suspend fun Radarr2MovieDetailViewModel.loadCredits(movieId: Int) {
    when (val result = Radarr2API.getCredits(movieId)) {
        is Result.Success -> {
            // Type matching ignores case, and entries that are neither cast nor crew are dropped;
            // cast is sorted by its order field, while crew keeps the returned order.
            val cast = result.data.filter { it.type.equals("cast", ignoreCase = true) }.sortedBy { it.order }
            val crew = result.data.filter { it.type.equals("crew", ignoreCase = true) }
            setStateOnMain { applyCredits(cast, crew, it) }
        }
        is Result.Error -> { /* silent */ }
    }
}
