@file:JvmName("Nzb360NotificationOffsetsKt")

package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

/**
 * Nzb360Notification given by its offsets: the message row sits maxOffsetY into a gradient box
 * hiddenOffsetY tall (the height it slides out of view by), shown for duration ms; onDismiss runs
 * once the notification has slid away.
 */
@Composable
fun Nzb360Notification(
    data: Nzb360NotificationItem?,
    position: Position,
    backgroundBrush: Brush,
    maxOffsetY: Dp,
    hiddenOffsetY: Dp,
    duration: Long,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) = Nzb360Notification(
    modifier = modifier,
    item = data,
    position = position,
    brush = backgroundBrush,
    topPadding = maxOffsetY,
    height = hiddenOffsetY,
    messageDuration = duration,
    onFinished = onDismiss,
)
