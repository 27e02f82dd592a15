/*
 * Drives the movie dashboard: a sliding header of trending movies, rows of TMDB and Trakt lists,
 * rows built from the Radarr library, and a search overlay. LoadEverything shows loading shimmers,
 * cancels any earlier row jobs and launches one main-thread coroutine per enabled row, each handed
 * this fragment. LoadRadarrMovies and LoadRadarrRecommendedMovies take library data from their
 * callers, flag the already-fetched list items that the library holds, refresh the matching
 * adapters and rebuild the library rows. onCreateView must run before anything that touches
 * binding or traktImageCache, and the first full load starts when the fragment is first un-hidden.
 */
package com.solvonix.nzb360.dashboard.movies

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.PreferencesDashboardView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.RadarrView
import com.solvonix.nzb360.dashboard.DashboardView
import com.solvonix.nzb360.dashboard.PopularItem
import com.solvonix.nzb360.dashboard.PopularItemAdapter
import com.solvonix.nzb360.dashboard.Type
import com.solvonix.nzb360.databinding.FragmentDashboardMoviesBinding
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.ServiceType
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.Severity
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.ImageType
import com.solvonix.nzb360.helpers.TraktImageCache
import com.solvonix.nzb360.helpers.hideKeyboard
import com.solvonix.nzb360.helpers.showKeyboard
import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.radarrviews.RadarrMovieDetailView
import com.solvonix.nzb360.tmdb.KevTmdbAPI
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.solvonix.nzb360.universal_logging.ULogger
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.trakt5.entities.Show
import com.uwetrottmann.trakt5.entities.TrendingMovie
import com.uwetrottmann.trakt5.enums.Extended
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.uwetrottmann.trakt5.services.Movies as TraktMoviesApi
import unnamed.TraktServiceFactory
import com.solvonix.nzb360.dashboard.movies.fetchRecentlyReleasedMovies

/**
 * The fragment owns every row list and adapter, so the fetch functions and the Radarr callbacks
 * can run in any order and still meet the same data.
 */
class DashboardMoviesFragment : Fragment() {
  /**
   * Set on the first un-hide so that later show/hide toggles do not reload every row again.
   */
  var hasLoadedEverythingOnce = false
  lateinit var binding: FragmentDashboardMoviesBinding
  /**
   * Source data for the rows and the header slider; the load* methods hand these same list objects
   * to the grid screen through ActivitiesBridge.
   */
  val trendingMovieList: MutableList<PopularItem> = ArrayList()
  val anticipatedMovieList: MutableList<AnticipatedMovie> = ArrayList()
  val upcomingMovieList: MutableList<BaseMovie> = ArrayList()
  val popularMovieList: MutableList<BaseMovie> = ArrayList()
  /**
   * Holds the latest Radarr library snapshot; every GetMovieFromRadarr lookup searches only this
   * list, so in-library flags reflect only what LoadRadarrMovies last received.
   */
  var radarrMovieList: MutableList<Movie> = ArrayList()
  var radarrRecommendedMovieList: MutableList<Movie> = ArrayList()
  val searchMovieList: MutableList<BaseMovie> = ArrayList()
  val recentlyReleasedMovieList: MutableList<BaseMovie> = ArrayList()

  /**
   * The lateinit adapters stay uninitialised until a fetch builds them, which is why
   * LoadRadarrMovies checks isInitialized before it notifies them.
   */
  lateinit var upcomingItemAdapter: MovieUpcomingAdapter
  var searchAdapter: MovieSearchAdapter = MovieSearchAdapter(searchMovieList)
  lateinit var recentlyReleasedItemAdapter: MovieUpcomingAdapter
  lateinit var popularItemAdapter: MovieUpcomingAdapter
  var anticipatedAdapter: MovieAnticipatedAdapter? = null
  var headerItemAdapter: PopularItemAdapter? = null
  lateinit var traktImageCache: TraktImageCache

  /**
   * The Trakt retrofit here is used by RetrieveTrendingMovies to create the Movies service on each
   * call.
   */
  val trakt = TraktServiceFactory()
  val kevTraktAPI = KevTraktAPI()
  val kevTmdbAPI = KevTmdbAPI()

  internal var textChangedHandler = Handler()
  /**
   * True while the search overlay's hide animation is playing; the touch and button handlers
   * refuse to toggle the overlay meanwhile, so a second tap cannot restart a half-finished
   * animation.
   */
  var searchAnimationRunning = false

  /**
   * One handle per row, kept so that LoadEverything and PerformSearch can cancel a still-running
   * fetch before starting a new one, which stops an older result from landing after a newer one.
   */
  var trendingJob: Job? = null
  var recentlyReleasedJob: Job? = null
  var upcomingJob: Job? = null
  var popularJob: Job? = null
  var anticipatedJob: Job? = null
  var searchJob: Job? = null

  /**
   * Columns per row grid; 4 only until onCreateView and LoadEverything recompute it from the
   * context and Helpers.DashboardColumnWidth.
   */
  var numberOfColumns = 4

  /** [numberOfColumns], as the row loaders read it. */
  @get:JvmName("getNumberOfColumnsAlias")
  val NumberOfColumns: Int get() = numberOfColumns

