/*
 * Shows a bottom sheet for a movie collection: it draws the collection's TMDB data at once, then
 * asks Radarr whether the collection and each of its movies are in the library, and redraws as
 * answers arrive. newInstance sets the collection, the selected TMDB id and the button flag as
 * plain fields, and onViewCreated starts three loads: details, a per-movie library lookup and a
 * collection lookup. A found Radarr collection is kept in radarrMovieCollection, which unlocks the
 * menu button. The menu's actions send PUT requests to Radarr, then reload the sheet and refresh
 * the hosting activity. Library state for each movie lives on the shared part objects, which the
 * adapter reads and handleMovieClick uses to pick a detail screen.
 */
package com.solvonix.nzb360.helpers.CustomViews.MovieCollectionBottomSheetFragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.DashboardDataHelper
import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.databinding.FragmentMovieCollectionBottomSheetBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.CroutonHelper
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.cascadeMenuStyler
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.radarrapi.BaseMovie
import com.solvonix.nzb360.radarrapi.MovieCollection
import com.solvonix.nzb360.radarrapi.Quality
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.radarrapi.RadarrMovieCollection
import com.solvonix.nzb360.radarrviews.RadarrCollectionView
import com.solvonix.nzb360.radarrviews.RadarrMovieDetailView
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.apache.http.Header
import org.apache.http.entity.StringEntity
import org.joda.time.LocalDate
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.loopj.android.http.TextHttpResponseHandler
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import me.saket.cascade.CascadePopupMenu
import de.keyboardsurfer.android.widget.crouton.Crouton
import unnamed.ImageRequestHelper
import unnamed.ImageTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson

class MovieCollectionBottomSheetFragment : SuperBottomSheetFragment() {
    /**
     * Collection being shown. Its parts are shared with the adapter, so flags written on a part by
     * the library lookup show up after notifyDataSetChanged.
     */
    var collection: MovieCollection? = null
    var collectionId: Int = 0
    /**
     * Radarr's copy of the collection, null until loadRadarrCollection finds a match. While it is
     * null, the menu button and monitor flag stay hidden and the popup can't open.
     */
    var radarrMovieCollection: RadarrMovieCollection? = null
    /**
     * TMDB id handed to MovieCollectionAdapter on each rebuild; it stays -1 when newInstance is
     * not used.
     */
    var selectedMovieTmdbId : Int = -1
    var showAllCollectionsButton: Boolean = false
    lateinit var binding: FragmentMovieCollectionBottomSheetBinding
    var collectionsAdapter: MovieCollectionAdapter? = null
    /**
     * Filled by GetQualityProfiles only after a Radarr collection is found, so the popup's quality
     * submenu is empty until that request succeeds.
     */
    private val qualityProfiles: MutableList<Quality> = mutableListOf()
    enum class SortMode { Title, Date, Rating }
    private var sortMode: SortMode = SortMode.Date

