/*
 * Holds Lidarr2HistoryItem entries together with a string key, a title and a nullable poster URL.
 */
package com.solvonix.nzb360.lidarr2.composables

import com.solvonix.nzb360.lidarr2.api.Lidarr2HistoryItem

private data class HistoryGroup(
    val key: String,
    val title: String,
    val posterUrl: String?,
    val items: List<Lidarr2HistoryItem>,
)
