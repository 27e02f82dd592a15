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

// The same size for Kotlin callers that write it as a call (getTdp(12)).
@Composable
@JvmName("tdpOf")
fun getTdp(value: Int): TextUnit = value.tdp

@Composable
@JvmName("tdpOfDouble")
fun getTdp(value: Double): TextUnit = value.tdp
