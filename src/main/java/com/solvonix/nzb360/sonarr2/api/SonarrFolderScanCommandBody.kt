package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/** Body for a folder scan command that targets a path. */
data class SonarrFolderScanCommandBody(
    @SerializedName("name") val name: String = "DownloadedEpisodesScan",
    @SerializedName("path") val path: String,
)
