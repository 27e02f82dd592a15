/*
 * Gson-mapped series entry holding an id, a monitored flag and its Sonarr2Season list.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2SeasonPassSeries(
    @SerializedName("id") val id: Int,
    @SerializedName("monitored") val monitored: Boolean,
    @SerializedName("seasons") val seasons: List<Sonarr2Season>
)
