/*
 * Holds the label, icon and colour shown for one history event; private to this file.
 */
package com.solvonix.nzb360.sonarr2.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

private data class HistoryEventMeta(val label: String, val icon: ImageVector, val color: Color)
