/*
 * Bundles a header string with its list of Lidarr2Artist values; equality compares both fields.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

data class ArtistGroup(
    val header: String,
    val artists: List<Lidarr2Artist>,
)
