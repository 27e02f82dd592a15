@file:JvmName("TracearrWatchAudienceLabels")

package com.solvonix.nzb360.tracearr.composables

import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.tracearr.TracearrWatchAudience

// The watch-audience badge helpers for Kotlin callers (the Java facade TracearrWatchAudienceBadgeKt
// holds the same rules for the Java ones): ME is green "Watched", OTHERS orange "Watched by
// others", UNWATCHED (or no audience) has no colour and an empty label. Each is offered as a
// function of the audience and as an extension on it, as the cards read them.

/** The badge colour: green for ME, orange for OTHERS, null otherwise. */
fun getBadgeColor(audience: TracearrWatchAudience?): Color? = when (audience) {
    TracearrWatchAudience.ME -> TracearrPalette.watchedGreen
    TracearrWatchAudience.OTHERS -> Color(TracearrColors.INSTANCE.getWatchedByOthersOrange_0d7_KjU().toULong())
    else -> null
}

/** "Watched", "Watched by others", or "" when unwatched. */
fun getLongLabel(audience: TracearrWatchAudience?): String = when (audience) {
    TracearrWatchAudience.ME -> "Watched"
    TracearrWatchAudience.OTHERS -> "Watched by others"
    else -> ""
}

/** "Watched" for ME and OTHERS alike, "" when unwatched. */
fun getShortLabel(audience: TracearrWatchAudience?): String = if (isWatched(audience)) "Watched" else ""

/** Any audience other than UNWATCHED (and no audience) counts as watched. */
fun isWatched(audience: TracearrWatchAudience?): Boolean =
    audience != null && audience != TracearrWatchAudience.UNWATCHED

@JvmName("badgeColorOf")
fun TracearrWatchAudience?.getBadgeColor(): Color? = getBadgeColor(this)

val TracearrWatchAudience?.badgeColor: Color?
    @JvmName("badgeColorProperty") get() = getBadgeColor(this)

val TracearrWatchAudience?.longLabel: String
    @JvmName("longLabelProperty") get() = getLongLabel(this)

val TracearrWatchAudience?.shortLabel: String
    @JvmName("shortLabelProperty") get() = getShortLabel(this)

val TracearrWatchAudience?.isWatched: Boolean
    @JvmName("isWatchedProperty") get() = isWatched(this)
