/*
 * Pans offsetY toward a target scaled from the direction factor, over the given duration.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.tween

internal suspend fun animateOffsetY(
    state: KenBurnsState,
    dirY: Float,
    animDuration: Long
) {
    // This moves half as far as the horizontal pan: dirY = 1 ends at 25.
    state.offsetY.animateTo(dirY * 25f, tween(animDuration.toInt(), easing = EaseInOutCubic))
}
