/*
 * Wraps one queue listing from JSON: a totalRecords count and the records list of queue items.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2QueueResponse(
    @SerializedName("totalRecords") val totalRecords: Int = 0,
    @SerializedName("records") val records: List<Lidarr2QueueItem> = emptyList()
)
