/*
 * Request body for importing one file: its path and the chosen artist, album, release and track
 * ids, which have no defaults and must be given.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

/**
 * The optional fields use the same JSON keys as Lidarr2ManualImportItem, but there is no id, name,
 * size, rejections or nested artist and album object.
 */
data class Lidarr2ManualImportSubmitItem(
    @SerializedName("path") val path: String,
    @SerializedName("artistId") val artistId: Int,
    @SerializedName("albumId") val albumId: Int,
    @SerializedName("albumReleaseId") val albumReleaseId: Int,
    @SerializedName("trackIds") val trackIds: List<Int>,
    @SerializedName("quality") val quality: Lidarr2QualityWrapper? = null,
    @SerializedName("releaseGroup") val releaseGroup: String? = null,
    @SerializedName("downloadId") val downloadId: String? = null,
    @SerializedName("indexerFlags") val indexerFlags: Int = 0,
    @SerializedName("additionalFile") val additionalFile: Boolean = false,
    @SerializedName("replaceExistingFiles") val replaceExistingFiles: Boolean = false,
    @SerializedName("disableReleaseSwitching") val disableReleaseSwitching: Boolean = false,
)
