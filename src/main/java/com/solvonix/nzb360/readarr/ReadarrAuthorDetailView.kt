/*
 * The screen takes its author from ActivitiesBridge in onCreate: an Author is shown at once, a
 * Long id is fetched on the IO dispatcher first, and anything else closes the screen.
 * LoadAuthorDetails fills the header views, then starts two independent coroutines that refill
 * bookList and seriesList in place and notify their adapters. Because author is lateinit and stays
 * unset while an id loads, every handler that touches it checks isInitialized first. Monitoring
 * and new-book-monitoring changes mutate author in place, then go through UpdateAuthor with the
 * matching UpdateAuthorChanges value.
 */
package com.solvonix.nzb360.readarr

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.databinding.ReadarrAuthorDetailViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.toast
import com.solvonix.nzb360.readarr.adapters.BookAdapter
import com.solvonix.nzb360.readarr.adapters.SeriesAdapter
import com.solvonix.nzb360.readarr.apis.Author
import com.solvonix.nzb360.readarr.apis.Book
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.Series
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Detail screen for one Readarr author: name, rating and poster, the author's series and books,
 * and a menu for monitoring, profiles, new book monitoring and deleting. Callers hand over either
 * an [Author] or an author id through ActivitiesBridge.
 */
class ReadarrAuthorDetailView : NZB360Activity() {
    lateinit var binding: ReadarrAuthorDetailViewBinding
    lateinit var readarrAPI: ReadarrAPI
    lateinit var author: Author

    /**
     * This is the same list instance handed to BookAdapter, so LoadBooks clears and refills it
     * rather than replacing it.
     */
    val bookList: MutableList<Book> = ArrayList()
    /**
     * LoadSeries refills it in place, which keeps the instance that was passed to SeriesAdapter in
     * InitializeAdapters.
     */
    var seriesList: MutableList<Series> = ArrayList()
    private lateinit var bookAdapter: BookAdapter
    private lateinit var seriesAdapter: SeriesAdapter

    /** What an author update changed; picks the message shown once it is saved. */
    enum class UpdateAuthorChanges {
        Monitoring, QualityProfile, MetadataProfile, NewBookMonitoring
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReadarrAuthorDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overlapping_panels = binding.overlappingPanels
        readarrAPI = ReadarrAPI()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs before any load, because the lateinit adapters must exist by the time LoadBooks and
        // LoadSeries notify them.
        InitializeAdapters()

        // An Author is shown at once; an id is loaded first. Anything else closes the screen.
        val obj = ActivitiesBridge.getObject()
        if (obj is Author) {
            author = obj
            LoadAuthorDetails()
        } else if (obj is Long) {
            GetAuthorFromID(obj)
        } else {
            finish()
            // Returning here skips attaching the listeners below to a screen that is already
            // finishing.
            return
        }

        // The refresh indicator is cleared only when LoadBooks finishes.
        binding.swipeContainer.setOnRefreshListener { LoadAuthorDetails() }
        binding.monitorButton.setOnClickListener {
            // A tap that comes while an id-based author is still loading does nothing.
            if (!::author.isInitialized) return@setOnClickListener
            // A null monitored counts as unmonitored, so the first tap sets it to true (null !=
            // true gives true).
            author.monitored = author.monitored != true
            UpdateAuthor(UpdateAuthorChanges.Monitoring)
        }
        binding.bookMonitoringButton.setOnClickListener { ShowNewBookMonitoringMenu(it) }
        binding.menuButton.setOnClickListener { ShowAuthorMenu(it) }
    }

