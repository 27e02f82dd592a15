package com.solvonix.nzb360

import androidx.compose.ui.graphics.Color

/** Per-service row data the composable renders. */
data class NotificationServiceUi(
    val label: String,
    val description: String,
    @get:JvmName("getAccent_0d7_KjU") val accent: Color,
    val enabled: Boolean,
)
