/*
 * Paging metadata: a nullable cursor for the next page, plus the page size.
 */
package com.solvonix.nzb360.tracearr.api

data class MediaHistoryMetaV2(
    val nextCursor: String?,
    val pageSize: Int,
)