    /**
     * 460 dp converted to pixels for the current screen density.
     */
    override fun getPeekHeight(): Int =
        Helpers.ConvertDPtoPx(460,requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMovieCollectionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(collection: MovieCollection, movieTmdbId: Int, showAllCollectionsButton: Boolean): MovieCollectionBottomSheetFragment {
            val fragment = MovieCollectionBottomSheetFragment()
            fragment.collection = collection
            fragment.selectedMovieTmdbId = movieTmdbId
            fragment.showAllCollectionsButton = showAllCollectionsButton
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(collection == null) {
            dismiss()
            return
        }
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Collections_LaunchedBottomSheet", null)

        // The click does nothing until loadRadarrCollection has set radarrMovieCollection.
        binding.menuButton.setOnClickListener { clickedView ->
            radarrMovieCollection?.let {
                ShowCollectionPopup(it, clickedView)
            }
        }

        // The button shows only when the caller asked for it and Radarr is enabled; in every other
        // case it is hidden.
        if(showAllCollectionsButton && GlobalSettings.RADARR_ENABLED) {
            binding.viewAllCollectionsButton.visibility = View.VISIBLE
            binding.viewAllCollectionsButton.setOnClickListener {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Radarr_ViewCollectionsSelectedFromSheet", null)
                startActivity(Intent(context, RadarrCollectionView::class.java))
            }
        }
        else {
            binding.viewAllCollectionsButton.visibility = View.GONE
        }

        // Details are drawn first from TMDB data in the not-in-library state, and the two Radarr
        // loads then fill in the state. The library lookup is skipped here when Radarr is off,
        // while loadRadarrCollection checks that itself.
        loadCollectionDetails()
        if(GlobalSettings.RADARR_ENABLED)
            loadRadarrLibraryForThisCollection()
        loadRadarrCollection()
    }

    override fun onStart() {
        super.onStart()

        binding.overview.setOnClickListener {
            binding.overview.toggle()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // A popup action sets ActivitiesBridge.needsUpdate, so coming back from another screen
        // re-reads which movies are in the library.
        if(ActivitiesBridge.needsUpdate) {
            loadRadarrLibraryForThisCollection()
        }
    }

    /**
     * Redraws the whole sheet from collection and radarrMovieCollection. It runs once on creation
     * and again each time loadRadarrCollection finds a match, building a fresh adapter each time.
     */
    private fun loadCollectionDetails() {
        binding.name.text = collection?.name

        // A found Radarr collection shows the menu and a filled or outlined bookmark for monitored
        // or not; otherwise both are hidden.
        if (radarrMovieCollection != null) {
            binding.menuButton.visibility = View.VISIBLE
            binding.monitorFlag.visibility = View.VISIBLE
            if (radarrMovieCollection?.monitored ?: false) {
                binding.movieCount.text = "This collection is being monitored"
                binding.monitorFlag.setImageDrawable(context?.getDrawable(R.drawable.bookmark))
            }
            else {
                binding.movieCount.text = "This collection is not monitored."
                binding.monitorFlag.setImageDrawable(context?.getDrawable(R.drawable.bookmark_outline))
            }
        }
        else {
            binding.menuButton.visibility = View.GONE
            binding.movieCount.text = "This collection isn't in your library."
            binding.monitorFlag.visibility = View.GONE
        }
        val poster = binding.profilePicture
        binding.overview.text = collection?.overview

        // Only the last path segment is kept and joined onto the w200 TMDB image base, e.g.
        // "/abc.jpg" splits to ["", "abc.jpg"] and loads .../w200/abc.jpg.
        val poster_path = collection?.poster_path?.split("/")
        ImageRequestHelper.configure(20,
            Glide.with(requireContext())
                .load("https://image.tmdb.org/t/p/w200/" + (poster_path?.last()))
                .placeholder(R.drawable.blank_movie_dark)
                .diskCacheStrategy(ImageTransformation.DEFAULT)
                .error(R.drawable.blank_movie_dark)
                .clone(), true)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(poster)

        // Newest first by release_date. Kotlin's compareValues ranks null lowest, so undated parts
        // land last; a null parts list gives an empty adapter.
        val sortedList = collection?.parts?.sortedByDescending { it.release_date }

        // The sorted list is new but holds the same part objects, so later flag changes on
        // collection.parts still reach this adapter.
        collectionsAdapter = MovieCollectionAdapter(sortedList ?: emptyList(), selectedMovieTmdbId)
        collectionsAdapter?.setOnItemClick { movie -> handleMovieClick(movie) }

       binding.movieList.apply {
            layoutManager = LinearLayoutManager(binding.movieList.context, LinearLayoutManager.VERTICAL, false)
            adapter = collectionsAdapter
        }
    }

    /**
     * Looks up Radarr's copy of this collection off the main thread. On a hit it stores it,
     * redraws the sheet and fetches quality profiles for the menu.
     */
    fun loadRadarrCollection() {
        // requireContext inside the coroutine would throw on a detached fragment, so a detached
        // sheet skips the lookup.
        if (context == null) return
        lifecycleScope.launch(Dispatchers.Main) {
            if (!GlobalSettings.RADARR_ENABLED) return@launch
            NetworkSwitcher.SmartSetHostAddress(requireContext(), GlobalSettings.NAME_RADARR)
            // Prefers tmdbId and falls back to id only when tmdbId is exactly 0: tmdbId 0 with id
            // 123 gives 123, while a null tmdbId passes the check and ends as 0.
            val collectionsId: Int = if(collection?.tmdbId != 0) collection?.tmdbId ?: 0 else collection?.id ?: 0
            val collection_radarr = async(Dispatchers.IO) {
                DashboardDataHelper().RetrieveRadarrCollectionFromTmbdId(
                    collectionsId
                )
            }.await()
            // Only the first match is used; an empty result leaves radarrMovieCollection as it
            // was.
            if(collection_radarr.size > 0) {
                radarrMovieCollection = collection_radarr[0]
                loadCollectionDetails()
                GetQualityProfiles()
            }
        }
    }

    /**
     * Marks which parts are in the Radarr library: it first clears every part's flags, then asks
     * Radarr about each part in turn and marks the one whose tmdbId matches.
     */
    fun loadRadarrLibraryForThisCollection() {
        // A reload that comes after the sheet was closed has no context to switch hosts with.
        if (context == null) return
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_RADARR)
        // Clearing first means a movie removed from Radarr since the last run shows as not in the
        // library. Here adult serves as the in-library marker that handleMovieClick reads.
        collection?.parts?.forEach {
            it.adult = false
            it.radarrMovie = null
            it.radarrId = null
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // Each lookup is awaited before the next starts, so requests run one at a time and the
            // list redraws after every hit. A part with a null id is looked up as 0.
            collection?.parts?.forEach {
                val ddh = DashboardDataHelper()
                val radarrMovie = async (Dispatchers.IO) { ddh.RetrieveRadarrMovieViaTmdbId(it.id ?: 0) }.await()
                if (radarrMovie.size > 0) {
                    val movie = radarrMovie[0].tmdbId
                    // The match is made by the tmdbId Radarr returned, not by position, and a null
                    // tmdbId matches nothing.
                    collection?.parts?.firstOrNull { it.id == movie && movie != null }.let { movie ->
                        movie?.let {
                            it.adult = true
                            it.radarrId = radarrMovie[0].id
                            it.radarrMovie = radarrMovie[0]
                        }
                    }
                    collectionsAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Asks Radarr to add and monitor every movie of the collection not yet in the library,
     * optionally searching for them. A locked Radarr license sends the user to GoProView instead.
     */
    fun AddMissingMoviesToLibrary(RadarrMovieCollection: RadarrMovieCollection, searchForMissingMovies: Boolean) {
        if(NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) {
            val i = Intent(context, GoProView::class.java)
            i.putExtra("service", "Radarr")
            startActivity(i)
            return
        }
        val jsonParams = JSONObject()
        try {
            jsonParams.put("monitored", true)
            jsonParams.put("searchOnAdd", searchForMissingMovies)
            // The bulk v3/collection endpoint takes a list of ids; here it holds just this one
            // collection.
            jsonParams.put("collectionIds", JSONArray(arrayOf(RadarrMovieCollection.id)))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var entity: StringEntity? = null
        try {
            entity = StringEntity(jsonParams.toString(), "UTF-8")
            entity.setContentType("application/json")
        } catch (e: Exception) {
        }
        RadarrAPI.put(requireContext(), "v3/collection", entity, "application/json", object : TextHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>?, res: String?, e: Throwable) {
                // A sheet closed before the answer came has no screen to show it on.
                if (activity == null) return
                Crouton.makeText(activity, "Couldn't add missing items to library. Try again. Error: $res", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show()
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, res: String) {
                // A sheet closed before the answer came has nothing to reload or toast on.
                if (context == null) return
                // Both reloads run 1500 ms after the answer, while the toast shows at once.
                Helpers.delayExecution(1500, Runnable {
                    loadRadarrLibraryForThisCollection()
                    loadRadarrCollection()
                })
                Toast.makeText(requireContext(), "Missing items added successfully!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Turns monitoring of the whole collection on or off by sending the full collection object to
     * v3/collection/{id}.
     */
    private fun SetCollectionMonitoring(RadarrMovieCollection: RadarrMovieCollection?, monitoring: Boolean) {
        // The flag is set on the shared object before serializing, so the Gson body carries the
        // new value.
        RadarrMovieCollection?.monitored = monitoring
        var entity: StringEntity? = null
        try {
            val ser = Gson()
            entity = StringEntity(ser.toJson(RadarrMovieCollection), "UTF-8")
            entity.setContentType("application/json")
        } catch (e: Exception) {
        }
        RadarrAPI.put(requireContext(), "v3/collection/" + RadarrMovieCollection?.id, entity, "application/json", object : TextHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>?, res: String?, e: Throwable) {
                if (activity == null) return
                Crouton.makeText(activity, "Couldn't set monitoring status. Try again. Error: $res", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show()
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, res: String) {
                // Re-fetching the collection redraws the header bookmark and text from Radarr's
                // answer.
                loadRadarrCollection()
                UpdateParentActivity()
            }
        })
    }

    /**
     * Turns monitoring on or off for every movie in the collection through the bulk endpoint's
     * monitorMovies field.
     */
    private fun SetMovieMonitoring(RadarrMovieCollection: RadarrMovieCollection, monitoring: Boolean) {
        val jsonParams = JSONObject()
        try {
            jsonParams.put("monitorMovies", monitoring)
            jsonParams.put("collectionIds", JSONArray(arrayOf(RadarrMovieCollection.id)))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var entity: StringEntity? = null
        try {
            entity = StringEntity(jsonParams.toString(), "UTF-8")
            entity.setContentType("application/json")
        } catch (e: Exception) {
        }
        RadarrAPI.put(requireContext(), "v3/collection", entity, "application/json", object : TextHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>?, res: String?, e: Throwable) {
                if (activity == null) return
                Crouton.makeText(activity, "Couldn't set monitoring status. Try again. Error: $res", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show()
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, res: String) {
                // The local movie list changes only after Radarr accepts the request, and then the
                // library flags are re-read.
                for (m in RadarrMovieCollection.movies) m.monitored = monitoring
                loadRadarrLibraryForThisCollection()
                UpdateParentActivity()
            }
        })
    }

    /**
     * Replaces the cached quality profiles with Radarr's list; a failed request leaves the old
     * list in place.
     */
    fun GetQualityProfiles() {
        RadarrAPI.get("v3/qualityprofile", null, object : TextHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>?, res: String?, e: Throwable) {
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, res: String) {
                qualityProfiles.clear()
                qualityProfiles.addAll(RadarrAPI.getAllQualityProfiles(res))
            }
        })
    }

    /**
     * Builds the menu each time it opens, so its first item and its quality list reflect
     * radarrMovieCollection and qualityProfiles at that moment.
     */
    private fun ShowCollectionPopup(RadarrMovieCollection: RadarrMovieCollection, view: View) {
        val stylerFunc = cascadeMenuStyler(requireContext())

        val popup = CascadePopupMenu(
            requireContext(),
            view,
            0,
            stylerFunc,
            Helpers.ConvertDPtoPx(240, requireContext()),
            Helpers.ConvertDPtoPx(155, requireContext())
        )
        val isCollectionMonitored = RadarrMovieCollection.monitored
        val menu = popup.menu
        // Every item uses id 0, so the popup listener below tells items apart only by title. A
        // renamed item needs the matching string changed there too.
        if (!isCollectionMonitored) menu.add(0, 0, 0, "Monitor Collection").setIcon(R.drawable.bookmark) else menu.add(0, 0, 0, "Unmonitor Collection").setIcon(R.drawable.bookmark_outline)
        val movieMonitoringMenu = menu.addSubMenu(0, 0, 0, "Movie Monitoring...")
        movieMonitoringMenu.setIcon(R.drawable.bookmark_outline)
        movieMonitoringMenu.setHeaderTitle("Movie Monitoring...")
        // These item listeners return false, which leaves the click unconsumed so the popup
        // listener handles it by title.
        movieMonitoringMenu.add(0, 0, 0, "Monitor all movies").setOnMenuItemClickListener { false }
        movieMonitoringMenu.add(0, 0, 0, "Unmonitor all movies").setOnMenuItemClickListener { false }
        val qualityProfileMenu = menu.addSubMenu(0, 0, 0, "Quality Profile...")
        qualityProfileMenu.setIcon(R.drawable.quality_high)
        qualityProfileMenu.setHeaderTitle("Quality Profile...")
        // One item per cached profile. Each calls SetQuality directly and returns false, and its
        // title matches no branch of the popup listener.
        for (q in qualityProfiles) {
            qualityProfileMenu.add(0, 0, 0, q.getName()).setOnMenuItemClickListener { item: MenuItem? ->
                SetQuality(RadarrMovieCollection, q)
                false
            }
        }
        menu.add(0, 0, 0, "Add Missing Movies").setIcon(R.drawable.table_plus)
        // Dispatches by title. Submenu headers match no branch, and Cancel in the dialog sends
        // nothing.
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            if (item!!.title == "Monitor Collection") SetCollectionMonitoring(RadarrMovieCollection, true) else if (item.title == "Unmonitor Collection") SetCollectionMonitoring(RadarrMovieCollection, false) else if (item.title == "Monitor all movies") SetMovieMonitoring(RadarrMovieCollection, true) else if (item.title == "Unmonitor all movies") SetMovieMonitoring(RadarrMovieCollection, false) else if (item.title == "Add Missing Movies") {
                val adb = MaterialDialog.Builder(requireContext())
                adb.title("Add missing movies?")
                adb.content("This will add all missing movies in this collection to your library.\n\nWould you also like to search for all of these movies after they are added?")
                adb.positiveText("Add + Search")
                adb.negativeText("Cancel")
                adb.neutralText("Add Only")
                adb.positiveColorRes(R.color.radarr_color)
                adb.negativeColorRes(R.color.radarr_color)
                adb.callback(object : MaterialDialog.ButtonCallback() {
                    override fun onNeutral(dialog: MaterialDialog) {
                        // "Add Only" adds the missing movies without searching for them.
                        AddMissingMoviesToLibrary(RadarrMovieCollection, false)
                    }

                    override fun onPositive(dialog: MaterialDialog) {
                        AddMissingMoviesToLibrary(RadarrMovieCollection, true)
                    }
                })
                val dialog = adb.build()
                dialog.show()
            }
            // Set after any item, including ones that only open a submenu or dialog, so onResume
            // re-reads the library flags.
            ActivitiesBridge.needsUpdate = true
            true
        }
        popup.show()
    }

    /**
     * Sets one quality profile on the whole collection through the bulk endpoint. q.id must be
     * non-null, since !! throws otherwise.
     */
    private fun SetQuality(RadarrMovieCollection: RadarrMovieCollection, q: Quality) {
        val jsonParams = JSONObject()
        try {
            jsonParams.put("qualityProfileId", q.id!!.toInt())
            jsonParams.put("collectionIds", JSONArray(arrayOf(RadarrMovieCollection.id)))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var entity: StringEntity? = null
        try {
            entity = StringEntity(jsonParams.toString(), "UTF-8")
            entity.setContentType("application/json")
        } catch (e: Exception) {
        }
        RadarrAPI.put(requireContext(), "v3/collection", entity, "application/json", object : TextHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>?, res: String?, e: Throwable) {
                if (context == null) return
                Toast.makeText(requireContext(), "Couldn't set monitoring status. Try again. Error: $res", Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, res: String) {
                if (context == null) return
                Toast.makeText(requireContext(), "Collection quality changed to " + q.name, Toast.LENGTH_SHORT).show()
                UpdateParentActivity()
            }
        })
    }

    /**
     * Only the two known host screens are refreshed; any other activity is left unchanged.
     */
    fun UpdateParentActivity() {
        val act = activity
        if (act is RadarrMovieDetailView) act.RefreshMovie(true) else if (act is RadarrCollectionView) act.ReloadEverything()
    }

    /**
     * A part marked false opens the Trakt detail screen with a BaseDashboardMovie; any other part,
     * including a null adult, opens Radarr's detail screen with its radarrId. In both cases the
     * object goes through ActivitiesBridge before the activity starts.
     */
    private fun handleMovieClick(movie: BaseMovie) {
        if(movie.adult == false) {
            val analytics = FirebaseAnalytics.getInstance(requireContext())
            analytics.logEvent("Collections_ClickedOnNonRadarrMovie", null)
            val i = Intent(context, TraktMovieDetailView::class.java)
            // The year comes from release_date, e.g. "2014-11-05" gives 2014, while a null or
            // empty date gives 0. Missing text and numbers fall back to empty strings and zeros.
            ActivitiesBridge.setObject(BaseDashboardMovie(movie.title ?: "", movie.id ?: 0, "", 0, movie.poster_path ?: "", movie.backdrop_path ?: "", movie.vote_average ?: 0.0, if(movie.release_date.isNullOrEmpty()) 0 else LocalDate.parse(movie.release_date).year, movie.overview ?: ""))
            startActivity(i)
        }
        else {
            val analytics = FirebaseAnalytics.getInstance(requireContext())
            analytics.logEvent("Collections_ClickedOnRadarrMovie", null)
            val i = Intent(context, RadarrMovieDetailView::class.java)
            ActivitiesBridge.setObject(movie.radarrId)
            startActivity(i)
        }
    }
}
