/*
 * Shows one row of the TV dashboard full screen, using lists that another screen leaves in
 * ActivitiesBridge. The first bridged object holds the row's items; the second holds the Sonarr
 * library, which is passed on when a show opens. onCreate fills one of four backing lists
 * according to the "type" extra, then picks either a poster grid or a plain list. createAdapter
 * binds the matching adapter and a click handler: shows open TraktShowDetailView, while history
 * and calendar items open the episode's season. SortItems reorders only the two show lists. For
 * Anticipated, missing posters are fetched on IO at the end of onCreate.
 */
package com.solvonix.nzb360.dashboard.tvshows

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.DashboardDataHelper
import com.solvonix.nzb360.dashboard.movies.KevTraktAPI
import com.solvonix.nzb360.databinding.DashboardTvShowGridViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.TraktImageCache
import com.solvonix.nzb360.nzbdroneapi.CalendarItem
import com.solvonix.nzb360.nzbdroneapi.Record
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.nzbdroneviews.NzbDroneShowSeasonDetailView
import com.solvonix.nzb360.tmdb.KevTmdbAPI
import com.solvonix.nzb360.tmdb.TMDBHelpers
import com.solvonix.nzb360.trakt.TraktShowDetailView
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Full-screen list of one row of the TV dashboard. The "type" extra names the row: Popular,
 * TrendingNew and Anticipated (TMDB/Trakt shows, with the Sonarr library as second bridge object)
 * show as a sortable grid; RecentlyDownloaded (history records) and EpisodeAiringNext (calendar
 * episodes) as a list that opens the episode's season.
 */
class DashboardTVShowGridView : AppCompatActivity() {
    enum class SortMode { Title, Date, Rating }

    /**
     * Date is the starting order; the SortItems call in onCreate applies it.
     */
    var sortMode = SortMode.Date
    lateinit var binding: DashboardTvShowGridViewBinding
    lateinit var traktImageCache: TraktImageCache
    val kevTraktAPI = KevTraktAPI()
    val kevTmdbAPI = KevTmdbAPI()
    var type = ""

    /**
     * showList backs Popular, TrendingNew and any unknown type. Each of the other lists backs the
     * one row whose items have its element type.
     */
    val showList = mutableListOf<BaseTvShow>()
    val anticipatedShowList = mutableListOf<AnticipatedShow>()
    /** Anticipated shows whose poster the cache holds as empty, looked up again later. */
    val traktItemsToCacheList = mutableListOf<AnticipatedShow>()
    val recordList = mutableListOf<Record>()
    val calendarList = mutableListOf<CalendarItem>()
    /**
     * Filled from the second bridged object and handed on as the second object in openTraktShow.
     */
    val sonarrShowList = mutableListOf<Series>()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DashboardTvShowGridViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        traktImageCache = TraktImageCache(this)

        // A missing extra becomes "", which takes the else branches: the BaseTvShow cast, an empty
        // title, a grid layout, TVShowPopularAdapter and a visible sort button.
        type = intent.getStringExtra("type") ?: ""
        val first = ActivitiesBridge.getObject()
        (ActivitiesBridge.getObjectTwo() as? List<Series>)?.let { sonarrShowList.addAll(it) }
        when (type) {
            "Anticipated" -> (first as? List<AnticipatedShow>)?.let { anticipatedShowList.addAll(it) }
            "RecentlyDownloaded" -> (first as? List<Record>)?.let { recordList.addAll(it) }
            "EpisodeAiringNext" -> (first as? List<CalendarItem>)?.let { calendarList.addAll(it) }
            else -> (first as? List<BaseTvShow>)?.let { showList.addAll(it) }
        }
        supportActionBar?.title = when (type) {
            "Popular" -> "Popular"
            "TrendingNew" -> "Trending New Shows"
            "Anticipated" -> "Anticipated"
            "RecentlyDownloaded" -> "Recently Downloaded"
            "EpisodeAiringNext" -> "Airing Next"
            else -> ""
        }

        val columns = Helpers.calculateNoOfColumns(this, Helpers.DashboardColumnWidth, 0)
        // History and calendar rows are laid out one item per line; the show rows use the column
        // count derived from the width.
        binding.gridview.layoutManager = when (type) {
            "RecentlyDownloaded", "EpisodeAiringNext" -> LinearLayoutManager(this)
            else -> GridLayoutManager(this, columns)
        }
        binding.gridview.adapter = createAdapter(-1) // -1: the adapters show every item
        // SortItems never touches recordList or calendarList, so sorting would change nothing for
        // these two rows and the button is hidden.
        binding.sortButton.visibility = if (type == "RecentlyDownloaded" || type == "EpisodeAiringNext") android.view.View.GONE else android.view.View.VISIBLE
        binding.sortButton.setOnClickListener {
            val popup = PopupMenu(this, binding.popupAnchor)
            popup.menu.add("Title")
            popup.menu.add("Date")
            popup.menu.add("Rating")
            popup.setOnMenuItemClickListener(MenuSortItemClickListener(this))
            popup.show()
        }
        // Runs after the adapter is set, so its notify reaches the new adapter.
        SortItems()

