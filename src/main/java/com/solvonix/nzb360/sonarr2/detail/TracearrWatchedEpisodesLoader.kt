package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.tracearr.TracearrWatchTrackingMode
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import retrofit2.Response

/**
 * Tracearr watch-history fetch for a show, classified per episode TVDB id.
 *
 * Pages through the history cursor (at most 5 pages) and puts each watched
 * episode either into [Sonarr2SeasonDetailContract.UIState.watchedEpisodeTvdbIds]
 * (watched by the personal user) or
 * [Sonarr2SeasonDetailContract.UIState.othersWatchedEpisodeTvdbIds]
 * (watched by others).
 */
internal class TracearrWatchedEpisodesLoader(
    private val tmdbId: Int,
    private val showTvdbId: Int,
    private val mode: TracearrWatchTrackingMode,
    private val personalUserId: String?,
    private val viewModel: Sonarr2SeasonDetailViewModel,
) {
    suspend operator fun invoke() {
        val mine = mutableSetOf<Int>()
        val others = mutableSetOf<Int>()
        var cursor: String? = null
        var page = 0
        while (true) {
            // A thrown error or unsuccessful response ends paging. Sets gathered from earlier
            // pages are still written below.
            val res = try {
                TracearrAPI.getShowHistory(tmdbId, cursor = cursor, tvdbId = showTvdbId)
            } catch (e: Throwable) {
                break
            }
            val body = res.body()
            if (!res.isSuccessful || body == null) break
            for (item in body.data) {
                // Entries without a tvdbId can't be matched to an episode and are dropped.
                val tvdb = item.tvdbId ?: continue
                // 85% counts as "watched".
                val watchedHere = item.watched || (item.percentComplete ?: 0.0) >= 85.0
                if (!watchedHere) continue
                // Without tracksMe or a non-blank personal id, the user's own plays are treated
                // like anyone else's and depend only on tracksOthers.
                if (mode.tracksMe && !personalUserId.isNullOrBlank()) {
                    // Personal plays go only into the personal bucket.
                    if (item.user?.id == personalUserId) {
                        mine.add(tvdb)
                        continue
                    }
                }
                if (mode.tracksOthers) others.add(tvdb)
            }
            // Stop at the end of the cursor chain or after 5 pages.
            cursor = body.meta.nextCursor
            page += 1
            // page counts requests made, so at most 5 requests run, e.g. pages 0 to 4.
            if (cursor == null || page >= 5) break
        }
        // This also runs when the first request fails, writing both sets empty.
        viewModel.setStateOnMain {
            reduceWatchedEpisodes(mine, others, it)
        }
    }

    companion object {
        /**
         * Watched-bucket write. Computes [othersWatchedEpisodeTvdbIds] as
         * "others minus mine".
         */
        fun reduceWatchedEpisodes(
            mine: Set<Int>,
            others: Set<Int>,
            state: Sonarr2SeasonDetailContract.UIState,
        ): Sonarr2SeasonDetailContract.UIState =
            state.copy(
                watchedEpisodeTvdbIds = mine,
                // Drop entries already in mine from the others set so each
                // episode lands in only one of the two buckets.
                episodesWatchedByOthersTvdbIds = others - mine,
            )
    }
}
