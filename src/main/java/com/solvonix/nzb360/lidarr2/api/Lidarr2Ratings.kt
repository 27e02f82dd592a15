/*
 * Holds a rating value and its vote count, both zero by default.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2Ratings(
    @SerializedName("votes") val votes: Int = 0,
    @SerializedName("value") val value: Double = 0.0
)
