package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The Kotlin form of BottomSheetHandleKt.java (the same bar), which the Kotlin sheets call by name.

/**
 * Draws a 40 by 4 bar. Its corner radius of 20 is more than half the height.
 */
@Composable
fun BottomSheetHandle(modifier: Modifier) {
    Box(modifier.width(40.dp).height(4.dp).background(NColor.cardTextColor, RoundedCornerShape(20.dp)))
}
