package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import com.google.gson.JsonElement

/**
 * A single typed rule in a custom filter. Each rule carries a `key`,
 * a `value`, and a comparison `type` (default "equal").
 */
data class SonarrFilterRule(
    @SerializedName("key") val key: String = "",
    @SerializedName("value") val value: JsonElement = JsonObject(),
    @SerializedName("type") val type: String = "equal",
)
