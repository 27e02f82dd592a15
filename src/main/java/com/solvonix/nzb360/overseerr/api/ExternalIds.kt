/*
 * Holds optional external identifiers for social accounts and IMDb, and any of them may be null.
 */
package com.solvonix.nzb360.overseerr.api

data class ExternalIds(
    val facebookId: String?,
    val imdbId: String?,
    val instagramId: String?,
    val twitterId: String?
)
