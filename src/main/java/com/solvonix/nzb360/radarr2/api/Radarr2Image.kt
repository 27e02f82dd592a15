/*
 * One artwork entry, keyed by cover type, with optional local and remote URLs.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2Image(
    @SerializedName("coverType") val coverType: String = "",
    @SerializedName("url") val url: String? = null,
    @SerializedName("remoteUrl") val remoteUrl: String? = null,
)
