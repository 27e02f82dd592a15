/*
 * Small title-and-id record, where Gson leaves either field at its default when the key is absent.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2Collection(
    @SerializedName("title") val title: String = "",
    @SerializedName("tmdbId") val tmdbId: Int = 0
)
