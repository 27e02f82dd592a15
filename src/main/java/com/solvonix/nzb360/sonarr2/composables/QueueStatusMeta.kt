package com.solvonix.nzb360.sonarr2.composables

import androidx.compose.ui.graphics.Color

/** Status label + colour. */
private data class QueueStatusMeta(val label: String, val color: Color)
