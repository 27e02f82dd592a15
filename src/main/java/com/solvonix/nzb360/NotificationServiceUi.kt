package com.solvonix.nzb360

import androidx.compose.ui.graphics.Color

/** Per-service row data the composable renders. */
data class NotificationServiceUi(
    val label: String,
    val description: String,
    val accent: Color,
    val enabled: Boolean,
)
