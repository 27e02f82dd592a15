/*
 * Holds one page of queue items along with its paging, sort and total-record values.
 */
package com.solvonix.nzb360.readarr.apis

import com.solvonix.nzb360.nzbdroneapi.QueueItem

data class QueueListResult(
    val page: Long,
    val pageSize: Long,
    val sortKey: String,
    val sortDirection: String,
    val totalRecords: Long,
    val records: List<QueueItem>
)