    private fun InitializeAdapters() {
        // The 3 matches the grid's span count on the next line.
        bookAdapter = BookAdapter(bookList, 3)
        binding.booksRv.layoutManager = GridLayoutManager(this, 3)
        // The recycler doesn't scroll on its own and moves with the enclosing scrolling layout.
        binding.booksRv.isNestedScrollingEnabled = false
        binding.booksRv.adapter = bookAdapter
        bookAdapter.setOnItemClick { book: Any? ->
            ActivitiesBridge.setObject(book)
            startActivity(Intent(this, ReadarrBookDetailView::class.java))
        }
        seriesAdapter = SeriesAdapter(seriesList)
        binding.seriesRv.layoutManager = LinearLayoutManager(this)
        binding.seriesRv.isNestedScrollingEnabled = false
        binding.seriesRv.adapter = seriesAdapter
        seriesAdapter.setOnItemClick { series: Any? ->
            // The series screen takes the series, and the author with the books it picks from.
            ActivitiesBridge.setObject(series)
            // toList hands over a snapshot, so a later LoadBooks refill doesn't change the list
            // the series screen received.
            ActivitiesBridge.setObjectTwo(Pair(author, bookList.toList()))
            startActivity(Intent(this, ReadarrSeriesDetailView::class.java))
        }
        binding.seriesSortButton.setOnClickListener {
            // This sorts the adapter's own list in place and then redraws all rows.
            seriesList.sortWith(LoadSeriesPopularityComparator())
            seriesAdapter.notifyDataSetChanged()
        }
    }

    private fun GetAuthorFromID(authorId: Long) {
        lifecycleScope.launch(Dispatchers.Main) {
            val loaded = withContext(Dispatchers.IO) { getAuthorFromIdTempAuthor(authorId) }
            // If no author comes back for the id, the screen shows a toast and closes instead of
            // staying empty.
            if (loaded == null) {
                toast(this@ReadarrAuthorDetailView, "Couldn't load author")
                finish()
                return@launch
            }
            author = loaded
            LoadAuthorDetails()
        }
    }

    /** Shows the author's fields, then reloads the books and series. */
    fun LoadAuthorDetails() {
        // A swipe refresh can arrive before an id-based author has loaded.
        if (!::author.isInitialized) return
        binding.nzbdroneShowDetailViewTitle.text = author.authorName
        // The value is shown with one decimal, e.g. 4.267 shows as "4.3". The default locale picks
        // the decimal separator.
        binding.authorRating.text = author.ratings?.let { String.format("%.1f", it.value) } ?: ""
        // For example, 12 files of 30 books gives "12/30 books". Missing statistics give "0/0
        // books".
        binding.bookCount.text = "${author.statistics?.bookFileCount ?: 0}/${author.statistics?.bookCount ?: 0} books"
        binding.monitorButton.setText(if (author.monitored == true) "Monitored" else "Unmonitored")
        // A null monitorNewItems is shown as "all".
        binding.bookMonitoringButton.setText("New Books: ${author.monitorNewItems ?: "all"}")
        val posterPath = ReadarrAPI.GetImageTypeFromAuthor(author, ReadarrAPI.ImageType.poster, false, true)
        // An empty server poster path falls back to remotePoster. If both are missing, nothing is
        // loaded and the image view keeps what it had.
        val url: Any? = if (posterPath.isNullOrEmpty()) author.remotePoster
            else ImageHelper.GetReadarrGlideUrl(GlobalSettings.READARR_IP_ADDRESS, posterPath)
        if (url != null) Glide.with(applicationContext).load(url).into(binding.couchpotatoMoviedetailPagerDetailsPosterart)
        // These two loads run as separate coroutines, so their completion order isn't fixed.
        LoadBooks()
        LoadSeries()
    }

    fun LoadBooks() {
        lifecycleScope.launch(Dispatchers.Main) {
            val books = withContext(Dispatchers.IO) { loadBooksBooks() }
            bookList.clear()
            bookList.addAll(books)
            bookAdapter.notifyDataSetChanged()
            // The books section is hidden when the author has no books.
            binding.allbooksSection.visibility = if (bookList.isEmpty()) View.GONE else View.VISIBLE
            binding.swipeContainer.isRefreshing = false
        }
    }

