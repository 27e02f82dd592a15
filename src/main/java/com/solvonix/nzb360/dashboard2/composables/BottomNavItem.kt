package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solvonix.nzb360.commoncomposeviews.NColor

/**
 * Properties are mutable; the accent falls back to the shared green when omitted.
 */
data class BottomNavItem(
    var title: String,
    var icon: ImageVector,
    var accentColor: Color = NColor.nzb360GreenColor,
) {

    /** For Java callers: the accent left at its default. */
    constructor(title: String, icon: ImageVector) : this(title, icon, NColor.nzb360GreenColor)

    /** For Java callers: the accent packed as a Long. */
    @JvmName("getAccentColor_0d7_KjU")
    fun accentColorBits(): Long = accentColor.value.toLong()

    companion object {
        /** For Java callers: an item with the accent packed as a Long. */
        @JvmStatic
        fun ofPacked(title: String, icon: ImageVector, accentColor: Long): BottomNavItem =
            BottomNavItem(title, icon, Color(accentColor.toULong()))
    }
}
