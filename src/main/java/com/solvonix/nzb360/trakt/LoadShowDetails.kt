/*
 * Loads the detail data for one dashboard show and writes it into the view model's UI state piece
 * by piece. run starts every fetch at once inside one coroutine scope, then awaits them in a fixed
 * order and applies each result through model.setStateOnMain with a reducer that returns a copied
 * UiState. Metadata goes in first, so year and seasons can show before the rest. External ids are
 * applied before the Sonarr lookup, because that lookup needs the TVDb id.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults
import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.radarrapi.CastMember
import com.solvonix.nzb360.radarrapi.Image
import com.solvonix.nzb360.tracearr.composables.TracearrSeasonMeta
import com.solvonix.nzb360.trakt.TraktShowDetailContract.UiState
import com.uwetrottmann.tmdb2.entities.TvShow
import com.uwetrottmann.tmdb2.enumerations.VideoType
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadShowDetails (
    private val show : BaseDashboardShow,
    private val model: TraktShowDetailViewModel,
) {
    /**
     * coroutineScope returns only when every async child has finished, and a child that throws
     * cancels its siblings.
     */
    suspend fun run(){
        coroutineScope {
            val tmdbShowDeferred = async {
                fetchShow(show)
            }

            val tmdbExternalIdsDeferred = async {
                fetchExternalIds(show)
            }

            val traktCertificationDeferred = async {
                fetchCertifications(show)
            }

            val traktVideoDeferred = async {
                fetchVideos(show)
            }

            val traktCreditsDeferred = async {
                fetchCast(show)
            }

            // Optional: watch providers (only if enabled)
            val watchProvidersDeferred =
                if (GlobalSettings.DASHBOARD_TVSHOWS_STREAMING_ON_ENABLED) async {
                    // When streaming is disabled this deferred is null, so the provider step below
                    // is skipped entirely.
                    fetchWatchProviders(model, show)
                } else null

            // For the year, show.year 0 with a first air date in 2019 resolves to 2019. A missing
            // date or a failed parse falls through to 0.
            val tmdbShow = tmdbShowDeferred.await()

            // Year: use the show's own year; if it is 0, fall back to TMDB's first_air_date.
            val resolvedYear = show.year.takeIf { it != 0 }
                ?: tmdbShow?.first_air_date?.let { d ->
                    try { SimpleDateFormat("yyyy", Locale.US).format(d).toIntOrNull() } catch (e: Throwable) { null }
                }
                ?: 0
            // A null season_number counts as -1 and is dropped, while season 0 is kept. A null
            // tmdbShow yields an empty list.
            val seasonMetas = tmdbShow?.seasons?.orEmpty()
                ?.filter { (it.season_number ?: -1) >= 0 }
                ?.map { season ->
                    val yearVal = season.air_date?.let { d ->
                        try { SimpleDateFormat("yyyy", Locale.US).format(d).toInt() } catch (e: Throwable) { null }
                    }
                    // A season's year is null when it has no air_date; its count and number fall
                    // back to 0.
                    TracearrSeasonMeta(
                        seasonNumber = season.season_number ?: 0,
                        episodeCount = season.episode_count ?: 0,
                        year = yearVal
                    )
                }
                ?: listOf()
            // setStateOnMain hands the reducer the current state as it.
            model.setStateOnMain { setShowMetadata(tmdbShow, resolvedYear, seasonMetas, it) }

            watchProvidersDeferred?.let { deferred ->
                val providersResult = deferred.await()
                val split = TRAKTHelpers.SplitWatchProviders(providersResult)
                model.setStateOnMain { setWatchProviders(split, providersResult, it) }
            }

            val externalIds = tmdbExternalIdsDeferred.await()
            // Missing ids become 0 and an empty string, which applyExternalIds treats as nothing
            // to overwrite.
            val tvdbId = externalIds?.tvdb_id ?: 0
            val imdbId = externalIds?.imdb_id.orEmpty()
            // Apply TVDb id + IMDb id to base dashboard show
            model.setStateOnMain { applyExternalIds(tvdbId, imdbId, it) }
            // Check if exists in Sonarr using TVDb id
            if (!model.viewState.value.existsInSonarr) {
                // A match needs a positive TVDb id and a non-null Sonarr library list.
                var match: Series? = null
                val sonarrList = ActivitiesBridge.getSonarrLibraryList()
                if (tvdbId > 0 && sonarrList != null) {
                    match = sonarrList.firstOrNull { it.tvdbId == tvdbId }
                }
                match?.let { s ->
                    model.setStateOnMain { markExistsInSonarr(s, it) }
                }
            }

            val contentCertification = traktCertificationDeferred.await()
            // Only the US entry is used; another country's rating is ignored.
            val connectedUSACertification = contentCertification?.firstOrNull { it.iso_3166_1 == "US" }
            model.setStateOnMain { setContentRating(connectedUSACertification?.rating, it) }

            val traktVideo = traktVideoDeferred.await()
            // Takes the first YouTube trailer; key stays null if there is none.
            val key = traktVideo?.results.orEmpty().firstOrNull { it.site == "YouTube" && it.type == VideoType.TRAILER }?.key
            model.setStateOnMain { setTrailerKey(key, it) }

            val traktCredits = traktCreditsDeferred.await()
            // At most 15 cast members are kept, in the order given.
            val castMapped = traktCredits?.cast.orEmpty().take(15).map { member ->
                CastMember().apply {
                    personName = member.name
                    character = member.character
                    personTmdbId = member.id
                    images = member.profile_path?.let { path ->
                        listOf(Image().apply {
                            coverType = "castmember"
                            // The profile path is appended to the w185 image base; a member
                            // without one gets an empty image list.
                            url = "https://image.tmdb.org/t/p/w185$path"
                        })
                    } ?: emptyList()
                }
            }
            model.setStateOnMain { setCast(castMapped, it) }
        }
    }

    /**
     * Mutates the existing baseDashboardShow object in place, then copies the state holding that
     * same reference. A zero id or empty string leaves the old value untouched.
     */
    private fun applyExternalIds(tvdbId: Int, imdbId: String, state: UiState): UiState {
        state.baseDashboardShow?.apply {
            if (tvdbId > 0) this.tvdb_id = tvdbId
            if (imdbId.isNotEmpty()) this.imdb_id = imdbId
        }
        return state.copy(
            baseDashboardShow = state.baseDashboardShow
        )
    }

    private fun setShowMetadata(tvShow: TvShow?, resolvedYear: Int, seasonMetas: List<TracearrSeasonMeta>, state: UiState): UiState {
        return state.copy(
            tmdbShow = tvShow,
            resolvedYear = resolvedYear,
            tracearrSeasons = seasonMetas
        )
    }

    private fun setWatchProviders(split: TRAKTHelpers.WatchProviderSplit, results: WatchProvidersResults?, state: UiState): UiState {
        return state.copy(
            watchStreaming = split.streaming,
            watchProvidersResults = results,
            watchRentBuy = split.rentBuy
        )
    }

    /**
     * Both fields are set together, so existsInSonarr true also means sonarrSeriesId holds this
     * series' id.
     */
    private fun markExistsInSonarr(series: Series, state: UiState): UiState {
        return state.copy(
            existsInSonarr = true,
            sonarrSeriesId = series.id.toInt()
        )
    }

    private fun setTrailerKey(key: String?, state: UiState): UiState {
        return state.copy(
            trailerKey = key
        )
    }

    /**
     * Both null and an empty rating are stored as null.
     */
    private fun setContentRating(rating: String?, state: UiState): UiState {
        return state.copy(
            certification = rating.orEmpty().ifEmpty { null }
        )
    }

    private fun setCast(cast: List<CastMember>, state: UiState): UiState {
        return state.copy(castMembers = cast)
    }
}
