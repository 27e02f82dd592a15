/*
 * Describes one album release as Gson reads it from JSON, each field bound to the key in its
 * SerializedName annotation; since every parameter has a default, a key missing from the input
 * keeps that default.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Text fields default to null, numbers to zero and lists to empty.
 */
data class Lidarr2AlbumRelease(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("albumId") val albumId: Int = 0,
    @SerializedName("foreignReleaseId") val foreignReleaseId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("duration") val duration: Long = 0,
    @SerializedName("trackCount") val trackCount: Int = 0,
    @SerializedName("media") val media: List<Lidarr2Medium> = emptyList(),
    @SerializedName("mediumCount") val mediumCount: Int = 0,
    @SerializedName("disambiguation") val disambiguation: String? = null,
    @SerializedName("country") val country: List<String> = emptyList(),
    @SerializedName("label") val label: List<String> = emptyList(),
    @SerializedName("format") val format: String? = null,
    @SerializedName("monitored") val monitored: Boolean = false
)
