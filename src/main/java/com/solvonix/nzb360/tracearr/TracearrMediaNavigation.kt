package com.solvonix.nzb360.tracearr

import android.content.Context
import com.solvonix.nzb360.tracearr.api.MediaType

/** [openTracearrMedia] for the Tracearr screens, which call it on their activity. */
suspend fun Context.openTracearrMedia(
    type: MediaType,
    tmdbId: Int?,
    showMediaId: String?,
    title: String?,
    year: Int?,
) = openTracearrMedia(this, type, tmdbId, showMediaId, title, year)
