package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.lidarr2.api.Lidarr2Album

/** A single missing album, tagged with its [MissingAlbumKind]. */
data class Lidarr2MissingAlbum(
    val album: Lidarr2Album,
    val kind: MissingAlbumKind,
)
