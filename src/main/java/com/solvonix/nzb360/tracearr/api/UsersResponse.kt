/*
 * Pairs one page of User entries with the PaginationMeta that describes that page.
 */
package com.solvonix.nzb360.tracearr.api

data class UsersResponse(
    val data: List<User>,
    val meta: PaginationMeta,
)
