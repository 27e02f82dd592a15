/*
 * Turns a Tracearr stream or media reference into a TMDB id and opens the matching Trakt movie or
 * show detail screen. openStreamMedia pulls the type, ids, title and year from the stream and
 * passes them to openTracearrMedia. Movies use their TMDB id directly, while episodes need a
 * suspending network lookup of the show's identity. Each failure shows a short toast and returns
 * without starting any activity.
 */
package com.solvonix.nzb360.tracearr

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.tracearr.api.MediaType
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.solvonix.nzb360.trakt.TraktShowDetailView
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import java.util.GregorianCalendar

/**
 * Resolves a stream → TMDB id → opens the Trakt detail activity via
 * ActivitiesBridge.
 */
suspend fun openStreamMedia(context: Context, stream: NowPlayingStream) {
    val raw = stream.rawStream
    // A missing media type counts as a movie, so a stream without rawStream reaches the movie
    // branch with a null id and shows the movie toast.
    val type = raw?.mediaType ?: MediaType.movie
    openTracearrMedia(context, type, raw?.tmdbId, raw?.showMediaId, stream.title, raw?.year)
}

suspend fun openTracearrMedia(
    context: Context,
    type: MediaType,
    tmdbId: Int?,
    showMediaId: String?,
    title: String?,
    year: Int?
) {
    val resolvedId: Int?
    val isMovie: Boolean
    when (type) {
        MediaType.movie -> {
            resolvedId = tmdbId
            isMovie = true
        }
        MediaType.episode -> {
            // Shows are resolved to a TMDB id through the Tracearr media identity lookup
            val item = if (showMediaId != null) TracearrAPI.getMediaIdentity(showMediaId).body() else null
            // A null showMediaId or an empty response body leaves resolvedId null, which triggers
            // the show toast below.
            resolvedId = item?.tmdbId
            isMovie = false
        }
        else -> {
            Toast.makeText(context, "Not a movie or show", Toast.LENGTH_SHORT).show()
            return
        }
    }
    if (resolvedId == null) {
        Toast.makeText(context, if (isMovie) "Couldn't identify this movie" else "Couldn't identify this show", Toast.LENGTH_SHORT).show()
        return
    }
    if (isMovie) {
        val movie = BaseMovie().apply {
            id = resolvedId
            this.title = title
            overview = ""
            // A null, zero or negative year leaves release_date unset; for example, 2019 becomes
            // January 1, 2019, since month 0 is January.
            year?.takeIf { it > 0 }?.let {
                release_date = GregorianCalendar(it, 0, 1).time
            }
        }
        // The object goes through ActivitiesBridge rather than the Intent, so it is set before the
        // activity starts.
        ActivitiesBridge.setObject(movie)
        context.startActivity(
            Intent(context, TraktMovieDetailView::class.java)
                .putExtra("existsInRadarr", false)
                .putExtra("radarrMovieId", 0)
        )
    } else {
        val show = BaseTvShow().apply {
            id = resolvedId
            name = title
            overview = ""
        }
        ActivitiesBridge.setObject(show)
        context.startActivity(
            Intent(context, TraktShowDetailView::class.java)
                .putExtra("existsInSonarr", false)
                .putExtra("sonarrShowId", 0)
        )
    }
}
