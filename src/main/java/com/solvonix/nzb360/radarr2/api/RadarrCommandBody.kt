/*
 * Command request body that names a command, with movieIds optional and null by default.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class RadarrCommandBody(
    @SerializedName("name") val name: String,
    @SerializedName("movieIds") val movieIds: List<Int>? = null,
)
