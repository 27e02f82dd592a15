/*
 * Suspends while fetching the movie list from the Radarr API and returns its result.
 */
package com.solvonix.nzb360.radarr2.manualimport

import com.solvonix.nzb360.radarr2.api.Radarr2API

internal suspend fun fetchMovies() = Radarr2API.getMovies()
