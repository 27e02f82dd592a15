/*
 * Retrieves the tag list via Lidarr2API.getTags and returns its Result as received.
 */
package com.solvonix.nzb360.lidarr2.detail

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2Tag

suspend fun fetchTags(): Result<List<Lidarr2Tag>, APIError> =
    Lidarr2API.getTags()
