@file:JvmName("ListMaskModifiers")

package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** drawColumnListMask with the fade's size as a Dp. */
fun Modifier.drawColumnListMask(color: Color, size: Dp, showTop: Boolean = false, showBottom: Boolean = true): Modifier =
    drawColumnListMask(color, size.value, showTop, showBottom)
