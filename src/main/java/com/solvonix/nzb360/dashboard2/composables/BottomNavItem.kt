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
)
