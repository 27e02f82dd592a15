/*
 * Top-level stats reply: the media id and type, with totals grouped under windows.
 */
package com.solvonix.nzb360.tracearr.api

import com.google.gson.annotations.SerializedName

data class MediaStatsResponseV2(
    @SerializedName("media_id") val mediaId: String,
    @SerializedName("media_type") val mediaType: String,
    val windows: MediaStatsWindowsV2,
)
