/*
 * Shows the collections from the configured Radarr server as a searchable list, and lets the user
 * act on each collection through a popup menu. RefreshEverything starts three requests at once:
 * quality profiles, collections and the movie library. The collections and the library are kept in
 * separate lists, and mapRadarrLibraryToCollection merges them by tmdbId. Each load merges after
 * its own await, so the result is the same whichever load finishes first. Each write action sends
 * a JSON body to Radarr, patches the local lists or reloads them, and then calls
 * NotifyListChangeWithMaintaingingScrollPosition so the list keeps its scroll spot.
 */
package com.solvonix.nzb360.radarrviews

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.discord.panels.OverlappingPanelsLayout
import com.google.gson.Gson
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.DashboardDataHelper
import com.solvonix.nzb360.databinding.RadarrCollectionViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.AppMsg
import com.solvonix.nzb360.helpers.CroutonHelper
import com.solvonix.nzb360.helpers.CustomViews.MovieCollectionBottomSheetFragment.MovieCollectionBottomSheetFragment
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.cascadeMenuStyler
import com.solvonix.nzb360.helpers.dp
import com.solvonix.nzb360.radarr.RadarrMovieCollectionAdapter
import com.solvonix.nzb360.radarrapi.BaseMovie
import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.MovieCollection
import com.solvonix.nzb360.radarrapi.Quality
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.radarrapi.RadarrMovieCollection
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.apache.http.Header
import org.apache.http.entity.StringEntity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.loopj.android.http.TextHttpResponseHandler
import de.keyboardsurfer.android.widget.crouton.Crouton
import me.saket.cascade.CascadePopupMenu as MenuPopup

class RadarrCollectionView : NZB360Activity() {
    private val dashboardDataHelper = DashboardDataHelper()
    /**
     * Only ever cleared, refilled, sorted or filtered in place, because the same instance is
     * handed to the adapter on the next line; after any change the code calls
     * notifyDataSetChanged.
     */
    private val movieCollections: MutableList<RadarrMovieCollection> = ArrayList<RadarrMovieCollection>()
    private val collectionsAdapter = RadarrMovieCollectionAdapter(movieCollections)
    /**
     * Read only inside LoadCollections, so a sort mode takes effect on the next collection load.
     */
    private var sortMode: SortMode = SortMode.Title
    private val qualityProfiles: MutableList<Quality> = ArrayList<Quality>()
    /**
     * Library movies used to mark collection entries as existing; it starts from the list handed
     * over by ActivitiesBridge (if any) and is then replaced by LoadRadarrLibrary.
     */
    private val radarrMovieList: MutableList<Movie> = ArrayList<Movie>()
    private lateinit var binding: RadarrCollectionViewBinding
    /**
     * Last scroll spot recorded by the scroll listener (adapter position and the pixel top of that
     * item view); NotifyListChangeWithMaintaingingScrollPosition restores it after every data
     * refresh.
     */
    var firstItem = 0
    var topOffset = 0f

    /**
     * Title sorts collections A to Z by sortTitle; Missing puts the collections with the most
     * missing movies first.
     */
    enum class SortMode {
        Title,
        Missing
    }

