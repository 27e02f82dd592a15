/*
 * Shows the details of one movie that another screen hands over through ActivitiesBridge, and lets
 * the user act on it. onCreate accepts the object in any of six shapes and turns it into a
 * BaseDashboardMovie plus optional poster URL, backdrop URL and rating. It sends these to
 * TraktMovieDetailViewModel as a single Load event. A Compose screen renders the view model's
 * state and routes each user action either back to the view model as an event or to the private
 * methods here, which open browsers, bottom sheets or other detail activities. While the activity
 * is started, EventBus events about Radarr additions and Overseerr requests make the view model
 * refresh.
 */
package com.solvonix.nzb360.trakt

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.PopularItem
import com.solvonix.nzb360.dashboard.movies.AnticipatedMovie
import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem
import com.solvonix.nzb360.databinding.TraktMovieDetailViewBinding
import com.solvonix.nzb360.fragments.BottomSheetWebView
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetFragment
import com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet.WatchProviderBottomSheetFragment
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.copyToClipboard
import com.solvonix.nzb360.helpers.events.OverseerrRequestedEvent
import com.solvonix.nzb360.helpers.events.RadarrMovieAddedEvent
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import com.solvonix.nzb360.helpers.toast
import com.solvonix.nzb360.overseerr.api.SearchResult
import com.solvonix.nzb360.overseerr.mainview.OverseerrView
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieBottomSheet
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionMovieUi
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsBottomSheet
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsView
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import com.solvonix.nzb360.radarrapi.CastMember
import com.solvonix.nzb360.radarrapi.MovieCollection
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.CrewMember
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.browser.customtabs.CustomTabsIntent
import java.util.GregorianCalendar
import java.util.HashMap

class TraktMovieDetailView : NZB360Activity() {
    /**
     * Assigned at the top of onCreate, before anything reads it.
     */
    private lateinit var binding: TraktMovieDetailViewBinding

    val viewModel: TraktMovieDetailViewModel by viewModels()

    /**
     * Keyed by region name, so registering the same key again replaces its rect instead of adding
     * a second one.
     */
    private val gestureRects = HashMap<String, Rect>()

    /**
     * Every change sends the whole stored set to the panels, not only the changed rect, so the
     * panels always hold the complete current list.
     */
    fun addGestureRegion(key: String, rect: Rect) {
        gestureRects[key] = rect
        overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
    }

    /**
     * Removing a key that was never added still sends the current set again.
     */
    fun removeGestureRegion(key: String) {
        gestureRects.remove(key)
        overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
    }

