/*
 * One custom-filter rule mapped by Gson; value stays raw JSON, so a number, string or array fits.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.annotations.SerializedName

data class LidarrFilterRule(
    @SerializedName("key") val key: String = "",
    @SerializedName("value") val value: JsonElement = JsonNull(),
    @SerializedName("type") val type: String = "equal",
)
