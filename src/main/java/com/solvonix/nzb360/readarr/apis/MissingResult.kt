/*
 * Holds one page of missing records with its paging, sort and total-count values.
 */
package com.solvonix.nzb360.readarr.apis

data class MissingResult(
    val page: Long,
    val pageSize: Long,
    val sortKey: String,
    val sortDirection: String,
    val totalRecords: Long,
    val records: List<Record>
)
