/*
 * Carries one page of SearchResult items plus paging totals.
 */
package com.solvonix.nzb360.overseerr.api

data class SearchResponse(
    val page: Int,
    val totalPages: Int,
    val totalResults: Int,
    val results: List<SearchResult>
)
