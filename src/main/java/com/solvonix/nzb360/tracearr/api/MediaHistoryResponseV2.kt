/*
 * Wraps one page of history entries together with its paging metadata.
 */
package com.solvonix.nzb360.tracearr.api

data class MediaHistoryResponseV2(
    val data: List<MediaHistoryEntryV2> = emptyList(),
    val meta: MediaHistoryMetaV2,
)
