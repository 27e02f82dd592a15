package com.solvonix.nzb360.radarr2.api

import unnamed.sy5

/**
 * Every property has a default, so an instance needs no arguments: path and relativePath start
 * empty, size 0.0, lists empty, others null.
 */
data class Radarr2ManualImportItem(
    @sy5("id") val id: Int? = null,
    @sy5("path") val path: String = "",
    @sy5("relativePath") val relativePath: String = "",
    @sy5("name") val name: String? = null,
    @sy5("size") val size: Double = 0.0,
    @sy5("quality") val quality: Radarr2ManualImportQuality? = null,
    @sy5("languages") val languages: List<Radarr2Language> = emptyList(),
    @sy5("rejections") val rejections: List<Radarr2ManualImportRejection> = emptyList(),
    @sy5("movie") val movie: Radarr2Movie? = null,
    @sy5("folderName") val folderName: String? = null,
    @sy5("releaseGroup") val releaseGroup: String? = null,
    @sy5("downloadId") val downloadId: String? = null,
)
