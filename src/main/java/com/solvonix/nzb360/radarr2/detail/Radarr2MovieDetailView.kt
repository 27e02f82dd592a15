/*
 * Shows one Radarr movie's details as a Compose screen hosted inside a view-binding layout with
 * overlapping side panels. onCreate refreshes settings and server addresses, sends a Load event
 * with the movie id from the intent, and collects the view model's parent events to start
 * activities or finish. It then sets the Compose content. composeScreen feeds the view model's
 * state to Radarr2MovieDetailScreen, along with callbacks that open bottom sheets, custom tabs and
 * other activities or change panel gesture regions. A remembered collection id decides whether the
 * collections bottom sheet is shown.
 */
package com.solvonix.nzb360.radarr2.detail

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Radarr2MovieDetailViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragment
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetFragment
import com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet.WatchProviderBottomSheetFragment
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.radarr2.Radarr2ProfileOverride
import com.solvonix.nzb360.radarr2.api.Radarr2CastMember
import com.solvonix.nzb360.radarr2.api.Radarr2Movie
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionMovieUi
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsBottomSheet
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsView
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract.Event
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract.UiState
import com.solvonix.nzb360.radarrapi.CastMember
import com.solvonix.nzb360.radarrapi.Image
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.uwetrottmann.tmdb2.entities.BaseMovie
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.apache.http.Header
import org.json.JSONException
import unnamed.ActivityInitializer
import unnamed.CustomTabHelper
import unnamed.SystemBarHelper
import com.loopj.android.http.TextHttpResponseHandler
import java.util.GregorianCalendar

class Radarr2MovieDetailView : NZB360Activity() {

    private lateinit var binding: Radarr2MovieDetailViewBinding
    val viewModel: Radarr2MovieDetailViewModel by viewModels()
    /**
     * True only while the movie request for the root-path sheet is in flight. Both callbacks clear
     * it, so a second tap during the request is ignored.
     */
    var isLoadingEditRootPathSheet = false

    private fun openCustomTab(url: String) {
        val uri = Uri.parse(url)
        CustomTabHelper.getInstance().openUrl(this, uri)
    }
    private fun showEditRootPathSheet(movie: Radarr2Movie) {
        // This flag covers the time before the sheet exists, and the tag check below covers the
        // time it is on screen; without either, two edit sheets could open.
        if (isLoadingEditRootPathSheet) return
        if (supportFragmentManager.findFragmentByTag("EditPathBottomSheet") != null) return
        isLoadingEditRootPathSheet = true
        // The edit sheet takes the legacy movie type, so the movie is fetched again as raw JSON
        // and parsed with RadarrAPI.getMovie rather than reusing the Radarr2Movie.
        RadarrAPI.get("v3/movie/${movie.id}", null, object : TextHttpResponseHandler() {
            override fun onFailure(i: Int, headers: Array<Header>?, s: String?, throwable: Throwable) {
                isLoadingEditRootPathSheet = false
            }

            override fun onSuccess(i: Int, headers: Array<Header>, s: String) {
                isLoadingEditRootPathSheet = false
                try {
                    val movieLegacy = RadarrAPI.getMovie(s)
                    val editSheet = ArrEditPathBottomSheetFragment.newInstance(
                        arrType = ArrActivityQueueBottomSheetFragment.ArrType.Radarr,
                        originalPath = movieLegacy.path,
                        serviceAPI = null,
                        mediaItem = movieLegacy
                    ) {
                        // The sheet's callback sends Refresh so the view model reloads the movie.
                        viewModel.setEvent(Event.Refresh)
                    }
                    editSheet.show(supportFragmentManager, "EditPathBottomSheet")
                } catch (e: JSONException) { e.printStackTrace() }
            }
        })
    }

