package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

/**
 * An artist with all of their missing albums collected for grouped display.
 */
data class Lidarr2MissingGroup(
    val artist: Lidarr2Artist,
    val albums: List<Lidarr2MissingAlbum>,
)
