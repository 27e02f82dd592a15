package com.solvonix.nzb360.dashboard2.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.solvonix.nzb360.dashboard.calendar.MediaTypes
import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.solvonix.nzb360.dashboard2.data.SonarrLibrarySnapshot
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.sonarr2.isEnded
import com.solvonix.nzb360.sonarr2.isShowStillWatching
import com.solvonix.nzb360.sonarr2.watchSeasons
import com.solvonix.nzb360.tracearr.TracearrWatchAudience
import com.solvonix.nzb360.tracearr.TracearrWatchedTracker
import com.solvonix.nzb360.tracearr.composables.getLongLabel
import com.solvonix.nzb360.tracearr.composables.getShortLabel

/**
 * Picks the badge audience for a dashboard item from its TMDB id.
 * Items without a positive TMDB id, or of any other kind, read as UNWATCHED.
 */
@Composable
fun watchAudienceOf(type: Type, tmdbId: Int?): TracearrWatchAudience {
    // Null, zero and negative ids count as absent and return before the lookup is read.
    if (tmdbId == null || tmdbId <= 0) return TracearrWatchAudience.UNWATCHED
    // Reading the lookup state here lets a change in watched data recompose the caller.
    val lookup by TracearrWatchedTracker.watchLookup
    return when (type) {
        Type.Movie, Type.RadarrMovie ->
            lookup.movie(tmdbId)
        Type.TVShow, Type.SonarrShow ->
            lookup.showByTmdb(tmdbId)
        else -> TracearrWatchAudience.UNWATCHED
    }
}

/**
 * Variant of [watchAudienceOf] for calendar items: Sonarr entries are looked
 * up by their TVDB id, Radarr entries by their TMDB id.
 */
@Composable
fun calendarWatchAudience(types: MediaTypes, tmdbId: Int?, tvdbId: Int?): TracearrWatchAudience {
    val lookup by TracearrWatchedTracker.watchLookup
    return when (types) {
        // Ids pass through unchecked here, null included; Sonarr items ignore tmdbId and Radarr
        // items ignore tvdbId.
        MediaTypes.Sonarr -> lookup.episodeByTvdb(tvdbId)
        MediaTypes.Radarr -> lookup.movie(tmdbId)
        else -> TracearrWatchAudience.UNWATCHED
    }
}

/**
 * Label for a watch badge. A TV show watched by [TracearrWatchAudience.ME]
 * reads "Watching" when the Sonarr series found by its TMDB id is still being
 * watched ([isShowStillWatching]), or, without such a series, when the lookup
 * says the show was started but not finished. Otherwise the short or long
 * audience label is used.
 */
@Composable
fun watchLabelOf(
    type: Type,
    tmdbId: Int?,
    audience: TracearrWatchAudience,
    compact: Boolean = true,
): String {
    val lookup by TracearrWatchedTracker.watchLookup
    val showsByTmdbId by SonarrLibrarySnapshot.showsByTmdbId
    // Series-level "Watching" refinement applies only while the item reads as watched-by-ME.
    if (type == Type.TVShow || type == Type.SonarrShow) {
        if (audience == TracearrWatchAudience.ME) {
            // A null or non-positive id finds no series and falls through to the lookup below.
            val series: Series? = tmdbId?.takeIf { it > 0 }?.let { showsByTmdbId[it] }
            val stillWatching = if (series != null) {
                isShowStillWatching(
                    lookup,
                    watchSeasons(series),
                    isEnded(series),
                    series.tvdbId,
                    series.tmdbId,
                )
            } else {
                // tmdbId goes in unfiltered, so a null or non-positive id still reaches this call.
                lookup.didIStartButNotFinishShow(tmdbId = tmdbId)
            }
            if (stillWatching) return "Watching"
        }
    }
    // Reached for non-TV items, audiences other than ME, and ME shows no longer being watched.
    return if (compact) getShortLabel(audience) else getLongLabel(audience)
}
