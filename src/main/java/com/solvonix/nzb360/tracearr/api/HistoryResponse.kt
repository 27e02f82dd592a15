/*
 * Pairs one page of session history records with its pagination metadata.
 */
package com.solvonix.nzb360.tracearr.api

data class HistoryResponse(
    val data: List<SessionHistory>,
    val meta: PaginationMeta,
)
