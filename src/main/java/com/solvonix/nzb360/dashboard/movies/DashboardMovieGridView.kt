/*
 * Shows one row of the movies dashboard as a full-screen grid, built from lists that another
 * screen leaves in ActivitiesBridge. onCreate reads the "type" extra and casts the first bridged
 * object into one of three backing lists: anticipated, TMDB or Radarr. It then calls
 * createAdapter, which binds the adapter for that list and a click handler that opens a Trakt or
 * Radarr detail view. SortItems reorders all three lists in place and refreshes the adapter;
 * onCreate runs it once, in Date order. For the Anticipated row, posters missing from the cache
 * are fetched on the IO dispatcher once onCreate ends, and the grid is refreshed when the fetch
 * finishes.
 */
package com.solvonix.nzb360.dashboard.movies

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.DashboardDataHelper
import com.solvonix.nzb360.databinding.DashboardMovieGridViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.TraktImageCache
import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.radarrviews.RadarrMovieDetailView
import com.solvonix.nzb360.tmdb.KevTmdbAPI
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.uwetrottmann.tmdb2.entities.BaseMovie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Full-screen grid of one row of the movies dashboard. The "type" extra names the row
 * (Anticipated, PopularTMDB, RecentlyReleased, Upcoming: lists handed over through
 * ActivitiesBridge, with the Radarr library as second object; ComingSoon, RecentlyDownloaded,
 * Recommended: Radarr movies). The sort button orders the grid by title, date or rating.
 */
class DashboardMovieGridView : AppCompatActivity() {
    enum class SortMode { Title, Date, Rating }

    /**
     * Date is the starting order; the SortItems call at the end of onCreate applies it.
     */
    var sortMode = SortMode.Date
    lateinit var binding: DashboardMovieGridViewBinding
    lateinit var traktImageCache: TraktImageCache
    val kevTraktAPI = KevTraktAPI()
    val kevTmdbAPI = KevTmdbAPI()
    var type = ""

    /**
     * onCreate fills at most one of anticipatedMovieList, tmdbMovieList and radarrMovieList for a
     * given type, and createAdapter hands that list to the adapter, so the other two stay empty.
     */
    val anticipatedMovieList = mutableListOf<AnticipatedMovie>()
    /** Anticipated movies whose poster the cache holds as empty, looked up again later. */
    val traktItemsToCacheList = mutableListOf<AnticipatedMovie>()
    val tmdbMovieList = mutableListOf<BaseMovie>()
    val radarrMovieList = mutableListOf<Movie>()
    /**
     * Read only by openTraktMovie, to match a Trakt or TMDB movie to a Radarr entry. It is filled
     * from the second bridged object and, for the Radarr rows, also from the first.
     */
    val radarrLibrary = mutableListOf<Movie>()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DashboardMovieGridViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        traktImageCache = TraktImageCache(this)

        // A missing extra becomes "", which takes every else branch: the Radarr cast showing the
        // whole library, an empty title and the Recommended adapter.
        type = intent.getStringExtra("type") ?: ""
        // The as? List casts below check only that the object is a List, because element types are
        // erased at runtime; a null or non-list object leaves the target lists empty.
        val first = ActivitiesBridge.getObject()
        val second = ActivitiesBridge.getObjectTwo()
        (second as? List<Movie>)?.let { radarrLibrary.addAll(it) }
        when (type) {
            "Anticipated" -> (first as? List<AnticipatedMovie>)?.let { anticipatedMovieList.addAll(it); traktItemsToCacheList.addAll(it.filter { m -> m.image.isNullOrEmpty() }) }
            "PopularTMDB", "RecentlyReleased", "Upcoming" -> (first as? List<BaseMovie>)?.let { tmdbMovieList.addAll(it) }
            else -> (first as? List<Movie>)?.let { library ->
                radarrLibrary.addAll(library)
                // ComingSoon keeps what DashboardMoviesFragment.GetComingSoonMovies returns.
                // RecentlyDownloaded keeps movies for which RadarrAPI.IsMovieDownloaded is true,
                // so a null result counts as not downloaded. Recommended and any other type show
                // the whole library.
                radarrMovieList.addAll(
                    when (type) {
                        "ComingSoon" -> DashboardMoviesFragment.GetComingSoonMovies(library)
                        "RecentlyDownloaded" -> library.filter { RadarrAPI.IsMovieDownloaded(it) == true }
                        else -> library
                    }
                )
            }
        }
        supportActionBar?.title = when (type) {
            "Anticipated" -> "Anticipated"
            "PopularTMDB" -> "Popular"
            "RecentlyReleased" -> "Recently Released"
            "Upcoming" -> "Upcoming"
            "ComingSoon" -> "Coming Soon"
            "RecentlyDownloaded" -> "Recently Downloaded"
            "Recommended" -> "Recommended"
            else -> ""
        }

