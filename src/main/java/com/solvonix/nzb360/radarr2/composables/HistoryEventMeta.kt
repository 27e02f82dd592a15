package com.solvonix.nzb360.radarr2.composables

import androidx.compose.ui.graphics.Color
import unnamed.zu2

/**
 * Groups a label, icon and color; as a data class, equal field values mean equal instances.
 */
private data class HistoryEventMeta(
    val label: String,
    val icon: zu2,
    val color: Color
)