    /**
     * Sets up the toolbar, the list, the click handlers and the scroll tracking, takes any library
     * list already held by ActivitiesBridge, and then starts the first full refresh.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RadarrCollectionViewBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        setSupportActionBar(binding.toolbar)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(false)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        window.setNavigationBarColor(getColor(R.color.newBGColor))
        overlapping_panels = findViewById<OverlappingPanelsLayout>(R.id.overlapping_panels)
        HideHamburgerMenu()

        // Hidden until LoadCollections has filled the list, which shows it again.
        binding.searchFab.hide()
        val list = binding.collectionsList
        list.setLayoutManager(LinearLayoutManager(list.getContext(), RecyclerView.VERTICAL, false))
        list.setAdapter(collectionsAdapter)

        collectionsAdapter.setOnItemClick { collection ->
            val bottomSheet = MovieCollectionBottomSheetFragment.newInstance(createCollectionObject(collection), collection.id, false)
            bottomSheet.show(getSupportFragmentManager(), "MovieCollectionBottomSheet")
        }
        collectionsAdapter.setOnMenuItemClick { collection, view ->
            ShowCollectionPopup(collection, view)
        }

        // Records the scroll position for later restoring, and shrinks the search button while
        // scrolling down and extends it while scrolling up.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.collectionsList.getLayoutManager() as LinearLayoutManager?

                val firstVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is laid out, so only positive positions overwrite the stored value; scrolling
                // with item 7 first sets firstItem to 7.
                if (firstVisibleItem > 0) {
                    firstItem = firstVisibleItem
                }
                val firstItemView = layoutManager.findViewByPosition(firstItem)
                val topView = if (firstItemView == null) 0f else firstItemView.top.toFloat()
                // Only a positive top replaces the stored offset; when the view is null or its top
                // is 0 or less, the previous topOffset is kept.
                if (topView > 0) {
                    topOffset = firstItemView!!.top.toFloat()
                }
                if (dy > 0) {
                    if (binding.searchFab.isExtended) {
                        binding.searchFab.shrink()
                    }
                } else if (dy < 0) {
                    if (!binding.searchFab.isExtended) {
                        binding.searchFab.extend()
                    }
                }
            }
        })

        // Jumps to the top of the list before calling the adapter's SetSearchField, so that method
        // runs with the list at position 0.
        binding.searchFab.setOnClickListener { v: View? ->
            binding.collectionsList.scrollToPosition(0)
            collectionsAdapter.SetSearchField()
        }

        binding.swipeRefreshLayout.setOnRefreshListener { this.RefreshEverything() }
        // Copies the handed-over library once and then clears it in the bridge, so a later open of
        // this screen does not reuse a stale list.
        if (ActivitiesBridge.getRadarrLibraryList() != null) {
            radarrMovieList.clear()
            radarrMovieList.addAll(ActivitiesBridge.getRadarrLibraryList())
            ActivitiesBridge.clearRadarrLibraryList()
        }
        RefreshEverything()
    }

    /**
     * Builds the MovieCollection that the bottom sheet takes. Poster and fanart URLs come from
     * GetImageTypeFromSeries for the collection and for each movie. Only id, tmdbId, isExisting,
     * overview, year, title and ratings are carried over; the other BaseMovie fields are filled
     * with empty lists, empty strings, 0.0 or null.
     */
    private fun createCollectionObject(collection: RadarrMovieCollection): MovieCollection {
        return MovieCollection(
            collection.id,
            collection.tmdbId,
            collection.title,
            collection.overview,
            RadarrAPI.GetImageTypeFromSeries(collection.images, RadarrAPI.ImageType.poster, true),
            RadarrAPI.GetImageTypeFromSeries(collection.images, RadarrAPI.ImageType.fanart, true),
            collection.movies.map { movie ->
                BaseMovie(
                    movie.id,
                    movie.tmdbId,
                    movie.isExisting,
                    RadarrAPI.GetImageTypeFromSeries(movie.images, RadarrAPI.ImageType.fanart, true),
                    emptyList(),
                    emptyList(),
                    "",
                    "",
                    movie.overview,
                    0.0,
                    RadarrAPI.GetImageTypeFromSeries(movie.images, RadarrAPI.ImageType.poster, true),
                    movie.year.toString(),
                    movie.title,
                    movie.ratings.value,
                    movie.ratings.votes,
                    "",
                    null
                )
            },
        )
    }

