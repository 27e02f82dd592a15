package com.solvonix.nzb360.helpers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * This colour moved [fraction] of the way towards black (0 = unchanged, 1 = black); the alpha is
 * kept. Used for the warning/critical shades of the service colours.
 */
fun Color.darken(fraction: Float): Color =
    lerp(this, Color.Black, fraction.coerceIn(0f, 1f)).copy(alpha = alpha)
