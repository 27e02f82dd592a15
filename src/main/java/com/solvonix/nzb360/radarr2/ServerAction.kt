/*
 * Describes one server action entry: its icon, label, click handler and loading flag.
 */
package com.solvonix.nzb360.radarr2



import androidx.compose.ui.graphics.vector.ImageVector
internal data class ServerAction(
    val icon: ImageVector,
    val label: String,
    val onClick: () -> Unit,
    val isLoading: Boolean = false,
)
