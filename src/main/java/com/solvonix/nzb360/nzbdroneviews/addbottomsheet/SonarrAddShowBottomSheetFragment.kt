/*
 * Runs a bottom sheet that adds one TV series to Sonarr. Once the view exists, five requests go
 * out in parallel: tags, quality profiles, root folders, language profiles and a series lookup.
 * Each of the last four stores its result and calls DetermineShowAddDialog. That method fills the
 * form only when profiles, folders and the looked-up series are all present, and closes the sheet
 * when profiles or folders came back empty. The user's picks collect in showAddModel, which
 * AddShow merges into the lookup JSON and posts; after a success the two buttons become Close and
 * View.
 */
package com.solvonix.nzb360.nzbdroneviews.addbottomsheet

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow
import com.solvonix.nzb360.databinding.FragmentSonarrAddshowBottomsheetBinding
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
import com.solvonix.nzb360.helpers.events.MessageEvent
import mehdi.sakout.fancybuttons.FancyButton
import com.solvonix.nzb360.nzbdroneapi.Language
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneapi.Quality
import com.solvonix.nzb360.nzbdroneapi.RootFolder
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.nzbdroneapi.Tag
import com.solvonix.nzb360.nzbdroneviews.SonarrShowDetailView
import com.solvonix.nzb360.universal_logging.ULogger
import me.saket.cascade.CascadePopupMenu
import com.loopj.android.http.TextHttpResponseHandler
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import org.greenrobot.eventbus.EventBus
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import org.apache.http.Header
import org.apache.http.entity.StringEntity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SonarrAddShowBottomSheetFragment : SuperBottomSheetFragment() {
    /**
     * Source for the header and the search. ItemSearch builds its lookup term from the tvdb, imdb
     * or title fields here, and AddShow records its tmdb id in the library mapping.
     */
    var baseDashboardShow: BaseDashboardShow? = null
    /**
     * First result of the lookup. Its rawJsonString is the base object that AddShow posts, so
     * every field Sonarr returned is sent back along with the user's choices.
     */
    var sonarrShow: Series? = null
    /**
     * These lists stay null until their request answers. A failed quality or root-folder request
     * stores an empty list instead, which DetermineShowAddDialog treats as a reason to close.
     */
    var languages: MutableList<Language>? = null
    var qualities: MutableList<Quality>? = null
    var rootFolders: MutableList<RootFolder>? = null
    /**
     * Created in LoadAddDetails with the current selection; it reports both clicks and long clicks
     * on folder rows.
     */
    var rootPathAdapter: RootPathAdapter? = null
    /**
     * Used only to build tag chips; the tags request never closes the sheet and never holds back
     * the form.
     */
    var tags: MutableList<Tag>? = null

    /**
     * Assigned in onViewCreated and attached in onStart, which runs later, so the lateinit is set
     * before it is read.
     */
    private lateinit var callback: BottomSheetBehavior.BottomSheetCallback

    /**
     * Current form selections, read by AddShow when the request body is built.
     */
    var showAddModel = ShowAddModel()
    /**
     * Peek height in dp, converted to pixels by getPeekHeight.
     */
    var customPeekHeight: Int = 430
    /**
     * When true, Close also finishes the host activity, and onStart routes dialog cancellation
     * through Close.
     */
    var closeActivity = false
    /**
     * Inflated in onCreateView; every method that touches views needs it assigned first.
     */
    lateinit var binding: FragmentSonarrAddshowBottomsheetBinding
    /**
     * Sonarr's id for the added series, parsed from the POST response. It stays -1 until an add
     * succeeds, or when the response has no integer id, and the View button hands it to the detail
     * screen.
     */
    var addedSonarrShowId = -1

    /**
     * Dismisses only while the fragment is attached and visible, so network callbacks that arrive
     * after the sheet is gone do nothing. Exceptions from dismiss are swallowed, and the activity
     * is finished only when closeActivity was requested.
     */
    private fun Close() {
        if (isAdded && host != null && this.isVisible) {
            try {
                this.dismiss()
                if (closeActivity) activity?.finish()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Called after each of the lookup, quality, root-folder and language requests. Each one stores
     * its result before calling, so only the call that completes the set runs LoadAddDetails; for
     * example, if folders arrive last, the first three calls fall through and the fourth fills the
     * form. A null list means that request is still pending, and empty languages never close the
     * sheet here.
     */
    private fun DetermineShowAddDialog() {
        if (qualities != null && qualities!!.size > 0 && languages != null && languages!!.size > 0 && rootFolders != null && rootFolders!!.size > 0 && sonarrShow != null) LoadAddDetails()
        else if ((qualities != null && qualities!!.size == 0) || rootFolders != null && rootFolders!!.size == 0) {
            // Empty qualities or folders come from the failure handlers or from a server with none
            // configured. The sizes are logged so the logging center shows which list was empty.
            ULogger.Companion.add(
                UniversalLoggingItem.ServiceType.Sonarr,
                "Closed Add Dialog due to some of these being zero... Qualities:" + qualities?.size + " | Root Folders:" + rootFolders?.size + " | Languages:" + languages?.size + " | Show: " + sonarrShow,
                UniversalLoggingItem.Severity.Error
            )
            // The context check keeps requireContext from throwing when a response arrives after
            // the fragment has detached.
            if (context != null) Toast.makeText(
                requireContext(),
                "An error has occurred, use the logging center feature to determine the exact error.",
                Toast.LENGTH_LONG
            ).show()
            Close()
        }
    }

    /**
     * Picks the lookup term from the dashboard show. A nonzero tvdb id gives "tvdb:<id>", a zero
     * tvdb id with an imdb id gives "imdb:<id>", and otherwise the title is searched. For example,
     * tvdb_id 12345 becomes the encoded term tvdb%3A12345. Shows built by newInstance from a
     * Series without a tvdb id take the imdb or title branch.
     */
    private fun ItemSearch() {
        val term: String?
        if (baseDashboardShow?.tvdb_id == 0 && !baseDashboardShow?.imdb_id.isNullOrEmpty()) term =
            URLEncoder.encode("imdb:" + baseDashboardShow?.imdb_id) else if (baseDashboardShow?.tvdb_id == 0) term = URLEncoder.encode(baseDashboardShow?.title) else term = URLEncoder.encode("tvdb:" + baseDashboardShow?.tvdb_id)

        NzbDroneAPI.get("v3/series/lookup?term=" + term, null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: String) {
                val series = NzbDroneAPI.getAllSeries(response)
                if (series != null) {
                    if (series.size > 0) {
                        // Only the first result in response order is used, so for a title search
                        // that entry decides which series gets added. A null parse result leaves
                        // the sheet as it is.
                        sonarrShow = series.get(0)
                        DetermineShowAddDialog()
                    } else if (series.size == 0) {
                        if (context != null) Toast.makeText(
                            requireContext(),
                            "The show could not be found by Sonarr",
                            Toast.LENGTH_LONG
                        ).show()
                        Close()
                    }
                }
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header?>?,
                errorResponse: String?,
                e: Throwable
            ) {
                // A missing body or the literal text "null" skips the toast and the log, but the
                // sheet is closed either way.
                if (errorResponse != null && errorResponse != "null") {
                    if (context != null) Toast.makeText(
                        requireContext(),
                        "Error: $errorResponse",
                        Toast.LENGTH_LONG
                    ).show()
                    ULogger.Companion.add(
                        UniversalLoggingItem.ServiceType.Sonarr,
                        "Error: $statusCode -- $errorResponse",
                        UniversalLoggingItem.Severity.Error
                    )
                }
                Close()
            }
        })
    }

    /**
     * Fills the form once every prerequisite list is present. It restores the remembered quality
     * and root-folder indexes, preselects the first language, restores the season-folder flag,
     * builds tag chips, enables the action buttons and sets up the folder list.
     */
    private fun LoadAddDetails() {
        if (context == null) return

        val sharedPreferences: SharedPreferences =
            ServerManager.GetCurrentSharedPreferences(requireContext())

        binding.radarrMoviedetailQualityButton.isEnabled = true
        // A stored index may point past the end when profiles were removed on the server, so
        // out-of-range or negative values fall back to 0. For example, a saved 4 with three
        // profiles selects index 0.
        var qualitySelectionInt = sharedPreferences.getInt("sonarrQualitySelectionInt", 0)
        if (qualitySelectionInt >= (qualities?.size ?: 0) || qualitySelectionInt < 0) qualitySelectionInt =
            0
        if (qualities?.get(qualitySelectionInt) != null) showAddModel.quality =
            qualities?.get(qualitySelectionInt) ?: Quality()
        binding.radarrMoviedetailLanguageButton.isEnabled = true
        // Language has no stored preference; the first profile is always preselected.
        showAddModel.language = languages?.get(0) ?: Language()
        binding.radarrMoviedetailPathButton.isEnabled = true
        var pathSelectedInt = sharedPreferences.getInt("sonarrPathSelectionInt", 0)
        if (pathSelectedInt >= (rootFolders?.size ?: 0) || pathSelectedInt < 0) pathSelectedInt = 0
        if (rootFolders?.get(pathSelectedInt) != null) {
            showAddModel.rootFolder = rootFolders?.get(pathSelectedInt) ?: RootFolder()
            // The restored folder gets defaultFolder set, marking it as the stored default.
            showAddModel.rootFolder.defaultFolder = true
        }
        // Defaults to true when nothing is stored, the same as ShowAddModel's default.
        showAddModel.seasonFolder =
            sharedPreferences.getBoolean("sonarrSeasonFoldersBoolean", true)

        // Each chip carries the tag id as its view tag, and addButtonClicked reads it back from
        // checked chips, so the two must stay in step. Chips are built only from what the tags
        // list holds at this moment.
        if (tags != null) for (t in tags!!) {
            val chip = layoutInflater.inflate(
                R.layout.sonarr_tag_chip,
                binding.tagChipgroup, false
            ) as Chip
            chip.text = t.label
            chip.tag = t.id
            binding.tagChipgroup.addView(chip)
        }

        binding.addButton.isEnabled = true
        binding.addsearchButton.isEnabled = true

        UpdateDetailsBasedOnViewModel()
        binding.rootpathRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val list: List<RootFolder> = rootFolders?.toMutableList() ?: emptyList()
        // The adapter gets a copy of the folder list plus the current selection, so it can mark
        // the selected row.
        rootPathAdapter = RootPathAdapter(list, showAddModel.rootFolder)
        binding.rootpathRv.adapter = rootPathAdapter

        // A plain click changes the folder for this add only; the stored preference is untouched.
        rootPathAdapter?.setOnItemClick {
            showAddModel.rootFolder = it!!
            rootPathAdapter?.setSelectedRootFoler(it)
            UpdateDetailsBasedOnViewModel()
        }

        // A long click also stores the folder as the default root path
        rootPathAdapter?.setOnItemLongClick {
            val prefs = ServerManager.GetCurrentSharedPreferences(requireContext())
            val editor = prefs.edit()
            var rootPathSelection = 0
            // Finds the clicked folder's index by path and clears defaultFolder on every folder.
            // When no path matches, the stored index is 0.
            rootFolders?.forEachIndexed { i, rootFolder ->
                if (it!!.path?.contentEquals(rootFolder.path!!) == true) rootPathSelection = i
                rootFolder.defaultFolder = false
            }
            // commit writes synchronously, so the index is persisted before the form refreshes.
            editor.putInt("sonarrPathSelectionInt", rootPathSelection)
            editor.commit()
            showAddModel.rootFolder = it!!
            showAddModel.rootFolder.defaultFolder = true
            rootPathAdapter?.setSelectedRootFoler(it)
            UpdateDetailsBasedOnViewModel()
        }
    }

    /**
     * Both action buttons share addButtonClicked. The boolean tells whether Sonarr should also
     * search for missing episodes; after a success it instead chooses between Close and View.
     */
    private fun SetClickListeners() {
        binding.radarrMoviedetailQualityButton.setOnClickListener { it -> qualityButtonClicked(it) }
        binding.radarrMoviedetailMonitorButton.setOnClickListener { it -> monitorButtonClicked(it) }
        binding.radarrMoviedetailPathButton.setOnClickListener { it -> pathButtonClicked(it) }
        binding.radarrMoviedetailLanguageButton.setOnClickListener { it -> languageButtonClicked(it) }
        binding.radarrMoviedetailTypeButton.setOnClickListener { it -> seriesTypeButtonClicked(it) }
        binding.radarrMoviedetailSeasonfolderButton.setOnClickListener { it ->
            seasonFolderButtonClicked(
                it
            )
        }
        binding.radarrMoviedetailMoreButton.setOnClickListener { it -> moreButtonClicked(it) }
        binding.addButton.setOnClickListener { it -> addButtonClicked(it, false) }
        binding.addsearchButton.setOnClickListener { it -> addButtonClicked(it, true) }
    }

    /**
     * Collapsing an expanded sheet goes through the bottom sheet callback, which folds the path
     * and tag sections away. The success layout then pops in from zero scale and transparency.
     */
    private fun ShowSuccessLayout() {
        if (behavior.state === BottomSheetBehavior.STATE_EXPANDED) behavior.state =
            BottomSheetBehavior.STATE_COLLAPSED

        // 1. Prepare Initial State
        binding.successLayout.alpha = 0f
        binding.successLayout.scaleX = 0f
        binding.successLayout.scaleY = 0f
        binding.successLayout.visibility = View.VISIBLE

        // 2. Start the success animation
        binding.successAnimation.playAnimation()

        // Captured so the listener can check the fragment's own context after the 400 ms
        // animation, when the fragment may have detached.
        val fragment = this
        // 3. Pop-in the container (The "Appear" effect)
        binding.successLayout.animate()
            ?.alpha(1f)
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.setDuration(400)
            ?.setInterpolator(OvershootInterpolator())
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(p0: Animator) {
                }

                // The relabelled buttons keep their listeners. addButtonClicked sees the visible
                // success layout, so Close dismisses the sheet and View opens the show detail.
                override fun onAnimationEnd(p0: Animator) {
                    if (fragment.context != null) {
                        binding.addButton.setText("Close")
                        binding.addButton.setBackgroundColor(resources.getColor(R.color.newCardColorBright))
                        binding.addButton.setBorderColor(resources.getColor(R.color.newCardColorBright))
                        binding.addButton.setTextColor(resources.getColor(R.color.white))

                        binding.addsearchButton.setText("View")
                    }
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                }
            })
    }

    /**
     * Refreshes the labels derived from showAddModel: the quality name, or "??" when it has none;
     * the folder path with its free space, counted as 0 bytes when unknown; and the season-folder
     * button colors. The more button's border depends on both the season-folder flag and whether
     * the tag section is open, and moreButtonClicked repeats the same colors when it collapses the
     * section.
     */
    private fun UpdateDetailsBasedOnViewModel() {
        binding.radarrMoviedetailQualityButton.text = showAddModel.quality.name ?: "??"

        binding.radarrMoviedetailPathButton.text =
            showAddModel.rootFolder.path + "  •  (" + Helpers.GetStringSizeFromBytes(
                showAddModel.rootFolder.freeSpace ?: 0L
            ) + " free)"

        if (showAddModel.seasonFolder) {
            binding.radarrMoviedetailSeasonfolderButton.text = "Season Folder:\nYes"
            binding.radarrMoviedetailSeasonfolderButton.setBackgroundColor(resources.getColor(R.color.newCardColor))
            binding.radarrMoviedetailSeasonfolderButton.setBorderColor(resources.getColor(R.color.newCardColor))


            if (!binding.tagsExpandableLayout.isExpanded) {
                binding.radarrMoviedetailMoreButton.setBorderColor(resources.getColor(R.color.dashboardSearchBackgroundColor))
            } else {
                binding.radarrMoviedetailMoreButton.setBorderColor(resources.getColor(R.color.sonarr_color))
            }
        } else {
            binding.radarrMoviedetailSeasonfolderButton.text = "Season Folder:\nNo"
            binding.radarrMoviedetailSeasonfolderButton.setBackgroundColor(resources.getColor(R.color.couchpotato_color))
            binding.radarrMoviedetailSeasonfolderButton.setBorderColor(resources.getColor(R.color.couchpotato_color))

            if (!binding.tagsExpandableLayout.isExpanded) {
                binding.radarrMoviedetailMoreButton.setBorderColor(resources.getColor(R.color.couchpotato_color))
            } else {
                binding.radarrMoviedetailMoreButton.setBorderColor(resources.getColor(R.color.dashboardSearchBackgroundColor))
            }
        }
    }

    /**
     * Disabled buttons are ignored. LoadAddDetails enables them, and this method disables them
     * again until AddShow's response arrives.
     */
    private fun addButtonClicked(v: View?, alsoSearch: Boolean) {
        if (!(v as FancyButton).isEnabled) return

        // After a success the buttons read Close and View. Close dismisses; View passes the new
        // Sonarr id through ActivitiesBridge and opens the detail screen before dismissing.
        if (binding.successLayout.visibility == View.VISIBLE) {
            if (alsoSearch) {
                ActivitiesBridge.setObject(addedSonarrShowId)
                startActivity(Intent(requireContext(), SonarrShowDetailView::class.java))
                Close()
            } else {
                Close()
            }
            return
        }

        // A locked Sonarr license sends the user to the upgrade screen and adds nothing.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
            val intent = Intent(requireContext(), GoProView::class.java)
            intent.putExtra("service", "Sonarr")
            startActivity(intent)
            return
        }

        binding.addButton.isEnabled = false
        binding.addsearchButton.isEnabled = false
        // The pressed button shows progress while the other shows a placeholder; AddShow's failure
        // handler restores both labels.
        if (alsoSearch) {
            binding.addButton.setText("--")
            binding.addsearchButton.setText("Adding + Searching...")
        } else {
            binding.addButton.setText("Adding...")
            binding.addsearchButton.setText("--")
        }

        showAddModel.search = alsoSearch
        // The tag list is rebuilt from the checked chips on each press, so a retry after a failure
        // does not pile up duplicates.
        showAddModel.tags.clear()
        val checkedChipIds = binding.tagChipgroup.checkedChipIds
        for (id in checkedChipIds) {
            val t = Tag()
            // Relies on LoadAddDetails having stored an Int id as the chip's view tag.
            t.id = binding.tagChipgroup.findViewById<View?>(id)?.getTag() as Int
            t.label = (binding.tagChipgroup.findViewById<View?>(id) as Chip).text.toString()
            showAddModel.tags.add(t)
        }

        val sharedPreferences: SharedPreferences =
            ServerManager.GetCurrentSharedPreferences(requireContext())
        val sonarrPrefsEditor = sharedPreferences.edit()
        // Saves the chosen quality's index by matching ids. With no match, or a null id, the
        // stored index is 0.
        var qualitySelectionBuffer = 0
        qualities?.forEachIndexed { index, quality ->
            if (showAddModel.quality.id != null && showAddModel.quality.id == quality.id) {
                qualitySelectionBuffer = index
            }
        }
        sonarrPrefsEditor.putInt("sonarrQualitySelectionInt", qualitySelectionBuffer)
        sonarrPrefsEditor.commit()

        // The season-folder choice is stored before the request is sent, so it persists even if
        // the add fails.
        sonarrPrefsEditor.putBoolean("sonarrSeasonFoldersBoolean", showAddModel.seasonFolder)
        sonarrPrefsEditor.commit()

        AddShow()
    }

    /**
     * Lists language profiles by name, and a pick is matched back by name, so with duplicate names
     * the first profile wins. The choice sets the button text directly and is not saved to
     * preferences.
     */
    private fun languageButtonClicked(v: View) {
        if (languages == null) {
            Toast.makeText(
                requireContext(),
                "Retrieving language profiles, try again in a few seconds.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val languageStr: MutableList<String> = ArrayList()
        languages?.forEach { languageStr.add(it.name) }
        val popup = CascadePopupMenu(
            requireContext(),
            v,
            0,
            requireContext().cascadeMenuStyler()
        )
        val subMenu =
            popup.menu.addSubMenu(Menu.NONE, Menu.NONE, Menu.NONE, "Language Profile")
        for (i in languageStr.indices) subMenu.add(Menu.NONE, Menu.NONE, Menu.NONE, languageStr[i])

        popup.setOnMenuItemClickListener { item: MenuItem ->
            var l: Language
            for (i in languages!!.indices) {
                l = languages!![i]
                if (l.name == item.title) {
                    binding.radarrMoviedetailLanguageButton.text = l.name
                    showAddModel.language = l
                    break
                }
            }
            true
        }
        popup.setForceShowIcon(true)
        popup.show()
    }

    /**
     * Menu labels map to the monitor values Sonarr accepts. AddShow writes the chosen value
     * unquoted into addOptions, so each value must stay a single word without JSON punctuation.
     */
    fun monitorButtonClicked(v: View) {
        val monitorOptionsStr: MutableList<String> = ArrayList()
        monitorOptionsStr.add("All Episodes")
        monitorOptionsStr.add("Future Episodes")
        monitorOptionsStr.add("Missing Episodes")
        monitorOptionsStr.add("Existing Episodes")
        monitorOptionsStr.add("Pilot Episode")
        monitorOptionsStr.add("Only First Season")
        monitorOptionsStr.add("Only Latest Season")
        monitorOptionsStr.add("None")

        val popup = CascadePopupMenu(
            requireContext(),
            v,
            0,
            requireContext().cascadeMenuStyler()
        )
        val subMenu = popup.menu.addSubMenu(Menu.NONE, Menu.NONE, Menu.NONE, "Monitor")
        for (i in monitorOptionsStr.indices) subMenu.add(
            Menu.NONE,
            Menu.NONE,
            Menu.NONE,
            monitorOptionsStr[i]
        )

        // The titles here must equal the labels added above; any unmatched title falls back to
        // "all". For example, "Only First Season" becomes firstSeason.
        popup.setOnMenuItemClickListener { item: MenuItem ->
            val monitorParsed = when (item.title) {
                "All Episodes" -> "all"
                "Future Episodes" -> "future"
                "Missing Episodes" -> "missing"
                "Existing Episodes" -> "existing"
                "Pilot Episode" -> "pilot"
                "Only First Season" -> "firstSeason"
                "Only Latest Season" -> "latestSeason"
                "None" -> "none"
                else -> "all"
            }
            
            showAddModel.monitor = monitorParsed
            binding.radarrMoviedetailMonitorButton.text = "Monitor ${item.title}"
            true
        }
        popup.setForceShowIcon(true)
        popup.show()
    }

    /**
     * Toggles the tag section and its spacer. The view argument is not read, which lets the sheet
     * callback call this with the sheet view. On collapse, the border color follows the
     * season-folder flag, as UpdateDetailsBasedOnViewModel sets it.
     */
    private fun moreButtonClicked(v: View?) {
        if (!binding.tagsExpandableLayout.isExpanded) {
            binding.radarrMoviedetailMoreButton.setBackgroundColor(resources.getColor(R.color.sonarr_color))
            binding.radarrMoviedetailMoreButton.setIconResource(R.drawable.menu_up)
            binding.tagsExpandableLayout.setExpanded(true, true)
            binding.tagsExpandableLayoutSpace.visibility = View.VISIBLE
            binding.radarrMoviedetailMoreButton.setBorderColor(resources.getColor(R.color.sonarr_color))
        } else {
            binding.radarrMoviedetailMoreButton.setBackgroundColor(resources.getColor(R.color.dashboardSearchBackgroundColor))
            binding.radarrMoviedetailMoreButton.setIconResource(R.drawable.menu_down)

            binding.tagsExpandableLayout.collapse()
            binding.tagsExpandableLayoutSpace.visibility = View.GONE

            if (!showAddModel.seasonFolder) {
                binding.radarrMoviedetailMoreButton.setBorderColor(resources.getColor(R.color.couchpotato_color))
            } else {
                binding.radarrMoviedetailMoreButton.setBorderColor(resources.getColor(R.color.dashboardSearchBackgroundColor))
            }
        }
    }

    /**
     * Toggles the folder list and shows its background only while the list is expanded; the button
     * is disabled until LoadAddDetails runs.
     */
    private fun pathButtonClicked(v: View?) {
        if (!(v as FancyButton).isEnabled) return
        binding.pathExpandableLayout.toggle()
        if (binding.pathExpandableLayout.isExpanded) binding.pathExpandableLayoutBg.visibility =
            View.VISIBLE
        else binding.pathExpandableLayoutBg.visibility = View.GONE
    }

    /**
     * A pick is matched by name, so duplicate names resolve to the first profile. Its index is
     * saved to preferences only when addButtonClicked runs.
     */
    fun qualityButtonClicked(v: View) {
        if (!(v as FancyButton).isEnabled) return
        if (qualities == null) {
            Toast.makeText(
                requireContext(),
                "Retrieving quality profiles, try again in a few seconds.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val qualityNameStr: MutableList<String> = ArrayList()
        qualities?.forEach { qualityNameStr.add(it.name) }
        val popup = CascadePopupMenu(
            requireContext(),
            v,
            0,
            requireContext().cascadeMenuStyler()
        )
        val subMenu =
            popup.menu.addSubMenu(Menu.NONE, Menu.NONE, Menu.NONE, "Quality Profile")
        for (i in qualityNameStr.indices) subMenu.add(Menu.NONE, Menu.NONE, Menu.NONE, qualityNameStr[i])

        popup.setOnMenuItemClickListener { item: MenuItem ->
            var q: Quality
            for (i in qualities!!.indices) {
                q = qualities!![i]
                if (q.name == item.title) {
                    binding.radarrMoviedetailQualityButton.text = q.name
                    showAddModel.quality = q
                    break
                }
            }
            true
        }
        popup.setForceShowIcon(true)
        popup.show()
    }

    /**
     * Flipping the flag and then refreshing keeps the label and colors in step with the model.
     */
    private fun seasonFolderButtonClicked(v: View?) {
        showAddModel.seasonFolder = !showAddModel.seasonFolder
        UpdateDetailsBasedOnViewModel()
    }

    private fun seriesTypeButtonClicked(v: View) {
        val options = listOf("Standard", "Daily", "Anime")
        val popup = CascadePopupMenu(
            requireContext(),
            v,
            0,
            requireContext().cascadeMenuStyler()
        )
        val subMenu = popup.menu.addSubMenu(Menu.NONE, Menu.NONE, Menu.NONE, "Series Type")
        for (option in options) subMenu.add(Menu.NONE, Menu.NONE, Menu.NONE, option)
        popup.setOnMenuItemClickListener { item: MenuItem ->
            val seriesType = item.toString().lowercase()
            showAddModel.seriesType = seriesType
            binding.radarrMoviedetailTypeButton.text = "Type:\n${item.title}" // Update Text with selection
            true
        }
        popup.setForceShowIcon(true)
        popup.show()
    }

    /**
     * Builds the POST body by copying the looked-up series JSON and overwriting the profile,
     * folder, type, season-folder, addOptions and tag fields with the form's values.
     */
    fun AddShow() {
        val fragment = this
        var showObj = JSONObject()
        var addOptions: JSONObject? = null
        try {
            // A null raw string becomes empty text, which throws JSONException. Because both
            // parses share this try, showObj then stays an empty object and addOptions stays null.
            showObj = JSONObject(sonarrShow?.rawJsonString ?: "")
            // org.json accepts the unquoted keys and values: true and false become booleans, and
            // the monitor word becomes a string. For example, search true with monitor firstSeason
            // gives searchForMissingEpisodes true and monitor "firstSeason".
            addOptions =
                JSONObject("{searchForMissingEpisodes: ${showAddModel.search},ignoreEpisodesWithFiles: false,ignoreEpisodesWithoutFiles: false,monitor: ${showAddModel.monitor}};")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            // The languageProfileId key is omitted when the language id is null.
            showAddModel.language.id?.let { showObj.put("languageProfileId", it.toInt()) }
            // An exception in any put lands in the empty catch below and leaves the later fields
            // unset; the request is still sent.
            showObj.put("qualityProfileId", showAddModel.quality.id!!.toInt())
            showObj.put("rootFolderPath", showAddModel.rootFolder.path)
            showObj.put("seriesType", showAddModel.seriesType)
            showObj.put("seasonFolder", showAddModel.seasonFolder)
            showObj.put("addOptions", addOptions)
            // Tags go out as an array of ids only; their labels are not sent.
            val tagIds = mutableListOf<Any?>()
            for (t in showAddModel.tags) tagIds.add(t.id)
            val jsonArray = JSONArray(tagIds)
            showObj.put("tags", jsonArray)
        } catch (e: Exception) {
        }

        var stringEntity: StringEntity? = null
        try {
            stringEntity = StringEntity(showObj.toString(), "UTF-8")
            stringEntity!!.setContentType("application/json")
        } catch (e1: UnsupportedEncodingException) {
            e1.printStackTrace()
        }

        NzbDroneAPI.post(
            requireContext(),
            "v3/series",
            stringEntity,
            "application/json",
            object : TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: String) {
                    // Re-enabled so that the relabelled Close and View buttons respond after the
                    // success animation.
                    binding.addsearchButton.isEnabled = true
                    binding.addButton.isEnabled = true

                    try {
                        addedSonarrShowId = JSONObject(response).getInt("id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Records the TMDB id to Sonarr id mapping in ArrLibraryMappingCache; this is
                    // skipped when the fragment has detached.
                    context?.let { ctx ->
                        ArrLibraryMappingCache.getInstance(ctx)?.addMapping(
                            ArrService.SONARR,
                            IdSource.TMDB,
                            baseDashboardShow?.tmdb_id.toString(),
                            addedSonarrShowId.toString()
                        )
                    }
                    // Sets ActivitiesBridge.needsUpdate, stores the new series id in
                    // ActivitiesBridge, and posts a sonarrShowAdded MessageEvent on the default
                    // EventBus.
                    ActivitiesBridge.needsUpdate = true
                    ActivitiesBridge.setObject(addedSonarrShowId)
                    EventBus.getDefault().post(MessageEvent("sonarrShowAdded"))

                    ShowSuccessLayout()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header?>?,
                    errorResponse: String?,
                    e: Throwable
                ) {
                    // Returns early when detached, so requireContext and resources are never used
                    // after the view is gone.
                    if (fragment.context == null) return

                    binding.addButton.isEnabled = true
                    binding.addsearchButton.isEnabled = true
                    binding.addButton.text = "Add to Sonarr"
                    binding.addsearchButton.text = "Add + Search"
                    // Sonarr's duplicate message is matched case-insensitively so that a specific
                    // toast can be shown.
                    if (errorResponse != null && errorResponse.lowercase(Locale.getDefault())
                            .contains("this series has already been added")
                    ) {
                        Toast.makeText(
                            requireContext(),
                            "You already have this series.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Couldn't add series.  Try again.  Error: $errorResponse",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
    }

    /**
     * A 404 is handled as a server without language profiles. One default Language fills the list
     * so the non-empty check in DetermineShowAddDialog passes, and the language button is hidden.
     * Any other failure closes the sheet.
     */
    fun GetLanguageProfiles() {
        NzbDroneAPI.get("v3/languageprofile", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: String) {
                languages =
                    NzbDroneAPI.getAllLanguageProfiles(response)
                DetermineShowAddDialog()
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header?>?,
                errorResponse: String?,
                throwable: Throwable
            ) {
                ULogger.Companion.add(
                    UniversalLoggingItem.ServiceType.Sonarr,
                    "Error getting language profiles: $statusCode -- $errorResponse",
                    UniversalLoggingItem.Severity.Error
                )
                if (statusCode == 404) {
                    languages = ArrayList<Language>()
                    languages?.add(Language())
                    binding.radarrMoviedetailLanguageButton.visibility = View.GONE
                    DetermineShowAddDialog()
                } else {
                    if (context != null) Toast.makeText(
                        requireContext(),
                        "An error has occurred, use the logging center feature to determine the exact error.",
                        Toast.LENGTH_LONG
                    ).show()
                    Close()
                }
            }
        })
    }

    /**
     * A failure stores an empty list, so DetermineShowAddDialog logs and closes instead of
     * waiting.
     */
    fun GetQualityProfiles() {
        NzbDroneAPI.get("v3/qualityprofile", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: String) {
                qualities = NzbDroneAPI.getAllQualityProfiles(response)
                DetermineShowAddDialog()
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header?>?,
                errorResponse: String?,
                throwable: Throwable
            ) {
                qualities = ArrayList<Quality>(0)
                ULogger.Companion.add(
                    UniversalLoggingItem.ServiceType.Sonarr,
                    "Error getting Quality Profiles: $statusCode -- $errorResponse",
                    UniversalLoggingItem.Severity.Error
                )
                DetermineShowAddDialog()
            }
        })
    }

    /**
     * On success the status text is cleared. A parse error logs and shows an error message but
     * leaves rootFolders unset, so DetermineShowAddDialog does not fill the form. A failed request
     * stores an empty list, which closes the sheet.
     */
    fun GetRootPath() {
        NzbDroneAPI.get("v3/rootFolder", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: String) {
                try {
                    rootFolders = NzbDroneAPI.getAllRootFolders(response)
                    DetermineShowAddDialog()
                    binding.rootpathStatusText.text = ""
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ULogger.Companion.add(
                        UniversalLoggingItem.ServiceType.Sonarr,
                        "Error getting Root Folders: $statusCode -- $response",
                        UniversalLoggingItem.Severity.Error
                    )
                    binding.rootpathStatusText.text = "Error loading root folders."
                }
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header?>?,
                errorResponse: String?,
                throwable: Throwable
            ) {
                rootFolders = ArrayList<RootFolder>(0)
                ULogger.Companion.add(
                    UniversalLoggingItem.ServiceType.Sonarr,
                    "Error getting Root Folders: $statusCode -- $errorResponse",
                    UniversalLoggingItem.Severity.Error
                )
                DetermineShowAddDialog()
                binding.rootpathStatusText.text = "Error loading root folders."
            }
        })
    }

    /**
     * Only sets tags and the status text; it never calls DetermineShowAddDialog, so a tag failure
     * leaves the rest of the form usable.
     */
    fun GetTags() {
        NzbDroneAPI.get("v3/tag", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: String) {
                try {
                    tags = NzbDroneAPI.getAllTags(response)
                    if (tags?.size == 0) {
                        binding.tagsStatusText?.let {
                            it.text = "Tags: (you don't have any added tags in Sonarr)"
                        }
                    } else {
                        binding.tagsStatusText?.text = "Tags"
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ULogger.Companion.add(
                        UniversalLoggingItem.ServiceType.Sonarr,
                        e.toString(),
                        UniversalLoggingItem.Severity.Error
                    )
                }
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header?>?,
                errorResponse: String?,
                throwable: Throwable
            ) {
                binding.tagsStatusText?.text = "Error loading tags"
                ULogger.Companion.add(
                    UniversalLoggingItem.ServiceType.Sonarr,
                    "Error getting tags: $statusCode -- $errorResponse",
                    UniversalLoggingItem.Severity.Error
                )
            }
        })
    }

    /**
     * Fills the header from baseDashboardShow before any request returns.
     */
    fun LoadDashboardShowDetails() {
        binding.traktMovieDetailsTitle.text = baseDashboardShow?.title

        binding.traktMovieDetailsStatus.text =
            if (baseDashboardShow?.year == 0)
                "--"
            else
                baseDashboardShow?.year.toString()
        if ((baseDashboardShow?.rating ?: 0.0) > 0) binding.traktMovieDetailsStatus.text =
            binding.traktMovieDetailsStatus.text
                            .toString() + "  •  " + String.format(
                Locale.US,
                 // -- force local to US (en)
                "%.1f", // -- 1 decimal
                baseDashboardShow?.rating ?: 0
                    ).toDouble()

        // Poster paths starting with "/" get the TMDB original-size image base prefixed; anything
        // else is used as given.
        var posterUrl: String?
        if (baseDashboardShow?.poster_url?.startsWith("/") == true
        ) posterUrl =
            "https://image.tmdb.org/t/p/original" + baseDashboardShow?.poster_url
        else posterUrl = baseDashboardShow?.poster_url

        // Glide ties the load to this fragment's lifecycle, and a failed load shows the blank
        // poster.
        Glide.with(this).load(posterUrl)
            .error(R.drawable.blank_movie)
            .centerCrop()
            .transform(RoundedCorners(20))
            .transition(DrawableTransitionOptions.withCrossFade()).into(binding.traktMovieDetailsMovieposter)
    }

    /**
     * The host address is set before any request, since all five calls depend on it. Responses may
     * arrive in any order, which DetermineShowAddDialog tolerates.
     */
    fun StartLoadingData() {
        NetworkSwitcher.SmartSetHostAddress(requireContext(), GlobalSettings.NAME_NZBDRONE)
        GetTags()
        GetQualityProfiles()
        GetRootPath()
        GetLanguageProfiles()
        ItemSearch()
    }

    override fun getPeekHeight(): Int {
        // Converts the dp peak height to pixels for the current screen density.
        return Helpers.ConvertDPtoPx(customPeekHeight, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is discarded; the binding root becomes the sheet content.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSonarrAddshowBottomsheetBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        // Cancelling by back press or an outside tap then goes through Close, which also finishes
        // the activity.
        if (closeActivity) {
            dialog?.setOnCancelListener(DialogInterface.OnCancelListener { Close() })
        }
        // Added on each start and removed in onStop, so the callback does not run while the
        // fragment is stopped.
        behavior.addBottomSheetCallback(callback)
    }

    override fun onStop() {
        super.onStop()
        behavior.removeBottomSheetCallback(callback)
    }

    /**
     * Runs after onCreateView, so binding exists. The callback is created here, before onStart
     * registers it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LoadDashboardShowDetails()
        StartLoadingData()
        SetClickListeners()

        callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Expanding opens the folder list and the tag section unless the success layout is
                // showing; collapsing closes both. Tags go through moreButtonClicked so that
                // button's styling stays in step.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (binding.successLayout.visibility == View.VISIBLE) {
                        return
                    }
                    binding.pathExpandableLayout.setExpanded(true, true)
                    binding.pathExpandableLayoutBg.visibility = View.VISIBLE
                    if (!binding.tagsExpandableLayout.isExpanded) moreButtonClicked(bottomSheet)
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.pathExpandableLayout.setExpanded(false, true)
                    binding.pathExpandableLayoutBg.visibility = View.GONE
                    if (binding.tagsExpandableLayout.isExpanded) moreButtonClicked(bottomSheet)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            show: BaseDashboardShow? = null,
            series: Series? = null,
            closeActivity: Boolean = false
        ): SonarrAddShowBottomSheetFragment {
            val fragment = SonarrAddShowBottomSheetFragment()
            fragment.closeActivity = closeActivity

            // When only a Series is given, a BaseDashboardShow is built from its title, ids,
            // images, rating, year and overview, with an empty imdb id or a zero tvdb id when
            // missing. ItemSearch then searches by imdb id or title whenever the tvdb id is 0.
            // When show is given it is used and series is ignored.
            if (show == null && series != null) {
                fragment.baseDashboardShow = BaseDashboardShow(
                    series.title,
                    0,
                    series.imdbId ?: "",
                    series.tvdbId ?: 0,
                    0,
                    NzbDroneAPI.GetImageTypeFromSeries(
                        series,
                        NzbDroneAPI.ImageType.poster,
                        true
                    ) ?: "",
                    NzbDroneAPI.GetImageTypeFromSeries(
                        series,
                        NzbDroneAPI.ImageType.fanart,
                        true
                    ) ?: "",
                    series.ratings.value.toDouble(),
                    series.year.toInt(),
                    series.overview ?: "No overview for this show found."
                )
            } else fragment.baseDashboardShow = show
            return fragment
        }
    }

    /**
     * Holds the choices AddShow sends. By default it monitors all episodes with the standard type,
     * season folders on and no search.
     */
    data class ShowAddModel(
        var monitor: String = "all",
        var seriesType: String = "standard",
        var seasonFolder: Boolean = true,
        var search: Boolean = false,
        var quality: Quality = Quality(),
        var rootFolder: RootFolder = RootFolder(),
        var tags: MutableList<Tag> = mutableListOf(),
        var language: Language = Language()
    )
}
