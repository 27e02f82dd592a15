package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * A text size given in dp: the same physical size whatever the user's font scale, for text that
 * must fit a fixed layout. Kotlin callers' form of CommonComposablesKt.getTdp.
 */
@Composable
fun getTdp(value: Int): TextUnit = with(LocalDensity.current) { value.dp.toSp() }

@Composable
fun getTdp(value: Double): TextUnit = with(LocalDensity.current) { value.toFloat().dp.toSp() }