    private fun showPersonSheet(member: Radarr2CastMember) {
        // Map Radarr2CastMember to CastMember for the bottom sheet
        val castMember = CastMember().apply {
            personName = member.personName
            creditTmdbId = member.creditTmdbId
            personTmdbId = member.personTmdbId
            movieId = member.movieId
            character = member.character
            order = member.order
            type = member.type
            id = member.id
            department = member.department
            job = member.job
            images = member.images.map { r2Img ->
                Image().apply {
                    coverType = r2Img.coverType
                    // Prefers the remote image address and falls back to the local url when
                    // remoteUrl is null.
                    url = r2Img.remoteUrl ?: r2Img.url
                    remoteUrl = r2Img.remoteUrl
                }
            }
        }

        // Members whose type is "crew", in any letter case, go in the second argument after
        // conversion by GetTMDBCrewMemberObject. All others go in the first argument as cast.
        if (member.type.equals("crew", ignoreCase = true)) {
            PersonBottomSheetFragment.newInstance(
                null,
                RadarrAPI.GetTMDBCrewMemberObject(castMember),
                PersonBottomSheetFragment.CastCrewMediaType.Movie,
                false
            ).show(supportFragmentManager, "personSheet")
        } else {
            PersonBottomSheetFragment.newInstance(
                castMember,
                null,
                PersonBottomSheetFragment.CastCrewMediaType.Movie,
                false
            ).show(supportFragmentManager, "personSheet")
        }
    }

    private fun showWatchProviderSheet(state: UiState) {
        // A sheet tagged WatchProviderBottomSheet already showing blocks a second one.
        if (supportFragmentManager.findFragmentByTag("WatchProviderBottomSheet") != null) return
        WatchProviderBottomSheetFragment.newInstance(
            watchProviders = state.watchProvidersResults,
            title = state.movie?.title,
            year = state.movie?.year ?: 0,
            posterUrl = state.movie?.getPosterUrl(),
            onRegionChanged = {
                viewModel.setEvent(Event.RefreshWatchRegion)
            }
        ).show(supportFragmentManager, "WatchProviderBottomSheet")
    }

    // Called by the collections bottom sheet to open another movie's detail view
    private fun openMovieDetail(movieId: Int) {
        startActivity(
            Intent(this, Radarr2MovieDetailView::class.java)
                .putExtra("movieId", movieId)
        )
    }

    // Called by the collections bottom sheet to open a collection movie in TraktMovieDetailView
    private fun openTraktMovie(ui: Radarr2CollectionMovieUi) {
        // Only id, title, overview and year are known here, so a minimal BaseMovie is built and
        // handed over through ActivitiesBridge rather than the intent.
        val baseMovie = BaseMovie()
        baseMovie.id = ui.tmdbId
        baseMovie.title = ui.title
        baseMovie.overview = ui.overview ?: ""
        // GregorianCalendar months start at 0, so year 2010 becomes 1 January 2010; a year of 0 or
        // less leaves release_date unset.
        if (ui.year > 0) baseMovie.release_date = GregorianCalendar(ui.year, 0, 1).time
        ActivitiesBridge.setObject(baseMovie)
        // The extras mark the movie as absent from Radarr, with 0 as its Radarr id.
        startActivity(
            Intent(this, TraktMovieDetailView::class.java)
                .putExtra("existsInRadarr", false)
                .putExtra("radarrMovieId", 0)
        )
    }

    // Called by the collections bottom sheet to close it and open the Collections list
    private fun openCollectionsView(collectionId: MutableState<Int?>) {
        // composeScreen shows the collections sheet only while this value is non-null, so clearing
        // it closes the sheet before the list opens.
        collectionId.value = null
        startActivity(Intent(this, Radarr2CollectionsView::class.java))
    }

    // Called by the Compose screen to lock or unlock the panel gestures.
    private fun setGestureLock(locked: Boolean) {
        // When unlocking, the stored gesture regions are pushed to the panels again after
        // DisableGestureLock.
        if (locked) EnableGestureLock() else {
            DisableGestureLock()
            overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
        }
    }

