package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/*
 * Dashboard2CardHeader under the names some dashboard cards give its parameters (the Unraid
 * summary, Unraid network and all-recently-downloaded cards). Each forwards to the header: the
 * title and subtitle lines, the service logo, the accent colour, the header tap, and the header's
 * second action (its long press: the card's menu / action).
 */

/** topText = title, serviceName = subtitle, logoRes = the logo, onActionClick = the second action. */
@JvmName("Dashboard2CardHeaderService")
@Composable
fun Dashboard2CardHeader(
    isLoading: Boolean = false,
    topText: String,
    serviceName: String,
    logoRes: Painter? = null,
    accentColor: Color = NColor.SABnzbd_Color,
    onClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
) = Dashboard2CardHeader(
    isLoading = isLoading, title = topText, subtitle = serviceName, painter = logoRes,
    accentColor = accentColor, onClick = onClick, onLongClick = onActionClick,
)

/** logoPainter = the logo, onHeaderClick = the header tap, onMenuClick = the second action. */
@JvmName("Dashboard2CardHeaderMenu")
@Composable
fun Dashboard2CardHeader(
    isLoading: Boolean = false,
    title: String,
    subtitle: String,
    accentColor: Color = NColor.SABnzbd_Color,
    logoPainter: Painter?,
    onHeaderClick: (() -> Unit)? = null,
    onMenuClick: (() -> Unit)? = null,
) = Dashboard2CardHeader(
    isLoading = isLoading, title = title, subtitle = subtitle, painter = logoPainter,
    accentColor = accentColor, onClick = onHeaderClick, onLongClick = onMenuClick,
)

/** icon = the logo (a painter), iconColor = the accent, onRestoreClick = the header tap, onMenuClick = the second action. */
@JvmName("Dashboard2CardHeaderIconPainter")
@Composable
fun Dashboard2CardHeader(
    isLoading: Boolean = false,
    title: String,
    subtitle: String,
    icon: Painter,
    iconColor: Color = NColor.SABnzbd_Color,
    onRestoreClick: (() -> Unit)? = null,
    onMenuClick: (() -> Unit)? = null,
) = Dashboard2CardHeader(
    isLoading = isLoading, title = title, subtitle = subtitle, painter = icon,
    accentColor = iconColor, onClick = onRestoreClick, onLongClick = onMenuClick,
)
