package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The intro card's shared lambdas: the card body (the aurora backdrop and the shimmer sweep behind
 * the gesture stage, 128 dp tall) and the arrows inside the stage's left and right orbs.
 */
internal object `ComposableSingletons$IntroToNzb360CardKt` {

  // Card body: aurora backdrop, shimmer sweep and the gesture stage stacked in one box
  internal val `lambda$549038263`: @Composable () -> Unit = {
    Box(Modifier.fillMaxWidth().height(128.dp)) {
      IntroToNzb360CardKt.AuroraBackdrop(Modifier.matchParentSize(), currentComposer, 0, 0)
      IntroToNzb360CardKt.ShimmerSweep(Modifier.matchParentSize(), currentComposer, 0, 0)
      IntroToNzb360CardKt.GestureStage(Modifier.fillMaxWidth(), currentComposer, 0, 0)
    }
  }

  // Left orb: an arrow pointing left (swipe left)
  internal val `lambda$_1876068140`: @Composable () -> Unit = {
    Icon(Icons.Filled.KeyboardArrowLeft, null, Modifier.size(24.dp), Color.White)
  }

  // Right orb: an arrow pointing right (swipe right)
  internal val `lambda$385673931`: @Composable () -> Unit = {
    Icon(Icons.Filled.KeyboardArrowRight, null, Modifier.size(24.dp), Color.White)
  }
}
