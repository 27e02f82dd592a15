/*
 * Immutable record of four paging integers, with generated equality, copy and toString.
 */
package com.solvonix.nzb360.overseerr.api

data class PageInfo(
    val pages: Int,
    val pageSize: Int,
    val results: Int,
    val page: Int
)
