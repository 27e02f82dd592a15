/*
 * A profile reference from JSON: id defaults to 0 and name to empty.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2QualityProfile(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
)