    /**
     * Asks Radarr to add every missing movie of one collection as monitored, optionally searching
     * for them. On success it reloads both lists after a delay.
     */
    private fun AddMissingMoviesToLibrary(collection: RadarrMovieCollection, searchOnAdd: Boolean) {
        // While the Radarr service is locked, opens GoProView with service=Radarr and sends no
        // request.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) {
            val intent = Intent(this, GoProView::class.java)
            intent.putExtra("service", "Radarr")
            startActivity(intent)
            return
        }
        // Body sent to v3/collection, e.g.
        // {"monitored":true,"searchOnAdd":false,"collectionIds":[12]} for collection id 12.
        val obj = JSONObject()
        try {
            obj.put("monitored", true)
            obj.put("searchOnAdd", searchOnAdd)
            val jsonCollectionIds = JSONArray(arrayOf<Any?>(collection.id))
            obj.put("collectionIds", jsonCollectionIds)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // If building the entity throws, stringEntity stays null and is still passed to
        // RadarrAPI.put.
        var stringEntity: StringEntity? = null
        try {
            stringEntity = StringEntity(obj.toString(), "UTF-8")
            stringEntity.setContentType("application/json")
        } catch (ignored: Exception) {
        }
        RadarrAPI.put(
            this,
            "v3/collection",
            stringEntity,
            "application/json",
            object : TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                    // Waits 1.5 seconds before reloading collections and library, so the reload
                    // runs after Radarr has had time to apply the change; the success message
                    // shows at once.
                    Helpers.delayExecution(1500L) {
                        LoadCollections()
                        LoadRadarrLibrary()
                    }
                    Crouton.makeText(
                        this@RadarrCollectionView,
                        "Missing items added successfully!",
                        CroutonHelper.SABnzbd_SUCCESS,
                        R.id.topportion
                    )
                        .show()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    errorResponse: String?,
                    e: Throwable
                ) {
                    Crouton.makeText(
                        this@RadarrCollectionView,
                        "Couldn't add missing items to library. Try again. Error: $errorResponse",
                        CroutonHelper.SABnzbd_FAILURE,
                        R.id.topportion
                    )
                        .show()
                }
            })
    }

    /**
     * Shows the shimmer, fetches the collections on the IO dispatcher, and resumes on Main to
     * sort, merge with the library and refresh the list.
     */
    private fun LoadCollections() {
        binding.collectionsList.showShimmer()
        lifecycleScope.launch(Dispatchers.Main) {
            val results = async(Dispatchers.IO) {
                dashboardDataHelper.RetrieveRadarrCollections()
            }
            val loaded = results.await()
            // The list is cleared only after the await, so until the new data arrives the adapter
            // still shows the old collections.
            movieCollections.clear()
            movieCollections.addAll(loaded)
            when (sortMode) {
                // Example: sortTitles "matrix", "alien" become "alien", "matrix"; a null sortTitle
                // sorts first, because compareValues ranks null below any value.
                SortMode.Title -> if (movieCollections.size > 1) Collections.sort(
                    movieCollections
                ) { p0, p1 -> compareValues(p0.sortTitle, p1.sortTitle) }

                // The arguments are swapped (p1 before p0), so the order is descending: missing
                // counts 3, 0, 5 become 5, 3, 0.
                SortMode.Missing -> if (movieCollections.size > 1) Collections.sort(
                    movieCollections
                ) { p0, p1 -> compareValues(p1.missingMovies, p0.missingMovies) }
            }
            // Inside each collection, movies are ordered by year ascending. Year 0 is mapped to
            // Int.MAX_VALUE, while a null year stays null and so sorts before every real year.
            for (collection in movieCollections) {
                // movies with year 0 are sorted to the end
                if (collection.movies.size > 1) Collections.sort(collection.movies) { p0, p1 ->
                    compareValues(
                        if (p0.year == null || p0.year != 0) p0.year else Int.MAX_VALUE,
                        if (p1.year == null || p1.year != 0) p1.year else Int.MAX_VALUE
                    )
                }
                // Merges against whatever radarrMovieList holds right now; if the library load is
                // still running, its own merge step runs again when it finishes.
                if (radarrMovieList != null) mapRadarrLibraryToCollection(collection)
            }
            binding.searchFab.setAnimateShowBeforeLayout(true)
            // Called before the shimmer is hidden so the restored position applies to the new
            // data.
            NotifyListChangeWithMaintaingingScrollPosition()
            binding.searchFab.show()
            binding.collectionsList.hideShimmer()
        }
    }

    /**
     * Reloads the Radarr library (after picking the host address through NetworkSwitcher),
     * re-marks every loaded collection, and ends the swipe-refresh spinner.
     */
    private fun LoadRadarrLibrary() {
        binding.swipeRefreshLayout.setRefreshing(true)
        lifecycleScope.launch(Dispatchers.Main) {
            NetworkSwitcher.SmartSetHostAddress(this@RadarrCollectionView, GlobalSettings.NAME_RADARR)
            // Cleared before the fetch, so a LoadCollections merge that runs during the wait finds
            // no library entries.
            radarrMovieList.clear()
            val results = async(Dispatchers.IO) {
                dashboardDataHelper.RetrieveRadarrMovieList()
            }
            radarrMovieList.addAll(results.await())
            // Re-merges every current collection, because collections may have loaded before the
            // library arrived.
            for (c in movieCollections) {
                mapRadarrLibraryToCollection(c)
            }
            NotifyListChangeWithMaintaingingScrollPosition()
            binding.swipeRefreshLayout.setRefreshing(false)
        }
    }

    /**
     * Replaces each collection movie that matches a library movie by tmdbId with that library
     * Movie, after setting isExisting = true on it. Unmatched entries are kept as they are, and a
     * library movie is never removed from the collection.
     */
    private fun mapRadarrLibraryToCollection(collection: RadarrMovieCollection) {
        collection.movies = collection.movies.map {
            // Linear search per movie; a collection of 5 movies against a library of 1000 does up
            // to 5000 comparisons, and with duplicate tmdbIds the first match wins.
            val index = radarrMovieList.indexOfFirst { movie -> movie.tmdbId == it.tmdbId }
            if(index > -1) {
                radarrMovieList[index].isExisting = true
                radarrMovieList[index]
            } else {
                it
            }
        }
    }

    /**
     * Redraws every row, then scrolls back to firstItem with topOffset pixels of offset, so a
     * reload does not jump the list to the top.
     */
    private fun NotifyListChangeWithMaintaingingScrollPosition() {
        collectionsAdapter.notifyDataSetChanged()
        val layoutManager = binding.collectionsList.getLayoutManager() as LinearLayoutManager?
        layoutManager!!.scrollToPositionWithOffset(firstItem, topOffset.toInt())
    }

    /**
     * Fills qualityProfiles from v3/qualityprofile; ShowCollectionPopup builds its quality submenu
     * from whatever this list holds when it opens, so before the response the submenu is empty.
     */
    fun GetQualityProfiles() {
        RadarrAPI.get(
            "v3/qualityprofile",
            null,
            object : TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                    qualityProfiles.clear()
                    qualityProfiles.addAll(RadarrAPI.getAllQualityProfiles(response))
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    errorResponse: String?,
                    e: Throwable
                ) {
                }
            })
    }

    /**
     * The three loads are started one after another without waiting, so their results can arrive
     * in any order.
     */
    private fun RefreshEverything() {
        GetQualityProfiles()
        LoadCollections()
        LoadRadarrLibrary()
    }

    /**
     * Deletes every movie of the collection that has an id through v3/movie/editor, with the
     * delete-files and import-exclusion flags chosen in the remove dialog; on success it drops the
     * collection from the local list by id.
     */
    private fun RemoveCollection(
        collection: RadarrMovieCollection,
        deleteFiles: Boolean,
        addImportExclusion: Boolean
    ) {
        val obj = JSONObject()
        try {
            obj.put("deleteFiles", deleteFiles)
            obj.put("addImportExclusion", addImportExclusion)
            // Entries with a null id are left out, so a collection whose entries all lack ids
            // sends "movieIds":[].
            val ids = collection.movies.filter { it.id != null }.map { it.id }
            val jsonCollectionIds = JSONArray(ids)
            obj.put("movieIds", jsonCollectionIds)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var stringEntity: StringEntity? = null
        try {
            stringEntity = StringEntity(obj.toString(), "UTF-8")
            stringEntity.setContentType("application/json")
        } catch (ignored: Exception) {
        }
        RadarrAPI.delete(
            this,
            "v3/movie/editor",
            stringEntity,
            "application/json",
            object : TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                    // Removes the collection locally instead of reloading, so the row disappears
                    // without another round trip.
                    movieCollections.removeIf { it.id == collection.id }
                    NotifyListChangeWithMaintaingingScrollPosition()
                    AppMsg.Show(binding.toolbar, collection.title + " was deleted.", com.devspark.appmsg.AppMsg.STYLE_INFO)
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    errorResponse: String?,
                    e: Throwable
                ) {
                    Crouton.makeText(
                        this@RadarrCollectionView,
                        "Couldn't remove collection and its movies. Try again. Error: $errorResponse",
                        CroutonHelper.SABnzbd_FAILURE,
                        R.id.topportion
                    )
                        .show()
                }
            })
    }

    /**
     * PUTs the whole collection, serialized with Gson, to v3/collection/{id} with the monitored
     * flag changed.
     */
    private fun SetCollectionMonitoring(collection: RadarrMovieCollection?, monitor: Boolean) {
        // The flag is set before serialization so that the JSON carries the new value; the adapter
        // then reads the same field when the list is redrawn.
        collection?.monitored = monitor
        var stringEntity: StringEntity? = null
        try {
            stringEntity = StringEntity(Gson().toJson(collection), "UTF-8")
            stringEntity.setContentType("application/json")
        } catch (ignored: Exception) {
        }
        RadarrAPI.put(this, "v3/collection/" + collection?.id, stringEntity, "application/json",
            object : TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                    NotifyListChangeWithMaintaingingScrollPosition()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    errorResponse: String?,
                    e: Throwable
                ) {
                    Crouton.makeText(
                        this@RadarrCollectionView,
                        "Couldn't set monitoring status. Try again. Error: $errorResponse",
                        CroutonHelper.SABnzbd_FAILURE,
                        R.id.topportion
                    )
                        .show()
                }
            })
    }

    /**
     * Sets the monitored flag of all movies in one collection through v3/collection with
     * monitorMovies, and mirrors the change locally only after success.
     */
    private fun SetMovieMonitoring(collection: RadarrMovieCollection, monitor: Boolean) {
        val obj = JSONObject()
        try {
            obj.put("monitorMovies", monitor)
            val jsonCollectionIds = JSONArray(arrayOf<Any?>(collection.id))
            obj.put("collectionIds", jsonCollectionIds)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var stringEntity: StringEntity? = null
        try {
            stringEntity = StringEntity(obj.toString(), "UTF-8")
            stringEntity.setContentType("application/json")
        } catch (ignored: Exception) {
        }
        RadarrAPI.put(
            this,
            "v3/collection",
            stringEntity,
            "application/json",
            object : TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                    // The local flags change only when the server accepted the request, so on
                    // failure the rows keep their previous state.
                    for (m in collection.movies) {
                        m.setMonitored(monitor)
                    }
                    NotifyListChangeWithMaintaingingScrollPosition()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    errorResponse: String?,
                    e: Throwable
                ) {
                    Crouton.makeText(
                        this@RadarrCollectionView,
                        "Couldn't set monitoring status. Try again. Error: $errorResponse",
                        CroutonHelper.SABnzbd_FAILURE,
                        R.id.topportion
                    )
                        .show()
                }
            })
    }

    /**
     * Assigns a quality profile to a collection through v3/collection; the profile id is converted
     * with toInt() and must not be null.
     */
    private fun SetQuality(collection: RadarrMovieCollection, quality: Quality) {
        val obj = JSONObject()
        try {
            obj.put("qualityProfileId", quality.getId()!!.toInt())
            val jsonCollectionIds = JSONArray(arrayOf<Any?>(collection.id))
            obj.put("collectionIds", jsonCollectionIds)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var stringEntity: StringEntity? = null
        try {
            stringEntity = StringEntity(obj.toString(), "UTF-8")
            stringEntity.setContentType("application/json")
        } catch (ignored: Exception) {
        }
        RadarrAPI.put(
            this,
            "v3/collection",
            stringEntity,
            "application/json",
            object : TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                    AppMsg.Show(
                        binding.toolbar,
                        "Collection quality changed to " + quality.getName(),
                        com.devspark.appmsg.AppMsg.STYLE_INFO
                    )
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    errorResponse: String?,
                    e: Throwable
                ) {
                    Crouton.makeText(
                        this@RadarrCollectionView,
                        "Couldn't set monitoring status. Try again. Error: $errorResponse",
                        CroutonHelper.SABnzbd_FAILURE,
                        R.id.topportion
                    )
                        .show()
                }
            })
    }

    /**
     * Builds the cascade popup for one collection. Every item uses id 0, so the menu-level
     * listener tells the actions apart by title text alone, and the titles below must match those
     * strings exactly.
     */
    private fun ShowCollectionPopup(collection: RadarrMovieCollection, v: View) {
        val mPopupMenu = MenuPopup(this, v, 0, cascadeMenuStyler(this), Helpers.ConvertDPtoPx(240, this), Helpers.ConvertDPtoPx(155, this))
        val collectionMonitored: Boolean = collection.monitored
        val popupMenu = mPopupMenu.menu
        // The first item toggles: it offers Monitor when the collection is unmonitored and
        // Unmonitor when it is monitored.
        if (!collectionMonitored) {
            val menuItem = popupMenu.add(0, 0, 0, "Monitor Collection")
            menuItem.setIcon(R.drawable.bookmark)
        } else {
            val menuItem = popupMenu.add(0, 0, 0, "Unmonitor Collection")
            menuItem.setIcon(R.drawable.bookmark_outline)
        }

        val monitorSubMenu = popupMenu.addSubMenu(0, 0, 0, "Movie Monitoring...")
        monitorSubMenu.getItem().setIcon(R.drawable.bookmark_outline)
        monitorSubMenu.setHeaderTitle("Movie Monitoring...")
        // These item listeners return false, which in Android menus lets the click reach the
        // popup's own listener, where the title branches handle it.
        monitorSubMenu.add(0, 0, 0, "Monitor all movies")
            .setOnMenuItemClickListener { item: MenuItem -> false }
        monitorSubMenu.add(0, 0, 0, "Unmonitor all movies")
            .setOnMenuItemClickListener { item: MenuItem -> false }

        val subMenu = popupMenu.addSubMenu(0, 0, 0, "Quality Profile...")
        subMenu.getItem().setIcon(R.drawable.quality_high)
        subMenu.setHeaderTitle("Quality Profile...")

        // One item per loaded profile; each captures its own Quality q, so tapping it applies
        // exactly that profile.
        for (q in qualityProfiles) {
            subMenu.add(0, 0, 0, q.getName()).setOnMenuItemClickListener {
                    item: MenuItem ->
                this.SetQuality(collection, q)
                // Returns false, so the popup-level listener also receives this click; it matches
                // no title branch there but still sets needsUpdate.
                false
            }
        }

        popupMenu.add(0, 0, 0, "Add Missing Movies").setIcon(R.drawable.table_plus)
        popupMenu.add(0, 0, 0, "Remove collection").setIcon(R.drawable.delete_sweep_outline)
        // Dispatches on the title. "Add Missing Movies" opens a three-button dialog: Add + Search,
        // Add Only, or Cancel, which does nothing. "Remove collection" opens the remove dialog.
        mPopupMenu.setOnMenuItemClickListener { item ->
            if (item.title == "Monitor Collection") {
                SetCollectionMonitoring(collection, true)
            } else if (item.title == "Unmonitor Collection") {
                SetCollectionMonitoring(collection, false)
            } else if (item.title == "Monitor all movies") {
                SetMovieMonitoring(collection, true)
            } else if (item.title == "Unmonitor all movies") {
                SetMovieMonitoring(collection, false)
            } else if (item.title == "Add Missing Movies") {
                val mDialog = MaterialDialog.Builder(this)
                    .title("Add missing movies?")
                    .content("This will add all missing movies in this collection to your library.\n\nWould you also like to search for all of these movies after they are added?")
                    .positiveText("Add + Search")
                    .neutralText("Cancel")
                    .negativeText("Add Only")
                    .positiveColorRes(R.color.radarr_color)
                    .negativeColorRes(R.color.radarr_color)
                    .callback(object : MaterialDialog.ButtonCallback() {
                        override fun onPositive(dialog: MaterialDialog) {
                            AddMissingMoviesToLibrary(collection, true)
                        }

                        override fun onNegative(dialog: MaterialDialog?) {
                            AddMissingMoviesToLibrary(collection, false)
                        }
                    })
                    .show()
            } else if (item.title == "Remove collection") {
                ShowRemoveCollectionDialog(collection)
            }
            // Set for every click this listener handles, so onResume reloads the collections on
            // the next return to this screen.
            ActivitiesBridge.needsUpdate = true
            true
        }
        mPopupMenu.setForceShowIcon(true)
        mPopupMenu.show()
    }

    /**
     * Asks for confirmation before RemoveCollection. Its two checkboxes are preset from the
     * current server's saved preferences.
     */
    private fun ShowRemoveCollectionDialog(collection: RadarrMovieCollection) {
        var cbDeleteAllFiles: CheckBox? = null
        var cbExclude: CheckBox? = null

        // The callback reads cbDeleteAllFiles and cbExclude through the closure. They are assigned
        // after build() but before show(), so they are set by the time Remove can be tapped.
        val builder = MaterialDialog.Builder(this).apply {
            title("Remove " + collection.title + '?')
            customView(R.layout.radarr_collections_remove_dialog, true)
            positiveText("Remove")
            negativeText("cancel")
            positiveColorRes(R.color.nzbdrone_lightgray_color)
            negativeColorRes(R.color.radarr_color)
            callback(object: MaterialDialog.ButtonCallback() {
                override fun onPositive(dialog: MaterialDialog) {
                    // isChecked is forced non-null; both checkboxes must exist in
                    // radarr_collections_remove_dialog for this to work.
                    RemoveCollection(collection, cbDeleteAllFiles?.isChecked!!, cbExclude?.isChecked!!)
                }
            })
        }
        val dialog = builder.build()

        // The preferences come from ServerManager for the current server; when a key is absent,
        // getBoolean returns the default false.
        val preferences = ServerManager.GetCurrentSharedPreferences(getApplicationContext())
        val removeDeleteFiles = preferences.getBoolean("radarrRemoveShow_DeleteFilesPref", false)
        val removeExclude = preferences.getBoolean("radarrRemoveShow_excludeMovie", false)

        cbDeleteAllFiles = dialog.customView!!.findViewById(R.id.radarr_removedialog_deleteallfiles_cb)
        cbExclude = dialog.customView!!.findViewById(R.id.radarr_removedialog_exclude_cb)
        cbDeleteAllFiles.setChecked(removeDeleteFiles)
        cbExclude.setChecked(removeExclude)

        dialog.show()
    }

    /**
     * Same as RefreshEverything but without reloading quality profiles.
     */
    fun ReloadEverything() {
        LoadCollections()
        LoadRadarrLibrary()
    }

    /**
     * Back first clears a non-empty search field and consumes the key; only with an empty field
     * does it fall through to the normal back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (collectionsAdapter.DoesSearchFieldHaveText()) {
                collectionsAdapter.ClearSearchField()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reloads the library on every resume, so changes made on other screens update the existing
     * marks; collections reload only when ActivitiesBridge.needsUpdate is set.
     */
    public override fun onResume() {
        super.onResume()
        LoadRadarrLibrary()
        if (ActivitiesBridge.needsUpdate) {
            LoadCollections()
        }
    }

    /**
     * Passes 12.dp to the adapter's updateNumberOfColumns, then redraws and restores the stored
     * scroll position so the changed layout keeps the user's place.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        collectionsAdapter.updateNumberOfColumns(this, 12.dp)
        NotifyListChangeWithMaintaingingScrollPosition()
    }
}
