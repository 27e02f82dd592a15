package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.ui.graphics.Color

/** Status pill on a next-airing card: its text and the color it is drawn in. */
data class NextAiringChip(
    val text: String,
    val color: Color,
)
