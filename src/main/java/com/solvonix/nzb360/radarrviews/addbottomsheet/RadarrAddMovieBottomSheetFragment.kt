/*
 * Shows a bottom sheet that looks up one movie on a Radarr server and lets the user choose a
 * quality profile, root folder, minimum availability, monitoring, tags and optional collection
 * monitoring before posting the movie to Radarr. onViewCreated fills the header from
 * baseDashboardMovie and starts four separate requests: tags, quality profiles, root folders and
 * the movie lookup. The quality, root-folder and lookup callbacks each call
 * DetermineShowAddDialog. The callback that completes the set enables the form through
 * LoadAddDetails, while an empty profile or folder list closes the sheet. Every choice is kept in
 * movieAddModel, and the quality, folder and availability picks are saved in shared preferences so
 * later sheets can preselect them. After a successful add the same two buttons become Close and
 * View, or the detail screen opens straight away for a manual search.
 */
package com.solvonix.nzb360.radarrviews.addbottomsheet

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SubMenu
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.DashboardDataHelper
import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie
import com.solvonix.nzb360.databinding.FragmentRadarrAddmovieBottomsheetBinding
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache
import com.solvonix.nzb360.helpers.ArrService
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.IdSource
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.cascadeMenuStyler
import com.solvonix.nzb360.helpers.events.RadarrMovieAddedEvent
import mehdi.sakout.fancybuttons.FancyButton
import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.Quality
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.radarrapi.RadarrMovieCollection
import com.solvonix.nzb360.radarrapi.RootFolder
import com.solvonix.nzb360.radarrapi.Tag
import com.solvonix.nzb360.radarrviews.RadarrMovieDetailView
import com.solvonix.nzb360.universal_logging.ULogger

import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.http.Header
import org.apache.http.entity.StringEntity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import com.loopj.android.http.TextHttpResponseHandler
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment as BottomSheetFragment
import me.saket.cascade.CascadePopupMenu
import org.greenrobot.eventbus.EventBus

/**
 * Create it through newInstance, or set baseDashboardMovie before the view exists, because
 * onViewCreated reads that field at once for the header and for the lookup ids.
 */
class RadarrAddMovieBottomSheetFragment : BottomSheetFragment() {
    /**
     * Built in onViewCreated, registered in onStart and removed in onStop. onStart runs after the
     * view is created, so this lateinit is set before it is first used.
     */
    private lateinit var callback: BottomSheetBehavior.BottomSheetCallback

    lateinit var binding: FragmentRadarrAddmovieBottomsheetBinding
    /**
     * When true, closing, cancelling or dismissing the sheet also finishes the hosting activity;
     * onStart installs the cancel listener only in that case.
     */
    var closeActivity = false
    /**
     * Supplies the header title, year, rating and poster, and the IMDb or TMDB id used by
     * ItemSearch.
     */
    var baseDashboardMovie: BaseDashboardMovie? = null
    /**
     * Holds the first lookup result. Its rawJsonString is the base of the add request, and its
     * collection decides whether the collection row is shown. It stays null until the lookup
     * succeeds, and DetermineShowAddDialog waits for it.
     */
    var radarrMovie: Movie? = null
    /**
     * Filled by loadRadarrCollection once that coroutine finishes. If it is still null when the
     * add succeeds, the collection request is skipped even if the checkbox is ticked.
     */
    var radarrMovieCollection: RadarrMovieCollection? = null

    /**
     * The single place for the user's current choices: click handlers write into it, and
     * UpdateDetailsBasedOnViewModel and AddMovie read from it.
     */
    var movieAddModel = MovieAddModel()
    /**
     * Tags are not part of the readiness check in DetermineShowAddDialog, so the chips come from
     * whatever list is held when LoadAddDetails runs.
     */
    var tags: List<Tag>? = null
    /**
     * Null means the request has not answered yet, and the quality button shows a toast. An empty
     * list means the request failed or returned no profiles, and DetermineShowAddDialog then
     * closes the sheet.
     */
    var qualities: List<Quality>? = null
    /**
     * Uses the same null and empty rules as qualities: null means still loading, and an empty list
     * closes the sheet.
     */
    var rootFolders: List<RootFolder>? = null
    var rootPathAdapter: RootPathAdapter? = null
    /**
     * Given in dp; getPeekHeight converts it on every call. LoadAddDetails raises it from 430 to
     * 485 when the collection row becomes visible.
     */
    var customPeekHeight = 430

