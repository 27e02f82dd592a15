/*
 * Wraps a list of Rating entries under a results field.
 */
package com.solvonix.nzb360.overseerr.api

data class ContentRatings(
    val results: List<Rating>
)
