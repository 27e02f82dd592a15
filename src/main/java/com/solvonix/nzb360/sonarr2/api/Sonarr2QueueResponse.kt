/*
 * Models the queue reply: a record count plus the parsed queue items.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2QueueResponse(
    @SerializedName("totalRecords") val totalRecords: Int = 0,
    @SerializedName("records") val records: List<Sonarr2QueueItem> = emptyList()
)
