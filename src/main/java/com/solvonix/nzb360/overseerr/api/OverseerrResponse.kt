/*
 * Wraps one page of results of any element type T together with its page information.
 */
package com.solvonix.nzb360.overseerr.api

data class OverseerrResponse<T>(
    val pageInfo: PageInfo,
    val results: List<T>
)
