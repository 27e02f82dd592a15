package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

/**
 * Springs the hero cover's entrance progress to 1 the first time it appears.
 */
private suspend fun animateCoverIn(coverIn: Animatable<Float, AnimationVector1D>) {
    // A damping ratio of 0.7 is below critical, so progress briefly overshoots 1 before settling
    // slowly.
    coverIn.animateTo(1f, spring(dampingRatio = 0.7f, stiffness = Spring.StiffnessLow))
}
