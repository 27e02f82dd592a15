/*
 * Gson-mapped image entry identified by its cover type.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2Image(
    @SerializedName("coverType") val coverType: String = "",
    @SerializedName("url") val url: String? = null,
    @SerializedName("remoteUrl") val remoteUrl: String? = null,
) {
    /**
     * Yields remoteUrl only when it starts with http, which https also matches; otherwise null.
     */
    val webUrl: String?
        get() = remoteUrl?.takeIf { it.startsWith("http") }
}
