package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

// The Kotlin screens call this composable by name; its body stands in the Java facade
// CommonComposablesKt of this package, which takes the composer as Java does. The defaults are the
// ones that body applies; the parameter names are the ones the Kotlin callers use.

@Composable
fun Dashboard2CardHeader(
    isLoading: Boolean = false,
    title: String,
    subtitle: String,
    icon: ImageVector? = null,
    painter: Painter? = null,
    accentColor: Color = NColor.SABnzbd_Color,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) = CommonComposablesKt.Dashboard2CardHeader_1YH7lEI(
    isLoading, title, subtitle, icon, painter, accentColor.value.toLong(), onClick, onLongClick,
    currentComposer, 0, 0,
)
