package com.solvonix.nzb360.torrents2.ui

import androidx.compose.ui.graphics.Color

// Fill (background) and ink (foreground) colors for a tracker.
data class TrackerColors(val fill: Color, val ink: Color)
