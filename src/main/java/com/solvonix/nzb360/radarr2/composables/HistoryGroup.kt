/*
 * Groups a list of Radarr2HistoryItem entries under a key and title, with a poster URL that may be
 * null.
 */
package com.solvonix.nzb360.radarr2.composables

import com.solvonix.nzb360.radarr2.api.Radarr2HistoryItem

internal data class HistoryGroup(
    val key: String,
    val title: String,
    val posterUrl: String?,
    val items: List<Radarr2HistoryItem>
)
