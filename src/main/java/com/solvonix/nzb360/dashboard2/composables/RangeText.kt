@file:JvmName("RangeText")

package com.solvonix.nzb360.dashboard2.composables

/**
 * A rating range as a card config stores it ("6.5..9.0", a range's own text; "6.5-9.0" and
 * "6.5,9.0" read too). Unreadable text gives the full 0..10 range.
 */
fun toFloatRange(text: String): ClosedFloatingPointRange<Float> {
    val parts = when {
        ".." in text -> text.split("..")
        "," in text -> text.split(",")
        else -> text.split("-")
    }.mapNotNull { it.trim().toFloatOrNull() }
    if (parts.size != 2) return 0f..10f
    val (start, end) = parts
    return if (start <= end) start..end else end..start
}
