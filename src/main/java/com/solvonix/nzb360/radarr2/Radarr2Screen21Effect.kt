/*
 * The effect is keyed on the selected tab index. It shows the bottom bar at once, clears the
 * scrolled flag, requests history only for tab 2, and then springs the top bar back to zero.
 */
package com.solvonix.nzb360.radarr2

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Resets the bars and scroll state when the bottom tab changes
@Composable
private fun Radarr2Screen21Effect(
    onEvent: (Contract.Event) -> Unit,
    selectedBottomTab: MutableIntState,
    bottomBarOffsetPx: MutableFloatState,
    topBarOffsetPx: MutableFloatState,
    isCurrentPageScrolled: MutableState<Boolean>,
) {
    LaunchedEffect(selectedBottomTab.intValue) {
        bottomBarOffsetPx.floatValue = 0f
        isCurrentPageScrolled.value = false
        if (selectedBottomTab.intValue == 2) {
            onEvent(Contract.Event.LoadHistory())
        }
        // animate suspends until the spring settles. A further tab change cancels this run and
        // starts again from the current offset.
        animate(topBarOffsetPx.floatValue, 0f, animationSpec = spring(stiffness = 400f)) { value, _ ->
            topBarOffsetPx.floatValue = value
        }
    }
}
