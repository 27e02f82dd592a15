/*
 * Holds a list of Radarr2Movie entries under one header string.
 */
package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.radarr2.api.Radarr2Movie

data class MovieGroup(
    val header: String,
    val movies: List<Radarr2Movie>,
)
