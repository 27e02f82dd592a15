/*
 * Suspends while it animates the receiver float from its current value to 1 over 600 ms with
 * ease-out easing.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween

suspend fun Animatable<Float, AnimationVector1D>.animateAppear(){ animateTo(1f, animationSpec = tween(600, easing = EaseOut)) }
