/*
 * A shorter vertical pan than animateOffsetY, reaching 15 per unit of dirY.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.tween

/**
 * For example, dirY = -1 ends at offsetY -15.
 */
internal suspend fun panOffsetY(
    state: KenBurnsState,
    dirY: Float,
    animDuration: Long
) = state.offsetY.animateTo(dirY * 15f, tween(animDuration.toInt(), easing = EaseInOutCubic))
