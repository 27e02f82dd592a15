package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The Kotlin screens call these by name; their bodies stand in the Java facades of this package
// (ArrGradientBackgroundKt, ArrMissingSearchBadgeKt), which take the composer as Java does.

// The service colour fading from the top centre into the app background.
@Composable
fun Modifier.arrGradientBackground(color: Color, alpha: Float = 1f): Modifier =
    ArrGradientBackgroundKt.arrGradientBackground_3IgeMak(this, color.value.toLong(), alpha, currentComposer, 0, 0)

// The search badge on a missing item's poster: automatic or manual search, its progress and result.
@Composable
fun ArrMissingPosterBadge(
    state: ArrSearchBadgeState?,
    accent: Color,
    onAutoSearch: () -> Unit,
    onManualSearch: () -> Unit,
    searchLabel: String,
    missingLabel: String,
) = ArrMissingSearchBadgeKt.ArrMissingPosterBadge_OadGlvw(
    state, accent.value.toLong(), onAutoSearch, onManualSearch, searchLabel, missingLabel, currentComposer, 0, 0,
)
