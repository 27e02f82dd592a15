package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.ui.graphics.Color

/** Per-theme colours for a SAB card. */
@androidx.compose.runtime.Immutable

public data class SabCardTheme(
    val base: Color,
    val border: Color,
    val fill: Color,
    val edge: Color,
    val accent: Color,
    val small: Color,
)
