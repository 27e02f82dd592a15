/*
 * Wraps the quality profile request as a callable suspend function that needs no arguments.
 */
package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityProfile

// Quality Profiles
internal class ProfilesDeferred {
    /**
     * Passes the API Result through unchanged.
     */
    suspend operator fun invoke(): Result<List<Sonarr2QualityProfile>, APIError> =
        Sonarr2API.getQualityProfiles()
}
