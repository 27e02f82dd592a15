/*
 * Pairs a piece of display text with the Compose color it is drawn in.
 */
package com.solvonix.nzb360.sonarr2.detail

import androidx.compose.ui.graphics.Color

data class StatusLabel(val text: String, val color: Color)