    override fun getPeekHeight(): Int {
        return Helpers.ConvertDPtoPx(customPeekHeight, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRadarrAddmovieBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header is filled from local data first, then the requests start, then the listeners
        // are set. The add buttons stay disabled until LoadAddDetails enables them.
        LoadDashboardMovieDetails()
        StartLoadingData()
        SetClickListeners()

        // Keeps the folder list and the tag panel in step with the sheet. Collapsing hides both.
        // Expanding opens both, except when the success layout is showing, so the finished sheet
        // stays small.
        callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.pathExpandableLayout.setExpanded(false, true)
                    binding.pathExpandableLayoutBg.visibility = View.GONE
                    // moreButtonClicked toggles the panel, so it is called only when the panel is
                    // in the opposite state. Calling it every time would flip an already-closed
                    // panel open.
                    if (binding.tagsExpandableLayout.isExpanded()) moreButtonClicked(bottomSheet)
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (binding.successLayout.visibility == View.VISIBLE) return
                    binding.pathExpandableLayout.setExpanded(true, true)
                    binding.pathExpandableLayoutBg.visibility = View.VISIBLE
                    if (!binding.tagsExpandableLayout.isExpanded()) moreButtonClicked(bottomSheet)
                }
            }

            override fun onSlide(p0: View, p1: Float) {}
        }
    }

    fun LoadDashboardMovieDetails() {
        binding.traktMovieDetailsTitle.text = baseDashboardMovie?.title
        // A year of 0 means unknown and is shown as "--".
        binding.traktMovieDetailsStatus.text =
            if (baseDashboardMovie?.year == 0) "--" else baseDashboardMovie?.year.toString()
        if ((baseDashboardMovie?.rating ?: 0.0) > 0)
            binding.traktMovieDetailsStatus.text =
                binding.traktMovieDetailsStatus.text.toString() + "  •  " + String.format(
                    Locale.US,
                    "%.1f",
                    baseDashboardMovie?.rating ?: 0
                ).toDouble()

        var url: String? = ""
        // A poster path starting with "/" is a relative TMDB path, so the TMDB original-size image
        // base is put in front of it. Any other value is handed to Glide unchanged.
        if (baseDashboardMovie?.poster_url?.startsWith("/") == true) {
            url = "https://image.tmdb.org/t/p/original" + baseDashboardMovie?.poster_url
        } else {
            url = baseDashboardMovie?.poster_url
        }

        Glide.with(this).load(url)
            .placeholder(R.drawable.blank_movie_dark)
            .centerCrop()
            .transform(RoundedCorners(20))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.traktMovieDetailsMovieposter)
    }

    fun StartLoadingData() {
        // Must stay ahead of the requests below, which all go through RadarrAPI.
        NetworkSwitcher.SmartSetHostAddress(requireContext(), GlobalSettings.NAME_RADARR)

        //get tags/qualities in current view
        GetTags()
        // These calls only start requests. Their callbacks return in no fixed order, which is why
        // readiness is checked again after each of them.
        GetQualityProfiles()

        //get root pathes in current view
        GetRootPath()

        //Search for the movie in the sending view
        ItemSearch()
    }


    private fun SetClickListeners() {
        binding.radarrMoviedetailQualityButton.setOnClickListener { view: View ->
            qualityButtonClicked(
                view
            )
        }
        binding.radarrMoviedetailMonitorButton.setOnClickListener { view: View ->
            monitorButtonClicked(
                view
            )
        }
        binding.radarrMoviedetailMinavailButton.setOnClickListener { view: View ->
            minimumAvailabilityButtonClicked(
                view
            )
        }
        binding.radarrMoviedetailPathButton.setOnClickListener { view: View ->
            pathButtonClicked(
                view
            )
        }
        binding.radarrMoviedetailMoreButton.setOnClickListener { view: View ->
            moreButtonClicked(
                view
            )
        }
        // Both buttons share one handler. The flag tells whether Add + Search was pressed.
        binding.addButton.setOnClickListener { view: View -> addButtonClicked(view, false) }
        binding.addsearchButton.setOnClickListener { view: View -> addButtonClicked(view, true) }
        // Tapping anywhere on the row flips the checkbox. The checkbox listener then copies the
        // new state into movieAddModel.monitorCollection.
        binding.collectionLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                binding.addMovieToCollectionCB.isChecked = !binding.addMovieToCollectionCB.isChecked
            }
        })
        binding.addMovieToCollectionCB.setOnCheckedChangeListener { compoundButton, b ->
            movieAddModel.monitorCollection = b
        }
    }

    /**
     * Stays -1 until AddMovie's success handler reads the id Radarr assigned. The View button and
     * SearchAfterAdd pass this id to the detail screen.
     */
    var addedRadarrMovieId = -1
    /**
     * Works in two phases. Before the add, it saves the picks and starts the POST. After success,
     * the buttons act as Close and View.
     */
    private fun addButtonClicked(v: View, search: Boolean) {
        // Taps on a disabled button are ignored. Both buttons are disabled until LoadAddDetails
        // runs and again while a POST is pending.
        if ((v as FancyButton).isEnabled != true) return
        // The success layout marks the finished phase. The search button (now labelled View) opens
        // the detail screen for the new id, and either button then closes the sheet.
        if (binding.successLayout.visibility == View.VISIBLE) {
            if (search == true) {
                ActivitiesBridge.setObject(addedRadarrMovieId)
                val i = Intent(requireContext(), RadarrMovieDetailView::class.java)
                startActivity(i)
            }
            Close()
            return
        } else {
            // When Radarr is locked, the user is sent to GoProView and the sheet stays open
            // without sending anything.
            if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) {
                val i = Intent(requireContext(), GoProView::class.java)
                i.putExtra("service", "Radarr")
                startActivity(i)
                return
            }
        }

        // Disabling both buttons blocks a second POST while one is pending. AddMovie's success and
        // failure callbacks enable them again.
        binding.addButton.isEnabled = false
        binding.addsearchButton.isEnabled = false
        if (search == true) {
            binding.addButton.text = "--"
            binding.addsearchButton.text = "Adding + Searching..."
        } else {
            binding.addButton.text = "Adding..."
            binding.addsearchButton.text = "--"
        }

        // This value becomes addOptions.searchForMovie. So Radarr is asked to search whenever the
        // second button was used, whether or not the movie is monitored.
        movieAddModel.search = search

        // Rebuilt from the checked chips on every attempt. Each chip's view tag holds the Radarr
        // tag id set in LoadAddDetails, and its text holds the label.
        movieAddModel.tags.clear()
        for (id in binding.tagChipgroup.checkedChipIds) {
            val tag = Tag()
            tag.id = binding.tagChipgroup.findViewById<View>(id).tag as Int
            tag.label = binding.tagChipgroup.findViewById<Chip>(id).text.toString()
            movieAddModel.tags.add(tag)
        }


        // The saved values are read back by LoadAddDetails to preselect the same choices in the
        // next sheet.
        val sharedPrefs: SharedPreferences? =
            ServerManager.GetCurrentSharedPreferences(requireContext())
        val editor = sharedPrefs!!.edit()

        var index = 0
        // Saves the position of the chosen profile in the list, matched by id. If no profile
        // matches, the position stays 0. For example, with ids 1, 4 and 6 and a chosen id of 6,
        // the value saved is 2.
        qualities?.forEachIndexed { i, it ->
            if (movieAddModel.quality.id?.equals(it.id) == true) index = i
        }
        editor.putInt("radarrQualitySelectionInt", index)
        editor.commit()


        // Encodes announced as 0, inCinemas as 1 and anything else as 2. LoadAddDetails decodes
        // with the same table.
        val added = movieAddModel.minimumAvailability
        editor.putInt(
            "radarrMinAvailabilitySelectionInt",
            if (added == "announced") 0 else if (added == "inCinemas") 1 else 2
        )
        editor.commit()

        // This argument only requests the manual-search screen after the add. For example, with
        // monitoring off and the second button pressed, it is true and SearchAfterAdd opens the
        // detail view. With monitoring on, it is false and the success layout is shown.
        AddMovie(search == true && !movieAddModel.monitor)
    }

    fun Close() {
        // Does nothing unless the fragment is attached, has a host and is visible. Any exception
        // from dismissing is swallowed, so a late call from a network callback has no effect.
        if (isAdded && host != null && isVisible) try {
            dismiss()
            if (closeActivity) getActivity()?.finish()
        } catch (e: Exception) {
        }
    }

    /**
     * Also finishes the activity for dismissals that do not go through Close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (closeActivity) getActivity()?.finish()
    }

    override fun onStart() {
        super.onStart()
        if (closeActivity) {
            // A cancel, such as a back press or an outside tap, goes through Close so the activity
            // finishes as well.
            getDialog()?.setOnCancelListener { Close() }
        }
        // Paired with the removal in onStop, so the callback is registered once for each start.
        behavior.addBottomSheetCallback(callback)
    }

    override fun onStop() {
        super.onStop()
        behavior.removeBottomSheetCallback(callback)
    }

    fun monitorButtonClicked(view: View) {
        // Monitoring also decides what the second button does after adding (see addButtonClicked),
        // so its label is changed here to match.
        movieAddModel.monitor = !movieAddModel.monitor
        if (movieAddModel.monitor) {
            binding.radarrMoviedetailMonitorButton.setIconResource(R.drawable.ic_bookmark_white_18dp)
            binding.addsearchButton.text = "Add + Search"
        } else {
            binding.radarrMoviedetailMonitorButton.setIconResource(R.drawable.ic_bookmark_outline_white_18dp)
            binding.addsearchButton.text = "Add + Manual Search"
        }
    }

    private fun minimumAvailabilityButtonClicked(v: View) {
        val values: MutableList<String?> = ArrayList(
            Arrays.asList(
                "When announced",
                "When in cinemas",
                "When released"
            )
        )
        val popup = CascadePopupMenu(requireContext(), v, 0, cascadeMenuStyler(requireContext()))
        val menu = popup.menu
        // A single submenu holds the options. navigateTo below opens it straight away, so the user
        // sees the choices rather than the one parent entry.
        val subMenu: SubMenu = menu.addSubMenu(0, 0, 0, "Minimum Availability")

        for (i in values.indices) subMenu.add(0, 0, 0, values.get(i))
        // Maps the chosen title back to an API value by comparing text. Any title other than the
        // first two becomes "released".
        popup.setOnMenuItemClickListener { menuItem ->
            movieAddModel.minimumAvailability =
                if (menuItem.title == "When announced") "announced" else if (menuItem.title == "When in cinemas") "inCinemas" else "released"
            binding.radarrMoviedetailMinavailButton.text = menuItem.title.toString()
            true
        }
        popup.show(true)
        popup.navigateTo(menu.getItem(0).subMenu)
    }

    /**
     * Opens or closes the tag panel and restyles the button: Radarr colour with an up arrow when
     * open, background colour with a down arrow when closed. The sheet callback also calls it.
     */
    private fun moreButtonClicked(v: View?) {
        if (!binding.tagsExpandableLayout.isExpanded()) {
            binding.radarrMoviedetailMoreButton.setBackgroundColor(
                getResources().getColor(
                    R.color.radarr_color
                )
            )
            binding.radarrMoviedetailMoreButton.setBorderColor(getResources().getColor(R.color.radarr_color))
            binding.radarrMoviedetailMoreButton.setIconResource(R.drawable.menu_up)
            binding.tagsExpandableLayout.setExpanded(true, true)
            binding.tagsExpandableLayoutSpace.visibility = View.VISIBLE
        } else {
            binding.radarrMoviedetailMoreButton.setBackgroundColor(
                resources.getColor(
                    R.color.dashboardSearchBackgroundColor
                )
            )
            binding.radarrMoviedetailMoreButton.setBorderColor(resources.getColor(R.color.dashboardSearchBackgroundColor))
            binding.radarrMoviedetailMoreButton.setIconResource(R.drawable.menu_down)
            binding.tagsExpandableLayout.collapse()
            binding.tagsExpandableLayoutSpace.visibility = View.GONE
        }
    }

    fun qualityButtonClicked(v: View) {
        if ((v as FancyButton).isEnabled != true) return
        // Null means the profile request has not answered yet. After a failure the list is empty
        // and the sheet is already closing.
        if (qualities == null) {
            Toast.makeText(
                requireContext(),
                "Retrieving quality profiles, try again in a few seconds.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val qualityNames = ArrayList<String?>()
        for (q in qualities!!) qualityNames.add(q.name)
        val popup = CascadePopupMenu(requireContext(), v, 0, cascadeMenuStyler(requireContext()))
        val menu = popup.menu
        val subMenu: SubMenu = menu.addSubMenu(0, 0, 0, "Quality Profile")
        for (i in qualityNames.indices) subMenu.add(0, 0, 0, qualityNames.get(i))
        // Matches by name, so if two profiles share a name, the first one in the list is chosen.
        popup.setOnMenuItemClickListener { menuItem ->
            for (quality in qualities!!) {
                if (quality.name == menuItem.title) {
                    binding.radarrMoviedetailQualityButton.text = quality.name
                    movieAddModel.quality = quality
                    break
                }
            }
            true
        }
        popup.show(true)
        popup.navigateTo(menu.getItem(0).subMenu)
    }

    private fun pathButtonClicked(v: View) {
        // Disabled until LoadAddDetails has set up the folder list and its adapter.
        if ((v as FancyButton).isEnabled != true) return
        binding.pathExpandableLayout.toggle()
        if (binding.pathExpandableLayout.isExpanded())
            binding.pathExpandableLayoutBg.visibility = View.VISIBLE
        else
            binding.pathExpandableLayoutBg.visibility = View.GONE
    }

    private fun ShowSuccessLayout() {
        // Collapsing also fires the sheet callback, which folds the path and tag panels. Later
        // expansions leave them closed because the success layout is now visible.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) behavior.setState(
            BottomSheetBehavior.STATE_COLLAPSED
        )

        binding.collectionLayout.visibility = View.GONE

        // Starts invisible at zero scale, so the animation grows it to full size over 400 ms with
        // an overshoot.
        binding.successLayout.alpha = 0f
        binding.successLayout.scaleX = 0f
        binding.successLayout.scaleY = 0f
        binding.successLayout.visibility = View.VISIBLE
        binding.successAnimation.playAnimation()

        binding.successLayout.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(400)
            .setInterpolator(OvershootInterpolator())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The animation can end after the fragment has detached. Without a context,
                    // the resource lookups below would throw.
                    if (context == null) return
                    // From here on, the first button closes the sheet and the second opens the
                    // movie, as handled in addButtonClicked.
                    binding.addButton.text = "Close"
                    binding.addButton.setBackgroundColor(
                        resources.getColor(
                            R.color.newCardColorBright
                        )
                    )
                    binding.addButton.setBorderColor(resources.getColor(R.color.newCardColorBright))
                    binding.addButton.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    binding.addsearchButton.text = "View"
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
    }

    private fun ItemSearch() {
        // Prefers the IMDb id when it is present; otherwise it searches by TMDB id.
        val url: String =
            if (!baseDashboardMovie?.imdb_id.isNullOrEmpty()) "v3/movie/lookup?term=imdb:" + baseDashboardMovie?.imdb_id
            else "v3/movie/lookup?term=tmdb:" + baseDashboardMovie?.tmdb_id
        RadarrAPI.get(
            url,
            null,
            object : TextHttpResponseHandler() {
                override fun onFailure(i: Int, headers: Array<Header?>?, s: String?, throwable: Throwable) {
                    // Shows a toast and logs only when the body is real text, not null or the
                    // literal "null". The sheet closes in every failure case.
                    if (s != null && s != "null") if (context != null) {
                        Toast.makeText(requireContext(), "Error: $s", Toast.LENGTH_LONG).show()
                        ULogger.add(
                            UniversalLoggingItem.ServiceType.Radarr,
                            "Error: " + i + " -- " + s,
                            UniversalLoggingItem.Severity.Error
                        )
                    }
                    Close()
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header?>, rawJsonResponse: String) {
                    // A null parse result returns without closing, which leaves the form disabled.
                    val movies: List<Movie>? = RadarrAPI.getAllMovies(rawJsonResponse)
                    if (movies == null) return
                    if (movies.size > 0) {
                        // The lookup may return several matches; only the first is used.
                        radarrMovie = movies.get(0) //getAllMovies is a list, so we want the first one
                        // The collection fetch runs alongside the readiness check, so
                        // radarrMovieCollection may still be null when the movie is added.
                        loadRadarrCollection()
                        DetermineShowAddDialog()
                    } else if (movies.size == 0) { //if the movieid did not match
                        if (context != null)
                            Toast.makeText(
                                requireContext(),
                                "The movie could not be found by Radarr",
                                Toast.LENGTH_LONG
                            ).show()
                        Close()
                    }
                }
            })
    }

    fun GetQualityProfiles() {
        RadarrAPI.get(
            "v3/qualityprofile",
            null,
            object : TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header?>, rawJsonResponse: String) {
                    qualities = RadarrAPI.getAllQualityProfiles(rawJsonResponse)
                    // One of the three responses DetermineShowAddDialog waits for.
                    DetermineShowAddDialog()
                }

                override fun onFailure(i: Int, headers: Array<Header?>?, s: String?, throwable: Throwable) {
                    // Stores an empty list rather than leaving it null, so DetermineShowAddDialog
                    // sees the failure and closes the sheet instead of waiting forever.
                    qualities = ArrayList(0)
                    ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Error getting Quality Profiles: " + i + " -- " + s, UniversalLoggingItem.Severity.Error)
                    DetermineShowAddDialog()
                }
            })
    }

    fun GetRootPath() {
        RadarrAPI.get(
            "v3/RootFolder", null,
            object : TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header?>, rawJsonResponse: String) {
                    try {
                        rootFolders = RadarrAPI.getAllRootFolders(rawJsonResponse)
                        // The status text is cleared only after the readiness check, which may
                        // already have closed the sheet.
                        DetermineShowAddDialog()
                        binding.rootpathStatusText.text = ""
                    } catch (e: JSONException) {
                        // A parse error leaves rootFolders unassigned and does not call
                        // DetermineShowAddDialog, so the form stays disabled with the error text
                        // shown.
                        e.printStackTrace()
                        ULogger.add(
                            UniversalLoggingItem.ServiceType.Radarr,
                            "Error getting Root Folders: " + statusCode + " -- " + rawJsonResponse,
                            UniversalLoggingItem.Severity.Error
                        )
                        binding.rootpathStatusText.text = "Error loading root folders."
                    }
                }

                override fun onFailure(i: Int, headers: Array<Header?>?, s: String?, throwable: Throwable) {
                    rootFolders = ArrayList(0)
                    ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Error getting Root Folders: " + i + " -- " + s, UniversalLoggingItem.Severity.Error)
                    DetermineShowAddDialog()
                    binding.rootpathStatusText.text = "Error loading root folders."
                }
            })
    }

    fun GetTags() {
        RadarrAPI.get(
            "v3/tag",
            null,
            object : TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header?>?, rawJsonResponse: String) {
                    try {
                        tags = RadarrAPI.getAllTags(rawJsonResponse)
                        // Separates a server with no tags from a failed request. A failed request
                        // leaves tags null, so no chips are built.
                        if (tags != null && tags!!.size == 0)
                            binding.tagsStatusText.text = "Tags: (you don't have any added tags in Radarr)"
                        else
                            binding.tagsStatusText.text = "Tags"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ULogger.add(UniversalLoggingItem.ServiceType.Radarr, e.toString(), UniversalLoggingItem.Severity.Error)
                    }
                }

                override fun onFailure(i: Int, headers: Array<Header?>?, s: String?, throwable: Throwable) {
                    binding.tagsStatusText.text = "Error loading tags"
                    ULogger.add(UniversalLoggingItem.ServiceType.Radarr, "Error getting tags: " + i + " -- " + s, UniversalLoggingItem.Severity.Error)
                }
            })
    }

    /**
     * Has three outcomes. If profiles and folders are both non-empty and the movie is known, it
     * loads the form. If either list is empty, it logs, shows a toast and closes. Otherwise it
     * keeps waiting. For example, one profile, one folder and no movie yet means wait; an empty
     * profile list with folders still null means close.
     */
    private fun DetermineShowAddDialog() {
        if (qualities != null
            && qualities!!.size > 0
            && rootFolders != null
            && rootFolders!!.size > 0
            && radarrMovie != null
        ) LoadAddDetails()
        else if (qualities != null && qualities!!.size == 0
            || rootFolders != null && rootFolders!!.size == 0
        ) {
            // Logs each size, or null when that list has not arrived, along with the movie, to
            // help find which piece was missing.
            ULogger.add(
                UniversalLoggingItem.ServiceType.Radarr,
                "Closed Add Dialog due to some of these being zero... Qualities:"
                        + (if (qualities != null) qualities!!.size else null) + " | Root Folders:" +
                        (if (rootFolders != null) rootFolders!!.size else null) + " | Movie: " + radarrMovie,
                UniversalLoggingItem.Severity.Error
            )
            if (context != null)
                Toast.makeText(requireContext(), "An error has occurred, use the logging center feature to determine the exact error.", Toast.LENGTH_LONG).show()
            Close()
        }
    }

    private fun LoadAddDetails() {
        // Callbacks can arrive after the fragment detaches. Without a context, requireContext and
        // the chip inflation below would fail.
        if (context == null) return
        val sharedPrefs: SharedPreferences =
            ServerManager.GetCurrentSharedPreferences(requireContext())
        binding.radarrMoviedetailQualityButton.isEnabled = true
        var index = sharedPrefs.getInt("radarrQualitySelectionInt", 0)
        // A saved position that is out of range or negative falls back to 0. For example, a saved
        // 3 with only two profiles becomes 0. The list is non-empty here because
        // DetermineShowAddDialog checked it.
        if (index >= (if (qualities != null) qualities!!.size else 0) || index < 0) index = 0
        if (qualities?.get(index) != null) {
            movieAddModel.quality = qualities!![index]
        }

        binding.radarrMoviedetailPathButton.isEnabled = true
        index = sharedPrefs.getInt("radarrPathSelectionInt", 0)
        // Uses the same fallback for the folder position saved by a long press.
        if (index >= (if (rootFolders != null) rootFolders!!.size else 0) || index < 0) index = 0
        if (rootFolders?.get(index) != null) {
            movieAddModel.rootFolder = rootFolders!![index]
            // The defaultFolder flag is cleared on every folder and set again on the chosen one
            // when the user long-presses a folder.
            movieAddModel.rootFolder.defaultFolder = true
        }

        // The collection row makes the sheet taller, so the peek height is increased and applied
        // without animation before the row is shown.
        if (radarrMovie?.collection != null) {
            customPeekHeight = 485
            behavior.setPeekHeight(getPeekHeight(), false)
            binding.collectionText.setText("Add the rest of the " + radarrMovie?.collection?.title + "?")
            binding.collectionLayout.visibility = View.VISIBLE
        }

        // Decodes with the same 0, 1 and other table that addButtonClicked writes.
        val min = sharedPrefs.getInt("radarrMinAvailabilitySelectionInt", 0)
        movieAddModel.minimumAvailability = when (min) {
            0 -> "announced"
            1 -> "inCinemas"
            else -> "released"
        }

        // Each chip keeps the tag id as its view tag. addButtonClicked reads it back with a cast
        // to Int.
        if (tags != null) {
            for (tag in tags!!) {
                val chip = layoutInflater.inflate(
                    R.layout.radarr_tag_chip, binding.tagChipgroup, false
                ) as Chip
                chip.setText(tag.label)
                chip.setTag(tag.id)
                binding.tagChipgroup.addView(chip)
            }
        }

        binding.addButton.isEnabled = true
        binding.addsearchButton.isEnabled = true
        // Needs quality and rootFolder to be set above, because it reads rootFolder.freeSpace with
        // a non-null assertion.
        UpdateDetailsBasedOnViewModel()

        binding.rootpathRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter gets a copy of the list with the same folder objects, plus the current
        // selection to highlight.
        rootPathAdapter = RootPathAdapter(rootFolders?.toMutableList() ?: emptyList(), movieAddModel.rootFolder)
        binding.rootpathRv.adapter = rootPathAdapter
        // A plain tap changes the folder for this add only; nothing is saved.
        rootPathAdapter?.setOnItemClick { rootFolder ->
            movieAddModel.rootFolder = rootFolder
            rootPathAdapter?.setSelectedRootFoler(rootFolder)
            UpdateDetailsBasedOnViewModel()
        }
        // A long click also stores the folder as the default selection
        rootPathAdapter?.setOnItemLongClick { rootFolder ->
            val preferences: SharedPreferences = ServerManager.GetCurrentSharedPreferences(requireContext())
            val editor = preferences.edit()
            // The position is found by comparing paths and stays 0 if no path matches. The flag is
            // cleared on every folder so that only the chosen folder carries it afterwards.
            var folderIndex = 0
            rootFolders?.forEachIndexed { i, it ->
                if (rootFolder.path?.contentEquals(it.path) == true) folderIndex = i
                it.defaultFolder = false
            }

            editor.putInt("radarrPathSelectionInt", folderIndex)
            editor.commit()

            movieAddModel.rootFolder = rootFolder
            movieAddModel.rootFolder.defaultFolder = true

            rootPathAdapter?.setSelectedRootFoler(rootFolder)
            UpdateDetailsBasedOnViewModel()
        }
    }

    private fun UpdateDetailsBasedOnViewModel() {
        // Shows "??" when the profile has no name.
        binding.radarrMoviedetailQualityButton.text = movieAddModel.quality.name ?: "??"
        // Produces the folder path, a bullet, then the formatted free space in parentheses
        // followed by " free". It throws if freeSpace is null.
        binding.radarrMoviedetailPathButton.text =
            (movieAddModel.rootFolder.path) + "  •  ("
                .plus(
                    Helpers.GetStringSizeFromBytes(
                        movieAddModel.rootFolder.freeSpace!!.toLong()
                    )
                )
                .plus(" free)")

        binding.radarrMoviedetailMinavailButton.text =
            when (movieAddModel.minimumAvailability) {
                "announced" -> "When announced"
                "inCinemas" -> "When in cinemas"
                else -> "When released"
            }
    }


    fun AddMovie(search: Boolean? = false) {
        // Starts from the lookup's raw JSON, so the fields Radarr returned are sent back in the
        // POST. The user's choices then overwrite the matching keys.
        var movieToAdd = JSONObject()
        var addOptions: JSONObject? = null
        try {
            movieToAdd = JSONObject(
                if (radarrMovie != null && radarrMovie?.rawJsonString != null) radarrMovie?.rawJsonString.toString() else ""
            )
            addOptions = JSONObject()
            // The monitor option is added only when the collection checkbox is ticked; otherwise
            // the key is left out.
            if (movieAddModel.monitorCollection) {
                addOptions.put("monitor", "movieAndCollection")
            }
            addOptions.put("searchForMovie", movieAddModel.search)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            movieToAdd.put("addOptions", addOptions)
            // Sets the add request fields that come from the form: monitoring, quality profile id,
            // availability, folder path and the id array from the selected chips.
            movieToAdd.put("monitored", movieAddModel.monitor)
            movieToAdd.put("qualityProfileId", movieAddModel.quality.id!!.toInt())
            movieToAdd.put("minimumAvailability", movieAddModel.minimumAvailability)
            movieToAdd.put("rootFolderPath", movieAddModel.rootFolder.path)
            val selectedTagIds: MutableList<Int?> = ArrayList<Int?>()
            for (tag in movieAddModel.tags) selectedTagIds.add(tag.id)
            movieToAdd.put("tags", JSONArray(selectedTagIds))
        } catch (e: Exception) {
        }

        var payload: StringEntity? = null
        try {
            // The body is sent as UTF-8 JSON text; RadarrAPI.post receives the same content type
            // again.
            payload = StringEntity(movieToAdd.toString(), "UTF-8")
            payload.setContentType("application/json")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        RadarrAPI.post(
            requireContext(),
            "v3/movie",
            payload,
            "application/json",
            object : TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header?>, rawJsonResponse: String) {
                    // Enabled again so the buttons can act as Close and View, or work again on the
                    // failure path.
                    binding.addsearchButton.isEnabled = true
                    binding.addButton.isEnabled = true
                    var addedMovieTmdbId: Int
                    try {
                        // Both ids come from Radarr's response. If parsing fails, the TMDB id
                        // reported and cached is 0.
                        addedRadarrMovieId = JSONObject(rawJsonResponse).getInt("id")
                        addedMovieTmdbId = JSONObject(rawJsonResponse).getInt("tmdbId")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        addedMovieTmdbId = 0
                    }
                    // Save mapping
                    context?.let { ctx ->
                        ArrLibraryMappingCache.getInstance(ctx)?.addMapping(
                            ArrService.RADARR, IdSource.TMDB,
                            addedMovieTmdbId.toString(), addedRadarrMovieId.toString())
                    }
                    // Sets ActivitiesBridge.needsUpdate and hands over the new id, the same
                    // hand-off used before the detail screen is opened.
                    ActivitiesBridge.needsUpdate = true
                    ActivitiesBridge.setObject(addedRadarrMovieId)

                    // Broadcasts the new Radarr id, the TMDB id and the title to EventBus
                    // subscribers.
                    EventBus.getDefault().post(RadarrMovieAddedEvent(
                        "radarrMovieAdded", addedRadarrMovieId, addedMovieTmdbId, radarrMovie?.title ?: ""))
                    // The collection request uses the collection id together with the same search
                    // flag and quality profile as the movie.
                    if (movieAddModel.monitorCollection && radarrMovieCollection != null) {
                        AddMissingMoviesToLibrary(
                            radarrMovieCollection?.id ?: 0,
                            movieAddModel.search, movieAddModel.quality.id!!.toInt())
                    }

                    if (search == true) {
                        SearchAfterAdd()
                    } else {
                        ShowSuccessLayout()
                    }
                }

                override fun onFailure(i: Int, headers: Array<Header?>?, s: String?, throwable: Throwable) {
                    // The response can arrive after the fragment detaches, and then there is
                    // nothing to update.
                    if (context == null) return
                    binding.addButton.isEnabled = true
                    binding.addsearchButton.isEnabled = true
                    binding.addButton.text = "Add to Radarr"
                    // Restores the second button's label to match the monitoring state, the same
                    // text that monitorButtonClicked sets.
                    if (movieAddModel.monitor) binding.addsearchButton.text = "Add + Search"
                    else binding.addsearchButton.text = "Add + Manual Search"

                    // A case-insensitive substring match on the error body picks the message for a
                    // duplicate movie.
                    if (s != null && s.lowercase(Locale.getDefault()).contains("has already been added")) {
                        Toast.makeText(
                            requireContext(), "You already have this movie.", Toast.LENGTH_LONG
                        ).show()
                    } else
                        Toast.makeText(
                            requireContext(),
                            "Couldn't add movie.  Try again.  Error: $s",
                            Toast.LENGTH_LONG
                        ).show()
                }
            })
    }

    private fun SearchAfterAdd() {
        // Waits one second on a background dispatcher, then on the main thread hands over the new
        // id, opens the detail screen with startInteractiveSearch set, and closes the sheet.
        // lifecycleScope cancels this if the fragment's lifecycle ends first.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                ActivitiesBridge.setObject(addedRadarrMovieId)
                val i: Intent = Intent(requireContext(), RadarrMovieDetailView::class.java)
                i.putExtra("startInteractiveSearch", true)
                startActivity(i)
                Close()
            }
        }
    }

    private fun loadRadarrCollection() {
        // Use a Coroutine to retrieve the collection in the background
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs for every movie that is found. When the movie has no collection, the id passed
            // is 0. Only the first result is kept, and an empty result leaves
            // radarrMovieCollection null.
            val retrievedCollection = async(Dispatchers.IO) {
                val helper = DashboardDataHelper()
                helper.RetrieveRadarrCollectionFromTmbdId(radarrMovie?.collection?.tmdbId ?: 0)
            }.await()

            // Back on the Main thread to interact with the UI/Views
            if (retrievedCollection.isNotEmpty()) {
                radarrMovieCollection = retrievedCollection[0]
            }
        }
    }

    /**
     * Sends a PUT to the collection endpoint asking Radarr to monitor the collection with the
     * given quality profile and search setting. Both the success and failure responses are
     * ignored.
     */
    private fun AddMissingMoviesToLibrary(collectionId: Int, searchonadd: Boolean, qualityProfileId: Int) {
        // Build JSON payload
        val addBody = JSONObject()
        try {
            addBody.put("monitored", true)
            addBody.put("searchOnAdd", searchonadd)
            addBody.put("qualityProfileId", qualityProfileId)
            // The collection id is sent as a one-element array.
            addBody.put("collectionIds", JSONArray(arrayOf(collectionId)))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var addPayload: StringEntity? = null
        try {
            addPayload = StringEntity(addBody.toString(), "UTF-8")
            addPayload.setContentType("application/json")
        } catch (e: Exception) {}
        // Checked after the body is built but before requireContext, which would throw once the
        // fragment has detached.
        if (context == null) return
        RadarrAPI.put(requireContext(), "v3/collection", addPayload, "application/json", object : TextHttpResponseHandler() {
            override fun onSuccess(i: Int, headers: Array<out Header?>, s: String) {
            }
            override fun onFailure(i: Int, headers: Array<out Header?>?, s: String?, throwable: Throwable) {
            }
        })
    }

    /**
     * Defaults are monitored, no collection, no search and "released". quality and rootFolder are
     * empty objects until LoadAddDetails assigns the server's ones.
     */
    data class MovieAddModel(
        var monitor: Boolean = true,
        var monitorCollection: Boolean = false,
        var search: Boolean = false,
        var minimumAvailability: String = "released",
        var quality: Quality = Quality(),
        var rootFolder: RootFolder = RootFolder(),
        var tags: MutableList<Tag> = mutableListOf()
    )

    companion object {
        @JvmStatic
        fun newInstance(
            traktMovie: BaseDashboardMovie? = null,
            movie: Movie? = null,
            closeActivity: Boolean = false
        ): RadarrAddMovieBottomSheetFragment {
            val fragment = RadarrAddMovieBottomSheetFragment()
            fragment.closeActivity = closeActivity
            if (traktMovie == null && movie != null) {
                // The poster comes from the Movie's poster image. The constructor gets 0 and empty
                // strings for values this Movie does not supply here.
                fragment.baseDashboardMovie = BaseDashboardMovie(
                    movie.title!!,
                    movie.tmdbId!!.toInt(),
                    movie.imdbId ?: "",
                    0,
                    RadarrAPI.GetImageTypeFromSeries(
                        movie.images,
                        RadarrAPI.ImageType.poster,
                        true
                    ),
                    "",
                    movie.ratings.value?.toDouble() ?: 0.0,
                    movie.year!!.toInt(),
                    movie.overview ?: ""
                )
            } else {
                fragment.baseDashboardMovie = traktMovie
            }
            return fragment
        }
    }
}
