package com.solvonix.nzb360.commoncomposeviews.arr

/**
 * A selectable option in a bulk-edit sheet.
 *
 * @param value    the value passed back when the option is picked.
 * @param label    the option's display name.
 * @param count    how many of the items have this value — drives the "x of N" / "All" label.
 * @param detail   optional secondary line.
 */
data class ArrBulkOption<out T>(
    val value: T,
    val label: String,
    val count: Int,
    val detail: String? = null
)
