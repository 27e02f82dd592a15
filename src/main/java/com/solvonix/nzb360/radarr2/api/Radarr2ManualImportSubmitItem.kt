package com.solvonix.nzb360.radarr2.api

import unnamed.sy5

/**
 * Only path and movieId lack defaults, so each must be given at construction.
 */
data class Radarr2ManualImportSubmitItem(
    @sy5("path") val path: String,
    @sy5("folderName") val folderName: String? = null,
    @sy5("movieId") val movieId: Int,
    @sy5("quality") val quality: Radarr2ManualImportQuality? = null,
    @sy5("languages") val languages: List<Radarr2Language> = emptyList(),
    @sy5("releaseGroup") val releaseGroup: String? = null,
    @sy5("downloadId") val downloadId: String? = null,
)