        // Shows whose image is null or empty go into the retry list. Because that list is filled
        // after SortItems, it follows the sorted order. lifecycleScope runs the refresh on the
        // main thread once the IO loop ends, and the work is cancelled if the activity is
        // destroyed.
        if (type == "Anticipated") {
            traktItemsToCacheList.addAll(anticipatedShowList.filter { it.image.isNullOrEmpty() })
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { PullUpdatedImagesForCachedList() }
                binding.gridview.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The show adapters receive the columns value; the two list adapters are built without one.
     */
    private fun createAdapter(columns: Int): RecyclerView.Adapter<*> = when (type) {
        "Anticipated" -> ShowAnticipatedAdapter(anticipatedShowList, columns).also { adapter ->
            adapter.setOnItemClick { item -> openTraktShow(item as AnticipatedShow); Unit }
        }
        "RecentlyDownloaded" -> ShowRecentlyDownloadedAdapter(recordList).also { adapter ->
            adapter.setOnItemClick { record -> openSeason(record.series, record.episode?.seasonNumber, record.episode?.episodeNumber) }
        }
        "EpisodeAiringNext" -> ShowAiringNextAdapter(calendarList).also { adapter ->
            adapter.setOnItemClick { item ->
                val episode = item as CalendarItem
                // Calendar items carry their own series and season and episode numbers. A null
                // series or season makes openSeason ignore the click.
                openSeason(episode.series, episode.seasonNumber, episode.episodeNumber)
                Unit
            }
        }
        else -> TVShowPopularAdapter(showList, columns).also { adapter ->
            adapter.setOnItemClick { item -> openTraktShow(item as BaseTvShow); Unit }
        }
    }

    /**
     * Both objects go through ActivitiesBridge, in the same two slots this screen reads in
     * onCreate, before the activity starts.
     */
    private fun openTraktShow(show: Any) {
        ActivitiesBridge.setObject(show)
        ActivitiesBridge.setObjectTwo(sonarrShowList)
        startActivity(Intent(this, TraktShowDetailView::class.java))
        overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
    }

    /**
     * Does nothing without a series or a season number. For example, season 2 with a null episode
     * number sends position 2 and episodeNumberToHighlight -1.
     */
    private fun openSeason(series: Series?, seasonNumber: Int?, episodeNumber: Int?) {
        if (series == null || seasonNumber == null) return
        ActivitiesBridge.setObject(series)
        val intent = Intent(this, NzbDroneShowSeasonDetailView::class.java)
        intent.putExtra("position", seasonNumber)
        intent.putExtra("episodeNumberToHighlight", episodeNumber ?: -1)
        intent.putExtra("enableTouchbarButton", true)
        startActivity(intent)
    }

    /** Orders the grid by [sortMode]: names ascending, air dates and ratings newest/highest first. */
    fun SortItems() {
        // recordList and calendarList are never reordered, so those rows keep their bridged order.
        when (sortMode) {
            SortMode.Title -> {
                showList.sortWith(SortItemsSortBy1<BaseTvShow>())
                anticipatedShowList.sortWith(SortItemsSortBy3<AnticipatedShow>())
            }
            SortMode.Date -> {
                showList.sortWith(SortItemsSortByDescending1<BaseTvShow>())
                anticipatedShowList.sortWith(SortItemsSortByDescending3<AnticipatedShow>())
            }
            SortMode.Rating -> {
                showList.sortWith(SortItemsSortByDescending4<BaseTvShow>())
                anticipatedShowList.sortWith(SortItemsSortByDescending6<AnticipatedShow>())
            }
        }
        // Both lists were sorted in place, so the adapter has to be told to redraw.
        binding.gridview.adapter?.notifyDataSetChanged()
    }

    /**
     * Looks the posters of [traktItemsToCacheList] up again on TMDB and caches what it finds.
     * Blocking; runs off the main thread.
     */
    fun PullUpdatedImagesForCachedList() {
        // The loop runs over a copy because found shows are removed from traktItemsToCacheList
        // inside it; changing the list being iterated would throw ConcurrentModificationException.
        for (show in traktItemsToCacheList.toList()) {
            // A show with no TMDB id is skipped and stays in the retry list.
            val tmdbId = show.show.ids.tmdb ?: continue
            // A null result or empty poster list leaves the show in the retry list; otherwise the
            // first poster is used and cached under the show's Trakt id.
            val posters = TMDBHelpers.GetTVImages(tmdbId)?.posters
            if (!posters.isNullOrEmpty()) {
                val url = "https://image.tmdb.org/t/p/w500" + posters[0].file_path
                show.image = url
                traktImageCache.addItemToCache(show.show.ids.trakt, url)
                traktItemsToCacheList.remove(show)
            }
        }
        // The cache is saved once after the loop, even when nothing was found.
        traktImageCache.saveCacheList()
    }

    /** The Sonarr library, fetched again. Blocking; runs off the main thread. */
    fun RetrieveSonarrShowList(): List<Series> = DashboardDataHelper().RetrieveSonarrShowList()
}
