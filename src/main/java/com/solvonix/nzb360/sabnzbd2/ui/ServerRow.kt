/*
 * Holds one server row: icon, label, nullable value and click action, defaulting to a muted value
 * color, not loading and a null toggle.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.ui.graphics.Color
import unnamed.ImageVector

private data class ServerRow(val icon: ImageVector, val label: String, val value: String?,
                             val onClick: () -> Unit, val valueColor: Color = SabColors.textMuted,
                             val loading: Boolean = false, val toggle: Boolean? = null)
