/*
 * Returns all tags from Sonarr2API.getTags, wrapped as a Result holding either the list or an
 * APIError.
 */
package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sonarr2.api.Sonarr2API
import com.solvonix.nzb360.sonarr2.api.Sonarr2Tag

internal fun fetchTags(): Result<List<Sonarr2Tag>, APIError> = Sonarr2API.getTags()
