/*
 * Pairs a list of book ids with one monitored flag they share.
 */
package com.solvonix.nzb360.readarr.apis

data class BookMonitorPayload(
    val bookIds: List<Long>,
    val monitored: Boolean
)
