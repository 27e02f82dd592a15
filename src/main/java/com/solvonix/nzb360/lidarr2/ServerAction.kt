package com.solvonix.nzb360.lidarr2

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An action button with an icon and a label. [isLoading] marks the
 * action as in progress.
 */
data class ServerAction(
    val icon: ImageVector,
    val label: String,
    val onClick: () -> Unit,
    val isLoading: Boolean = false,
)
