/*
 * Page number, page size and total count for a paged result.
 */
package com.solvonix.nzb360.tracearr.api

data class PaginationMeta(
    val total: Int,
    val page: Int,
    val pageSize: Int,
)
