/*
 * Describes one tab: title, an icon per selection state, and optional badge amount and tag.
 */
package com.solvonix.nzb360.commoncomposeviews



import androidx.compose.ui.graphics.vector.ImageVector
data class TabBarItem(
    val title: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    val badgeAmount: Int? = null,
    val tabType: Any? = null
)
