/*
 * Gson-mapped group of status messages under an optional title, as listed in a queue item's
 * statusMessages.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName

data class Radarr2QueueStatusMessage(
    @SerializedName("title") val title: String? = null,
    @SerializedName("messages") val messages: List<String> = emptyList()
)
