/*
 * Describes one file offered for Lidarr manual import, mapped to JSON by Gson through each
 * @SerializedName key. The server's guess of artist, album, tracks and quality, and any
 * rejections, arrive as nested objects, while artistId, albumId and trackIds hold plain ids for
 * sending the choice back. Every parameter has a default, so an item can be built from just the
 * keys that are present.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

/**
 * The property releaseId is bound to the JSON key albumReleaseId, and the albumReleaseId getter
 * below only returns it; having no backing field, that getter adds no second key for Gson.
 */
data class Lidarr2ManualImportItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("path") val path: String = "",
    @SerializedName("name") val name: String? = null,
    @SerializedName("size") val size: Double = 0.0,
    @SerializedName("artist") val artist: Lidarr2Artist? = null,
    @SerializedName("album") val album: Lidarr2Album? = null,
    @SerializedName("albumReleaseId") val releaseId: Int? = null,
    @SerializedName("tracks") val tracks: List<Lidarr2Track> = emptyList(),
    @SerializedName("quality") val quality: Lidarr2QualityWrapper? = null,
    @SerializedName("releaseGroup") val releaseGroup: String? = null,
    @SerializedName("downloadId") val downloadId: String? = null,
    @SerializedName("indexerFlags") val indexerFlags: Int = 0,
    @SerializedName("additionalFile") val additionalFile: Boolean = false,
    @SerializedName("replaceExistingFiles") val replaceExistingFiles: Boolean = false,
    @SerializedName("disableReleaseSwitching") val disableReleaseSwitching: Boolean = false,
    @SerializedName("rejections") val rejections: List<Lidarr2ManualImportRejection> = emptyList(),
    // Set when the item is sent back for import: the chosen artist, album and tracks by id.
    @SerializedName("artistId") val artistId: Int? = null,
    @SerializedName("albumId") val albumId: Int? = null,
    @SerializedName("trackIds") val trackIds: List<Int> = emptyList(),
) {
    /** The chosen release of the album, under Lidarr's name. */
    val albumReleaseId: Int? get() = releaseId
}
