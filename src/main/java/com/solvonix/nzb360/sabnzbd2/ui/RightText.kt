package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.ui.graphics.Color

/** One pre-formatted right-side line and the colour it is drawn in. */
@androidx.compose.runtime.Immutable

internal data class RightText(val text: String, val color: Color)
