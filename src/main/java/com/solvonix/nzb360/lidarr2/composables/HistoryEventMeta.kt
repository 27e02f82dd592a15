/*
 * Bundles a text label, a vector icon and a color into one immutable value.
 */
package com.solvonix.nzb360.lidarr2.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

private data class HistoryEventMeta(val label: String, val icon: ImageVector, val color: Color)
