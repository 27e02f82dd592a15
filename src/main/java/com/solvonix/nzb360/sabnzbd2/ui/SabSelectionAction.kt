package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** A floating action in the selection bar. */
data class SabSelectionAction(
    val icon: ImageVector,
    val label: String,
    val danger: Boolean = false,
    val onClick: () -> Unit,
)
