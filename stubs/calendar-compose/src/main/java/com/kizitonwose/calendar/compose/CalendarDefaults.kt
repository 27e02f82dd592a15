// Stand-in for CalendarDefaults of com.kizitonwose.calendar:compose 2.5.0, the only version of that
// artifact the registry serves: its paged fling is written against Compose foundation 1.6's snapping
// API (SnapPositionInLayout, a one-argument calculateApproachOffset), which the served foundation
// replaced, so the library's Calendar failed with NoClassDefFoundError on its first month. The same
// fling on the served API: each month snaps to the list's start, with no approach beyond the next
// month. The stubs come first on the app's class path, so the library's Calendar calls this one.
package com.kizitonwose.calendar.compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object CalendarDefaults {
    @Composable
    fun flingBehavior(isPaged: Boolean, state: LazyListState): FlingBehavior =
        if (isPaged) pagedFlingBehavior(state) else ScrollableDefaults.flingBehavior()

    @Composable
    private fun pagedFlingBehavior(state: LazyListState): FlingBehavior {
        val provider = remember(state) {
            val snapToStart = SnapLayoutInfoProvider(state, SnapPosition.Start)
            object : SnapLayoutInfoProvider by snapToStart {
                override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float = 0f
            }
        }
        return rememberSnapFlingBehavior(provider)
    }
}