  /**
   * Passes the call straight through to kevTraktAPI.getAnticipatedMovies, returning whatever list
   * that gives.
   */
  internal fun RetrieveAnticpiatedMovies(): List<AnticipatedMovie> {
    return kevTraktAPI.getAnticipatedMovies()
  }

  /**
   * Makes a blocking Retrofit call (execute), so it must be called off the main thread; it returns
   * an empty list on an unsuccessful response or any exception.
   */
  internal fun RetrieveTrendingMovies(): List<PopularItem> {
    val traktMoviesApi = trakt.retrofit().create(TraktMoviesApi::class.java)
    var response: retrofit2.Response<List<TrendingMovie>>
    val popularItemReturnList = java.util.ArrayList<PopularItem>()
    try {
      // Requests page 1 of trending movies with full extended info, so year and rating are present
      // for the filter and mapping below.
      response = traktMoviesApi.trending(1, null, Extended.FULL).execute()
      if (response.isSuccessful) {
        val os = response.body()

        // The header image comes from the backdrop cache keyed by the Trakt id; on a miss only the
        // first item (i == 0) pays for a TMDB image lookup, and every other missed item gets an
        // empty url, so one slow network call at most is made per load.
        for ((i, show) in os!!.withIndex()) {
          var url = traktImageCache.getItemFromCache(show.movie.ids.trakt, ImageType.Backdrop)
          // A cached value containing the text "null" is treated the same as a miss, so a badly
          // stored url is fetched again rather than shown.
          if (url == null || url.contains("null")) {
            if (i == 0) {
              // A missing TMDB id is sent as 0; with no backdrops, or a null images result, the
              // url falls back to "" and that empty value is still cached.
              val movieImages = TMDBHelpers.GetMovieImages(show.movie.ids.tmdb ?: 0, true)
              if (movieImages?.backdrops?.size?:0 > 0) {
                // Takes the first backdrop returned and prefixes the TMDB original-size image
                // base, e.g. a file_path of "/abc.jpg" becomes the base plus "/abc.jpg".
                url = "https://image.tmdb.org/t/p/original" + movieImages?.backdrops?.get(0)?.file_path
              } else url = ""
              traktImageCache.addItemToCache(show.movie.ids.trakt, url, ImageType.Backdrop)
            }
            else url = ""
          }
          // Movies with no year are dropped from the slider entirely, so the returned list can be
          // shorter than the page Trakt sent.
          if (show.movie.year != null) {
            // Maps each movie into a PopularItem with tmdb id (0 if absent), rating (0.0 if
            // absent), watcher count, and the "Popular Now" label only on the first entry;
            // inLibrary starts false and LoadRadarrMovies updates it later.
            popularItemReturnList.add(
              PopularItem(
                show.movie.ids.tmdb ?: 0,
                show.movie.title,
                url,
                if (show.movie.rating != null) show.movie.rating.toDouble() else 0.0,
                show.watchers,
                if (i == 0) "Popular Now" else "",
                if (show.movie.year != null) show.movie.year else 0,
                show.movie,
                Show(),
                Type.Movie,
                false
              )
            )
          }
        }
        return popularItemReturnList
      } else {
        // A 401 returns the empty list without a log entry; every other failure code is logged
        // with the response's error body.
        if (response.code() != 401) ULogger.add(
          ServiceType.Dashboard,
          "Couldn't load trending movies — " + ULogger.errorBodyOf(response),
          Severity.Error
        )
      }
    } catch (ex: Exception) {
      ULogger.add(ServiceType.Dashboard, "" + ex, Severity.Error);
    }

    return emptyList()
  }

  /**
   * Looks a movie up in the current library snapshot; a non-empty imdbID takes priority and tmdbID
   * is consulted only when imdbID is empty, with the last matching entry winning if the library
   * holds duplicates. With neither argument set, or tmdbID at 0 or below, it returns null.
   */
  fun GetMovieFromRadarr(imdbID: String = "", tmdbID: Int = 0): Movie? {
    if (imdbID.length > 0) {
      return radarrMovieList.lastOrNull { it.imdbId == imdbID }
    }
    else if (tmdbID > 0) {
      return radarrMovieList.lastOrNull { it.tmdbId != null && it.tmdbId == tmdbID }
    }
    return null
  }

  /** The library movie with this TMDB id, as GetMovieFromRadarr(tmdbID = tmdbId). */
  fun GetMovieFromRadarr(tmdbId: Int): Movie? = GetMovieFromRadarr(tmdbID = tmdbId)

  /** The library movie with this TMDB id (a movie of the TMDB lists); null without an id. */
  fun GetMovieFromRadarr(movieId: Int?): Movie? = if (movieId == null) null else GetMovieFromRadarr(tmdbID = movieId)

