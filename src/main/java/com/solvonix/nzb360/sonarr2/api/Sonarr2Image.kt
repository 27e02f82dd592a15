/*
 * One image entry: a coverType plus url and remoteUrl, each null when missing.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2Image(
    @SerializedName("coverType") val coverType: String = "",
    @SerializedName("url") val url: String? = null,
    @SerializedName("remoteUrl") val remoteUrl: String? = null,
)
