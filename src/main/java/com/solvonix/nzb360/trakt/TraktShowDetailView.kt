/*
 * Shows the details of a TV show that another screen placed in ActivitiesBridge before starting
 * this activity. onCreate turns whichever type arrives into a BaseDashboardShow, along with
 * optional image, poster and rating seeds, and sends a Load event to TraktShowDetailViewModel. The
 * Compose screen renders viewModel.viewState and routes each user action to a private helper here,
 * which opens other activities, bottom sheets or browsers, or sends further events back to the
 * view model. EventBus subscriptions are live only between onStart and onStop, and the
 * gestureRects map is shared between the helpers and the overlapping panels.
 */
package com.solvonix.nzb360.trakt

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.PopularItem
import com.solvonix.nzb360.dashboard.tvshows.AnticipatedShow
import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem
import com.solvonix.nzb360.databinding.TraktShowDetailViewBinding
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
import com.solvonix.nzb360.helpers.events.MessageEvent
import com.solvonix.nzb360.helpers.events.OverseerrRequestedEvent
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import com.solvonix.nzb360.helpers.toast
import com.solvonix.nzb360.overseerr.api.SearchResult
import com.solvonix.nzb360.overseerr.mainview.OverseerrView
import com.solvonix.nzb360.radarrapi.CastMember
import com.solvonix.nzb360.sonarr2.addshow.Sonarr2AddSeriesBottomSheet
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat

class TraktShowDetailView : NZB360Activity() {

    private lateinit var binding: TraktShowDetailViewBinding
    private val viewModel: TraktShowDetailViewModel by viewModels()

    /**
     * Gesture regions keyed by name, so adding a region under an existing key replaces it instead
     * of stacking a second rect.
     */
    private val gestureRects = HashMap<String, Rect>()

