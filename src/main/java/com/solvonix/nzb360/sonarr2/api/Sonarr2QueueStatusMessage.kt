/*
 * Pairs an optional title with its message strings; a missing list stays empty.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2QueueStatusMessage(
    @SerializedName("title") val title: String? = null,
    @SerializedName("messages") val messages: List<String> = emptyList()
)
