package com.solvonix.nzb360.radarr2.composables

import androidx.compose.ui.graphics.Color

/**
 * Pairs a status label with its color; data class equality compares both fields.
 */
data class QueueStatusMeta(
    val label: String,
    val color: Color
) {
    /** For the Java queue composables, which pass the colour packed as Compose stores it. */
    constructor(label: String, packedColor: Long, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(label, Color(packedColor.toULong()))

    /** The colour packed as Compose stores it, for the Java queue composables. */
    fun getColor_0d7_KjU(): Long = color.value.toLong()
}
