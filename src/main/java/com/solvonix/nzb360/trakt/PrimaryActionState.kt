package com.solvonix.nzb360.trakt

import androidx.compose.ui.graphics.Color

/** Derived state for a primary action button. */
data class PrimaryActionState(
    val label: String,
    val containerColor: Color,
    val contentColor: Color,
    val enabled: Boolean
) {
    /** For the Java composables, which pass the colours packed as Compose stores them. */
    constructor(label: String, packedContainerColor: Long, packedContentColor: Long, enabled: Boolean, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(label, Color(packedContainerColor.toULong()), Color(packedContentColor.toULong()), enabled)

    /** The colours packed as Compose stores them, for the Java composables. */
    fun getContainerColor_0d7_KjU(): Long = containerColor.value.toLong()
    fun getContentColor_0d7_KjU(): Long = contentColor.value.toLong()
}
