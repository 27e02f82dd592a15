package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The Kotlin screens call this composable by name; its body stands in the Java facade
// NoConnectionLayoutKt of this package, which takes the composer as Java does. The defaults are the
// ones that body applies; the parameter names are the ones the Kotlin callers use.

@Composable
fun NoConnectionLayout(
    isNoApiKey: Boolean = true,
    topPadding: Dp = 0.dp,
    connectionIconColor: Color = NColor.UnraidColorAccent,
    connectionIconBgColor: Color = Color.White,
    onRetryClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
) = NoConnectionLayoutKt.NoConnectionLayout_Wdrqv20(
    isNoApiKey, topPadding.value, connectionIconColor.value.toLong(), connectionIconBgColor.value.toLong(),
    onRetryClick, onSettingsClick, currentComposer, 0, 0,
)
