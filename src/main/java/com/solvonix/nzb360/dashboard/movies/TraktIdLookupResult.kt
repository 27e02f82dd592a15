/*
 * Holds an optional movie entry and an optional show entry, both null by default.
 */
package com.solvonix.nzb360.dashboard.movies

data class TraktIdLookupResult(
    val movie: TraktRatedItem? = null,
    val show: TraktRatedItem? = null
)
