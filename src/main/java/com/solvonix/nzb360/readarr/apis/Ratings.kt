/*
 * Holds a vote count, a rating value and a popularity score.
 */
package com.solvonix.nzb360.readarr.apis

data class Ratings(
    val votes: Long,
    val value: Double,
    val popularity: Double
)