  /**
   * Resets the dashboard to its loading state and restarts every enabled row fetch; forceReload
   * additionally asks the hosting DashboardView to reload Radarr data, so the host activity must
   * be a DashboardView whenever true is passed.
   */
  fun LoadEverything(forceReload: Boolean = false) {
    if (GlobalSettings.DASHBOARD_SHOWSETTINGSBUTTONS)binding.settingsLayout.visibility = View.VISIBLE
    else binding.settingsLayout.visibility = View.GONE

    // Every row shows its shimmer before its data arrives; each row's own loader or Radarr
    // callback is what hides it.
    binding.dashboardMoviesRecentlyDownloadedList.showShimmer()
    binding.dashboardMoviesComingsoonList.showShimmer()
    binding.dashboardMoviesRecentlyReleasedList.showShimmer()
    binding.dashboardMoviesUpcomingList.showShimmer()
    binding.dashboardMoviesPopularList.showShimmer()
    binding.dashboardMoviesRecommendedList.showShimmer()
    binding.dashboardMoviesAnticipatedList.showShimmer()
    // Recomputed on every load so that a rotation or window resize, which reaches here through
    // onConfigurationChanged, changes the grid width.
    numberOfColumns = Helpers.calculateNoOfColumns(context, Helpers.DashboardColumnWidth)

    if(forceReload) (activity as DashboardView).LoadServiceData(DashboardView.ServiceData.Radarr)

    binding!!.noTrendingMoviesLayout.visibility = View.GONE

    // Cancelling before relaunching keeps only one fetch per row alive, so results from an earlier
    // load cannot overwrite a newer one.
    trendingJob?.cancel()
    recentlyReleasedJob?.cancel()
    upcomingJob?.cancel()
    popularJob?.cancel()
    anticipatedJob?.cancel()

    // The Radarr button's label depends on whether Radarr is enabled and on the friendly-names
    // setting; disabled shows "Enable Radarr".
    if (GlobalSettings.DASHBOARD_MOVIES_QUICKBUTTONS_ENABLED) {
      binding.dashboardMoviesQuickbuttonsLayout.visibility = View.VISIBLE
      if (GlobalSettings.RADARR_ENABLED) {
        if (GlobalSettings.GENERAL_USE_FRIENDLY_SERVICE_NAMES)
          binding.dashboardMoviesGotoRadarrButton.setText("Go to Movies")
        else
          binding.dashboardMoviesGotoRadarrButton.setText("Go to Radarr")
      } else {
        binding.dashboardMoviesGotoRadarrButton.setText("Enable Radarr")
      }
    } else binding.dashboardMoviesQuickbuttonsLayout.visibility = View.GONE

    // Trending is always fetched, because the header slider is not gated by any setting.
    trendingJob = lifecycleScope.launch(Dispatchers.Main) { fetchTrendingMovies(this@DashboardMoviesFragment) }

    if (GlobalSettings.DASHBOARD_MOVIES_RECENTRELEASED_ENABLED) {
      binding!!.dashboardMoviesRecentlyReleasedHeader.visibility = View.VISIBLE
      recentlyReleasedJob = lifecycleScope.launch(Dispatchers.Main) { fetchRecentlyReleasedMovies(this@DashboardMoviesFragment) }
    } else binding.dashboardMoviesRecentlyReleasedHeader.visibility = View.GONE

    if (GlobalSettings.DASHBOARD_MOVIES_UPCOMING_ENABLED) {
      binding.dashboardMoviesUpcomingHeader.visibility = View.VISIBLE
      upcomingJob = lifecycleScope.launch(Dispatchers.Main) { fetchUpcomingMovies(this@DashboardMoviesFragment) }
    } else binding.dashboardMoviesUpcomingHeader.visibility = View.GONE

    if (GlobalSettings.DASHBOARD_MOVIES_POPULAR_ENABLED) {
      binding.dashboardMoviesPopularHeader.visibility = View.VISIBLE
      popularJob = lifecycleScope.launch(Dispatchers.Main) { fetchPopularMovies(this@DashboardMoviesFragment) }
    } else binding.dashboardMoviesPopularHeader.visibility = View.GONE

    // With the anticipated row enabled, only the job is launched; the header's visibility is not
    // changed on this path.
    if (GlobalSettings.DASHBOARD_MOVIES_ANTICIPATED_ENABLED)
      anticipatedJob = lifecycleScope.launch(Dispatchers.Main) { fetchAnticipatedMovies(this@DashboardMoviesFragment) }
    else binding.dashboardMoviesAnticipatedHeader.visibility = View.GONE

    // The pull-to-refresh spinner is cleared at once instead of waiting for the jobs, and the
    // shimmers serve as the loading indicator.
    binding.dashboardMoviesSwiperefreshlayout.isRefreshing = false
  }

