package com.solvonix.nzb360.sonarr2

import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series
import com.solvonix.nzb360.tracearr.TracearrWatchLookup

/** Decides whether a Sonarr series the user has partially watched is still
 *  "on".
 *
 *  - If the user's per-season watched counts are known
 *    ([TracearrWatchLookup.myWatchedEpisodesBySeason]), the show is still on
 *    when some season has fewer watched episodes than aired ones.
 *
 *  - Otherwise fall back to [TracearrWatchLookup.didIStartButNotFinishShow]. */
fun isShowStillWatching(
    watch: TracearrWatchLookup,
    seriesSeasons: List<SeasonWatchInfo>,
    ended: Boolean,
    plexSeriesId: Int?,
    metadataId: Int?
): Boolean {
    // A show with episodes that haven't aired yet stays "on" regardless of
    // whether the user has watched everything that has aired.
    if (hasEpisodesStillToAir(seriesSeasons, ended)) return true

    val watchedBySeason = watch.myWatchedEpisodesBySeason(plexSeriesId)
    return if (watchedBySeason == null) {
        watch.didIStartButNotFinishShow(plexSeriesId, metadataId)
    } else {
        // A non-null map means counts are known. A season missing from it counts as 0 watched, so
        // it is on if anything in it has aired.
        hasUnwatchedAiredEpisodes(
            seriesSeasons,
            watchedCountBySeason = { seasonNumber -> watchedBySeason[seasonNumber] ?: 0 }
        )
    }
}

/** True if any aired episode in [seriesSeasons] hasn't been watched: for some
 *  season, the watched count (looked up via [watchedCountBySeason]) is below
 *  airedEpisodeCount. Season 0 (specials) is skipped. */
fun hasUnwatchedAiredEpisodes(
    seriesSeasons: List<SeasonWatchInfo>,
    watchedCountBySeason: (seasonNumber: Int) -> Int
): Boolean {
    if (seriesSeasons.isEmpty()) return false
    return seriesSeasons.any { season ->
        if (season.seasonNumber == 0) return@any false
        watchedCountBySeason(season.seasonNumber) < season.airedEpisodeCount
    }
}

/** True when the series isn't ended and some monitored, non-special season
 *  still counts more episodes than have aired. */
fun hasEpisodesStillToAir(seasons: List<SeasonWatchInfo>, ended: Boolean): Boolean {
    if (ended || seasons.isEmpty()) return false
    // Unmonitored seasons never keep a show on, even with episodes still to air.
    return seasons.any { it.seasonNumber != 0 && it.monitored && it.totalEpisodeCount > it.airedEpisodeCount }
}

/**
 * Either the flag or a case-insensitive "ended" status is enough.
 */
fun isEnded(series: Sonarr2Series): Boolean =
    series.ended || series.status.equals("ended", ignoreCase = true)

/** Per-season counts of [series]. Without [watchedBySeason] the second count is the
 *  season's episode count; with it, the number of episodes not yet watched. */
fun watchSeasons(series: Sonarr2Series, watchedBySeason: Map<Int, Int> = emptyMap()): List<SeasonWatchInfo> =
    series.seasons.map { season ->
        val totalEpisodeCount = season.statistics?.totalEpisodeCount ?: 0
        // With no watched counts, the second value is the season's episodeCount as reported. With
        // counts, it is the unwatched remainder, clamped to 0..total: a total of 10 with 3 watched
        // gives 7, and 12 watched gives 0.
        val episodeCount = if (watchedBySeason.isEmpty()) {
            season.statistics?.episodeCount ?: 0
        } else {
            (totalEpisodeCount - (watchedBySeason[season.seasonNumber] ?: 0)).coerceIn(0, totalEpisodeCount)
        }
        SeasonWatchInfo(season.seasonNumber, season.monitored, episodeCount, totalEpisodeCount)
    }

fun isEnded(series: Series): Boolean =
    series.status.equals("ended", ignoreCase = true)

/**
 * A null season number becomes 0, so that season is treated as specials and skipped by the checks
 * above.
 */
fun watchSeasons(series: Series): List<SeasonWatchInfo> =
    (series.seasons ?: emptyList()).map { season ->
        SeasonWatchInfo(
            season.seasonNumber ?: 0,
            season.monitored ?: false,
            season.statistics?.episodeCount ?: 0,
            season.statistics?.totalEpisodeCount ?: 0
        )
    }
