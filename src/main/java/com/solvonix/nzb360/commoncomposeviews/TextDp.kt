package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// A text size given in dp: it follows the screen density but not the user's font scale.
val Int.tdp: TextUnit
    @Composable get() = with(LocalDensity.current) { this@tdp.dp.toSp() }

val Double.tdp: TextUnit
    @Composable get() = with(LocalDensity.current) { this@tdp.dp.toSp() }
