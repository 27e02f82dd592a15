package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.tween

// Zooms the image in to 112% over the full animation duration.
internal suspend fun animateScaleTo112(
    state: KenBurnsState,
    animDuration: Long
) {
    // toInt() truncates the Long, so durations beyond Int.MAX_VALUE milliseconds wrap around.
    state.scale.animateTo(1.12f, tween(animDuration.toInt(), easing = EaseInOutCubic))
}
