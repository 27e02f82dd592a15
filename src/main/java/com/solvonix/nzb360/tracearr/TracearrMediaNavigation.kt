package com.solvonix.nzb360.tracearr

import android.content.Context
import com.solvonix.nzb360.tracearr.api.MediaType

/**
 * [openTracearrMedia] for the Tracearr screens, which call it on their activity. The return type is
 * written out and the arguments are named, so the call resolves to the top-level function (which
 * takes the context first) and not to this extension itself.
 */
suspend fun Context.openTracearrMedia(
    type: MediaType,
    tmdbId: Int?,
    showMediaId: String?,
    title: String?,
    year: Int?,
): Unit = openTracearrMedia(
    context = this, type = type, tmdbId = tmdbId, showMediaId = showMediaId, title = title, year = year
)