  /**
   * Receives the whole Radarr library, publishes it to ActivitiesBridge, replaces the local
   * snapshot and then marks the items of the TMDB and Trakt lists that the library contains.
   */
  fun LoadRadarrMovies(response: List<Movie>) {
    ActivitiesBridge.setRadarrLibraryList(response)
    radarrMovieList.clear()
    radarrMovieList.addAll(response)
    // For TMDB BaseMovie items the adult field is the in-library marker; it is only ever set to
    // true here, so an item flagged on an earlier call keeps the flag.
    for (item in popularMovieList) {
      if (GetMovieFromRadarr(tmdbID = item.id) != null) item.adult = true
    }
    for (item in recentlyReleasedMovieList) {
      if (GetMovieFromRadarr(tmdbID = item.id) != null) item.adult = true
    }
    for (item in upcomingMovieList) {
      if (GetMovieFromRadarr(tmdbID = item.id) != null) item.adult = true
    }
    // Anticipated items carry their marker in homepage instead: "radarr" when found in the
    // library, "" when not, so this list is re-flagged both ways on every call.
    for(item in anticipatedMovieList) {
      val fromRadarr = GetMovieFromRadarr(tmdbID = item.movie.ids.tmdb)
      if (fromRadarr != null) item.movie.homepage = "radarr"
      else item.movie.homepage = ""
    }
    // Header slider items use their own inLibrary boolean, recomputed from the Trakt movie's TMDB
    // id.
    for (item in trendingMovieList) {
      GetMovieFromRadarr(tmdbID = item.traktMovie.ids.tmdb)
      item.inLibrary = GetMovieFromRadarr(tmdbID = item.traktMovie.ids.tmdb) != null
    }
    // Each adapter is checked (isInitialized, or null) because Radarr data can arrive before the fetch
    // that builds that adapter has run.
    if (::popularItemAdapter.isInitialized) popularItemAdapter.notifyDataSetChanged()
    if (::recentlyReleasedItemAdapter.isInitialized) recentlyReleasedItemAdapter.notifyDataSetChanged()
    if (::upcomingItemAdapter.isInitialized) upcomingItemAdapter.notifyDataSetChanged()
    anticipatedAdapter?.notifyDataSetChanged()
    headerItemAdapter?.notifyDataSetChanged()

    // The recently downloaded row is rebuilt from scratch with a new adapter each time library
    // data arrives.
    if (GlobalSettings.DASHBOARD_MOVIES_RECENTLIST_ENABLED) {
      binding!!.dashboardMoviesRecentlyDownloadedHeader.visibility = View.VISIBLE
      // At most two rows' worth of movies come back, e.g. 8 when numberOfColumns is 4.
      val downloadedMovies = GetRecentlyDownloadedMovies(response, numberOfColumns)
      val adapter = MovieRecentlyDownloadedAdapter(downloadedMovies)
      if (binding!!.dashboardMoviesRecentlyDownloadedList != null) {
        binding!!.dashboardMoviesRecentlyDownloadedList.hideShimmer()
        // An empty result switches to a single-column LinearLayoutManager, while any results use a
        // grid whose span matches the adapter's column count.
        if (downloadedMovies.size == 0) //no results
        {
          binding!!.dashboardMoviesRecentlyDownloadedList.layoutManager = LinearLayoutManager( binding!!.dashboardMoviesRecentlyDownloadedList.context)
        } else {
          adapter.updateNumberOfColumns(numberOfColumns)
          binding!!.dashboardMoviesRecentlyDownloadedList.layoutManager = GridLayoutManager(binding!!.dashboardMoviesRecentlyDownloadedList.context, numberOfColumns)
        }
        binding!!.dashboardMoviesRecentlyDownloadedList.adapter = adapter
        // A tap passes the tapped Movie through ActivitiesBridge before the detail screen starts,
        // so the object must be set before startActivity.
        adapter.setOnItemClick { item: Movie ->
          val intent = Intent(binding!!.dashboardMoviesRecentlyDownloadedList.context, RadarrMovieDetailView::class.java)
          ActivitiesBridge.setObject(item)
          startActivity(intent)
          activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
          binding!!.dashboardMoviesRecentlyDownloadedList.context?.let {
            FirebaseAnalytics.getInstance(it).logEvent("DBMovieView_RecentlyItemClicked", null)
          }
        }
      }
      // "View more" appears only when the list fills more than one row, e.g. with 4 columns, 4
      // movies hides it and 5 shows it.
      if (adapter.itemCount <= numberOfColumns) binding!!.dashboardMoviesRecentlyDownloadedViewMoreLayout.visibility = View.GONE
      else binding!!.dashboardMoviesRecentlyDownloadedViewMoreLayout.visibility = View.VISIBLE
    } else binding!!.dashboardMoviesRecentlyDownloadedHeader.visibility = View.GONE


    // The coming-soon row mirrors the recently downloaded row, but its list is GetComingSoonMovies
    // with the default 28 and its taps log no analytics event.
    if (GlobalSettings.DASHBOARD_MOVIES_COMINGSOON_ENABLED) {
      binding!!.dashboardMoviesComingsoonHeader.visibility = View.VISIBLE
      val list = GetComingSoonMovies(response)
      val adapter = MovieComingSoonAdapter(list)
      if (binding!!.dashboardMoviesComingsoonList != null) {
        binding!!.dashboardMoviesComingsoonList.hideShimmer()
        if (list.size == 0) //no results
        {
          binding!!.dashboardMoviesComingsoonList.layoutManager = LinearLayoutManager( binding!!.dashboardMoviesComingsoonList.context)
        } else {
          adapter.updateNumberOfColumns(numberOfColumns)
          binding!!.dashboardMoviesComingsoonList.layoutManager = GridLayoutManager(binding!!.dashboardMoviesComingsoonList.context, numberOfColumns)
        }
        binding!!.dashboardMoviesComingsoonList.adapter = adapter
        adapter.setOnItemClick { item: Movie ->
          val intent = Intent(binding!!.dashboardMoviesComingsoonList.context, RadarrMovieDetailView::class.java)
          ActivitiesBridge.setObject(item)
          startActivity(intent)
          activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
        }
      }
      if (adapter.itemCount <= numberOfColumns) binding!!.dashboardMoviesComingsoonViewMoreLayout.visibility = View.GONE
      else binding!!.dashboardMoviesComingsoonViewMoreLayout.visibility = View.VISIBLE
    } else binding!!.dashboardMoviesComingsoonHeader.visibility = View.GONE

    // The slideshow restarts here only when the fragment is visible, so a hidden dashboard is not
    // auto-sliding.
    if (isVisible) StartSlideShow()
  }