    private fun LoadSeries() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Series are filled from a second loadBooksBooks call of their own, so fillSeries
            // doesn't depend on LoadBooks having refilled bookList yet.
            val series = withContext(Dispatchers.IO) { loadSeriesSeries().also { fillSeries(it, loadBooksBooks()) } }
            seriesList.clear()
            seriesList.addAll(series)
            seriesAdapter.notifyDataSetChanged()
            binding.seriesSection.visibility = if (seriesList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * What the server's series leave out, worked out from their books: popularity (summed), the
     * average rating, monitored (any book is) and the first release date (the epoch when no book
     * has one).
     */
    private fun fillSeries(series: List<Series>, books: List<Book>) {
        for (s in series) {
            // Links whose bookId matches no loaded book are dropped.
            val own = s.links.mapNotNull { link -> books.firstOrNull { it.id == link.bookId } }
            // Worked example: books with popularity 10 and 5, rated 4.0 and 3.0, give popularity
            // 15.0 and avgRating 3.5. A missing rating counts as 0.
            s.popularity = own.sumOf { it.ratings?.popularity ?: 0.0 }
            // The empty case is guarded because average() of an empty list is NaN.
            s.avgRating = if (own.isEmpty()) 0.0 else own.map { it.ratings?.value ?: 0.0 }.average()
            s.monitored = own.any { it.monitored }
            s.releaseDate = own.sortedWith(LoadSeriesReleaseDateComparator()).firstNotNullOfOrNull { it.releaseDate }
                ?.let { DateTime.parse(it) } ?: DateTime(0)
        }
    }

    /** Saves the author and reports the outcome for the given kind of change. */
    fun UpdateAuthor(change: UpdateAuthorChanges) {
        // The coroutine runs on the main dispatcher, so finishUpdateAuthor can touch the views.
        lifecycleScope.launch(Dispatchers.Main) { finishUpdateAuthor(change) }
    }

    private fun ShowNewBookMonitoringMenu(anchor: View) {
        val menu = PopupMenu(this, anchor)
        // Each option string is both the menu title and the value sent to the server.
        listOf("all", "none", "new").forEach { option ->
            menu.menu.add(option).setOnMenuItemClickListener {
                if (!::author.isInitialized) return@setOnMenuItemClickListener true
                lifecycleScope.launch(Dispatchers.Main) {
                    val ok = withContext(Dispatchers.IO) { setBookMonitoringResult(option) }
                    if (ok) {
                        // The local value changes only after the server accepted it, so a failure
                        // leaves the button text as it was.
                        author.monitorNewItems = option
                        UpdateAuthor(UpdateAuthorChanges.NewBookMonitoring)
                    } else toast(this@ReadarrAuthorDetailView, "Couldn't change new book monitoring.  Try again")
                }
                // Returning true consumes the click.
                true
            }
        }
        menu.show()
    }

    private fun ShowAuthorMenu(anchor: View) {
        val menu = PopupMenu(this, anchor)
        val quality = menu.menu.addSubMenu("Quality Profile")
        // The "Loading..." placeholder stays until the populate calls below act on the submenu.
        quality.add(0, 0, 0, "Loading...")
        val metadata = menu.menu.addSubMenu("Metadata Profile")
        metadata.add(0, 0, 0, "Loading...")
        // A Main-dispatched launch runs after this handler returns, so menu.show() opens the menu
        // with the placeholders first.
        lifecycleScope.launch(Dispatchers.Main) {
            populateQualityProfilesMenu(quality)
            populateMetadataProfilesMenu(metadata)
        }
        menu.menu.add("Delete Author").setOnMenuItemClickListener {
            if (!::author.isInitialized) return@setOnMenuItemClickListener true
            lifecycleScope.launch(Dispatchers.Main) {
                val ok = withContext(Dispatchers.IO) { deleteAuthorResult(author, false, false) }
                // The library reloads its authors on return when needsUpdate is set.
                if (ok) { ActivitiesBridge.needsUpdate = true; finish() } else toast(this@ReadarrAuthorDetailView, "Couldn't delete author")
            }
            true
        }
        menu.show()
    }
}
