package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The indeterminate wavy bar (stubs/material3-expressive) for the dashboard's Java loading rows.

/** The indicator for Java callers, with the colours packed as Color's bits. */
@Composable
fun linearWavyProgressIndicator(modifier: Modifier, color: Long, trackColor: Long) =
    LinearWavyProgressIndicator(modifier, Color(color.toULong()), Color(trackColor.toULong()))
