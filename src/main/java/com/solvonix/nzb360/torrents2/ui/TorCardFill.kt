package com.solvonix.nzb360.torrents2.ui

import androidx.compose.ui.graphics.Color

/**
 * A card's progress fill: the filled [fraction], its [tint], and an optional [edge]
 * accent color.
 */
data class TorCardFill(
    val fraction: Float,
    val tint: Color,
    val edge: Color?,
)
