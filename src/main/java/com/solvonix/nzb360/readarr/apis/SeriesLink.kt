/*
 * Ties one book to one series by their ids, giving its position both as text and as a number.
 */
package com.solvonix.nzb360.readarr.apis

data class SeriesLink(
    val position: String,
    val seriesPosition: Long,
    val seriesId: Long,
    val bookId: Long,
    val id: Long
)
