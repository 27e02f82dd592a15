/*
 * Holds the list of watched entries together with its MediaHistoryMetaV2 metadata, and data
 * defaults to an empty list.
 */
package com.solvonix.nzb360.tracearr.api

data class WatchedMediaResponseV2(
    val data: List<WatchedMediaEntryV2> = emptyList(),
    val meta: MediaHistoryMetaV2,
)
