/*
 * Retrieves the metadata profiles via Lidarr2API.getMetadataProfiles and adds no handling of its
 * own to the Result.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2MetadataProfile

suspend fun fetchMetadataProfiles(): Result<List<Lidarr2MetadataProfile>, APIError> =
    Lidarr2API.getMetadataProfiles()
