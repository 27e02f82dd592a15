/*
 * Scan command body; the name has a default, so callers supply only the path.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class RadarrFolderScanCommandBody(
    @SerializedName("name") val name: String = "DownloadedMoviesScan",
    @SerializedName("path") val path: String,
)
