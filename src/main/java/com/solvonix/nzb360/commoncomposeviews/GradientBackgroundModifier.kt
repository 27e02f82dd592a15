@file:JvmName("GradientBackgroundModifier")

package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** gradientBackground as a Modifier extension, the form the dashboard cards chain it in. */
fun Modifier.gradientBackground(colors: List<Color>, angle: Float): Modifier = gradientBackground(this, colors, angle)