    /**
     * Keyed by tag, so adding the same tag again replaces its rect instead of duplicating it. Each
     * change resends the whole list, which needs overlapping_panels to have been assigned in
     * onCreate.
     */
    private val gestureRects = HashMap<String, Rect>()
    fun addGestureRegion(tag: String, rect: Rect) {
        gestureRects[tag] = rect
        overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
    }
    fun removeGestureRegion(tag: String) {
        gestureRects.remove(tag)
        overlapping_panels.setChildGestureRegions(gestureRects.values.toList())
    }

    @Composable
    private fun composeScreen() {
        val state by viewModel.viewState
        // Null means no collections sheet; the collection callback sets it and the sheet's dismiss
        // callback clears it.
        val collectionId = remember { mutableStateOf<Int?>(null) }

        // Arguments are positional, so the order of these lambdas must match
        // Radarr2MovieDetailScreen's parameters.
        Radarr2MovieDetailScreen(
            state,
            { viewModel.setEvent(it) },
            { finish() },
            { showPersonSheet(it) },
            { openCustomTab(it) },
            { collection ->
                // Prefer the TMDB id, fall back to the collection's own id
                collectionId.value = if (collection.tmdbId != 0) collection.tmdbId else collection.id
            },
            { OpenEndPaneForProtocol(it) },
            { showEditRootPathSheet(it) },
            { showWatchProviderSheet(state) },
            { setGestureLock(it) },
            { addGestureRegion("recommended_movies", it) },
            { removeGestureRegion("recommended_movies") })

        collectionId.value?.let { id ->
            val tmdbId = state.movie?.tmdbId ?: 0
            Radarr2CollectionsBottomSheet(
                id,
                tmdbId,
                true,
                { collectionId.value = null },
                { openMovieDetail(it) },
                { openTraktMovie(it) },
                { openCollectionsView(collectionId) }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = getColor(R.color.newCardColor)
        ActivityInitializer.init()
        super.onCreate(savedInstanceState)
        // SystemBarHelper.configureWindow runs only on Android 10 (API 29) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemBarHelper.configureWindow(window)
        }

        binding = Radarr2MovieDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be assigned before any gesture-region call, because those calls use
        // overlapping_panels directly.
        overlapping_panels = binding.overlappingPanels

        // Settings are refreshed first so that the host selection below reads current values.
        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_RADARR)
        // The Tracearr host is set and its API reloaded only when Tracearr is enabled in settings.
        if (GlobalSettings.TRACEARR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_TRACEARR)
            TracearrAPI.reloadApi()
        }
        Radarr2ProfileOverride.reapplyIfActive(this)

        // A missing movieId reaches the Load event as -1.
        val movieId = intent.getIntExtra("movieId", -1)
        val openManualSearch = intent.getBooleanExtra("openManualSearch", false)
        viewModel.setEvent(Event.Load(movieId, openManualSearch))

        lifecycleScope.launch {
            // After each event, clearParentEvent resets it so the same event is not handled again
            // when collection restarts.
            viewModel.parentEvent.collectLatest { event ->
                when (event) {
                    is BaseViewModel.ParentEvent.StartActivity -> {
                        val intent = Intent(this@Radarr2MovieDetailView, event.activityClass)
                        // Only String, Int and Boolean extras are copied; values of any other type
                        // are dropped silently.
                        event.extras?.forEach { (key, value) ->
                            when (value) {
                                is String -> intent.putExtra(key, value)
                                is Int -> intent.putExtra(key, value)
                                is Boolean -> intent.putExtra(key, value)
                            }
                        }
                        startActivity(intent)
                    }
                    is BaseViewModel.ParentEvent.StringMessageEvent -> {
                        // Only the exact message "finish" closes the activity; other string
                        // messages are ignored here.
                        if (event.message == "finish") {
                            finish()
                        }
                    }
                    // Toasts, object messages and the cleared (null) state need nothing here.
                    else -> {}
                }
                viewModel.clearParentEvent()
            }
        }

        // The Compose content is set last, after the Load event has been sent and the parent-event
        // collector started.
        binding.composeView.setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                composeScreen()
            }
        }
    }

}
