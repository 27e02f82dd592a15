/*
 * Keeps the gesture regions of an overlapping-panels layout in step with its side panels. Callers
 * register rectangles by key through addGestureRegion and removeGestureRegion, and the full set is
 * pushed to the layout only while no panel is open. attach registers one listener per panel. On
 * open, a listener empties the regions, turns off overscroll and locks the other panel closed. On
 * close it restores the regions, and on closing it also unlocks the panels and turns overscroll
 * back on after a short delay. Overscroll is exposed as Compose state so UI can follow it.
 */
package com.solvonix.nzb360.helpers

import android.graphics.Rect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.discord.panels.OverlappingPanelsLayout
import com.discord.panels.PanelState
import com.discord.panels.OverlappingPanelsLayout.PanelStateListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps the child gesture regions of the activity's [OverlappingPanelsLayout] in sync,
 * clearing them while a side panel is open and restoring them once it closes.
 */
class PaneGestureRegions(
    private val activity: NZB360Activity,
    private val hasEndPane: () -> Boolean,
) {
    /**
     * Keyed by caller-chosen names, so adding under an existing key replaces that rectangle
     * instead of adding a second one.
     */
    private val gestureRects = HashMap<String, Rect>()
    /**
     * Shared by both listeners; while true, region changes are only stored, and the next Closed or
     * Closing state sends the whole set.
     */
    private var isPanelOpen: Boolean = false

    /**
     * Starts true, turns false while either panel is open, and turns true again after the closing
     * delay.
     */
    private val overscroll = mutableStateOf(true)

    val overscrollEnabled: State<Boolean> get() = overscroll

    private val panels get() = activity.overlapping_panels

    fun attach() {
        // If the layout is absent, no listeners are registered and the end-pane lock below is
        // skipped too.
        val localPanels = panels ?: return
        val startPanelListener = object : PanelStateListener {
            // Kept so that reopening the start panel within the 300 ms delay cancels the pending
            // unlock and overscroll reset.
            private var closingJob: Job? = null

            override fun onPanelStateChange(panelState: PanelState) {
                if (panelState == PanelState.Opened) {
                    closingJob?.cancel()
                    isPanelOpen = true
                    // An empty list removes every child gesture region while the panel is open;
                    // gestureRects itself is untouched and is re-sent later.
                    localPanels.setChildGestureRegions(emptyList())
                    overscroll.value = false
                    localPanels.setEndPanelLockState(OverlappingPanelsLayout.LockState.CLOSE)
                } else if (panelState == PanelState.Closed) {
                    isPanelOpen = false
                    localPanels.setChildGestureRegions(gestureRects.values.toList())
                } else if (panelState == PanelState.Closing) {
                    isPanelOpen = false
                    localPanels.setChildGestureRegions(gestureRects.values.toList())
                    // The unlock waits 300 ms; the end panel is unlocked only if hasEndPane() is
                    // true when the delay ends.
                    closingJob = activity.lifecycleScope.launch {
                        delay(300L)
                        localPanels.setStartPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                        if (hasEndPane())
                            localPanels.setEndPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                        overscroll.value = true
                    }
                }
            }
        }
        val endPanelListener = object : PanelStateListener {
            override fun onPanelStateChange(panelState: PanelState) {
                if (panelState == PanelState.Opened) {
                    isPanelOpen = true
                    localPanels.setChildGestureRegions(emptyList())
                    overscroll.value = false
                    // Mirrors the start listener: while the end panel is open, the start panel
                    // stays locked closed.
                    localPanels.setStartPanelLockState(OverlappingPanelsLayout.LockState.CLOSE)
                } else if (panelState == PanelState.Closed) {
                    isPanelOpen = false
                    localPanels.setChildGestureRegions(gestureRects.values.toList())
                } else if (panelState == PanelState.Closing) {
                    isPanelOpen = false
                    // Here regions are restored only after a 20 ms delay, and then both panels are
                    // unlocked without checking hasEndPane().
                    activity.lifecycleScope.launch {
                        delay(20L)
                        localPanels.setChildGestureRegions(gestureRects.values.toList())
                        localPanels.setStartPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                        localPanels.setEndPanelLockState(OverlappingPanelsLayout.LockState.UNLOCKED)
                        overscroll.value = true
                    }
                }
            }
        }
        localPanels.registerStartPanelStateListeners(startPanelListener)
        localPanels.registerEndPanelStateListeners(endPanelListener)
        // Checked once during attach; with no end pane, the activity locks that pane closed.
        if (!hasEndPane()) {
            activity.setServiceLock(true)
            activity.LockEndPaneClosed()
        }
    }

    fun addGestureRegion(key: String, rect: Rect) {
        gestureRects[key] = rect
        // Sends the full rectangle list on every change; while a panel is open, sending waits for
        // the next close.
        if (!isPanelOpen) panels?.setChildGestureRegions(gestureRects.values.toList())
    }

    fun removeGestureRegion(key: String) {
        gestureRects.remove(key)
        // Removing an absent key still re-sends the unchanged list.
        if (!isPanelOpen) panels?.setChildGestureRegions(gestureRects.values.toList())
    }

}
