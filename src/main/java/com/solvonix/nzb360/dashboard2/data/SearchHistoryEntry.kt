/*
 * A plain record of one past search: query text, kind and timestamp.
 */
package com.solvonix.nzb360.dashboard2.data

data class SearchHistoryEntry(
    val query: String,
    val kind: String,
    val timestamp: Long,
)
