package com.solvonix.nzb360.torrents2.ui

import androidx.compose.ui.graphics.Color

/**
 * Status label text together with the color it is drawn in.
 */
data class TorStatusText(val text: String, val color: Color)
