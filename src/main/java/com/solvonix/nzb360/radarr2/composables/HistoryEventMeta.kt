/*
 * Bundles a text label, a vector icon and a Compose colour into one immutable value, compared by
 * content.
 */
package com.solvonix.nzb360.radarr2.composables

import androidx.compose.ui.graphics.Color

import androidx.compose.ui.graphics.vector.ImageVector
internal data class HistoryEventMeta(
    val label: String,
    val icon: ImageVector,
    val color: Color
)
