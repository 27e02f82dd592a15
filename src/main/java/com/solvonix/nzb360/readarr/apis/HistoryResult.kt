/*
 * One page of history records, with paging, sort order and total record count.
 */
package com.solvonix.nzb360.readarr.apis

data class HistoryResult(
    val page: Long,
    val pageSize: Long,
    val sortKey: String,
    val sortDirection: String,
    val totalRecords: Long,
    val records: List<HistoryRecord>
)