    /**
     * The transition is set after super.finish, so every exit uses the shrink animation, including
     * the early exits in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.shrink_enter, R.anim.shrink_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TraktMovieDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentStatusBarPlus()

        // Must be assigned before the gesture-region helpers run, because they read it.
        overlapping_panels = binding.overlappingPanels

        // The Tracearr host is chosen and its API rebuilt before the view model starts loading.
        if (GlobalSettings.TRACEARR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_TRACEARR)
            TracearrAPI.reloadApi()
        }

        // The movie arrives through ActivitiesBridge rather than the intent. If nothing is there,
        // the activity closes and return stops onCreate from going further.
        val bundleObject = ActivitiesBridge.getObject()
            ?: run { finish(); return }

        // Extract source data
        val baseDashboardMovie: BaseDashboardMovie
        // An empty string here means "no URL"; ifEmpty turns it into null when the Load event is
        // built.
        var posterUrl = ""
        var backdropUrl = ""
        var apiRating: Double? = null

        when (bundleObject) {
            is PopularItem -> {
                // Trakt-sourced item: a missing TMDB or Trakt id becomes 0 and a missing IMDb id
                // becomes "". The image fills only the backdrop.
                baseDashboardMovie = BaseDashboardMovie(
                    bundleObject.title,
                    bundleObject.traktMovie.ids.tmdb?.toInt() ?: 0,
                    bundleObject.traktMovie.ids.imdb ?: "",
                    bundleObject.traktMovie.ids.trakt?.toInt() ?: 0,
                    "",
                    bundleObject.image, bundleObject.rating,
                    bundleObject.traktMovie.year.toInt(),
                    bundleObject.traktMovie.overview
                )
                posterUrl = ""
                backdropUrl = bundleObject.image
                apiRating = bundleObject.rating
            }
            is TraktWatchingNowItem -> {
                // Mapped the same way as PopularItem.
                baseDashboardMovie = BaseDashboardMovie(
                    bundleObject.title,
                    bundleObject.traktMovie.ids.tmdb?.toInt() ?: 0,
                    bundleObject.traktMovie.ids.imdb ?: "",
                    bundleObject.traktMovie.ids.trakt?.toInt() ?: 0,
                    "",
                    bundleObject.image, bundleObject.rating,
                    bundleObject.traktMovie.year.toInt(),
                    bundleObject.traktMovie.overview
                )
                posterUrl = ""
                backdropUrl = bundleObject.image
                apiRating = bundleObject.rating
            }
            is AnticipatedMovie -> {
                // The image serves as the poster. A missing rating is 0.0 inside the movie but
                // stays null in apiRating, so the view model can tell the rating is absent.
                baseDashboardMovie = BaseDashboardMovie(
                    bundleObject.movie.title,
                    bundleObject.movie.ids.tmdb.toInt(),
                    bundleObject.movie.ids?.imdb ?: "",
                    bundleObject.movie.ids.trakt.toInt(),
                    bundleObject.image ?: "",
                    bundleObject.image ?: "",
                    bundleObject.movie.rating?.toDouble() ?: 0.0,
                    bundleObject.movie.year?.toInt() ?: 0,
                    bundleObject.movie.overview ?: ""
                )
                posterUrl = bundleObject.image ?: ""
                backdropUrl = ""
                apiRating = bundleObject.movie.rating?.toDouble()
            }
            is BaseMovie -> {
                // A TMDB search result carries no IMDb or Trakt id, so these are "" and 0.
                baseDashboardMovie = BaseDashboardMovie(
                    bundleObject.title,
                    bundleObject.id.toInt(),
                    "",
                    0,
                    bundleObject.poster_path ?: "",
                    bundleObject.backdrop_path ?: "",
                    bundleObject.vote_average?.toDouble() ?: 0.0,
                    bundleObject.release_date?.let {
                        // The year is the last four characters of Date.toString()
                        val dateString = bundleObject.release_date.toString()
                        // This relies on the default Date.toString format ending in the year. For
                        // example, "Mon Jan 01 00:00:00 GMT 2024" gives "2024", which becomes
                        // 2024.
                        dateString.substring(dateString.length - 4).toInt()
                    } ?: 0,
                    bundleObject.overview
                )
                posterUrl = if (bundleObject.poster_path != null && bundleObject.poster_path.isNotBlank())
                    "https://image.tmdb.org/t/p/original${bundleObject.poster_path}" else ""
                backdropUrl = ""
                apiRating = null
            }
            is com.solvonix.nzb360.radarrapi.Movie -> {
                // The poster is chosen from the Radarr image list by RadarrAPI, and posterUrl then
                // reuses it.
                baseDashboardMovie = BaseDashboardMovie(
                    bundleObject.title,
                    bundleObject.getTmdbId(),
                    bundleObject.imdbId ?: "",
                    0,
                    RadarrAPI.GetImageTypeFromSeries(bundleObject.images, RadarrAPI.ImageType.poster, true),
                    "",
                    bundleObject.ratings.value?.toDouble() ?: 0.0,
                    bundleObject.year.toInt(),
                    bundleObject.overview
                )
                posterUrl = baseDashboardMovie.poster_url
                backdropUrl = ""
                apiRating = null
            }
            is BaseDashboardMovie -> {
                baseDashboardMovie = bundleObject
                // The stored poster_url is treated as a relative TMDB path and given the same
                // original-size prefix.
                posterUrl = if (baseDashboardMovie.poster_url.isNotBlank())
                    "https://image.tmdb.org/t/p/original${baseDashboardMovie.poster_url}" else ""
                backdropUrl = ""
                apiRating = null
            }
            else -> {
                // Any other type cannot be shown, so the activity closes.
                finish()
                return
            }
        }

        // Missing extras default to false and 0, which treats the movie as not being in Radarr.
        val existsInRadarr = intent.extras?.getBoolean("existsInRadarr") ?: false
        val radarrMovieId = intent.extras?.getInt("radarrMovieId") ?: 0

        // Sent once, from onCreate. The view model fills in everything else from these values.
        viewModel.setEvent(
            TraktMovieDetailContract.Event.Load(
                baseDashboardMovie,
                backdropUrl.ifEmpty { null },
                posterUrl.ifEmpty { null },
                existsInRadarr,
                radarrMovieId,
                apiRating
            )
        )

        binding.composeView.setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                // Reading the state through the delegate recomposes this block whenever the view
                // model publishes new state.
                val state by viewModel.viewState
                // The collection sheet is shown while this holds an id, and closed by setting it
                // back to null.
                val openCollectionId = remember { mutableStateOf<Int?>(null) }
                // The add-to-Radarr sheet is shown for the held movie. addToRadarr sets it through
                // its callback.
                val showAddMovieSheet = remember { mutableStateOf<BaseDashboardMovie?>(null) }

                // The callbacks are passed by position, so their order must match
                // TraktMovieDetailScreen's parameter list exactly.
                TraktMovieDetailScreen(
                    state,
                    { finish() },
                    { addToRadarr(state) { showAddMovieSheet.value = it } },
                    { openTmdbPage(state) },
                    { loadImdb(state, false) },
                    { loadImdb(state, true) },
                    { viewModel.setEvent(TraktMovieDetailContract.Event.OpenReviewsSheet) },
                    { openRottenTomatoes(state) },
                    { openMetacritic(state) },
                    { openTraktPage(state) },
                    { viewModel.setEvent(TraktMovieDetailContract.Event.CloseReviewsSheet) },
                    { trailerKey: String ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$trailerKey")))
                    },
                    { cast: CastMember -> showPersonSheet(cast) },
                    { crew: CrewMember -> showCrewSheet(crew) },
                    { collection: MovieCollection ->
                        // Prefer the TMDB collection id, fall back to the Radarr one
                        openCollectionId.value = if (collection.tmdbId != 0) collection.tmdbId else collection.id
                    },
                    { showStreamingSheet(state) },
                    { copyOverviewToClipboard(state) },
                    { viewModel.setEvent(TraktMovieDetailContract.Event.OpenPosterViewer) },
                    { viewModel.setEvent(TraktMovieDetailContract.Event.ClosePosterViewer) },
                    { locked: Boolean ->
                        if (locked) {
                            EnableGestureLock()
                        } else {
                            DisableGestureLock()
                            // Unlocking clears the gesture regions, so the stored rects, such as
                            // the recommended-movies row, are sent again to restore them.
                            overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
                        }
                    },
                    { oneMovie: BaseMovie -> openRecommendedMovie(oneMovie) },
                    { rect: Rect -> addGestureRegion("recommended_movies", rect) },
                    { removeGestureRegion("recommended_movies") },
                    { viewModel.setEvent(TraktMovieDetailContract.Event.DismissNotification) },
                )

                // Tapping a collection movie opens Radarr detail when a Radarr id is given.
                // Otherwise it opens a new instance of this screen for that movie.
                openCollectionId.value?.let { collectionId ->
                    Radarr2CollectionsBottomSheet(
                        collectionId,
                        state.tmdbMovie?.id ?: 0,
                        true,
                        { openCollectionId.value = null },
                        { radarrId: Int ->
                            startActivity(
                                Intent(this@TraktMovieDetailView, Radarr2MovieDetailView::class.java)
                                    .putExtra("movieId", radarrId)
                            )
                        },
                        { collectionMovie: Radarr2CollectionMovieUi ->
                            val movie = BaseMovie()
                            // Builds a bare BaseMovie so the new instance takes the BaseMovie
                            // branch of onCreate.
                            movie.id = collectionMovie.tmdbId
                            movie.title = collectionMovie.title
                            movie.overview = collectionMovie.overview ?: ""
                            if (collectionMovie.year > 0) {
                                // A January 1 date makes the year extraction in the BaseMovie
                                // branch return the same year. A year of 0 or less leaves the date
                                // null, so the year becomes 0.
                                movie.release_date = GregorianCalendar(collectionMovie.year, 0, 1).time
                            }
                            // Set before startActivity so the new instance's onCreate finds this
                            // object.
                            ActivitiesBridge.setObject(movie)
                            startActivity(
                                Intent(this@TraktMovieDetailView, TraktMovieDetailView::class.java)
                                    .putExtra("existsInRadarr", false)
                                    .putExtra("radarrMovieId", 0)
                            )
                        },
                        {
                            // The sheet is closed first so it is not still open when the user
                            // returns.
                            openCollectionId.value = null
                            startActivity(Intent(this@TraktMovieDetailView, Radarr2CollectionsView::class.java))
                        }
                    )
                }

                // A blank IMDb id is passed as null. On success the sheet closes and Radarr detail
                // opens for the new id, optionally in manual search.
                showAddMovieSheet.value?.let { item ->
                    Radarr2AddMovieBottomSheet(
                        item.tmdb_id,
                        item.imdb_id.ifBlank { null },
                        { showAddMovieSheet.value = null }
                    ) { radarrId: Int, openManualSearch: Boolean ->
                        showAddMovieSheet.value = null
                        startActivity(
                            Intent(this@TraktMovieDetailView, Radarr2MovieDetailView::class.java)
                                .putExtra("movieId", radarrId)
                                .putExtra("openManualSearch", openManualSearch)
                        )
                    }
                }
            }
        }
    }

    /**
     * Choosing a different region in the sheet asks the view model to reload watch providers.
     */
    private fun showStreamingSheet(state: TraktMovieDetailContract.UiState) {
        WatchProviderBottomSheetFragment.newInstance(
            state.watchProvidersResults,
            state.baseDashboardMovie?.title,
            state.resolvedYear,
            state.posterUrl
        ) {
            viewModel.setEvent(TraktMovieDetailContract.Event.RefreshWatchRegion)
        }.show(supportFragmentManager, "WatchProviderBottomSheet")
    }

