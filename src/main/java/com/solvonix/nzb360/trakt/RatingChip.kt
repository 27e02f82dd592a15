package com.solvonix.nzb360.trakt

import androidx.compose.ui.graphics.Color

/**
 * One rating chip: its value text paired with the color it is shown in.
 */
internal data class RatingChip(
    val value: String,
    val color: Color
) {
    /** For the Java composables, which pass the colour packed as Compose stores it. */
    constructor(value: String, packedColor: Long, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(value, Color(packedColor.toULong()))

    /** The colour packed as Compose stores it, for the Java composables. */
    fun getColor_0d7_KjU(): Long = color.value.toLong()
}
