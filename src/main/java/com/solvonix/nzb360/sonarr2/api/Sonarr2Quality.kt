/*
 * A quality entry from JSON; absent keys leave id 0 and name empty.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2Quality(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
)
