package com.solvonix.nzb360.torrents2.ui

import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.sabnzbd2.ui.SabColors

import androidx.compose.ui.graphics.vector.ImageVector
/**
 * One tappable row with an icon, a label and an optional value; the chevron is shown
 * by default.
 */
internal data class ServerRow(
    val icon: ImageVector,
    val label: String,
    val value: String?,
    val onClick: () -> Unit,
    val tint: Color = TorColors.accent,
    val valueColor: Color = SabColors.textMuted,
    val chevron: Boolean = true,
)
