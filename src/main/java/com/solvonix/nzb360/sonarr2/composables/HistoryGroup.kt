/*
 * Gathers history items under one key, with a title and an optional poster URL; private to this
 * file.
 */
package com.solvonix.nzb360.sonarr2.composables

import com.solvonix.nzb360.sonarr2.api.Sonarr2HistoryItem

private data class HistoryGroup(
    val key: String,
    val title: String,
    val posterUrl: String?,
    val items: List<Sonarr2HistoryItem>,
)
