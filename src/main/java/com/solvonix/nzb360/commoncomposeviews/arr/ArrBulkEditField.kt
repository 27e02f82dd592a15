/*
 * Holds one editable field of a bulk-edit form: a label, a summary and a tap handler.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

data class ArrBulkEditField(
    val label: String,
    val summary: String,
    val onClick: () -> Unit
)
