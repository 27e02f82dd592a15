/*
 * Gson fills a history event's extra details here, and every field is a nullable string that stays
 * null when its key is absent.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2HistoryData(
    @SerializedName("indexer") val indexer: String? = null,
    @SerializedName("releaseGroup") val releaseGroup: String? = null,
    @SerializedName("downloadClient") val downloadClient: String? = null,
    @SerializedName("downloadClientName") val downloadClientName: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("importedPath") val importedPath: String? = null,
)
