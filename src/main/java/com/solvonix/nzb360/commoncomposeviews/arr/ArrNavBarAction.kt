package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Trailing action of a nav bar.
 */
data class ArrNavBarAction(
    val icon: ImageVector,
    val contentDescription: String,
    val onClick: () -> Unit,
    /**
     * Optional upward-swipe gesture.
     */
    val onSwipeUp: (() -> Boolean)? = null,
    /**
     * Optional drag state.
     */
    val dragState: ArrNavBarActionDragState? = null,
)
