/*
 * Wraps the episode request for one series as a callable suspend function.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode

// Episodes
internal class EpisodesDeferred(private val seriesId: Int) {
    /**
     * Returns the Result from Sonarr2API unchanged; errors are not handled here.
     */
    suspend operator fun invoke(): Result<List<Sonarr2Episode>, APIError> =
        Sonarr2API.getEpisodes(seriesId)
}
