package com.solvonix.nzb360.helpers

/** An activity whose side panes take gesture regions from the fragments it hosts. */
interface PaneGestureActivity {
    val paneGestures: PaneGestureRegions
}
