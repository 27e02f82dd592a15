package com.solvonix.nzb360.sonarr2.api

import unnamed.sy5

/**
 * Missing ratings read as zero votes and a 0.0 value, the same as a real unrated entry.
 */
data class Sonarr2Ratings(
    @sy5("votes") val votes: Int = 0,
    @sy5("value") val value: Double = 0.0
)
