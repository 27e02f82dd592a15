package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.ui.graphics.Color

/** The card fill: how much of the card is filled, its tint and its edge colour. */
internal data class SabCardFill(val fraction: Float, val tint: Color, val edge: Color)
