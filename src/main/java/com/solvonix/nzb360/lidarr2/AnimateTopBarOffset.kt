/*
 * Puts the bars back in place. The bottom bar offset and the scrolled flag reset at once. The top
 * bar offset then springs back to zero over several frames.
 */
package com.solvonix.nzb360.lidarr2

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal suspend fun animateTopBarOffset(
    isCurrentPageScrolled: MutableState<Boolean>,
    onEvent: (Contract.Event) -> Unit,
    bottomBarOffsetPx: MutableFloatState,
    selectedBottomTab: MutableIntState,
    topBarOffsetPx: MutableFloatState,
) {
    bottomBarOffsetPx.floatValue = 0f
    isCurrentPageScrolled.value = false
    // History is requested only when bottom tab 2 is selected, and before the animation, so the
    // load is not held up by it.
    if (selectedBottomTab.intValue == 2) {
        onEvent(Contract.Event.LoadHistory())
    }
    // Suspends until the spring settles, writing each frame's value into topBarOffsetPx.
    animate(
        initialValue = topBarOffsetPx.floatValue,
        targetValue = 0f,
        animationSpec = spring(stiffness = Spring.StiffnessMediumLow),
    ) { value, _ ->
        topBarOffsetPx.floatValue = value
    }
}