  /**
   * Stores the recommended list and, if its row is enabled, rebuilds that row; the adapter is
   * given radarrRecommendedMovieList itself, so the next clear and addAll on this list changes the
   * data that adapter holds.
   */
  fun LoadRadarrRecommendedMovies(response: List<Movie>) {
    radarrRecommendedMovieList.clear()
    radarrRecommendedMovieList.addAll(response)

    if (GlobalSettings.DASHBOARD_MOVIES_RECOMMENDED_ENABLED) {
      binding.dashboardMoviesRecommendedHeader.visibility = View.VISIBLE
      val adapter = MovieRecommendedAdapter(radarrRecommendedMovieList)
      if (binding.dashboardMoviesRecommendedList != null) {
        binding.dashboardMoviesRecommendedList.hideShimmer()
        if (radarrRecommendedMovieList.size == 0) //no results
        {
          binding.dashboardMoviesRecommendedList.layoutManager = LinearLayoutManager( binding.dashboardMoviesRecommendedList.context)
        } else {
          adapter.updateNumberOfColumns(numberOfColumns)
          binding.dashboardMoviesRecommendedList.layoutManager = GridLayoutManager(binding.dashboardMoviesRecommendedList.context, numberOfColumns)
        }
        binding.dashboardMoviesRecommendedList.adapter = adapter
        // Recommended movies open in the Trakt detail screen with existsInRadarr set to false.
        adapter.setOnItemClick { item: Movie ->
          val intent = Intent(binding.dashboardMoviesRecommendedList.context, TraktMovieDetailView::class.java)
          intent.putExtra("existsInRadarr", false)
          ActivitiesBridge.setObject(item)
          startActivity(intent)
          activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
          binding.dashboardMoviesRecommendedList.context?.let {
            FirebaseAnalytics.getInstance(it).logEvent("DBMovieView_RecommendedItemClicked", null)
          }
        }
      }
      if (adapter.itemCount <= numberOfColumns) binding.dashboardMoviesRecommendedViewMoreLayout.visibility = View.GONE
      else binding.dashboardMoviesRecommendedViewMoreLayout.visibility = View.VISIBLE
    } else binding.dashboardMoviesRecommendedHeader.visibility = View.GONE
  }

  /**
   * Scrolls by the negative of the current offsets, which lands the scroll view at (0, 0) with
   * animation; e.g. at scrollY 900 it scrolls by -900.
   */
  fun MovePageToTop() {
    binding.dashboardMoviesNestedScrollview.smoothScrollBy(-binding.dashboardMoviesNestedScrollview.scrollX, -binding.dashboardMoviesNestedScrollview.scrollY)
  }

  /**
   * Advances the header slider and wraps to the first page after the last; e.g. with 5 pages, page
   * index 4 goes to 0, and with no adapter it just adds one.
   */
  fun NextPopularItem() {
    if (binding.popularViewPager.adapter != null && binding.popularViewPager.currentItem+1 == binding.popularViewPager.adapter!!.itemCount)
      binding.popularViewPager.currentItem = 0
    else binding.popularViewPager.currentItem = binding.popularViewPager.currentItem + 1
  }

  /**
   * Only the newest query's search runs, since any still-active search job is cancelled before the
   * new one is launched.
   */
  fun PerformSearch(query: String) {
    if(searchJob?.isActive ?: false) searchJob?.cancel()
    searchJob = lifecycleScope.launch(Dispatchers.Main) {  fetchSearchResults(this@DashboardMoviesFragment, query) }
  }

