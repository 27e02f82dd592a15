package com.solvonix.nzb360.trakt

import androidx.compose.ui.graphics.Color

/**
 * One rating chip: its value text paired with the color it is shown in.
 */
internal data class RatingChip(
    val value: String,
    val color: Color
)
