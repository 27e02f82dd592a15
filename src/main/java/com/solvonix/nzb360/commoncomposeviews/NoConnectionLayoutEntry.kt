package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The Kotlin screens call this composable by name; its body is NoConnectionPanel, the Kotlin form of
// the Java facade NoConnectionLayoutKt of this package. The defaults are the ones that body applies;
// the parameter names are the ones the Kotlin callers use.

@Composable
fun NoConnectionLayout(
    isNoApiKey: Boolean = false,
    topPadding: Dp = 0.dp,
    connectionIconColor: Color = NColor.UnraidColorAccent,
    connectionIconBgColor: Color = Color.White,
    onRetryClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
) = NoConnectionPanel(isNoApiKey, topPadding, connectionIconColor, connectionIconBgColor, onRetryClick, onSettingsClick)
