package com.solvonix.nzb360.radarr2

import com.solvonix.nzb360.radarr2.addmovie.getMinAvailabilityOptions

/** The label of a Radarr minimum availability value ("inCinemas" reads "In Cinemas"); an unknown value reads as itself. */
internal fun minimumAvailabilityLabel(value: String): String =
    getMinAvailabilityOptions().firstOrNull { it.first == value }?.second ?: value
