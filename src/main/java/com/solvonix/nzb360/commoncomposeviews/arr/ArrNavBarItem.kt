package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One entry in the bottom navigation bar.
 *
 * @property icon icon of the item.
 * @property label caption of the item.
 * @property badgeCount badge count of the item, 0 by default.
 */
data class ArrNavBarItem(
    val icon: ImageVector,
    val label: String,
    val badgeCount: Int = 0,
)
