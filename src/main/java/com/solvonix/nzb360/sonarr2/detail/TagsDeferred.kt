/*
 * Wraps the request for all tags as a callable suspend function with no arguments.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag

// Tags
internal class TagsDeferred {
    /**
     * Returns the API Result unchanged.
     */
    suspend operator fun invoke(): Result<List<Sonarr2Tag>, APIError> =
        Sonarr2API.getTags()
}
