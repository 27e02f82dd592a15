package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Turns a horizontal pull past the pager's first page into [onStart] and past its last page into
 * [onEnd] (opening the side panes), while [enabled] is true. The pull must add up to
 * [thresholdPx] within one drag.
 */
class PagerOverscroll(
    private val enabled: State<Boolean>,
    private val onStart: State<(() -> Unit)?>,
    private val onEnd: State<(() -> Unit)?>,
    private val thresholdPx: Float = 120f,
) : NestedScrollConnection {
    private var pulled = 0f

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!enabled.value || source != NestedScrollSource.UserInput) return Offset.Zero
        // What the pager could not use is the pull beyond its first or last page.
        if (available.x != 0f) pulled += available.x
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val pull = pulled
        pulled = 0f
        if (!enabled.value) return Velocity.Zero
        when {
            pull > thresholdPx -> onStart.value?.invoke()
            pull < -thresholdPx -> onEnd.value?.invoke()
        }
        return Velocity.Zero
    }
}

@Composable
fun rememberPagerOverscroll(
    enabled: State<Boolean>,
    onStart: (() -> Unit)?,
    onEnd: (() -> Unit)?,
): PagerOverscroll {
    val start = rememberUpdatedState(onStart)
    val end = rememberUpdatedState(onEnd)
    return remember(enabled) { PagerOverscroll(enabled, start, end) }
}
