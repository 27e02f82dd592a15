/*
 * Immutable category tile holding a key, label, icon, background colour and click action; its
 * constructor is private.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class CategoryItem private constructor(
    val key: String,
    val label: String,
    val icon: Painter,
    val backgroundColor: Color,
    val onClick: () -> Unit,
)
