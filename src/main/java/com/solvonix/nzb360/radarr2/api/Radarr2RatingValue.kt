/*
 * Gson-mapped rating entry holding a vote count, a score value and an optional rating type.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2RatingValue(
    @SerializedName("votes") val votes: Int = 0,
    @SerializedName("value") val value: Double = 0.0,
    @SerializedName("type") val type: String? = null
)
