/*
 * Pairs a text label with a color as one immutable value.
 */
package com.solvonix.nzb360.lidarr2.composables

import androidx.compose.ui.graphics.Color

private data class QueueStatusMeta(val label: String, val color: Color)
