/*
 * Fetches TMDB details for one dashboard movie and pushes them into the view model's UI state one
 * group at a time. Up to five fetches start at once inside a single coroutine scope; watch
 * providers are fetched only when the streaming setting is on. They are then awaited in a fixed
 * order: core movie, providers, release dates, trailer, credits, and last a collection lookup that
 * waits for the core result. Each group is applied through setStateOnMain with a copy helper that
 * replaces only its own fields, so the screen fills in step by step. Because coroutineScope waits
 * for every child, a thrown fetch cancels the others and leaves invoke with that exception.
 */
package com.solvonix.nzb360.trakt

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.radarrapi.Image
import com.solvonix.nzb360.radarrapi.MovieCollection
import com.uwetrottmann.tmdb2.enumerations.VideoType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class MovieDetailsLoader(
    private val movie: BaseDashboardMovie,
    private val viewModel: TraktMovieDetailViewModel
) {
    /**
     * Suspends until every fetch and the collection lookup finish, so callers see all state
     * applied once it returns.
     */
    suspend operator fun invoke() {
        coroutineScope {
            val movieResultD = async { fetchMovieResult(movie) }
            val releaseDatesD = async { fetchReleaseDatesResult(movie) }
            val videosD = async { fetchVideoResult(movie) }
            val creditsD = async { fetchCreditResult(movie) }
            val watchProvidersD = if (GlobalSettings.DASHBOARD_MOVIES_STREAMING_ON_ENABLED)
                // Null when the setting is off; the later provider block is then skipped and the
                // provider fields keep their earlier values.
                async { fetchWatchProviderResult(viewModel, movie) } else null

            // === Movie core ===
            val movie = movieResultD.await()
            // The dashboard's year wins; otherwise fall back to the TMDB release date
            val year = if (this@MovieDetailsLoader.movie.year != 0) {
                this@MovieDetailsLoader.movie.year
            } else {
                // The Calendar uses the default time zone, so a release date of 2019-07-26 gives
                // 2019; a null movie or date gives 0.
                movie?.release_date?.let { d -> java.util.Calendar.getInstance().apply { time = d }.get(java.util.Calendar.YEAR) } ?: 0
            }
            viewModel.setStateOnMain { it.withMovie(movie, year) }

            // === Watch providers (streaming / rent / buy) ===
            if (watchProvidersD != null) {
                val wpResults = watchProvidersD.await()
                // Both split lists are stored together with the raw results in one state update.
                val split = TRAKTHelpers.SplitWatchProviders(wpResults)
                viewModel.setStateOnMain {
                    it.withWatchProviders(split.streaming, split.rentBuy, wpResults)
                }
            }

            // === Release dates ===
            val releaseDates = releaseDatesD.await()
            // Only the first entry whose country code is exactly "US" is used; with none, all
            // dates and the certification below are null.
            val usDates = releaseDates.filter { it.iso_3166_1.equals("US") }.firstOrNull()
            val releaseDate = usDates?.release_dates?.firstOrNull { it.type == 3 }?.release_date
            val limitedReleaseDate = usDates?.release_dates?.firstOrNull { it.type == 4 }?.release_date
            val theatricalReleaseDate = usDates?.release_dates?.firstOrNull { it.type == 5 }?.release_date
            // Takes the first non-empty certification among the US entries, whatever their type.
            val certification = usDates?.release_dates
                ?.firstOrNull { !it.certification.isNullOrEmpty() }?.certification
            viewModel.setStateOnMain {
                it.withReleaseDates(certification, releaseDate, limitedReleaseDate, theatricalReleaseDate)
            }

            // === Trailer ===
            val videos = videosD.await()
            // Null when there are no results or no YouTube video of type TRAILER.
            val trailerKey = videos?.results
                ?.firstOrNull { it.site == "YouTube" && it.type == VideoType.TRAILER }
                ?.key
            viewModel.setStateOnMain { it.withTrailerKey(trailerKey) }

            // === Credits ===
            val credits = creditsD.await()
            // Keeps the first 15 cast entries in TMDB order. A profile path such as "/abc.jpg"
            // becomes one image at the w185 size; no path gives an empty image list.
            val cast = credits?.cast?.take(15)?.map { member ->
                com.solvonix.nzb360.radarrapi.CastMember().apply {
                    personName = member.name
                    character = member.character
                    personTmdbId = member.id
                    images = member.profile_path?.let { path ->
                        listOf(Image().apply {
                            coverType = "castmember"
                            url = "https://image.tmdb.org/t/p/w185$path"
                        })
                    } ?: emptyList()
                }
            } ?: emptyList()
            // The crew list and the job names are passed to the view model, which builds each
            // list.
            val directors = viewModel.dedupedCrewByJob(credits?.crew, "Director", "Co-Director")
            val writers = viewModel.dedupedCrewByJob(credits?.crew, "Writer", "Story", "Book", "Screenplay")
            val composers = viewModel.dedupedCrewByJob(credits?.crew, "Original Music Composer")
            viewModel.setStateOnMain {
                it.withCredits(cast, directors, writers, composers)
            }

            // === Collection ===
            val collectionId = movie?.belongs_to_collection?.id ?: 0
            // Without a collection the id passed is 0. The lookup runs only after credits are
            // applied, and the !! throws if the API field is null.
            val collection = viewModel.kevTmdbAPI!!.getFullCollection(collectionId)
            viewModel.setStateOnMain { it.withCollection(collection) }
        }
    }

    // Copy helpers, one per group of state fields.
    private fun TraktMovieDetailContract.UiState.withMovie(
        movie: com.uwetrottmann.tmdb2.entities.Movie?,
        year: Int
    ) = copy(tmdbMovie = movie, resolvedYear = year)

    private fun TraktMovieDetailContract.UiState.withWatchProviders(
        streaming: List<com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider>,
        rentBuy: List<com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider>,
        wpResults: com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvidersResults?
    ) = copy(streamingList = streaming, rentBuyList = rentBuy, watchProvidersResults = wpResults)

    /**
     * An empty certification is stored as null. The type 3, 4 and 5 dates land in cinemasRelease,
     * digitalRelease and physicalRelease.
     */
    private fun TraktMovieDetailContract.UiState.withReleaseDates(
        certification: String?,
        releaseDate: java.util.Date?,
        limitedReleaseDate: java.util.Date?,
        theatricalReleaseDate: java.util.Date?
    ) = copy(
        certification = certification?.takeIf { it.isNotEmpty() },
        cinemasRelease = releaseDate,
        digitalRelease = limitedReleaseDate,
        physicalRelease = theatricalReleaseDate
    )

    private fun TraktMovieDetailContract.UiState.withTrailerKey(key: String?) =
        copy(trailerKey = key)

    private fun TraktMovieDetailContract.UiState.withCredits(
        cast: List<com.solvonix.nzb360.radarrapi.CastMember>,
        directors: List<com.uwetrottmann.tmdb2.entities.CrewMember>,
        writers: List<com.uwetrottmann.tmdb2.entities.CrewMember>,
        composers: List<com.uwetrottmann.tmdb2.entities.CrewMember>
    ) = copy(
        castMembers = cast,
        directors = directors,
        writers = writers,
        musicComposers = composers
    )

    private fun TraktMovieDetailContract.UiState.withCollection(
        collection: MovieCollection?
    ) = copy(movieCollection = collection)
}
