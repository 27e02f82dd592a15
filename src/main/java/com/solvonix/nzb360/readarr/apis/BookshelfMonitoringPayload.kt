/*
 * Pairs a list of id values with one AuthorAddOptions monitoring setting.
 */
package com.solvonix.nzb360.readarr.apis

data class BookshelfMonitoringPayload(
    val authors: List<id>,
    val monitoringOptions: AuthorAddOptions
)
