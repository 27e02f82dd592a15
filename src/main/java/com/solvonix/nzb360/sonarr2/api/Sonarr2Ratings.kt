/*
 * Holds a rating value and its vote count, both zero when absent.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2Ratings(
    @SerializedName("votes") val votes: Int = 0,
    @SerializedName("value") val value: Double = 0.0
)
