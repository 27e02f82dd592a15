/*
 * Zooms scale to 1.08, short of the 1.12 used by animateScaleTo112.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.tween

/**
 * animDuration is in milliseconds and is converted to Int for tween.
 */
internal suspend fun phase1ScaleTo108(
    state: KenBurnsState,
    animDuration: Long
) = state.scale.animateTo(1.08f, tween(animDuration.toInt(), easing = EaseInOutCubic))