  fun SetUpSearchStuff() {
    // Pad the search overlay below the status bar
    binding!!.searchLayout.dashboardSearchSpacer.setOnApplyWindowInsetsListener { v, insets: WindowInsets ->
      binding!!.searchLayout.dashboardSearchSpacer.setMinimumHeight(insets.getSystemWindowInsetTop());
      insets
    }
    // An empty click listener makes the overlay clickable, so taps on its background are consumed
    // there rather than reaching the dashboard beneath it.
    binding.searchLayout.dashboardSearchLayout.setOnClickListener { }
    binding!!.searchLayout.dashboardSearchList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
      // A touch on the list where no item sits, i.e. empty space, hides the keyboard and closes
      // the overlay; returning false never steals the event from the list.
      override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child == null && !searchAnimationRunning) {
          hideKeyboard(this@DashboardMoviesFragment)
          hideSearchIfNeeded()
        }
        return false
      }

      override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val child = rv.findChildViewUnder(e.x, e.y)
        child?.performClick()
      }

      override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
      }
    })
    // The close button only clears the query text and leaves the overlay open.
    binding!!.searchLayout.searchCloseBtn.setOnClickListener { binding!!.searchLayout.dashboardSearchEdittext.setText("") }
    // The search button toggles the overlay: when it is GONE it opens, otherwise it closes, and
    // both paths are ignored while searchAnimationRunning is true.
    binding!!.dashboardMoviesSearchMovieButton.setOnClickListener {
      if (binding!!.searchLayout.dashboardSearchLayout.getVisibility() == View.GONE && !searchAnimationRunning) {
        binding!!.dashboardMoviesNestedScrollview.scrollTo(0, 0)
        FirebaseAnalytics.getInstance(this@DashboardMoviesFragment.requireContext()).logEvent("DBMovieView_SearchStarted", null)
        // Opening the overlay stops the header slideshow, scrolls the page to the top and clears
        // the previous results so old matches are not shown for the new query.
        StopSlideShow()
        searchMovieList.clear()
        searchAdapter.notifyDataSetChanged()
        binding!!.searchLayout.dashboardSearchLayout.setVisibility(View.VISIBLE)
        val animEnter = AnimationUtils.loadAnimation(context, R.anim.search_enter)
        animEnter.setAnimationListener(SearchAnimationListener(this@DashboardMoviesFragment))
        binding!!.searchLayout.dashboardSearchLayout.startAnimation(animEnter)
        // The edit text is cleared after the animation starts and before focus and the keyboard
        // are requested, so each search begins empty.
        binding!!.searchLayout.dashboardSearchEdittext.getText().clear()

        binding!!.dashboardMoviesSearchMovieButton.setBackgroundColor(resources.getColor(R.color.newCardTextColor))
        binding!!.dashboardMoviesSearchMovieButton.setText("Cancel")
        showKeyboard(this@DashboardMoviesFragment)
        binding!!.searchLayout.dashboardSearchEdittext.requestFocus()
      } else if (!searchAnimationRunning) {
        hideKeyboard(this@DashboardMoviesFragment)
        hideSearchIfNeeded()
      }
    }
    binding!!.searchLayout.dashboardSearchEdittext.addTextChangedListener(SearchTextWatcher(this))

    // Pressing the keyboard's search action runs the query at once and reports the action as
    // handled; other actions are left to the default handling.
    binding!!.searchLayout.dashboardSearchEdittext.setOnEditorActionListener(object : TextView.OnEditorActionListener {
      override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          PerformSearch(v?.text.toString())
          return true
        }
        return false
      }
    })
  }

  /**
   * The slideshow is driven only by the auto-slide time: StartSlideShow sets 5, and StopSlideShow
   * sets a much longer 200000 rather than switching sliding off.
   */
  fun StartSlideShow() {
    binding!!.popularViewPager.setAutoSlideTime(5 )
  }

  fun StopSlideShow() {
    binding!!.popularViewPager.setAutoSlideTime(200000)
  }


  /**
   * Closes the overlay if it is open and restores the search button and the slideshow; it returns
   * true only when an animated close was started, and false when the overlay was already closed or
   * was closed instantly.
   */
  fun hideSearchIfNeeded(animate: Boolean = true): Boolean {
    if (binding!!.searchLayout.dashboardSearchLayout.visibility == View.VISIBLE) {
      StartSlideShow()
      binding!!.dashboardMoviesSearchMovieButton.setBackgroundColor(resources.getColor(R.color.newCardColor))
      binding!!.dashboardMoviesSearchMovieButton.setText("Search")
      // With animation the overlay stays VISIBLE until onAnimationEnd sets it GONE, and
      // searchAnimationRunning blocks the other toggles for that span.
      if (animate) {
        val slideUpAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_top)
        slideUpAnim.setAnimationListener(object: Animation.AnimationListener {
          override fun onAnimationEnd(mAnimation: Animation?) { //Controls what happens the final moment of the Animation.
            binding!!.searchLayout.dashboardSearchLayout.visibility = View.GONE
            searchAnimationRunning = false
          }

          override fun onAnimationStart(mAnimation: Animation?) { //Controls what happens the first moment of the Animation.
            searchAnimationRunning = true
          }

          override fun onAnimationRepeat(mAnimation: Animation?) {
            //not needed
          }

        })
        binding!!.searchLayout.dashboardSearchLayout.startAnimation(slideUpAnim)
        return true
      } else {
        // The instant path, used when the fragment is hidden, sets GONE directly and clears the
        // running flag, since no animation callback will do it.
        binding!!.searchLayout.dashboardSearchLayout.visibility = View.GONE
        searchAnimationRunning = false
      }
      return false
    } else {
      return false
    }
  }

  /**
   * A configuration change triggers a forced full reload, which recomputes numberOfColumns and
   * asks the host for fresh Radarr data.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    LoadEverything(true)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    binding = FragmentDashboardMoviesBinding.inflate(inflater, container, false);
    // The image cache must exist before any trending fetch, and reloadCacheList loads what was
    // saved earlier so backdrops need not be looked up again.
    traktImageCache = TraktImageCache(requireContext())
    traktImageCache.reloadCacheList()

    // The right arrow wraps from the last page to the first, the same rule as NextPopularItem.
    binding.sliderRightclick.setOnClickListener {
      if (binding.popularViewPager.adapter != null && binding.popularViewPager.currentItem == binding.popularViewPager.adapter!!.itemCount-1)
        binding.popularViewPager.currentItem = 0
      else binding.popularViewPager.currentItem = binding.popularViewPager.currentItem + 1
    }
    // The left arrow on the first page jumps to the position equal to the item count (0 with no
    // adapter).
    binding.sliderLeftclick.setOnClickListener {
      if (binding.popularViewPager.currentItem == 0)
        binding.popularViewPager.currentItem = binding.popularViewPager.adapter?.itemCount ?: 0
      else binding.popularViewPager.currentItem = binding.popularViewPager.currentItem - 1
    }
    // Pull-to-refresh forces a full reload and also returns the slider to its first page.
    binding.dashboardMoviesSwiperefreshlayout.setOnRefreshListener {
      LoadEverything(true)
      binding.popularViewPager.currentItem = 0
    }
    // Each row's header and its "View more" button open the same grid screen for that row.
    binding.dashboardMoviesRecentlyDownloadedHeader.setOnClickListener { loadRecentlyDownloaded() }
    binding.dashboardMoviesRecentlyDownloadedViewMoreButton.setOnClickListener { loadRecentlyDownloaded() }
    binding.dashboardMoviesComingsoonHeader.setOnClickListener { loadComingSoon() }
    binding.dashboardMoviesComingsoonViewMoreButton.setOnClickListener { loadComingSoon() }
    binding.dashboardMoviesRecentlyReleasedHeader.setOnClickListener { loadRecentlyReleased() }
    binding.dashboardMoviesRecentlyReleasedViewMoreButton.setOnClickListener { loadRecentlyReleased() }
    binding.dashboardMoviesUpcomingHeader.setOnClickListener { loadUpcoming() }
    binding.dashboardMoviesUpcomingViewMoreButton.setOnClickListener { loadUpcoming() }
    binding.dashboardMoviesPopularHeader.setOnClickListener { loadPopular() }
    binding.dashboardMoviesPopularViewMoreButton.setOnClickListener { loadPopular() }
    binding.dashboardMoviesRecommendedHeader.setOnClickListener { loadRecommended() }
    binding.dashboardMoviesRecommendedViewMoreButton.setOnClickListener { loadRecommended() }
    binding.dashboardMoviesAnticipatedHeader.setOnClickListener { loadAnticipated() }
    binding.dashboardMoviesAnticipatedViewMoreButton.setOnClickListener { loadAnticipated() }

    binding.dashboardMoviesGotoRadarrButton.setOnClickListener {
      val intent = Intent(context, RadarrView::class.java)
      startActivity(intent)
      activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
    }

    binding.settingsButton.setOnClickListener {
      val intent = Intent(context, PreferencesDashboardView::class.java)
      startActivity(intent)
      activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
      context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBMovieView_GoToDashSettings", null) }
    }

    SetUpSearchStuff()

    if(GlobalSettings.GENERAL_USE_FRIENDLY_SERVICE_NAMES) binding.dashboardMoviesGotoRadarrButton.setText("Go to Movies")

    // Columns are worked out before the shimmer layouts below, because each shimmer grid uses the
    // same column count as the real rows.
    numberOfColumns = Helpers.calculateNoOfColumns(context, Helpers.DashboardColumnWidth)

    // Each list starts with a grid layout manager and the placeholder item layout used while the
    // shimmer is showing.
    binding.dashboardMoviesRecentlyDownloadedList.setLayoutManager(GridLayoutManager(context, numberOfColumns), R.layout.dashboard_movie_recentlydownloaded_item);
    binding.dashboardMoviesComingsoonList.setLayoutManager(GridLayoutManager(context, numberOfColumns), R.layout.dashboard_movie_recentlydownloaded_item);
    binding.dashboardMoviesRecentlyReleasedList.setLayoutManager(GridLayoutManager(context, numberOfColumns), R.layout.dashboard_movie_recentlydownloaded_item);
    binding.dashboardMoviesUpcomingList.setLayoutManager(GridLayoutManager(context, numberOfColumns), R.layout.dashboard_movie_recentlydownloaded_item);
    binding.dashboardMoviesPopularList.setLayoutManager(GridLayoutManager(context, numberOfColumns), R.layout.dashboard_movie_recentlydownloaded_item);
    binding.dashboardMoviesRecommendedList.setLayoutManager(GridLayoutManager(context, numberOfColumns), R.layout.dashboard_movie_recentlydownloaded_item);
    binding.dashboardMoviesAnticipatedList.setLayoutManager(GridLayoutManager(context, numberOfColumns), R.layout.dashboard_movie_recentlydownloaded_item);

    return binding.root
  }

  /**
   * Hiding closes search without animation and slows the slideshow; the first time the fragment is
   * shown, a forced full load runs once.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)

    if (hidden) {
      hideSearchIfNeeded(false)
      StopSlideShow()
    } else {
      StartSlideShow()
      if (!hasLoadedEverythingOnce) {
        hasLoadedEverythingOnce = true
        LoadEverything(true)
      }
    }
  }

  /**
   * The slideshow is slowed whenever the fragment pauses and restored on resume.
   */
  override fun onPause() {
    super.onPause()
    StopSlideShow()
  }

  override fun onResume() {
    super.onResume()
    StartSlideShow()
  }

  override fun onStop() {
    super.onStop()
  }

  /**
   * Calls saveCacheList on the same cache that RetrieveTrendingMovies adds backdrop urls to and
   * that onCreateView reloads.
   */
  fun updateTraktImageCache(){
    traktImageCache.saveCacheList();
  }

  /**
   * Each load* method stores its row's list through ActivitiesBridge (and, for the TMDB and Trakt
   * rows, the library list as the second object) before starting the grid screen with a "type"
   * extra naming the row.
   */
  private fun loadAnticipated() {
    val intent = Intent(context, DashboardMovieGridView::class.java)
    intent.putExtra("type", "Anticipated")
    ActivitiesBridge.setObject(anticipatedMovieList)
    ActivitiesBridge.setObjectTwo(radarrMovieList)
    startActivity(intent)
    context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBMovieView_AnticipatedHdrClicked", null) }
  }

  private fun loadComingSoon() {
    val intent = Intent(context, DashboardMovieGridView::class.java)
    intent.putExtra("type", "ComingSoon")
    ActivitiesBridge.setObject(radarrMovieList)
    startActivity(intent)
    context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBMovieView_ComingSoonHdrClicked", null) }
  }

  private fun loadPopular() {
    val intent = Intent(context, DashboardMovieGridView::class.java)
    intent.putExtra("type", "PopularTMDB")
    ActivitiesBridge.setObject(popularMovieList)
    ActivitiesBridge.setObjectTwo(radarrMovieList)
    startActivity(intent)
    context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBMovieView_PopularHdrClicked", null) }
  }

  private fun loadRecentlyDownloaded() {
    val intent = Intent(context, DashboardMovieGridView::class.java)
    val rect = Rect()
    binding!!.dashboardMoviesRecentlyDownloadedHeader.getGlobalVisibleRect(rect)
    intent.putExtra("type", "RecentlyDownloaded")
    ActivitiesBridge.setObject(radarrMovieList)
    startActivity(intent)
    context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBMovieView_RecentlyDownloadedHdrClicked", null) }
  }

  private fun loadRecentlyReleased() {
    val intent = Intent(context, DashboardMovieGridView::class.java)
    intent.putExtra("type", "RecentlyReleased")
    ActivitiesBridge.setObject(recentlyReleasedMovieList)
    ActivitiesBridge.setObjectTwo(radarrMovieList)
    startActivity(intent)
    context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBMovieView_RecentlyRelHdrClicked", null) }
  }

  private fun loadRecommended() {
    val intent = Intent(context, DashboardMovieGridView::class.java)
    intent.putExtra("type", "Recommended")
    ActivitiesBridge.setObject(radarrRecommendedMovieList)
    startActivity(intent)
    context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBMovieView_RecommendedHdrClicked", null) }
  }

  private fun loadUpcoming() {
    val intent = Intent(context, DashboardMovieGridView::class.java)
    intent.putExtra("type", "Upcoming")
    ActivitiesBridge.setObject(upcomingMovieList)
    ActivitiesBridge.setObjectTwo(radarrMovieList)
    startActivity(intent)
    context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBMovieView_UpcomingHdrClicked", null) }
  }

  companion object {
    @JvmStatic
    fun newInstance(): DashboardMoviesFragment = DashboardMoviesFragment()

    /**
     * Library movies that have no file, are monitored and pass RadarrAPI.IsMovieAvailableSoon with
     * the window passed as a negative value (-28 by default); they are sorted newest in-cinemas
     * date first, with ties broken by title.
     */
    fun GetComingSoonMovies(list: List<Movie>, add: Int = 28): List<Movie> {
      return list.filter { item: Movie -> (item.movieFile == null && item.monitored && RadarrAPI.IsMovieAvailableSoon(item, true, 0-add)) }
        .sortedWith(compareByDescending<Movie> { it.inCinemas }.thenBy { it.title })
    }

    /**
     * Downloaded movies sorted by the file's dateAdded, newest first, with null dates last, then
     * cut to two rows; e.g. 10 downloaded with 4 columns returns the 8 newest, and 3 downloaded
     * returns all 3.
     */
    fun GetRecentlyDownloadedMovies(list: List<Movie>, numberOfColumns: Int): List<Movie> {
      val filteredList = list.filter { item: Movie -> (item.movieFile != null) }
      return filteredList.sortedWith(compareByDescending<Movie> { it.movieFile?.dateAdded })
        .subList(0, kotlin.math.min(filteredList.size, numberOfColumns*2))
    }
  }
}
