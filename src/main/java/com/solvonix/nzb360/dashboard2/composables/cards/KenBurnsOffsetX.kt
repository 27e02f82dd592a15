/*
 * Pans offsetX toward a target scaled from the direction factor, over the given duration.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.tween

internal suspend fun animateOffsetX(
    state: KenBurnsState,
    dirX: Float,
    animDuration: Long
) {
    // dirX is scaled by 50, so dirX = -1 ends at offsetX -50.
    state.offsetX.animateTo(dirX * 50f, tween(animDuration.toInt(), easing = EaseInOutCubic))
}
