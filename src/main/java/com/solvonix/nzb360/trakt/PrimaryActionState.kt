package com.solvonix.nzb360.trakt

import androidx.compose.ui.graphics.Color

/** Derived state for a primary action button. */
private data class PrimaryActionState(
    val label: String,
    val containerColor: Color,
    val contentColor: Color,
    val enabled: Boolean
)
