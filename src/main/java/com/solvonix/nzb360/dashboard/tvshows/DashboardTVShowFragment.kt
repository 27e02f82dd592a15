/*
 * Builds a TV-show dashboard. At the top is an auto-sliding pager of trending Trakt shows. Below
 * it are grid rows of popular, trending-new and anticipated shows, a short list of upcoming
 * episodes, recently downloaded history and a debounced search overlay. LoadEverything cancels
 * each section's previous coroutine and relaunches it: the fetch runs on the IO dispatcher, then
 * the fragment refills its field list in place and attaches a fresh adapter on the main thread.
 * LoadSonarrShows and LoadSonarrCalendar take library series and calendar items from their caller,
 * then mark or attach matching rows through GetShowFromSonarr or the series id. Header and "view
 * more" clicks put a row's list on ActivitiesBridge before starting DashboardTVShowGridView.
 * Lifecycle callbacks start and stop the pager's auto-slide, and the first unhide triggers the
 * first full load.
 */
package com.solvonix.nzb360.dashboard.tvshows

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.logansquare.LoganSquare
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.NZBDroneView
import com.solvonix.nzb360.PreferencesDashboardView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.DashboardView
import com.solvonix.nzb360.dashboard.PopularItem
import com.solvonix.nzb360.dashboard.PopularItemAdapter
import com.solvonix.nzb360.dashboard.Type
import com.solvonix.nzb360.dashboard.movies.KevTraktAPI
import com.solvonix.nzb360.databinding.FragmentDashboardTvShowBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.TraktImageCache
import com.solvonix.nzb360.helpers.hideKeyboard
import com.solvonix.nzb360.helpers.showKeyboard
import com.solvonix.nzb360.nzbdroneapi.CalendarItem
import com.solvonix.nzb360.nzbdroneapi.Episode
import com.solvonix.nzb360.nzbdroneapi.HistoryWrapper
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneapi.Record
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.nzbdroneviews.NzbDroneShowSeasonDetailView
import com.solvonix.nzb360.tmdb.KevTmdbAPI
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import com.uwetrottmann.trakt5.entities.Movie
import com.uwetrottmann.trakt5.enums.Extended

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.Days

import okhttp3.internal.connection.RealCall as ApiRequest
import unnamed.TraktServiceFactory
import com.uwetrottmann.trakt5.services.Shows as TraktShowsService

/**
 * Every list below is a field that is mutated in place, because LoadSonarrShows re-marks rows
 * after the fact and the header handlers pass the lists to other screens.
 */
class DashboardTVShowFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = DashboardTVShowFragment()
    }

    /**
     * Assigned in onCreateView; every method that touches views depends on it, so calling them
     * before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDashboardTvShowBinding

    var fragmentView: View? = null
    /**
     * Each section keeps its running coroutine so that LoadEverything can cancel the previous
     * fetch before launching a new one. Without this, two fetches could clear and refill the same
     * list concurrently.
     */
    var trendingJob: Job? = null
    var recentlyDownloadedJob: Job? = null
    var popularJob: Job? = null
    var trendingNewJob: Job? = null
    var anticipatedJob: Job? = null
    var searchJob: Job? = null

    /**
     * Created only inside the fetch methods once data has arrived, which is why LoadSonarrShows
     * checks isInitialized before notifying them.
     */
    lateinit var popularItemAdapter: TVShowPopularAdapter
    lateinit var trendingNewItemAdapter: TVShowPopularAdapter
    lateinit var anticipatedAdapter: ShowAnticipatedAdapter
    /**
     * Lazy because searchShowList is declared further down; an eager initializer here would run
     * before that property is assigned and would receive null.
     */
    val searchAdapter: ShowSearchAdapter by lazy { ShowSearchAdapter(searchShowList) }
    lateinit var traktImageCache: TraktImageCache
    lateinit var headerItemAdapter: PopularItemAdapter

    /**
     * Set for the whole duration of the enter and exit animations; toggleSearch and the list's
     * touch handler ignore input while it is true, so a second toggle cannot start mid-animation.
     */
    var searchAnimationRunning = false
    val trendingShowList = mutableListOf<PopularItem>()
    val popularShowList = mutableListOf<BaseTvShow>()
    val trendingNewShowList = mutableListOf<BaseTvShow>()
    val anticipatedShowList = mutableListOf<AnticipatedShow>()
    val recentlyDownloadedList = mutableListOf<Record>()
    val trakt = TraktServiceFactory()
    val kevTraktAPI = KevTraktAPI()
    /**
     * Guards onHiddenChanged so that only the first time the fragment becomes visible triggers a
     * full load with a cache refresh.
     */
    var hasLoadedEverythingOnce = false
    /**
     * Replaced wholesale by LoadSonarrShows and read by every GetShowFromSonarr lookup. While it
     * is empty, every lookup returns null and no row is marked as in the library.
     */
    var sonarrShowList: MutableList<Series> = mutableListOf<Series>()
    /**
     * Holds the full unfiltered calendar so loadAiringNext can build a longer range than the
     * four-item row shows.
     */
    var calendarList: MutableList<CalendarItem> = mutableListOf()
    val kevTmdbAPI = KevTmdbAPI()
    val searchShowList = mutableListOf<BaseTvShow>()
    /**
     * Used to debounce search typing: each edit removes pending callbacks and posts a new delayed
     * search.
     */
    internal val textChangedHandler = Handler()
    /**
     * Grid column count for the three show rows; it starts at 4 and is recomputed in onCreateView
     * and in LoadEverything.
     */
    var numberOfColumns = 4

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = FragmentDashboardTvShowBinding.inflate(inflater, container, false)

        // The cache's stored list is reloaded here, before any trending fetch calls
        // getItemFromCache on it.
        traktImageCache = TraktImageCache(requireContext())
        traktImageCache.reloadCacheList()

        binding.sliderRightclick.setOnClickListener { advancePopularItem(it) }
        binding.sliderLeftclick.setOnClickListener { showPreviousPopularItem(it) }
        binding.dashboardTvshowsSwiperefreshlayout.setOnRefreshListener { reloadAllSections() }
        binding.dashboardTvshowsPopularHeader.setOnClickListener { openPopularHeader(it) }
        binding.dashboardTvshowsPopularViewMoreButton.setOnClickListener { openPopularViewMore(it) }
        binding.dashboardShowsRecentlydownloadedHeader.setOnClickListener { openRecentlyDownloadedHeader(it) }
        binding.dashboardTvshowsRecentlydownloadedViewMoreButton.setOnClickListener { openRecentlyDownloadedViewMore(it) }
        binding.dashboardShowsAiringNextHeader.setOnClickListener { openAiringNextHeader(it) }
        binding.dashboardTvshowsAiringNextViewMoreButton.setOnClickListener { openAiringNextViewMore(it) }
        binding.dashboardTvshowsTrendingnewshowsHeader.setOnClickListener { openTrendingNewHeader(it) }
        binding.dashboardTvshowsTrendingnewshowsViewMoreButton.setOnClickListener { openTrendingNewViewMore(it) }
        binding.dashboardTvshowsAnticipatedHeader.setOnClickListener { openAnticipatedHeader(it) }
        binding.dashboardTvshowsAnticipatedViewMoreButton.setOnClickListener { openAnticipatedViewMore(it) }
        binding.dashboardTvshowsGotoSonarrButton.setOnClickListener { openSonarrOrNavBar(it) }
        binding.settingsButton.setOnClickListener { openDashboardSettings(it) }
        // Must run after the binding is inflated, since it wires listeners onto the search views.
        SetUpSearchStuff()

        if (GlobalSettings.GENERAL_USE_FRIENDLY_SERVICE_NAMES)
            binding.dashboardTvshowsGotoSonarrButton.setText("Go to TV Shows")

        // Passes the refresh layout's current width as a third argument; LoadEverything later
        // recomputes the count without that argument.
        numberOfColumns = Helpers.calculateNoOfColumns(context, Helpers.DashboardColumnWidth, binding.dashboardTvshowsSwiperefreshlayout.width)

        // Each list gets a layout manager plus an item layout. The two episode lists are vertical
        // lists, while popular, trending-new and anticipated are grids with numberOfColumns
        // columns.
        binding.dashboardShowsRecentlydownloadedList.setLayoutManager(LinearLayoutManager(context), R.layout.dashboard_tvshow_airingnext_item)
        binding.dashboardShowsAiringNextList.setLayoutManager(LinearLayoutManager(context), R.layout.dashboard_tvshow_airingnext_item)
        binding.dashboardTvshowsPopularList.setLayoutManager(GridLayoutManager(context, numberOfColumns), R.layout.dashboard_movie_recentlydownloaded_item)
        binding.dashboardTvshowsTrendingnewshowsList.setLayoutManager(GridLayoutManager(context, numberOfColumns), R.layout.dashboard_movie_recentlydownloaded_item)
        binding.dashboardTvshowsAnticipatedList.setLayoutManager(GridLayoutManager(context, numberOfColumns), R.layout.dashboard_movie_recentlydownloaded_item)

        return binding.root
    }

    /**
     * Keeps episodes airing between the start of today and rangeInDays later, counted in whole
     * calendar days. With the default of 7, an episode at 06:00 today gives 0 days and is kept,
     * one 7 days out is kept, and one 8 days out or yesterday is dropped. The result is sorted by
     * air time.
     */
    private fun GetAiringSoonEpisodes(calendars: List<CalendarItem>, rangeInDays: Int = 7, takeFour: Boolean = true): List<CalendarItem> {
        val returnList: MutableList<CalendarItem> = ArrayList()

        for (item in calendars) {
            // Anchors at midnight today, so episodes that already aired earlier today still pass
            // the >= check.
            val date = DateTime(DateTime.now().withTimeAtStartOfDay())
            val itemDate = DateTime(item.airDateUtc)
            if (itemDate >= date) {
                val daysBetween = Days.daysBetween(date.withTimeAtStartOfDay(), itemDate.withTimeAtStartOfDay()).days
                if (daysBetween <= rangeInDays) returnList.add(item)
            }
        }
        // Sorting happens before truncation, so the four kept are the earliest. For example, 6
        // matches return the first 4 by air time and 2 matches return both, since min caps the
        // sublist end.
        if (takeFour) {
            val itemsToTake = Math.min(4, returnList.size)
            return returnList.sortedBy { it.airDateUtc }.subList(0, itemsToTake)
        }

        return returnList.sortedBy { it.airDateUtc }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun LoadEverything(updateCache: Boolean = false) {
        if (GlobalSettings.DASHBOARD_SHOWSETTINGSBUTTONS) binding.settingsLayout.visibility = View.VISIBLE
        else binding.settingsLayout.visibility = View.GONE

        binding.dashboardShowsRecentlydownloadedList.showShimmer()
        binding.dashboardShowsAiringNextList.showShimmer()
        binding.dashboardTvshowsPopularList.showShimmer()
        binding.dashboardTvshowsTrendingnewshowsList.showShimmer()
        binding.dashboardTvshowsAnticipatedList.showShimmer()
        numberOfColumns = Helpers.calculateNoOfColumns(context, Helpers.DashboardColumnWidth)
        // Casts the host activity to DashboardView, so with updateCache true, any other host fails
        // with ClassCastException.
        if (updateCache) (activity as DashboardView).LoadServiceData(DashboardView.ServiceData.Sonarr)
        binding.noTrendingMoviesLayout.visibility = View.GONE

        // Cancels before relaunching so that a stale fetch cannot overwrite a list after a newer
        // one has started.
        trendingJob?.cancel()
        recentlyDownloadedJob?.cancel()
        popularJob?.cancel()
        trendingNewJob?.cancel()
        anticipatedJob?.cancel()

        // The go-to button's label depends on two settings: when the service is disabled it reads
        // "Enable Sonarr", and clicking it then opens the nav bar (see openSonarrOrNavBar).
        if (GlobalSettings.DASHBOARD_TVSHOWS_QUICKBUTTONS_ENABLED) {
            binding.dashboardTvshowsQuickbuttonsLayout.visibility = View.VISIBLE
            if (GlobalSettings.NZBDRONE_ENABLED) {
                if (GlobalSettings.GENERAL_USE_FRIENDLY_SERVICE_NAMES) binding.dashboardTvshowsGotoSonarrButton.setText("Go to TV Shows")
                else binding.dashboardTvshowsGotoSonarrButton.setText("Go to Sonarr")
            } else binding.dashboardTvshowsGotoSonarrButton.setText("Enable Sonarr")
        } else binding.dashboardTvshowsQuickbuttonsLayout.visibility = View.GONE

        // The trending pager is fetched unconditionally; the three rows below are each gated by
        // their own setting, and a disabled row has its header hidden instead.
        trendingJob = lifecycleScope.launch(Dispatchers.Main) { fetchTrendingShows() }

        if (GlobalSettings.DASHBOARD_TVSHOWS_POPULAR_ENABLED) popularJob = lifecycleScope.launch(Dispatchers.Main) { fetchPopularShows() }
        else binding.dashboardTvshowsPopularHeader.visibility = View.GONE
        if (GlobalSettings.DASHBOARD_TVSHOWS_TRENDINGNEW_ENABLED) trendingNewJob = lifecycleScope.launch(Dispatchers.Main) { fetchTrendingNewShows() }
        else binding.dashboardTvshowsTrendingnewshowsHeader.visibility = View.GONE
        if (GlobalSettings.DASHBOARD_TVSHOWS_ANTICIPATED_ENABLED) anticipatedJob = lifecycleScope.launch(Dispatchers.Main) { fetchAnticipatedShows() }
        else binding.dashboardTvshowsAnticipatedHeader.visibility = View.GONE

        // Clears the pull-to-refresh spinner as soon as the jobs are launched, not when they
        // finish.
        binding.dashboardTvshowsSwiperefreshlayout.isRefreshing = false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun LoadRecentlyDownloaded() {
        if (GlobalSettings.DASHBOARD_TVSHOWS_RECENTLYDOWNLOADED_ENABLED) {
            recentlyDownloadedJob = lifecycleScope.launch(Dispatchers.Main) { loadRecentlyDownloaded(this, 35) }
        }
        else { binding.dashboardShowsRecentlydownloadedHeader.visibility = View.GONE }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun LoadSonarrCalendar(items: List<CalendarItem>) {
        calendarList.clear()
        calendarList.addAll(items)

        if (GlobalSettings.DASHBOARD_TVSHOWS_AIRINGNEXT_ENABLED) binding.dashboardShowsAiringNextHeader.visibility = View.VISIBLE
        else binding.dashboardShowsAiringNextHeader.visibility = View.GONE
        if (!GlobalSettings.DASHBOARD_TVSHOWS_AIRINGNEXT_ENABLED) return

        // Attaches each episode's series by seriesId, and findLast means the later entry wins on
        // duplicate ids. If LoadSonarrShows has not run yet, the series stays null.
        for (item in items) {
            item.series = sonarrShowList.findLast { series -> series.id == item.seriesId }
        }
        val truncatedList = GetAiringSoonEpisodes(items)
        val adapter = ShowAiringNextAdapter(truncatedList)

        binding.dashboardShowsAiringNextList.run {
            setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
            setAdapter(adapter)
        }

        // Each tap opens the season screen for the tapped calendar item.
        adapter.setOnItemClick { openCalendarItemSeason(binding.dashboardShowsAiringNextList, it) }

        // The row shows at most four episodes, so "view more" appears only when the row is full.
        // For example, 3 upcoming episodes hide it, while 4 or more show it.
        if (adapter.itemCount < 4) binding.dashboardTvshowsAiringNextViewMoreLayout.visibility = View.GONE
        else binding.dashboardTvshowsAiringNextViewMoreLayout.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun LoadSonarrShows(items: List<Series>) {
        ActivitiesBridge.sonarrLibraryList = items
        sonarrShowList.clear()
        sonarrShowList.addAll(items)

        // A matched TMDB show is marked by writing the string "sonarr" into original_name, and
        // anticipated shows get it in show.homepage. Trending items instead get the inLibrary
        // boolean assigned both ways. A missing TVDB id falls back to 0, which GetShowFromSonarr
        // treats as no match.
        for (show in popularShowList) {
            if (GetShowFromSonarr(title = show.name) != null) show.original_name = "sonarr"
        }
        for (show in trendingNewShowList) {
            if (GetShowFromSonarr(title = show.name) != null) show.original_name = "sonarr"
        }
        for (show in anticipatedShowList) {
            if (GetShowFromSonarr(tvdbID = show.show?.ids?.tvdb ?: 0) != null) show.show.homepage = "sonarr"
        }
        for (show in trendingShowList) {
            show.inLibrary = GetShowFromSonarr(tvdbID = show.traktShow?.ids?.tvdb ?: 0) != null
        }

        // Adapters may not exist yet if their fetch has not completed; notifying only the
        // initialized ones redraws the new marks.
        if (this::popularItemAdapter.isInitialized) popularItemAdapter.notifyDataSetChanged()
        if (this::trendingNewItemAdapter.isInitialized) trendingNewItemAdapter.notifyDataSetChanged()
        if (this::anticipatedAdapter.isInitialized) anticipatedAdapter.notifyDataSetChanged()
        if (this::headerItemAdapter.isInitialized) headerItemAdapter.notifyDataSetChanged()
        LoadRecentlyDownloaded()

        // Resumes the pager's auto-slide only while the fragment is visible.
        if (isVisible == true) StartSlideShow()
    }

    // region Fetching / Generating List Items
    private suspend fun fetchTrendingShows() {
        val items = withContext(Dispatchers.IO) { RetrieveTrendingTVShows() }
        trendingShowList.clear()
        trendingShowList.addAll(items)
        if (trendingShowList.isEmpty()) {
            binding.noTrendingMoviesLayout.visibility = View.VISIBLE
            return
        }
        for (item in trendingShowList) {
            item.inLibrary = GetShowFromSonarr(tvdbID = item.traktShow?.ids?.tvdb ?: 0) != null
        }
        headerItemAdapter = PopularItemAdapter(trendingShowList)
        binding.popularViewPager.adapter = headerItemAdapter
        headerItemAdapter.setOnItemClick { openPopularItem(binding.popularViewPager, this, it) }
        // Persists cache entries that RetrieveTrendingTVShows added during this fetch.
        updateTraktImageCache()
    }

    /**
     * Matches against the library by title, so a library series named "Show (2019)" marks a TMDB
     * result named "Show".
     */
    private suspend fun fetchPopularShows() {
        val shows = withContext(Dispatchers.IO) { kevTmdbAPI.getPopularTVShows() }
        popularShowList.clear()
        popularShowList.addAll(shows)
        for (show in popularShowList) {
            if (GetShowFromSonarr(title = show.name) != null) show.original_name = "sonarr"
        }
        popularItemAdapter = TVShowPopularAdapter(popularShowList)
        binding.dashboardTvshowsPopularList.adapter = popularItemAdapter
        binding.dashboardTvshowsPopularHeader.visibility = View.VISIBLE
    }

    private suspend fun fetchTrendingNewShows() {
        val shows = withContext(Dispatchers.IO) { kevTmdbAPI.getTrendingNewTVShows() }
        trendingNewShowList.clear()
        trendingNewShowList.addAll(shows)
        for (show in trendingNewShowList) {
            if (GetShowFromSonarr(title = show.name) != null) show.original_name = "sonarr"
        }
        trendingNewItemAdapter = TVShowPopularAdapter(trendingNewShowList)
        binding.dashboardTvshowsTrendingnewshowsList.adapter = trendingNewItemAdapter
        binding.dashboardTvshowsTrendingnewshowsHeader.visibility = View.VISIBLE
    }

    /**
     * Unlike the TMDB rows, anticipated shows are matched by TVDB id and marked through
     * show.homepage.
     */
    private suspend fun fetchAnticipatedShows() {
        val shows = withContext(Dispatchers.IO) { kevTraktAPI.getAnticipatedShows() }
        anticipatedShowList.clear()
        anticipatedShowList.addAll(shows)
        for (show in anticipatedShowList) {
            if (GetShowFromSonarr(tvdbID = show.show?.ids?.tvdb ?: 0) != null) show.show.homepage = "sonarr"
        }
        anticipatedAdapter = ShowAnticipatedAdapter(anticipatedShowList)
        binding.dashboardTvshowsAnticipatedList.adapter = anticipatedAdapter
        binding.dashboardTvshowsAnticipatedHeader.visibility = View.VISIBLE
    }

    /**
     * Keeps only the newest count records in history order. For example, 50 records with a count
     * of 35 keep the first 35, and no records hide the whole header.
     */
    private suspend fun fetchRecentlyDownloaded(count: Int) {
        val history = withContext(Dispatchers.IO) { RetrieveSonarrHistory() }
        recentlyDownloadedList.clear()
        recentlyDownloadedList.addAll(history.take(count))
        binding.dashboardShowsRecentlydownloadedHeader.visibility =
            if (recentlyDownloadedList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Blocking network call that must run off the main thread; fetchRecentlyDownloaded wraps it in
     * the IO dispatcher. It executes a call built from the client and request, and use closes the
     * response after parsing. An IOException or a null wrapper yields an empty list, but other
     * exceptions propagate to the caller.
     */
    fun RetrieveSonarrHistory(): List<Record> {
        try {
            val client = NzbDroneAPI.getTrustAllClient()
            val rawData = NzbDroneAPI.getHistoryRequest()
            val request = ApiRequest(client, rawData, false)
            request.execute().use { response ->
                val instream = response.body.byteStream()
                val wrapper = LoganSquare.parse(instream, HistoryWrapper::class.java)
                return wrapper?.records ?: emptyList()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return emptyList()
    }

    /**
     * Same blocking pattern for a batch of episode ids, converted to an array for the request; an
     * IOException yields an empty list.
     */
    fun RetrieveEspiodeInfoForHistory(episodeIDs: List<Int>): List<Episode> {
        try {
            val client = NzbDroneAPI.getTrustAllClient()
            val rawData = NzbDroneAPI.getFullEpisodesFromIDs(episodeIDs.toTypedArray())
            val request = ApiRequest(client, rawData, false)
            request.execute().use { response ->
                val instream = response.body.byteStream()
                return LoganSquare.parseList(instream, Episode::class.java)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return emptyList()
    }

    /**
     * Requests the first page of trending shows with full detail and maps each to a PopularItem.
     * The header image comes from the Trakt image cache, keyed by Trakt id. Any exception, or an
     * unsuccessful response, returns an empty list.
     */
    fun RetrieveTrendingTVShows(): List<PopularItem> {
        val traktShows = trakt.retrofit().create(TraktShowsService::class.java)
        val displayList = mutableListOf<PopularItem>()
        try {
            val call = traktShows.trending(1, null, Extended.FULL).execute()
            if (call.isSuccessful) {
                for ((i, traktShow) in call.body()!!.withIndex()) {
                    var imageURL = traktImageCache.getItemFromCache(traktShow.show.ids.trakt)
                    // If a backdrop is missing, file_path is null and the string template produces
                    // ".../t/p/originalnull"; that value gets cached. The "null" check treats it
                    // as a cache miss, so a later run retries the lookup.
                    if (imageURL == null || imageURL.contains("null")) {
                        // Only the first show triggers a TMDB image lookup. The other shows use
                        // their cached URL, or "" when nothing is cached.
                        imageURL = if (i == 0) {
                            val imageResults = TMDBHelpers.GetTVImages(traktShow.show.ids.tmdb, true)
                            ("https://image.tmdb.org/t/p/original" + imageResults?.backdrops?.firstOrNull()?.file_path)
                                .also { traktImageCache.addItemToCache(traktShow.show.ids.trakt, it) }
                        } else ""
                    }

                    // Only the first item gets the "Popular Now" label; a missing rating or year
                    // becomes 0.
                    displayList.add(PopularItem(
                            traktShow.show.ids.tmdb,
                            traktShow.show.title,
                            imageURL,
                            traktShow.show.rating ?: 0.0,
                            traktShow.watchers.toInt(),
                            if (i == 0) "Popular Now" else "",
                            traktShow.show.year ?: 0,
                            Movie(),
                            traktShow.show,
                            Type.TVShow,
                            false
                            ))
                }
                return displayList
            } else {
                call.code()
            }
        } catch (err: Exception) {
            err.message
        }
        return emptyList()
    }

    /**
     * Checks the parameters in a fixed priority: title, then service_IMDBID, then imdbID (compared
     * against the series' id), then tvdbID. findLast returns the last match. With every parameter
     * left at its default, it returns null.
     */
    fun GetShowFromSonarr(imdbID: Int = 0, service_IMDBID: String = "", tvdbID: Int = 0, title: String = ""): Series? {
        // Strips the parenthesised part before comparing, so "The Office (US)" becomes "The
        // Office". The pattern is greedy, so "A (x) B (y)" collapses to "A" and everything after
        // the first "(" is dropped.
        if (title.isNotEmpty()) return sonarrShowList.findLast { it.title.replace(Regex("\\(.*\\)"), "").trim() == title }
        else if (service_IMDBID.isNotEmpty()) return sonarrShowList.findLast { it.imdbId == service_IMDBID }
        else if (imdbID > 0) return sonarrShowList.findLast { it.id == imdbID }
        else if (tvdbID > 0) return sonarrShowList.findLast { it.tvdbId == tvdbID }
        else return null
    }

    /** The library show with this title, as GetShowFromSonarr(title = showName). */
    fun GetShowFromSonarr(showName: String): Series? = GetShowFromSonarr(title = showName)

    /** The dashboard's recently downloaded episodes (the list the recently-downloaded row shows). */
    @get:JvmName("getRecentlyDownloadedListAlias")
    val RecentlyDownloadedList: MutableList<Record> get() = recentlyDownloadedList

    /**
     * A null result or an empty query clears the results. Otherwise the results replace
     * searchShowList on the main thread before the click handler is rebound.
     */
    private suspend fun runSearch(query: String) {
        val results = searchAdapter.setData(query, "Sonarr")
        if (results == null || query.isEmpty()) {
            withContext(Dispatchers.Main) { searchShowList.clear(); searchAdapter.notifyDataSetChanged(); }
            return
        } else withContext(Dispatchers.Main) {
            searchShowList.clear()
            searchShowList.addAll(results)
            onSearchResultCollected(results)
        }
    }

    // region onClicks
    private fun onSearchResultCollected(list: List<BaseTvShow>) {
        searchAdapter.notifyDataSetChanged()
        // The click listener is set again after every search. A tapped show with an id above 0
        // opens the season detail screen, with its original_name stored on
        // ActivitiesBridge.imdbItem. Any exception, including from a null item, is caught and
        // ignored.
        searchAdapter.setOnItemClick {
            try {
                val id = it!!.id
                if (id > 0) {
                    val intent = Intent(context, NzbDroneShowSeasonDetailView::class.java)
                    ActivitiesBridge.imdbItem = it.original_name // used to search up new show
                    intent.putExtra("position", -404)
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
                }
            } catch (e: Exception) { }
        }
    }

    /**
     * The item must be a CalendarItem, and the !! operators throw when its season or episode
     * number is null. The series handed over may be null if LoadSonarrCalendar found no match.
     */
    private fun openCalendarItemSeason(view: View, item: Any) {
        val intent = Intent(view.context, NzbDroneShowSeasonDetailView::class.java)
        val selected = item as CalendarItem
        ActivitiesBridge.setObject(selected.series)
        intent.putExtra("position", selected.seasonNumber!!)
        intent.putExtra("episodeNumberToHighlight", selected.episodeNumber!!)
        intent.putExtra("enableTouchbarButton", true)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
    }

    private fun openAnticipatedHeader(view: View?) { loadAnticipated() }
    private fun openAnticipatedViewMore(view: View?) { loadAnticipated() }
    private fun openTrendingNewHeader(view: View?) { loadTrendingNewShows() }
    private fun openTrendingNewViewMore(view: View?) { loadTrendingNewShows() }
    /**
     * With the service enabled, this opens its screen and logs an analytics event; otherwise it
     * casts the host to NZB360Activity and opens the nav bar.
     */
    private fun openSonarrOrNavBar(view: View?) {
        if (GlobalSettings.NZBDRONE_ENABLED) {
            startActivity(Intent(context, NZBDroneView::class.java))
            activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
            context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBTVShowView_GoToSonarrClicked", null) }
        }
        else (activity as NZB360Activity).OpenNavBar()
    }
    private fun openDashboardSettings(view: View?) {
        startActivity(Intent(context, PreferencesDashboardView::class.java))
        activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
        context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBTVShowView_GoToDashSettings", null) }
    }
    /**
     * Pull-to-refresh reloads every section with a cache refresh and returns the pager to its
     * first page.
     */
    private fun reloadAllSections() { LoadEverything(true); binding.popularViewPager.currentItem = 0 }
    private fun noOpClick(view: View?) {}

    /**
     * Sizes the spacer to the top system inset so the search field sits below the status bar; the
     * insets are returned unchanged for other listeners.
     */
    private fun applySearchSpacerInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        binding.searchLayout.dashboardSearchSpacer.setMinimumHeight(windowInsets.systemWindowInsetTop)
        return windowInsets
    }

    private fun clearSearchText(view: View?) {
        binding.searchLayout.dashboardSearchEdittext.setText("")
    }

    /**
     * Opens only when the overlay is hidden and no animation is running; otherwise it closes. It
     * scrolls to the top, pauses the slideshow and empties old results before the enter animation.
     */
    private fun toggleSearch(view: View?) {
        if (binding.searchLayout.dashboardSearchLayout.visibility == View.GONE && !searchAnimationRunning) {
            binding.dashboardTvshowsNestedScrollview.scrollTo(0, 0)
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DBShowView_SearchStarted", null)
            StopSlideShow()
            searchShowList.clear()
            searchAdapter.notifyDataSetChanged()
            binding.searchLayout.dashboardSearchLayout.visibility = View.VISIBLE
            val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.search_enter)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(anim: Animation?) { searchAnimationRunning = true }
                override fun onAnimationEnd(anim: Animation?) { searchAnimationRunning = false }
                override fun onAnimationRepeat(anim: Animation?) {}
            })
            binding.searchLayout.dashboardSearchLayout.startAnimation(animation)
            // Clearing the text also fires the TextWatcher, which schedules a search for the empty
            // string; that search ends by clearing the results.
            binding.searchLayout.dashboardSearchEdittext.text.clear()
            binding.dashboardTvshowsSearchShowButton.setBackgroundColor(resources.getColor(R.color.newCardTextColor))
            binding.dashboardTvshowsSearchShowButton.setText("Cancel")
            showKeyboard(this)
            binding.searchLayout.dashboardSearchEdittext.requestFocus()
        } else if (!searchAnimationRunning) {
            hideKeyboard(this)
            hideSearchIfNeeded()
        }
    }

    private fun openPopularHeader(view: View?) { loadPopular() }
    private fun openPopularViewMore(view: View?) { loadPopular() }
    private fun openRecentlyDownloadedHeader(view: View?) { loadRecentlyDownloaded() }
    private fun openRecentlyDownloadedViewMore(view: View?) { loadRecentlyDownloaded() }
    private fun openAiringNextHeader(view: View?) { loadAiringNext() }
    private fun openAiringNextViewMore(view: View?) { loadAiringNext() }

    // region Button Cases
    private fun advancePopularItem(view: View?) { NextPopularItem() }
    private fun showPreviousPopularItem(view: View?) {
        if (binding.popularViewPager.currentItem == 0) {
            binding.popularViewPager.currentItem = binding.popularViewPager.adapter?.itemCount ?: 0
            return
        }
        binding.popularViewPager.currentItem = binding.popularViewPager.currentItem - 1
    }
    //endregion

    fun MovePageToTop() {
        val nestedScrollView = binding.dashboardTvshowsNestedScrollview
        nestedScrollView.smoothScrollBy(0 - nestedScrollView.scrollX, 0 - nestedScrollView.scrollY)
    }

    /**
     * Wraps from the last page back to 0. For example, with 10 items, index 9 goes to 0. Without
     * an adapter, it just increments.
     */
    fun NextPopularItem() {
        val adapter = binding.popularViewPager.adapter
        if (adapter != null) {
            val itemCount = adapter.itemCount
            if (binding.popularViewPager.currentItem == itemCount - 1) { binding.popularViewPager.currentItem = 0; return }
        }
        binding.popularViewPager.currentItem = binding.popularViewPager.currentItem + 1
    }

    /**
     * The list is put on ActivitiesBridge before startActivity, with the Intent extra "type"
     * naming which row is being opened.
     */
    private fun loadRecentlyDownloaded() {
        val intent = Intent(context, DashboardTVShowGridView::class.java)
        intent.putExtra("type", "RecentlyDownloaded")
        ActivitiesBridge.setObject(recentlyDownloadedList)
        startActivity(intent)
        context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBTVShowView_RecentlyDwnlededHdrClicked", null) }
    }

    /**
     * Uses a 360-day window with no four-item cap, so the grid gets every upcoming episode in
     * calendarList, sorted by air time.
     */
    private fun loadAiringNext() {
        val intent = Intent(context, DashboardTVShowGridView::class.java)
        intent.putExtra("type", "EpisodeAiringNext")
        ActivitiesBridge.setObject(GetAiringSoonEpisodes(calendarList, 360, false))
        startActivity(intent)
        context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBTVShowView_AiringNextHdrClicked", null) }
    }

    /**
     * Also passes the library list as the second object, alongside the popular shows.
     */
    private fun loadPopular() {
        val intent = Intent(context, DashboardTVShowGridView::class.java)
        intent.putExtra("type", "Popular")
        ActivitiesBridge.setObject(popularShowList)
        ActivitiesBridge.setObjectTwo(sonarrShowList)
        startActivity(intent)
        context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBTVShowView_PopularHdrClicked", null) }
    }

    private fun loadTrendingNewShows() {
        val intent = Intent(context, DashboardTVShowGridView::class.java)
        intent.putExtra("type", "TrendingNew")
        ActivitiesBridge.setObject(trendingNewShowList)
        ActivitiesBridge.setObjectTwo(sonarrShowList)
        startActivity(intent)
        context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBTVShowView_TrendingNewShowsHdrClicked", null) }
    }

    private fun loadAnticipated() {
        val intent = Intent(context, DashboardTVShowGridView::class.java)
        intent.putExtra("type", "Anticipated")
        ActivitiesBridge.setObject(anticipatedShowList)
        ActivitiesBridge.setObjectTwo(sonarrShowList)
        startActivity(intent)
        context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBTVShowView_AnticipatedHdrClicked", null) }
    }

    /**
     * Cancels a still-running search so that only the latest query's results are applied. On the
     * first call it attaches a vertical layout manager and the adapter.
     */
    fun PerformSearch(query: String) {
        if (searchJob?.isActive == true) searchJob?.cancel()
        // The first search attaches the adapter to the list.
        if (binding.searchLayout.dashboardSearchList.adapter == null) {
            binding.searchLayout.dashboardSearchList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.searchLayout.dashboardSearchList.adapter = searchAdapter
        }
        searchJob = lifecycleScope.launch(Dispatchers.Main) { runSearch(query) }
    }

    //region Search
    fun SetUpSearchStuff() {
        // Routes window insets to applySearchSpacerInsets.
        binding.searchLayout.dashboardSearchSpacer.setOnApplyWindowInsetsListener { view, windowInsets -> applySearchSpacerInsets(view, windowInsets) }
        binding.searchLayout.dashboardSearchEdittext.hint = "Search tv shows..."
        // Giving the overlay background a click listener makes it consume taps instead of letting
        // them reach the dashboard underneath.
        binding.searchLayout.dashboardSearchLayout.setOnClickListener { noOpClick(it) }
        binding.searchLayout.dashboardSearchList.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            // A touch on empty list space (no child view under the point) closes the keyboard and
            // the overlay, unless an animation is running. Returning false leaves normal touch
            // handling in place.
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
                if (recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y) == null && !searchAnimationRunning) {
                    hideKeyboard(this@DashboardTVShowFragment)
                    hideSearchIfNeeded()
                }
                return false
            }
            override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {
                val child = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
                child?.performClick()
            }
            override fun onRequestDisallowInterceptTouchEvent(z: Boolean) {}
        })
        binding.searchLayout.searchCloseBtn.setOnClickListener { clearSearchText(it) }
        binding.dashboardTvshowsSearchShowButton.setOnClickListener { toggleSearch(it) }

        binding.searchLayout.dashboardSearchEdittext.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Debounces typing: each edit cancels the pending search and schedules a new one 1000
            // ms later. For example, typing "abc" quickly runs only one search, 1 s after the "c".
            // Exceptions from that search are swallowed.
            override fun afterTextChanged(s: Editable?) {
                textChangedHandler.removeCallbacksAndMessages(null)
                textChangedHandler.postDelayed({
                        try { PerformSearch(s.toString()) } catch (ignored: Exception) { }
                    }, 1000)
            }
        })

        binding.searchLayout.dashboardSearchEdittext.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
                // The keyboard's search action runs the query immediately instead of waiting for
                // the delay.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { PerformSearch(textView?.text.toString()); return true }
                return false
            }
        })
    }

    /**
     * StopSlideShow does not turn the slider off; it sets a far larger auto-slide interval than
     * StartSlideShow does.
     */
    fun StartSlideShow() { binding.popularViewPager.setAutoSlideTime(5) }
    fun StopSlideShow() { binding.popularViewPager.setAutoSlideTime(200000) }
    /**
     * Returns true only when an animated hide was started. It returns false when the overlay was
     * already hidden or was hidden instantly. It restores the button's colour and label and
     * restarts the slideshow.
     */
    fun hideSearchIfNeeded(animated: Boolean = true): Boolean {
        if (binding.searchLayout.dashboardSearchLayout.visibility == View.VISIBLE) {
            StartSlideShow()
            binding.dashboardTvshowsSearchShowButton.setBackgroundColor(resources.getColor(R.color.newCardColor))
            binding.dashboardTvshowsSearchShowButton.setText("Search")

            if (animated) {
                val animation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.slide_out_to_top
                )
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(anim: Animation?) { searchAnimationRunning = true }
                    // Visibility is set to GONE only when the animation ends, so the overlay stays
                    // drawn while it slides out.
                    override fun onAnimationEnd(anim: Animation?) {
                        binding.searchLayout.dashboardSearchLayout.visibility = View.GONE
                        searchAnimationRunning = false
                    }

                    override fun onAnimationRepeat(anim: Animation?) {}
                })
                binding.searchLayout.dashboardSearchLayout.startAnimation(animation)
                return true
            } else {
                // The instant path, used from onHiddenChanged, hides the overlay immediately and
                // also resets the animation flag.
                binding.searchLayout.dashboardSearchLayout.visibility = View.GONE
                searchAnimationRunning = false
            }
        }
        return false
    }
    //endregion

    override fun onPause() {
        // The pager auto-slides only between onResume and onPause.
        super.onPause()
        StopSlideShow()
    }

    override fun onResume() {
        super.onResume()
        StartSlideShow()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment also closes search instantly and pauses the slideshow.
        if (hidden) {
            hideSearchIfNeeded(false); StopSlideShow()
        } else {
            StartSlideShow()
            // The flag is set before loading, so later unhides only restart the slideshow instead
            // of reloading.
            if (!hasLoadedEverythingOnce) { hasLoadedEverythingOnce = true; LoadEverything(true) }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reloads every section and recomputes numberOfColumns after rotation or other
        // configuration changes.
        LoadEverything(true)
    }

    fun updateTraktImageCache() {
        // Writes the in-memory cache list to storage, so entries added during this session are
        // kept.
        traktImageCache.saveCacheList()
    }
}
