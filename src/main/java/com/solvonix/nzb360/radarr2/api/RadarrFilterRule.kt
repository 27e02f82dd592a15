/*
 * One filter rule for Gson: a key, a raw JSON value of any shape, and a comparison type that
 * defaults to equal.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class RadarrFilterRule(
    @SerializedName("key") val key: String = "",
    @SerializedName("value") val value: JsonElement = com.google.gson.JsonObject(),
    @SerializedName("type") val type: String = "equal",
)
