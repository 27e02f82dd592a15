package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series

/**
 * One header-bounded chunk of the library.
 */
internal data class SeriesGroup(
    val header: String,
    val series: List<Sonarr2Series>,
)