    private fun showPersonSheet(cast: CastMember) {
        // Cast and crew share one person sheet and differ only in which argument is filled.
        PersonBottomSheetFragment.newInstance(
            castMember = cast,
            type = PersonBottomSheetFragment.CastCrewMediaType.Movie
        ).show(supportFragmentManager, "PersonBottomSheet")
    }

    private fun showCrewSheet(crew: CrewMember) {
        PersonBottomSheetFragment.newInstance(
            crewMember = crew,
            type = PersonBottomSheetFragment.CastCrewMediaType.Movie
        ).show(supportFragmentManager, "PersonBottomSheet")
    }

    /**
     * Prefers the IMDb id from the loaded TMDB details and falls back to the one the movie arrived
     * with. If neither exists, a toast is shown and nothing opens.
     */
    private fun loadImdb(state: TraktMovieDetailContract.UiState, reviews: Boolean) {
        val imdbId = state.tmdbMovie?.imdb_id ?: state.baseDashboardMovie?.imdb_id ?: ""
        if (imdbId.isEmpty()) { toast("No IMDb info found"); return }
        FirebaseAnalytics.getInstance(this).logEvent(
            if (reviews) "TraktMovieDetailVew_LoadedIMDBReviews"
            else "TraktMovieDetailVew_LoadedIMDB", null
        )
        // With reviews the URL ends in "/title/tt123/reviews", without them it ends in
        // "/title/tt123/". A setting value other than these three does nothing after logging, and
        // native_app ignores the reviews flag.
        when (GlobalSettings.GENERAL_IMDB_HANDLING) {
            "in_app_browser" ->
                BottomSheetWebView.newInstance(
                    urlToLoad = "https://m.imdb.com/title/$imdbId/${if (reviews) "reviews" else ""}"
                ).show(supportFragmentManager, "bottomsheeetwebview")
            "device_browser" ->
                CustomTabsIntent.Builder().apply {
                    setToolbarColor(getColor(R.color.newBGColor))
                    setShowTitle(false)
                    // build is called inside apply, after the toolbar settings, so the launched
                    // tab uses them.
                    build().launchUrl(this@TraktMovieDetailView, Uri.parse("https://m.imdb.com/title/$imdbId/${if (reviews) "reviews" else ""}"))
                }
            "native_app" ->
                if (Helpers.IsPackageInstalled("com.imdb.mobile", packageManager))
                    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("imdb:///title/$imdbId") })
                else toast("IMDb app not installed")
        }
    }

    private fun openTraktPage(state: TraktMovieDetailContract.UiState) {
        // If neither the TMDB details nor the base movie exist, it returns without opening
        // anything.
        val tmdbId = state.tmdbMovie?.id ?: (state.baseDashboardMovie?.tmdb_id ?: return)
        CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse("https://trakt.tv/search/tmdb/$tmdbId?id_type=movie"))
    }

    private fun openTmdbPage(state: TraktMovieDetailContract.UiState) {
        val tmdbId = state.tmdbMovie?.id ?: (state.baseDashboardMovie?.tmdb_id ?: return)
        CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse("https://www.themoviedb.org/movie/$tmdbId"))
    }

    private fun openRottenTomatoes(state: TraktMovieDetailContract.UiState) {
        // The title is URL-encoded, so spaces and symbols survive in the search query.
        val title = state.tmdbMovie?.title ?: (state.baseDashboardMovie?.title ?: return)
        CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse("https://www.rottentomatoes.com/search?search=${Uri.encode(title)}"))
    }

    private fun openMetacritic(state: TraktMovieDetailContract.UiState) {
        val title = state.tmdbMovie?.title ?: (state.baseDashboardMovie?.title ?: return)
        CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse("https://www.metacritic.com/search/${Uri.encode(title)}/?category=2"))
    }

    private fun copyOverviewToClipboard(state: TraktMovieDetailContract.UiState) {
        // Falls back to "No information", so the toast appears even when no plot exists.
        val plot = state.tmdbMovie?.overview ?: state.baseDashboardMovie?.overview ?: "No information"
        copyToClipboard(plot)
        toast("Plot copied to clipboard")
    }

    /**
     * Checks run in order, and the first match wins. A movie that Seerr already knows as requested
     * or available, but is not in Radarr, opens in Overseerr. A movie in Radarr opens in Radarr.
     * Otherwise it is requested through Seerr when enabled, or added with the Radarr sheet.
     */
    private fun addToRadarr(state: TraktMovieDetailContract.UiState, launchAddToRadarr: (BaseDashboardMovie) -> Unit) {
        val movie = state.baseDashboardMovie ?: return
        when {
            !state.existsInRadarr && (state.seerrState == "requested" || state.seerrState == "available") -> {
                FirebaseAnalytics.getInstance(this).logEvent("TraktMovieDetailVew_ViewedInOverseerr", null)
                startActivity(Intent(this, OverseerrView::class.java).apply {
                    putExtra("openTmdbId", movie.tmdb_id)
                    putExtra("openTmdbType", "movie")
                })
            }
            state.existsInRadarr -> {
                FirebaseAnalytics.getInstance(this).logEvent("TraktMovieDetailVew_ViewedInRadarr", null)
                startActivity(Intent(this, Radarr2MovieDetailView::class.java)
                    .putExtra("movieId", state.radarrMovieId))
                // This screen closes so the Radarr detail replaces it.
                finish()
            }
            state.useSeerr -> {
                FirebaseAnalytics.getInstance(this).logEvent("TraktMovieDetailVew_RequestedViaSeerr", null)
                // Poster and backdrop come from the TMDB details when they have loaded; otherwise
                // they are null.
                TraktOverseerrRequestBottomSheet.newInstance(SearchResult(
                    movie.tmdb_id,
                    "movie",
                    movie.title,
                    null,
                    null,
                    null,
                    movie.year.toString(),
                    null,
                    state.tmdbMovie?.poster_path,
                    state.tmdbMovie?.backdrop_path,
                    movie.overview,
                    movie.rating,
                    null,
                    null,
                    null,
                    null
                )).show(supportFragmentManager, "TraktOverseerrRequestBottomSheet")
            }
            else -> {
                FirebaseAnalytics.getInstance(this).logEvent("TraktMovieDetailVew_AddedToRadarr", null)
                // The Compose side shows the add sheet for this movie through this callback.
                launchAddToRadarr(movie)
            }
        }
    }

    private fun openRecommendedMovie(oneMovie: BaseMovie) {
        // A null TMDB id skips the lookup and is treated as not in the library.
        val localId = oneMovie.id?.let { tmdbId ->
            ArrLibraryMappingCache.getInstance(this)
                .getArrId(ArrService.RADARR, IdSource.TMDB, tmdbId.toString())
        }
        // A movie found in the Radarr library cache opens its Radarr detail. Otherwise it opens a
        // new instance of this screen, using the bridge the same way as collection movies.
        if (localId != null) {
            startActivity(Intent(this, Radarr2MovieDetailView::class.java)
                .putExtra("movieId", localId.toInt()))
        } else {
            ActivitiesBridge.setObject(oneMovie)
            startActivity(Intent(this, TraktMovieDetailView::class.java)
                .putExtra("existsInRadarr", false)
                .putExtra("radarrMovieId", 0))
        }
    }

    /**
     * Delivered on the main thread while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: RadarrMovieAddedEvent?) {
        val movieId = e?.RadarrMovieId
        // Acts only when the event tag is exactly "radarrMovieAdded" (case-sensitive) and an id is
        // present.
        if (e?.Event.equals("radarrMovieAdded", ignoreCase = false) && movieId != null) {
            viewModel.setEvent(TraktMovieDetailContract.Event.RadarrMovieAdded(movieId))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: OverseerrRequestedEvent?) {
        val currentTmdbId = viewModel.viewState.value.baseDashboardMovie?.tmdb_id
        if (e?.mediaType == "movie") {
            // e is non-null here, because the safe call above matched "movie" only when e exists.
            val eventTmdbId = e!!.tmdbId
            // Only a request for the movie on screen triggers a refresh. Events for other movies
            // are ignored.
            if (currentTmdbId != null && eventTmdbId == currentTmdbId) {
                viewModel.setEvent(TraktMovieDetailContract.Event.RefreshOverseerrStatus)
            }
        }
    }

    /**
     * Registered in onStart and unregistered in onStop, so events sent while the activity is
     * stopped never reach it.
     */
    override fun onStart() { super.onStart(); EventBus.getDefault().register(this) }
    override fun onStop() { super.onStop(); EventBus.getDefault().unregister(this) }
}
