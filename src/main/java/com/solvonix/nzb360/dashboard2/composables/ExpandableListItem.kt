/*
 * Describes one expandable list entry: a title, an optional vector or painter icon, and its card
 * items.
 */
package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

data class ExpandableListItem(
    val title: String,
    val icon: ImageVector? = null,
    val imageIcon: Painter? = null,
    val content: List<CardItem>
)
