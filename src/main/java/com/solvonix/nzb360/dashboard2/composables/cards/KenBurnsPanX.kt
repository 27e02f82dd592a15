/*
 * A shorter horizontal pan than animateOffsetX, reaching 30 per unit of dirX.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.tween

/**
 * For example, dirX = 0.5 ends at offsetX 15.
 */
internal suspend fun panOffsetX(
    state: KenBurnsState,
    dirX: Float,
    animDuration: Long
) = state.offsetX.animateTo(dirX * 30f, tween(animDuration.toInt(), easing = EaseInOutCubic))
