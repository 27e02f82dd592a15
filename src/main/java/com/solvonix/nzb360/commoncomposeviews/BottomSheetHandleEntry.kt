package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// The Kotlin screens call this composable by name; its body stands in the Java facade
// BottomSheetHandleKt of this package, which takes the composer as Java does. The defaults are the
// ones that body applies; the parameter names are the ones the Kotlin callers use.

@Composable
fun BottomSheetHandle(modifier: Modifier = Modifier) =
    BottomSheetHandleKt.BottomSheetHandle(modifier, currentComposer, 0)
