package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import unnamed.Easings.Ease

// Opening pass: gentle zoom and a short pan, run in parallel and awaited together.
internal suspend fun CoroutineScope.kenBurnsFirstPhase(
    state: KenBurnsState,
    animDuration: Long,
    dirX: Float,
    dirY: Float
) {
    val phase1 = async {
        state.scale.animateTo(1.08f, tween(animDuration.toInt(), easing = Ease))
    }
    // Vertical travel is half the horizontal: with dirX = dirY = 1 the pan ends at (30, 15).
    val pan1 = async {
        state.offsetX.animateTo(dirX * 30f, tween(animDuration.toInt(), easing = Ease))
    }
    val pan1y = async {
        state.offsetY.animateTo(dirY * 15f, tween(animDuration.toInt(), easing = Ease))
    }
    // Returns only after all three animations finish, so whatever follows starts from scale 1.08
    // and the settled offsets.
    awaitAll(phase1, pan1, pan1y)
}

// Second pass: stronger zoom and a wider pan, each animated in its own coroutine.
internal fun kotlinx.coroutines.CoroutineScope.kenBurnsEffect(
    state: KenBurnsState,
    animDuration: Long,
    dirX: Float,
    dirY: Float
) {
    // Returns at once without waiting; the three animations run concurrently in the receiver
    // scope.
    launch {
        state.scale.animateTo(1.12f, tween(animDuration.toInt(), easing = Ease))
    }
    launch {
        state.offsetX.animateTo(dirX * 50f, tween(animDuration.toInt(), easing = Ease))
    }
    launch {
        state.offsetY.animateTo(dirY * 25f, tween(animDuration.toInt(), easing = Ease))
    }
}
