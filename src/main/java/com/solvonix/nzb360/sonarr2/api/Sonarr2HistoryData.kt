/*
 * Gson model for the detail block of a history entry, where every field is an optional string and
 * any key missing from the JSON stays null.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Size is held as a string rather than a number, so callers must parse it before comparing or
 * adding values.
 */
data class Sonarr2HistoryData(
    @field:SerializedName("indexer") val indexer: String? = null,
    @field:SerializedName("releaseGroup") val releaseGroup: String? = null,
    @field:SerializedName("downloadClient") val downloadClient: String? = null,
    @field:SerializedName("downloadClientName") val downloadClientName: String? = null,
    @field:SerializedName("reason") val reason: String? = null,
    @field:SerializedName("size") val size: String? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("importedPath") val importedPath: String? = null,
)
