/*
 * Carries optional details of a history event, such as indexer, download client, reason and
 * imported path, each a nullable string.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2HistoryData(
    @SerializedName("indexer") val indexer: String? = null,
    @SerializedName("releaseGroup") val releaseGroup: String? = null,
    @SerializedName("downloadClient") val downloadClient: String? = null,
    @SerializedName("downloadClientName") val downloadClientName: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("importedPath") val importedPath: String? = null,
    @SerializedName("statusMessages") val statusMessages: String? = null
)
