/*
 * Holds a tag's id, its display label and a count.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

data class ArrBulkTag(
    val id: Int,
    val label: String,
    val count: Int,
)
