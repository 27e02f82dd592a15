package com.solvonix.nzb360.radarr2.composables

import androidx.compose.ui.graphics.Color

/**
 * Pairs a status label with its color; data class equality compares both fields.
 */
private data class QueueStatusMeta(
    val label: String,
    val color: Color
)
