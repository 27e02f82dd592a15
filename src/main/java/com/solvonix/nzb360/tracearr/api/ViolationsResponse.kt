/*
 * Pairs one page of Violation entries with its PaginationMeta, in the same shape as UsersResponse.
 */
package com.solvonix.nzb360.tracearr.api

data class ViolationsResponse(
    val data: List<Violation>,
    val meta: PaginationMeta,
)