    /**
     * After each change the whole set is pushed to the panels, in HashMap iteration order rather
     * than insertion order.
     */
    fun addGestureRegion(key: String, rect: Rect) {
        gestureRects[key] = rect
        binding.overlappingPanels.setChildGestureRegions(gestureRects.values.toList())
    }
    /**
     * Removing a key that is absent still re-sends the unchanged list.
     */
    fun removeGestureRegion(key: String) {
        gestureRects.remove(key)
        binding.overlappingPanels.setChildGestureRegions(gestureRects.values.toList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TraktShowDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentStatusBarPlus()

        // Hands the binding's panels to the overlapping_panels property, which code outside this
        // method reads.
        overlapping_panels = binding.overlappingPanels

        // The host address is chosen before reloadApi so the rebuilt API points at the selected
        // address.
        if (GlobalSettings.TRACEARR_ENABLED) {
            NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_TRACEARR)
            TracearrAPI.reloadApi()
        }

        // Parse the passed object into a BaseDashboardShow.
        val raw = ActivitiesBridge.getObject() ?: run { finish(); return }
        // These seeds stay empty unless a branch below sets them, and the Load event turns empty
        // seeds into null.
        var imageUrlSeed = ""
        var posterUrlSeed = ""
        var ratingSeed: Double? = null
        val baseDashboardShow = when (raw) {
            is BaseDashboardShow -> {
                // poster_url is a relative TMDB path, so it is appended to the original-size image
                // base; a blank path leaves the seed empty.
                posterUrlSeed = if (raw.poster_url.isNotBlank()) "https://image.tmdb.org/t/p/original${raw.poster_url}" else ""
                raw
            }
            is BaseTvShow -> {
                // Formats first_air_date as a four-digit year and converts it to Int; a null date
                // or any exception gives 0.
                val year = try {
                    raw.first_air_date?.let { SimpleDateFormat("yyyy").format(it).toInt() } ?: 0
                } catch (e: Exception) {
                    0
                }
                // A BaseTvShow carries only a TMDB id, so the IMDb id is empty and the tvdb and
                // trakt ids are 0.
                val baseDashboardShow = BaseDashboardShow(
                    raw.name, raw.id.toInt(), "", 0, 0,
                    raw.poster_path ?: "", raw.backdrop_path ?: "",
                    raw.vote_average ?: 0.0, year, raw.overview
                )
                posterUrlSeed = if (raw.poster_path.isNullOrBlank()) "" else "https://image.tmdb.org/t/p/original${raw.poster_path}"
                baseDashboardShow
            }
            is AnticipatedShow -> {
                // Missing ids become 0 or "". The single image fills both image slots and the
                // poster seed. A missing rating is stored as 0.0 but leaves ratingSeed null.
                val ids = raw.show.ids
                val baseDashboardShow = BaseDashboardShow(
                    raw.show.title,
                    ids.tmdb ?: 0,
                    ids.imdb ?: "",
                    ids.tvdb ?: 0,
                    raw.show.ids.trakt.toInt(),
                    raw.image ?: "",
                    raw.image ?: "",
                    (raw.show.rating ?: 0.0).toDouble(),
                    raw.show.year ?: 0,
                    raw.show.overview ?: ""
                )
                posterUrlSeed = raw.image ?: ""
                ratingSeed = raw.show.rating?.toDouble()
                baseDashboardShow
            }
            is PopularItem -> {
                // PopularItem and TraktWatchingNowItem are mapped the same way: the image goes
                // into the second image slot and the imageUrlSeed rather than the poster seed, and
                // a missing overview becomes "No overview found."
                val s = raw.traktShow; val ids = s.ids
                val baseDashboardShow = BaseDashboardShow(
                    raw.title, ids.tmdb.toInt(), ids.imdb ?: "",
                    ids.tvdb?.toInt() ?: 0, ids.trakt.toInt(),
                    "", raw.image, raw.rating, s.year.toInt(),
                    s.overview ?: "No overview found."
                )
                imageUrlSeed = raw.image
                ratingSeed = raw.rating
                baseDashboardShow
            }
            is TraktWatchingNowItem -> {
                val s = raw.traktShow; val ids = s.ids
                val baseDashboardShow = BaseDashboardShow(
                    raw.title, ids.tmdb.toInt(), ids.imdb ?: "",
                    ids.tvdb?.toInt() ?: 0, ids.trakt.toInt(),
                    "", raw.image, raw.rating, s.year.toInt(),
                    s.overview ?: "No overview found."
                )
                imageUrlSeed = raw.image
                ratingSeed = raw.rating
                baseDashboardShow
            }
            else -> { finish(); return }
        }

        // Without extras the show is treated as absent from Sonarr, with series id 0.
        val existsInSonarr = intent.extras?.getBoolean("existsInSonarr") ?: false
        val sonarrId = intent.extras?.getInt("sonarrShowId") ?: 0
        viewModel.setEvent(TraktShowDetailContract.Event.Load(
            baseDashboardShow,
            imageUrlSeed.ifEmpty { null },
            posterUrlSeed.ifEmpty { null },
            existsInSonarr,
            sonarrId,
            ratingSeed
        ))

        // Always uses the dark Material scheme, whatever the system theme.
        binding.composeView.setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                ComposeScreen()
            }
        }
    }

    @Composable
    private fun ComposeScreen() {
        // Delegated read of the view model's State, so the screen recomposes whenever a new
        // UiState is published.
        val state by viewModel.viewState
        // Show waiting to be added through the Sonarr bottom sheet.
        var pendingAdd by remember { mutableStateOf<com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow?>(null) }

        TraktShowDetailScreen(
            state = state,
            onOpenYoutube = { videoKey ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$videoKey"))
                startActivity(intent)
            },
            onUpdateGestureLock = { isTouching ->
                if (isTouching) EnableGestureLock()
                else {
                    DisableGestureLock()
                    binding.overlappingPanels.setChildGestureRegions(gestureRects.values.toList())
                }
            },
            onAddToSonarr = { addToSonarr(state) { pendingAdd = it } },
            onOpenPosterViewer = { viewModel.setEvent(TraktShowDetailContract.Event.OpenPosterViewer) },
            onClosePosterViewer = { viewModel.setEvent(TraktShowDetailContract.Event.ClosePosterViewer) },
            onDismissNotification = { viewModel.setEvent(TraktShowDetailContract.Event.DismissNotification) },
            onOpenPerson = { showPersonSheet(it) },
            onShowStreaming = { showStreamingSheet(state) },
            onCopyOverview = { copyOverviewToClipboard(state) },
            onOpenTmdb = { openTmdbPage(state) },
            onOpenTrakt = { openTraktPage(state) },
            onLoadImdb = { loadImdb(state, reviews = false) },
            onLoadImdbReviews = { loadImdb(state, reviews = true) },
            onOpenSimilar = { openSimilarShow(it) },
            onAddSimilarRegion = { addGestureRegion("similar_shows", it) },
            onRemoveSimilarRegion = { removeGestureRegion("similar_shows") },
            onFinish = { finish() }
        )

        // The add sheet exists only while pendingAdd is non-null. Dismissal and success both clear
        // it, and success opens the Sonarr detail view for the new series id.
        pendingAdd?.let { sr ->
            Sonarr2AddSeriesBottomSheet(
                show_tvdbId = sr.tvdb_id.toInt(),
                show_title = sr.title,
                show_imdb = sr.imdb_id?.takeIf { it.isNotBlank() },
                dismissRequest = { pendingAdd = null },
                onAddSuccess = { sid ->
                    pendingAdd = null
                    val intent = Intent(this, Sonarr2SeriesDetailView::class.java)
                    intent.putExtra("seriesId", sid)
                    startActivity(intent)
                }
            )
        }
    }

    // Opens the show in Seerr or Sonarr, requests it via Seerr, or hands it on to be added to Sonarr.
    private fun addToSonarr(state: TraktShowDetailContract.UiState, onAdd: (com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow) -> Unit) {
        val sr = state.baseDashboardShow ?: return

        // The order of checks matters. A Seerr state is used only when the show is not in Sonarr,
        // so a show that is both requested and in Sonarr opens Sonarr. For example, existsInSonarr
        // false with seerrState "available" opens OverseerrView for the TMDB id as "tv".
        if (!state.existsInSonarr && (state.seerrState == "requested" || state.seerrState == "available")) {
            FirebaseAnalytics.getInstance(this).logEvent("TraktShowDetailVew_ViewedInOverseerr", null)
            startActivity(Intent(this, OverseerrView::class.java).apply {
                putExtra("openTmdbId", sr.tmdb_id)
                putExtra("openTmdbType", "tv")
            })
        } else if (state.existsInSonarr) {
            FirebaseAnalytics.getInstance(this).logEvent("TraktShowDetailVew_ViewedInSonarr", null)
            startActivity(Intent(this, Sonarr2SeriesDetailView::class.java)
                .putExtra("seriesId", state.sonarrSeriesId))
            // Finishes after opening the Sonarr view, so Back does not return to this screen.
            finish()
        } else if (state.useSeerr) {
            FirebaseAnalytics.getInstance(this).logEvent("TraktShowDetailVew_RequestedViaOverseerr", null)
            val baseTvShow = state.tmdbShow
            // Poster, backdrop and season count come from tmdbShow and are null if it has not
            // loaded. The year is passed as text, so an unknown year is sent as "0".
            val searchResult = SearchResult(
                sr.tmdb_id,
                "tv",
                null,
                sr.title,
                null,
                null,
                null,
                sr.year.toString(),
                baseTvShow?.poster_path,
                baseTvShow?.backdrop_path,
                sr.overview,
                sr.rating,
                null,
                null,
                null,
                baseTvShow?.number_of_seasons
            )
            TraktOverseerrRequestBottomSheet.newInstance(searchResult)
                .show(supportFragmentManager, "TraktOverseerrRequestBottomSheet")
        } else {
            FirebaseAnalytics.getInstance(this).logEvent("TraktShowDetailVew_AddedToSonarr", null)
            onAdd(sr)
        }
    }

    private fun copyOverviewToClipboard(state: TraktShowDetailContract.UiState) {
        // Prefers the TMDB overview, then the stored one, then the fixed fallback text.
        val overview = state.tmdbShow?.overview ?: state.baseDashboardShow?.overview ?: "No information"
        copyToClipboard(overview)
        toast("Plot copied to clipboard")
    }

    private fun loadImdb(state: TraktShowDetailContract.UiState, reviews: Boolean) {
        // A null or empty IMDb id stops here with a toast, before any analytics event.
        val imdb = state.baseDashboardShow?.imdb_id.orEmpty()
        if (imdb.isEmpty()) { toast("No IMDb info found"); return }
        FirebaseAnalytics.getInstance(this).logEvent(
            if (reviews) "TraktShowDetailVew_LoadedIMDBReviews" else "TraktShowDetailVew_LoadedIMDB", null)
        // The stored setting picks the handler. Any other value does nothing beyond the analytics
        // event already logged. The web URLs end in "reviews" or just a trailing slash, and the
        // native-app path ignores the reviews flag.
        when (GlobalSettings.GENERAL_IMDB_HANDLING) {
            "in_app_browser" -> BottomSheetWebView.newInstance(
                urlToLoad = "https://m.imdb.com/title/$imdb/${if (reviews) "reviews" else ""}"
            ).show(supportFragmentManager, "bottomsheeetwebview")
            "device_browser" -> {
                CustomTabsIntent.Builder().apply {
                    setToolbarColor(getColor(R.color.newBGColor))
                    setShowTitle(false)
                }.build().launchUrl(this, Uri.parse("https://m.imdb.com/title/$imdb/${if (reviews) "reviews" else ""}"))
            }
            "native_app" -> {
                if (Helpers.IsPackageInstalled("com.imdb.mobile", packageManager)) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("imdb:///title/$imdb")
                    startActivity(intent)
                } else {
                    toast("IMDb app not installed")
                }
            }
        }
    }

    private fun openSimilarShow(show: BaseTvShow) {
        // Looks up a Sonarr series id by TMDB id in the library cache. A null show id or no
        // mapping leads to the else branch.
        val arrId = show.id?.let { ArrLibraryMappingCache.getInstance(this).getArrId(ArrService.SONARR, IdSource.TMDB, it.toString()) }
        if (arrId != null) {
            startActivity(Intent(this, Sonarr2SeriesDetailView::class.java).putExtra("seriesId", arrId.toInt()))
        } else {
            // The show is handed over through ActivitiesBridge, and the new instance of this
            // activity reads it in onCreate through the BaseTvShow branch. The Sonarr library list
            // travels in the second slot.
            ActivitiesBridge.setObject(show)
            ActivitiesBridge.setObjectTwo(ActivitiesBridge.getSonarrLibraryList())
            startActivity(Intent(this, TraktShowDetailView::class.java))
        }
    }

    private fun openTmdbPage(state: TraktShowDetailContract.UiState) {
        // Uses the TMDB show's id if loaded, otherwise the stored tmdb_id. With neither, nothing
        // opens.
        val tmdbId = state.tmdbShow?.id?.toInt() ?: state.baseDashboardShow?.tmdb_id ?: return
        CustomTabsIntent.Builder().build()
            .launchUrl(this, Uri.parse("https://www.themoviedb.org/tv/$tmdbId"))
    }

    private fun openTraktPage(state: TraktShowDetailContract.UiState) {
        // Opens Trakt through its TMDB-id search with id_type=show, so no Trakt id is needed.
        val tmdbId = state.tmdbShow?.id?.toInt() ?: state.baseDashboardShow?.tmdb_id ?: return
        CustomTabsIntent.Builder().build()
            .launchUrl(this, Uri.parse("https://trakt.tv/search/tmdb/$tmdbId?id_type=show"))
    }

    private fun showPersonSheet(member: CastMember) {
        PersonBottomSheetFragment.newInstance(
            member,
            type = PersonBottomSheetFragment.CastCrewMediaType.TVShow
        ).show(supportFragmentManager, "PersonBottomSheet")
    }

    private fun showStreamingSheet(state: TraktShowDetailContract.UiState) {
        WatchProviderBottomSheetFragment.newInstance(
            state.watchProvidersResults,
            state.baseDashboardShow?.title,
            state.resolvedYear,
            state.posterUrl
        ) {
            // Invoked by the sheet, which sends RefreshWatchRegion so the view model reloads the
            // providers.
            viewModel.setEvent(TraktShowDetailContract.Event.RefreshWatchRegion)
        }.show(supportFragmentManager, "WatchProviderBottomSheet")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OverseerrRequestedEvent?) {
        val state = viewModel.viewState.value
        // Does nothing until a show is in state, and refreshes only for a "tv" event whose TMDB id
        // matches this show. A null event fails the mediaType check.
        val tmdbId = state.baseDashboardShow?.tmdb_id ?: return
        if (event?.mediaType == "tv" && event.tmdbId == tmdbId) {
            viewModel.setEvent(TraktShowDetailContract.Event.RefreshOverseerrStatus)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so these handlers receive events only while the
        // activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent?) {
        // After a Sonarr add, the bridge object is expected to be an Int series id with
        // needsUpdate true. Any other combination, including a null event, is ignored.
        val raw = ActivitiesBridge.getObject()
        if (event?.Event.equals("sonarrShowAdded", ignoreCase = false) && raw is Int && ActivitiesBridge.needsUpdate == true) {
            viewModel.setEvent(TraktShowDetailContract.Event.SonarrShowAdded(raw))
        }
    }

    override fun finish() {
        super.finish()
        // Overriding finish means every finish in this class, including the early exits in
        // onCreate, plays the shrink animations.
        overridePendingTransition(R.anim.shrink_enter, R.anim.shrink_exit)
    }
}
