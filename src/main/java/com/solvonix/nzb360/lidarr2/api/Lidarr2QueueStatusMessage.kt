/*
 * Groups the message lines for one queue item under an optional title.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2QueueStatusMessage(
    @SerializedName("title") val title: String? = null,
    @SerializedName("messages") val messages: List<String> = emptyList()
)
