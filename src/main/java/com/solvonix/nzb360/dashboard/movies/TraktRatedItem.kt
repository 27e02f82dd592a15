/*
 * Wraps a single nullable rating, null when it is not supplied.
 */
package com.solvonix.nzb360.dashboard.movies

data class TraktRatedItem(
    val rating: Double? = null
)
