/*
 * Suspends while fetching quality definitions from the Radarr API and returns its result.
 */
package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.radarr2.api.Radarr2API

internal suspend fun fetchQualityDefinitions() = Radarr2API.getQualityDefinitions()
