/*
 * Holds one named link; missing keys leave both fields empty rather than null.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2Link(
    @SerializedName("url") val url: String = "",
    @SerializedName("name") val name: String = ""
)