        // The column count comes from Helpers.calculateNoOfColumns with DashboardColumnWidth, and
        // only the layout manager gets it.
        val columns = Helpers.calculateNoOfColumns(this, Helpers.DashboardColumnWidth, 0)
        binding.gridview.layoutManager = GridLayoutManager(this, columns)
        binding.gridview.adapter = createAdapter(-1) // -1: the adapters show every item
        // Each tap builds a new popup anchored at popupAnchor with exactly three items. The chosen
        // item is handled by SortMenuItemClickListener, which is given this activity.
        binding.sortButton.setOnClickListener {
            val popup = PopupMenu(this, binding.popupAnchor)
            popup.menu.add("Title")
            popup.menu.add("Date")
            popup.menu.add("Rating")
            popup.setOnMenuItemClickListener(SortMenuItemClickListener(this))
            popup.show()
        }
        // Runs after the adapter is set, so the notifyDataSetChanged inside SortItems reaches the
        // new adapter.
        SortItems()

        // Only the Anticipated row has posters to look up. lifecycleScope launches on the main
        // thread and is cancelled when the activity is destroyed, so the blocking loop runs inside
        // withContext(IO), and the refresh afterwards runs back on the main thread.
        if (type == "Anticipated") {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { PullUpdatedImagesForCachedList() }
                binding.gridview.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each click handler casts the item back to the element type of the list its adapter was built
     * on. Anticipated items are matched to the library by IMDb id (null becomes ""), TMDB items by
     * TMDB id, and Radarr items open RadarrMovieDetailView directly.
     */
    private fun createAdapter(columns: Int): RecyclerView.Adapter<*> = when (type) {
        "Anticipated" -> MovieAnticipatedAdapter(anticipatedMovieList).also { adapter ->
            adapter.setOnItemClick { item -> openTraktMovie(item, (item as AnticipatedMovie).movie.ids.imdb ?: ""); Unit }
        }
        "PopularTMDB", "RecentlyReleased", "Upcoming" -> MovieUpcomingAdapter(tmdbMovieList, columns).also { adapter ->
            adapter.setOnItemClick { item ->
                val movie = item as BaseMovie
                // No IMDb id is passed, so the library match rests on the TMDB id alone; a null id
                // becomes 0, which openTraktMovie treats as no id.
                openTraktMovie(movie, "", movie.id ?: 0)
                Unit
            }
        }
        "ComingSoon" -> MovieComingSoonAdapter(radarrMovieList, columns).also { adapter ->
            adapter.setOnItemClick { item -> openRadarrMovie(item as Movie); Unit }
        }
        "RecentlyDownloaded" -> MovieRecentlyDownloadedAdapter(radarrMovieList, false, columns).also { adapter ->
            adapter.setOnItemClick { item -> openRadarrMovie(item as Movie); Unit }
        }
        else -> MovieRecommendedAdapter(radarrMovieList, columns).also { adapter ->
            adapter.setOnItemClick { item -> openRadarrMovie(item as Movie); Unit }
        }
    }

    /**
     * The movie goes through ActivitiesBridge, not through the intent extras, and is set before
     * the activity starts.
     */
    private fun openRadarrMovie(movie: Movie) {
        ActivitiesBridge.setObject(movie)
        startActivity(Intent(this, RadarrMovieDetailView::class.java))
    }

    /**
     * A library entry matches on a non-empty imdbId or on a tmdbId above 0, and lastOrNull takes
     * the last match. For example, with imdbId "" and tmdbId 100, only an entry with tmdbId 100
     * matches. With "" and 0 nothing can match, so the extras carry existsInRadarr false and
     * radarrMovieId -1.
     */
    private fun openTraktMovie(item: Any, imdbId: String, tmdbId: Int = 0) {
        val inLibrary = radarrLibrary.lastOrNull {
            (imdbId.isNotEmpty() && it.imdbId == imdbId) || (tmdbId > 0 && it.tmdbId == tmdbId)
        }
        val intent = Intent(this, TraktMovieDetailView::class.java)
        intent.putExtra("existsInRadarr", inLibrary != null)
        intent.putExtra("radarrMovieId", inLibrary?.id ?: -1)
        ActivitiesBridge.setObject(item)
        startActivity(intent)
        overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
    }

    /** Orders the grid by [sortMode]: titles ascending, dates and ratings newest/highest first. */
    fun SortItems() {
        // All three lists are sorted whatever the type; the two empty ones stay as they are.
        when (sortMode) {
            SortMode.Title -> {
                anticipatedMovieList.sortWith(SortItemsAnticipatedTitle<AnticipatedMovie>())
                tmdbMovieList.sortWith(SortItemsBaseTitleFirst<BaseMovie>())
                radarrMovieList.sortWith(SortItemsMovieTitleFirst<Movie>())
            }
            SortMode.Date -> {
                anticipatedMovieList.sortWith(SortItemsAnticipatedReleasedDescending<AnticipatedMovie>())
                tmdbMovieList.sortWith(SortItemsBaseReleaseDescFirst<BaseMovie>())
                // RecentlyDownloaded uses SortItemsDateAddedDescending; the other Radarr rows use
                // SortItemsDigitalReleaseDescending.
                radarrMovieList.sortWith(
                    if (type == "RecentlyDownloaded") SortItemsDateAddedDescending<Movie>() else SortItemsDigitalReleaseDescending<Movie>()
                )
            }
            SortMode.Rating -> {
                anticipatedMovieList.sortWith(SortItemsAnticipatedRatingDescending<AnticipatedMovie>())
                tmdbMovieList.sortWith(SortItemsVoteDescSecond<BaseMovie>())
                radarrMovieList.sortWith(SortItemsRatingsValueDescFirst<Movie>())
            }
        }
        // The lists were reordered in place, so the adapter has to be told to redraw.
        binding.gridview.adapter?.notifyDataSetChanged()
    }

    /**
     * Looks the posters of [traktItemsToCacheList] up again on TMDB and caches what it finds.
     * Blocking; runs off the main thread.
     */
    fun PullUpdatedImagesForCachedList() {
        // The loop runs over a copy because found movies are removed from traktItemsToCacheList
        // inside it; removing them from the list being iterated would throw
        // ConcurrentModificationException.
        for (movie in traktItemsToCacheList.toList()) {
            // A movie with no TMDB id is skipped and stays in the retry list.
            val tmdbId = movie.movie.ids.tmdb ?: continue
            // A null result or an empty poster list leaves the movie in the retry list; otherwise
            // the first poster is used.
            val posters = TMDBHelpers.GetMovieImages(tmdbId)?.posters
            if (!posters.isNullOrEmpty()) {
                val url = "https://image.tmdb.org/t/p/w500" + posters[0].file_path
                // The grid shows the new image only after the notifyDataSetChanged that follows
                // withContext in onCreate.
                movie.image = url
                traktImageCache.addItemToCache(movie.movie.ids.trakt, url)
                traktItemsToCacheList.remove(movie)
            }
        }
        // The cache is saved once after the loop, even when no poster was found.
        traktImageCache.saveCacheList()
    }

    /** The Radarr library, fetched again. Blocking; runs off the main thread. */
    fun RetrieveRadarrMovieList(): List<Movie> = DashboardDataHelper().RetrieveRadarrMovieList()
}
