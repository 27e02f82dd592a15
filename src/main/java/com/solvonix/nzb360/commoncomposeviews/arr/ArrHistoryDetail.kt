/*
 * One labelled value shown for a history entry, with optional color and full-width flag.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.ui.graphics.Color

data class ArrHistoryDetail(
    val label: String,
    val value: String,
    val color: Color? = null,
    val fullWidth: Boolean = false,
)
