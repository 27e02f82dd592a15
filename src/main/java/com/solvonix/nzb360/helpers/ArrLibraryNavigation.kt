/*
 * Resolves a Radarr movie or Sonarr series id and builds the intent that opens its detail screen,
 * or returns null when no id is found. Each lookup checks, in order, that the service is enabled,
 * then a positive database id passed in directly, then the mapping cache, and finally the loaded
 * library list.
 */
package com.solvonix.nzb360.helpers

import android.content.Context
import android.content.Intent

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView

object ArrLibraryNavigation {
    fun radarrDetailIntent(
        context: Context,
        tmdbId: Int?,
        movieDatabaseId: Int = -1,
    ): Intent? {
        // A null id means no screen can be opened, so the caller gets null instead of an intent.
        val id = radarrMovieId(context, tmdbId, movieDatabaseId) ?: return null
        return Intent(context, Radarr2MovieDetailView::class.java).putExtra("movieId", id)
    }

    fun sonarrDetailIntent(
        context: Context,
        tvdbId: Int?,
        seriesDatabaseId: Int = -1,
    ): Intent? {
        val id = sonarrSeriesId(context, tvdbId, seriesDatabaseId) ?: return null
        return Intent(context, Sonarr2SeriesDetailView::class.java).putExtra("seriesId", id)
    }

    fun radarrMovieId(
        context: Context,
        tmdbId: Int?,
        movieDatabaseId: Int = -1,
    ): Int? {
        if (!GlobalSettings.RADARR_ENABLED) return null
        // A positive database id wins outright; for example 42 returns 42 without touching the
        // cache or the library.
        if (movieDatabaseId > 0) return movieDatabaseId
        if (tmdbId == null || tmdbId <= 0) return null
        ArrLibraryMappingCache.getInstance(context)
            .getArrId(ArrService.RADARR, IdSource.TMDB, tmdbId.toString())
            ?.toIntOrNull()
            ?.takeIf { it > 0 }
            ?.let { return it }
        val movies = ActivitiesBridge.getRadarrLibraryList() ?: return null
        // When several library entries match, the last one is used; a non-positive id counts as
        // not found.
        return movies.findLast { it.tmdbId == tmdbId }?.id?.takeIf { it > 0 }
    }

    fun sonarrSeriesId(
        context: Context,
        tvdbId: Int?,
        seriesDatabaseId: Int = -1,
    ): Int? {
        if (!GlobalSettings.NZBDRONE_ENABLED) return null
        if (seriesDatabaseId > 0) return seriesDatabaseId
        if (tvdbId == null || tvdbId <= 0) return null
        ArrLibraryMappingCache.getInstance(context)
            .getArrId(ArrService.SONARR, IdSource.TMDB, tvdbId.toString())
            ?.toIntOrNull()
            ?.takeIf { it > 0 }
            ?.let { return it }
        val series = ActivitiesBridge.getSonarrLibraryList() ?: return null
        return series.findLast { it.tmdbId == tvdbId }?.id?.takeIf { it > 0 }
    }
}
