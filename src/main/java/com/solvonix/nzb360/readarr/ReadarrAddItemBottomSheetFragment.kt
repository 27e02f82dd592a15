/*
 * Shows a bottom sheet that adds an author to the server as an audiobook, an ebook or both, each
 * with its own quality profile, metadata profile, root folder, monitor mode and tags. When the
 * view is created, it fills in the author header and starts four lookups (tags, quality profiles,
 * metadata profiles, root folders). Each lookup fetches on the IO dispatcher, stores its result on
 * the main thread and calls DetermineShowAddDialog, which waits for all four before it sets up the
 * sheet. Settings for each type live in perTypeModels, and movieAddModel always resolves to the
 * entry for currentConfiguringType, so every reader and writer follows whichever type is being
 * configured. Tapping Add saves the chosen indices per type; in "both" mode the first tap switches
 * to the ebook settings, and the second tap runs AddAuthor, which posts each type in turn and then
 * shows the success overlay.
 */
package com.solvonix.nzb360.readarr

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.FragmentReadarrAdditemBottomsheetBinding
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.cascadeMenuStyler
import com.solvonix.nzb360.radarrapi.Tag
import com.solvonix.nzb360.readarr.adapters.RootPathAdapter
import com.solvonix.nzb360.readarr.apis.Author
import com.solvonix.nzb360.readarr.apis.MetadataProfile
import com.solvonix.nzb360.readarr.apis.QualityQuality
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.RootFolder
import com.solvonix.nzb360.universal_logging.ULogger

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import unnamed.RequestOptionsHelper
import me.saket.cascade.CascadePopupMenu
import androidx.appcompat.widget.PopupMenu
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The fields below are set by newInstance rather than through the arguments bundle; readarrAPI is
 * lateinit and is assigned only there, so a fragment built any other way fails on its first
 * lookup.
 */
class ReadarrAddItemBottomSheetFragment : SuperBottomSheetFragment() {
    /**
     * Every fetched tag, inflated once into chips by SetupTagsUi.
     */
    var tags: MutableList<Tag> = ArrayList()
    /**
     * The three lists from here on hold the unfiltered all* lists narrowed to
     * currentConfiguringType; RefreshUiForCurrentType clears and refills them in place.
     */
    var qualities: MutableList<QualityQuality> = ArrayList()
    var rootFolders: MutableList<RootFolder> = ArrayList()
    /**
     * When this is null and all three lookups return data, neither branch of
     * DetermineShowAddDialog runs, so the add buttons stay disabled.
     */
    var author: Author? = null
    /**
     * When true, Close also finishes the host activity, and cancelling the dialog is routed
     * through Close in onStart.
     */
    var closeActivity = false
    /**
     * Incremented once by each of the four lookups; DetermineShowAddDialog does nothing until it
     * reaches 4.
     */
    var loadingCount: Int = 0
    lateinit var binding: FragmentReadarrAdditemBottomsheetBinding
    lateinit var readarrAPI: ReadarrAPI
    var rootPathAdapter: RootPathAdapter? = null
    var metadataProfiles: MutableList<MetadataProfile> = ArrayList()
    var addedRadarrMovieId: Int = -1

    /**
     * Holds one media type's choices as sent to addAuthor; the empty profile and folder objects
     * are replaced by ApplyMediaTypeDefaults once data has loaded.
     */
    data class MovieAddModel(
        var monitor: String = "all",
        var search: Boolean = false,
        var metadataProfile: MetadataProfile = MetadataProfile(),
        var quality: QualityQuality = QualityQuality(),
        var rootFolder: RootFolder = RootFolder(),
        var tags: MutableList<Tag> = ArrayList()
    )

    // Settings of the media type currently being configured
    val movieAddModel: MovieAddModel
        get() {
            // The map is read on every access, so changing currentConfiguringType between two
            // reads makes them touch different models.
            var model = perTypeModels[currentConfiguringType]
            // The map starts with both known keys, so this branch only creates entries for any
            // other key.
            if (model == null) { model = MovieAddModel(); perTypeModels[currentConfiguringType] = model }
            return model
        }

    /**
     * Unfiltered server results, kept so that each switch of media type can filter them again.
     */
    var allQualities: MutableList<QualityQuality> = ArrayList()
    var allRootFolders: MutableList<RootFolder> = ArrayList()
    var allMetadataProfiles: MutableList<MetadataProfile> = ArrayList()

    /**
     * Holds "audiobook", "ebook" or "both" and decides which types AddAuthor posts.
     */
    var selectedMediaTypeMode = "audiobook"
    /**
     * Only ever "audiobook" or "ebook"; under "both" it starts at audiobook and moves to ebook
     * after the first Add tap.
     */
    var currentConfiguringType = "audiobook"

    /**
     * One model per type, so choosing ebook settings never overwrites the audiobook ones.
     */
    val perTypeModels: MutableMap<String, MovieAddModel> =
        mutableMapOf("audiobook" to MovieAddModel(), "ebook" to MovieAddModel())

    /**
     * Dismisses only while the fragment is attached, hosted and visible, and ignores any exception
     * from dismiss or finish.
     */
    private fun Close() {
        if (!isAdded) return
        if (host == null) return
        if (!isVisible) return
        try {
            dismiss()
            if (closeActivity)
                activity?.finish()
        } catch (err: Exception) {
        }
    }

    // Runs once all four lookups (tags, qualities, metadata profiles, root folders) have returned
    private fun DetermineShowAddDialog() {
        // The lookups can finish in any order, and each runs once, so the fourth call to arrive is
        // the first to get past this check.
        if (loadingCount < 4) return
        if (allQualities.size > 0 && allRootFolders.size > 0 && allMetadataProfiles.size > 0 && author != null) {
            // Keeps chip inflation and the choice of initial media type to a single run.
            if (!initialSetupDone) {
                initialSetupDone = true
                val hasAudiobookFolder = allRootFolders.any { it.supportsMediaType("audiobook") }
                val hasEbookFolder = allRootFolders.any { it.supportsMediaType("ebook") }
                // Audiobook is the default; the sheet starts on ebook only when no folder supports
                // audiobook and at least one supports ebook, for example when the only folder is
                // ebook-only.
                if (!hasAudiobookFolder && hasEbookFolder) {
                    selectedMediaTypeMode = "ebook"
                    currentConfiguringType = "ebook"
                }
                binding.readarrMoviedetailMediatypeButton.text = "Media Type: ${mediaTypeLabel(selectedMediaTypeMode)}"
                SetupTagsUi()
                // The add buttons stay disabled from inflation until this point, so no add can be
                // sent before the data is ready.
                binding.addButton.isEnabled = true
                binding.addsearchButton.isEnabled = true
            }
            RefreshUiForCurrentType()
        } else if (allQualities.size == 0 || allRootFolders.size == 0 || allMetadataProfiles.size == 0) {
            ULogger.add(
                UniversalLoggingItem.ServiceType.Readarr,
                "Closed Add Dialog due to some of these being zero... Qualities:" + allQualities.size + " | Root Folders:" + allRootFolders.size + " | Metadata Profiles:" + allMetadataProfiles.size + " | Author: " + author,
                UniversalLoggingItem.Severity.Error
            )
            // The coroutine may resume after the fragment has lost its context, and requireContext
            // would then throw.
            if (context != null) Toast.makeText(
                requireContext(),
                "An error has occurred, use the logging center feature to determine the exact error.",
                Toast.LENGTH_LONG
            ).show()
            Close()
        }
    }

    /**
     * Narrows the three lists to the current type and applies saved defaults; when any of them is
     * empty it only shows a toast, and the buttons keep whatever they last showed.
     */
    private fun RefreshUiForCurrentType() {
        if (context == null) return
        qualities.clear()
        qualities.addAll(allQualities.filter { it.matchesMediaType(currentConfiguringType) })
        metadataProfiles.clear()
        metadataProfiles.addAll(allMetadataProfiles.filter { it.matchesMediaType(currentConfiguringType) })
        rootFolders.clear()
        rootFolders.addAll(allRootFolders.filter { it.supportsMediaType(currentConfiguringType) })
        if (qualities.isNotEmpty() && rootFolders.isNotEmpty() && metadataProfiles.isNotEmpty()) {
            ApplyMediaTypeDefaults()
        } else {
            Toast.makeText(requireContext(),
                "No $currentConfiguringType quality profile, metadata profile, or root folder is configured in Chaptarr.",
                Toast.LENGTH_LONG).show()
        }
    }

    private fun ApplyMediaTypeDefaults() {
        if (context == null) return
        // Selections are stored as list indexes, which makes them valid only while the filtered
        // list keeps its order.
        val sp = ServerManager.GetCurrentSharedPreferences(requireContext())
        // Saved selections are kept separately for each media type
        val keySuffix = "_$currentConfiguringType"
        binding.radarrMoviedetailQualityButton.isEnabled = true
        var qualityIndex = sp.getInt("readarrQualitySelectionInt$keySuffix", 0)
        // A saved index that no longer fits is reset to 0; for example, a saved 3 with only two
        // profiles selects the first one.
        if (qualityIndex >= qualities.size || qualityIndex < 0) qualityIndex = 0
        if (qualities.isNotEmpty()) movieAddModel.quality = qualities[qualityIndex]
        binding.radarrMoviedetailPathButton.isEnabled = true
        var pathIndex = sp.getInt("readarrPathSelectionInt$keySuffix", 0)
        if (pathIndex >= rootFolders.size || pathIndex < 0) pathIndex = 0
        if (rootFolders.isNotEmpty()) {
            movieAddModel.rootFolder = rootFolders[pathIndex]
            // The folder object is shared with rootFolders, so this flag change is visible to the
            // adapter; only a long press sets it to true.
            movieAddModel.rootFolder.isDefaultFolder = false
        }
        if (metadataProfiles.isNotEmpty()) {
            // The metadata profile is not persisted and always resets to the first matching
            // profile.
            movieAddModel.metadataProfile = metadataProfiles[0]
        }
        UpdateDetailsBasedOnViewModel()
        binding.rootpathRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter gets a copy of the list together with the current selection, so later
        // refills of rootFolders do not reach it until a new adapter is built here.
        rootPathAdapter = RootPathAdapter(rootFolders.toMutableList(), movieAddModel.rootFolder)
        binding.rootpathRv.adapter = rootPathAdapter
        // A tap changes only the current type's model and does not persist anything; the index is
        // saved later by addButtonClicked.
        rootPathAdapter?.setOnItemClick { item: RootFolder ->
            movieAddModel.rootFolder = item
            rootPathAdapter?.setSelectedRootFoler(item)
            UpdateDetailsBasedOnViewModel()
        }
        // A long press stores the folder as the default for this media type
        rootPathAdapter?.setOnItemLongClick { item: RootFolder ->
            val prefs = ServerManager.GetCurrentSharedPreferences(requireContext())
            val editor = prefs.edit()
            // Finds the pressed folder by exact, case-sensitive path; if nothing matches, index 0
            // is stored.
            var selectedIndex = 0
            rootFolders.forEachIndexed { index, folder ->
                if (item.path?.equals(folder.path, ignoreCase = false) ?: false) {
                    selectedIndex = index
                }
                // Clears the default flag on every folder before the pressed one is marked below.
                folder.isDefaultFolder = false
            }
            editor.putInt("readarrPathSelectionInt$keySuffix", selectedIndex)
            // commit writes synchronously, so the saved default is on disk before the UI updates.
            editor.commit()
            movieAddModel.rootFolder = item
            movieAddModel.rootFolder.isDefaultFolder = true
            rootPathAdapter?.setSelectedRootFoler(item)
            UpdateDetailsBasedOnViewModel()
        }
    }

    /**
     * Each listener forwards its view with !!, because the click callback passes the clicked view.
     */
    private fun SetClickListeners() {
        binding.readarrMoviedetailMediatypeButton.setOnClickListener { v: View? ->
            mediaTypeButtonClicked(
                v!!
            )
        }
        binding.radarrMoviedetailQualityButton.setOnClickListener { v: View? ->
            qualityButtonClicked(
                v!!
            )
        }
        binding.readarrMoviedetailMonitorButton.setOnClickListener { v: View? ->
            monitorButtonClicked(
                v!!
            )
        }
        binding.radarrMoviedetailMinavailButton.setOnClickListener { v: View? ->
            minimumAvailabilityButtonClicked(
                v!!
            )
        }
        binding.radarrMoviedetailPathButton.setOnClickListener { v: View? ->
            pathButtonClicked(
                v!!
            )
        }
        binding.radarrMoviedetailMoreButton.setOnClickListener { v: View? ->
            moreButtonClicked(
                v!!
            )
        }
        binding.addButton.setOnClickListener { v: View? ->
            addButtonClicked(
                v!!, false
            )
        }
        binding.addsearchButton.setOnClickListener { v: View? ->
            addButtonClicked(
                v!!, true
            )
        }
    }

    /**
     * Each chip keeps the tag id in its view tag, which addButtonClicked reads back when building
     * the model's tag list.
     */
    private fun SetupTagsUi() {
        for (tag in tags) {
            val newChip =
                layoutInflater.inflate(R.layout.radarr_tag_chip, binding.tagChipgroup, false) as Chip
            newChip.text = tag.label
            newChip.tag = tag.id
            binding.tagChipgroup.addView(newChip)
        }
    }

    /**
     * The value is in dp and is converted to pixels on every call.
     */
    var customPeekHeight: Int = 495
    override fun getPeekHeight(): Int {
        return Helpers.ConvertDPtoPx(customPeekHeight, requireContext())
    }

    /**
     * Collapsing the sheet first also fires the state callback, which closes the path and tags
     * panels before the overlay appears.
     */
    internal fun ShowSuccessLayout() {
        if (behavior!!.state == BottomSheetBehavior.STATE_EXPANDED) behavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
        binding.successLayout.alpha = 0f
        binding.successLayout.scaleX = 0f
        binding.successLayout.scaleY = 0f
        binding.successLayout.visibility = View.VISIBLE
        binding.successAnimation.playAnimation()
        // The overlay grows from zero to full size and opacity over 400 ms with an overshoot.
        binding.successLayout.animate()
            ?.alpha(1f)
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.setDuration(400)
            ?.setInterpolator(OvershootInterpolator())
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Re-enables the buttons and relabels them Close and View; addButtonClicked uses
                // the overlay's visibility to give them those meanings.
                override fun onAnimationEnd(animation: Animator) {
                    binding.addButton.isEnabled = true
                    binding.addsearchButton.isEnabled = true
                    binding.addButton.text = "Close"
                    binding.addButton.setBackgroundColor(resources.getColor(R.color.newCardColorBright))
                    binding.addButton.setBorderColor(resources.getColor(R.color.newCardColorBright))
                    binding.addButton.setTextColor(resources.getColor(R.color.white))
                    binding.addsearchButton.text = "View"
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
    }

    /**
     * Shows the current type's choices; a missing quality name shows "??" and a missing free-space
     * value counts as 0 bytes.
     */
    private fun UpdateDetailsBasedOnViewModel() {
        binding.radarrMoviedetailQualityButton.text = movieAddModel.quality.name ?: "??"
        binding.radarrMoviedetailPathButton.text =
            "" + movieAddModel.rootFolder.path + "  •  (" + Helpers.GetStringSizeFromBytes(
                movieAddModel.rootFolder.freeSpace ?: 0L
            ) + " free)"
        binding.radarrMoviedetailMinavailButton.text = "Metadata Profile:\n" + movieAddModel.metadataProfile.name
    }

    var initialSetupDone: Boolean = false
    /**
     * Created in onViewCreated and added or removed in onStart and onStop, so it is registered
     * only while the sheet is started.
     */
    private lateinit var callback: BottomSheetBehavior.BottomSheetCallback

    companion object {
        @JvmStatic
        fun newInstance(
            movie: Author? = null,
            closeActivity: Boolean = false
        ): ReadarrAddItemBottomSheetFragment {
            // The values are set directly as fields, not placed in an arguments bundle.
            val f = ReadarrAddItemBottomSheetFragment()
            f.closeActivity = closeActivity
            f.author = movie
            f.readarrAPI = ReadarrAPI()
            return f
        }
    }

    /**
     * Carries out one of three actions: closing or viewing after success, stepping to the ebook
     * settings in "both" mode, or starting the add.
     */
    private fun addButtonClicked(view: View, withSearch: Boolean) {
        if (!view.isEnabled) return
        // Once the overlay is visible, the search button opens the author detail screen and both
        // buttons close the sheet.
        if (binding.successLayout.visibility == View.VISIBLE) {
            if (withSearch) {
                startActivity(Intent(requireContext(), ReadarrAuthorDetailView::class.java))
                Close()
            } else {
                Close()
            }
            return
        }
        // A locked service opens the upgrade screen and leaves the model unchanged.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Readarr)) {
            startActivity(Intent(requireContext(), GoProView::class.java).putExtra("service", "Readarr"))
            return
        }
        movieAddModel.search = withSearch
        // Tags are rebuilt from the checked chips on every tap, so unchecking a chip removes its
        // tag.
        movieAddModel.tags.clear()
        for (tagId in binding.tagChipgroup.checkedChipIds) {
            val t = Tag()
            t.id = binding.tagChipgroup.findViewById<View>(tagId)?.tag as Int
            t.label = binding.tagChipgroup.findViewById<Chip>(tagId).text.toString()
            movieAddModel.tags.add(t)
        }
        val prefs = ServerManager.GetCurrentSharedPreferences(requireContext())
        val editor = prefs.edit()
        val suffix = "_$currentConfiguringType"
        var pathIdx = 0
        // Finds the selected folder's index by exact path; the quality index below is matched by
        // id. When there is no match, 0 is saved.
        rootFolders.forEachIndexed { idx, f ->
            if (movieAddModel.rootFolder.path.equals(f.path, ignoreCase = false)) { pathIdx = idx }
        }
        editor.putInt("readarrPathSelectionInt$suffix", pathIdx)
        var qualIdx = 0
        qualities.forEachIndexed { idx, q ->
            if (movieAddModel.quality.id != null && movieAddModel.quality.id == q.id) { qualIdx = idx }
        }
        editor.putInt("readarrQualitySelectionInt$suffix", qualIdx)
        editor.commit()
        // With "both", the first tap only saves the audiobook settings and switches to the ebook ones
        if (selectedMediaTypeMode == "both" && currentConfiguringType == "audiobook") {
            // Read from the audiobook model; after the switch below the getter resolves to the
            // ebook model, so the monitor choice carries over as its starting value.
            val shownMonitor = movieAddModel.monitor
            currentConfiguringType = "ebook"
            movieAddModel.monitor = shownMonitor
            // Resets the ebook model's quality, root folder and metadata profile to the saved
            // ebook defaults.
            RefreshUiForCurrentType()
            Toast.makeText(requireContext(), "Audiobook settings saved. Now configure Ebook settings and tap Add again.", Toast.LENGTH_LONG).show()
            return
        }
        // Disabled to stop a second submission; they are enabled again only at the end of the
        // success animation.
        binding.addButton.isEnabled = false
        binding.addsearchButton.isEnabled = false
        if (withSearch) { binding.addButton.text = "--"; binding.addsearchButton.text = "Adding + Searching..." }
        else { binding.addButton.text = "Adding..."; binding.addsearchButton.text = "--" }
        AddAuthor()
    }

    /**
     * Changing the type re-filters the lists and reapplies that type's saved defaults.
     */
    private fun mediaTypeButtonClicked(view: View) {
        if (!view.isEnabled) return
        val items = listOf(
            "Audiobook".let { it },
            "Ebook".let { it },
            "Both (Audiobook + Ebook)".let { it }
        )
        val popupMenu = CascadePopupMenu(requireContext(), view, 0, cascadeMenuStyler(requireContext()))
        val menu = popupMenu.menu
        val submenu = menu.addSubMenu(0, 0, 0, "Media Type")
        for (str in items) submenu.add(0, 0, 0, str)
        popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            val title = item.title
            // Any title other than the two single types, which here means only the third item,
            // selects "both".
            selectedMediaTypeMode = when (title) { "Audiobook" -> "audiobook"; "Ebook" -> "ebook"; else -> "both" }
            // "both" starts by configuring audiobook.
            currentConfiguringType = when (selectedMediaTypeMode) { "ebook" -> "ebook"; else -> "audiobook" }
            binding.readarrMoviedetailMediatypeButton.text = "Media Type: ${mediaTypeLabel(selectedMediaTypeMode)}"
            // Resets the labels that the adding state or the success overlay may have changed.
            binding.addButton.text = "Add to Chaptarr"
            binding.addsearchButton.text = "Add + Search"
            RefreshUiForCurrentType()
            true
        })
        popupMenu.show(true)
        popupMenu.navigateTo(menu.getItem(0).subMenu)
    }

    private fun mediaTypeLabel(mode: String): String = when (mode) {
        "ebook" -> "Ebook"
        "both" -> "Audiobook + Ebook"
        else -> "Audiobook"
    }

    /**
     * Lists the current type's metadata profiles and stores the first one whose name equals the
     * picked title, or an empty profile when none does.
     */
    private fun minimumAvailabilityButtonClicked(view: View) {
        val popupMenu = CascadePopupMenu(requireContext(), view, 0, cascadeMenuStyler(requireContext()))

        val menu = popupMenu.menu
        val submenu = menu.addSubMenu(0, 0, 0, "Metadata Profile")
        for (profile in metadataProfiles) {
            submenu.add(0, 0, 0, profile.name)
        }
        popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            movieAddModel.metadataProfile = metadataProfiles.firstOrNull { it.name == item.title } ?: MetadataProfile()
            // Sets the label to the bare name, without the "Metadata Profile:" prefix that
            // UpdateDetailsBasedOnViewModel writes.
            binding.radarrMoviedetailMinavailButton.text = item.title.toString()
            true
        })
        popupMenu.show(true)
        popupMenu.navigateTo(menu.getItem(0).subMenu)
    }

    /**
     * Maps each menu title to the monitor value stored in the current model; an unknown title
     * falls back to "all".
     */
    fun monitorButtonClicked(view: View) {
        val availability = listOf(
            "All Books".let { it },
            "Future Books".let { it },
            "Missing Books".let { it },
            "Existing Books".let { it },
            "First Book".let { it },
            "Latest Book".let { it },
            "None".let { it }
        )
        val popupMenu = CascadePopupMenu(requireContext(), view, 0, cascadeMenuStyler(requireContext()))

        val menu = popupMenu.menu
        val submenu = menu.addSubMenu(0, 0, 0, "Monitor")
        for (availabilityName in availability) {
            submenu.add(0, 0, 0, availabilityName)
        }
        popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            movieAddModel.monitor = when (item.title) {
                "All Books" -> "all"; "Future Books" -> "future"; "Missing Books" -> "missing"
                "Existing Books" -> "existing"; "First Book" -> "first"; "Latest Book" -> "latest"
                "None" -> "none"; else -> "all"
            }
            // The monitor choice is not reset when the type changes, so this label can show a
            // value left over from another type.
            binding.readarrMoviedetailMonitorButton.text = "Monitor " + item.title
            true
        })
        popupMenu.show(true)
        popupMenu.navigateTo(menu.getItem(0).subMenu)
    }

    /**
     * Toggles the tags panel and the button's colour and icon together; the sheet callback also
     * calls it to keep the panel in step with the sheet state.
     */
    private fun moreButtonClicked(view: View) {
        if (!binding.tagsExpandableLayout.isExpanded()) {
            binding.radarrMoviedetailMoreButton.setBackgroundColor(resources.getColor(R.color.readarr_color))
            binding.radarrMoviedetailMoreButton.setBorderColor(resources.getColor(R.color.readarr_color))
            binding.radarrMoviedetailMoreButton.setIconResource(R.drawable.menu_up)
            binding.tagsExpandableLayout.setExpanded(true, true)
            binding.tagsExpandableLayoutSpace.visibility = View.VISIBLE
        } else {
            binding.radarrMoviedetailMoreButton.setBackgroundColor(resources.getColor(R.color.dashboardSearchBackgroundColor))
            binding.radarrMoviedetailMoreButton.setBorderColor(resources.getColor(R.color.dashboardSearchBackgroundColor))
            binding.radarrMoviedetailMoreButton.setIconResource(R.drawable.menu_down)
            binding.tagsExpandableLayout.collapse()
            binding.tagsExpandableLayoutSpace.visibility = View.GONE
        }
    }

    /**
     * The dimmed background is shown only while the path list is expanded.
     */
    private fun pathButtonClicked(view: View) {
        if (!view.isEnabled) return
        binding.pathExpandableLayout.toggle()
        if (binding.pathExpandableLayout.isExpanded()) {
            binding.pathExpandableLayoutBg.visibility = View.VISIBLE
        } else {
            binding.pathExpandableLayoutBg.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass view is built but not used; the sheet content comes from the binding.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentReadarrAdditemBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
    }

    /**
     * Removing the callback in onStop and adding it back here keeps it from being registered
     * twice.
     */
    override fun onStart() {
        super.onStart()
        if (closeActivity) dialog?.setOnCancelListener { Close() }
        behavior!!.addBottomSheetCallback(callback)
    }

    override fun onStop() {
        super.onStop()
        behavior!!.removeBottomSheetCallback(callback)
    }

    /**
     * The header uses the author set by newInstance; the lookups resume later on the main thread,
     * so the callback is assigned before it can be needed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LoadDashboardMovieDetails()
        StartLoadingData()
        SetClickListeners()
        callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Expanding opens the path and tags panels unless the success overlay is
                        // showing; collapsing closes both.
                        if (binding.successLayout.visibility != View.VISIBLE) {
                            binding.pathExpandableLayout.setExpanded(true, true)
                            binding.pathExpandableLayoutBg.visibility = View.VISIBLE
                            if (!binding.tagsExpandableLayout.isExpanded()) moreButtonClicked(bottomSheet)
                        }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.pathExpandableLayout.setExpanded(false, true)
                        binding.pathExpandableLayoutBg.visibility = View.GONE
                        if (binding.tagsExpandableLayout.isExpanded()) moreButtonClicked(bottomSheet)
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
    }

    /**
     * Opens a menu of the current type's quality profiles; the first profile whose name matches
     * the picked title becomes the model's quality.
     */
    fun qualityButtonClicked(view: View) {
        if (!view.isEnabled) return

        if (qualities == null) {
            Toast.makeText(
                requireContext(),
                "Retrieving quality profiles, try again in a few seconds.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val options: MutableList<String> = ArrayList()
        for (i in qualities.indices) {
            options.add(qualities[i].name ?: "")
        }
        val popupMenu = CascadePopupMenu(requireContext(), view, 0, cascadeMenuStyler(requireContext()))
        val menu = popupMenu.menu
        val submenu = menu.addSubMenu(0, 0, 0, "Quality Profile")
        for (str in options) {
            submenu.add(0, 0, 0, str)
        }
        popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            for (profile in qualities) {
                if (profile.name == item.getTitle()) {
                    binding.radarrMoviedetailQualityButton.text = profile.name
                    movieAddModel.quality = profile
                    break
                }
            }
            true
        })
        popupMenu.show(true)
        popupMenu.navigateTo(menu.getItem(0).subMenu)
    }

    /**
     * Posts one add request per selected type with that type's model, waiting for each before the
     * next, and shows the success overlay after the last one returns.
     */
    fun AddAuthor() {
        if (author == null) { Toast.makeText(context, "Error retrieving author.", Toast.LENGTH_SHORT).show(); return }
        val addTypes = if (selectedMediaTypeMode == "both") listOf("audiobook", "ebook") else listOf(selectedMediaTypeMode)
        lifecycleScope.launch(Dispatchers.Main) {
            // each selected media type is added with its own settings
            for (addType in addTypes) {
                // A type without a model is skipped.
                val model = perTypeModels[addType] ?: continue
                async(Dispatchers.IO) { readarrAPI.addAuthor(author!!, model, addType) }.await()
            }
            ShowSuccessLayout()
        }
    }

    /**
     * The fetch runs on IO; the list update and the count run back on the main thread, so no two
     * lookups change shared state at the same time.
     */
    fun GetMetadataProfiles() {
        lifecycleScope.launch(Dispatchers.Main) {

            val metadataprofilesResult: Deferred<List<MetadataProfile>> = async(Dispatchers.IO) {
                return@async readarrAPI.getMetadataProfiles()
            }
            allMetadataProfiles.clear()
            allMetadataProfiles.addAll(metadataprofilesResult.await())
            loadingCount++
            DetermineShowAddDialog()
        }
    }

    fun GetQualityProfiles() {
        lifecycleScope.launch(Dispatchers.Main) {
            val qualityProfilesResult: Deferred<List<QualityQuality>> = async(Dispatchers.IO) {
                return@async readarrAPI.getQualityProfiles()
            }
            // The old contents are cleared before the new ones are added, so a repeated call
            // replaces rather than appends.
            allQualities.clear()
            allQualities.addAll(qualityProfilesResult.await())
            loadingCount++
            DetermineShowAddDialog()
        }
    }

    fun GetRootPath() {
        lifecycleScope.launch(Dispatchers.Main) {
            val rootpathResult: Deferred<List<RootFolder>> = async(Dispatchers.IO) {
                return@async readarrAPI.getRootFolders()
            }
            allRootFolders.clear()
            allRootFolders.addAll(rootpathResult.await())
            // The status text is cleared only after DetermineShowAddDialog has run.
            loadingCount++
            DetermineShowAddDialog()
            binding.rootpathStatusText.text = ""
        }
    }

    fun GetTags() {
        lifecycleScope.launch(Dispatchers.Main) {
            val tagsResult: Deferred<List<Tag>> = async(Dispatchers.IO) {
                return@async readarrAPI.getTags()
            }
            tags.clear()
            tags.addAll(tagsResult.await())
            // Shows a note when the server returns no tags; the chip group stays empty.
            if (tags.size == 0) binding.tagsStatusText.setText("Tags: (you don't have any added tags in Chaptarr)")
            else binding.tagsStatusText.setText("Tags")
            loadingCount++
            DetermineShowAddDialog()
        }
    }

    /**
     * Fills the header from the author; a null author leaves the text empty and shows the
     * placeholder image.
     */
    fun LoadDashboardMovieDetails() {
        binding.traktMovieDetailsTitle.setText(author?.authorName)
        binding.traktMovieDetailsStatus.setText(author?.overview)
        val poster = author?.remotePoster
        RequestOptionsHelper.applyOptions(
            20,
            Glide.with(this)
                .load(poster)
                .placeholder(R.drawable.missing_cast_member)
                .centerCrop(),
            true
        )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.traktMovieDetailsMovieposter)
    }

    fun StartLoadingData() {
        // Called before any of the four lookups start.
        NetworkSwitcher.SmartSetHostAddress(requireContext(), GlobalSettings.NAME_READARR)
        GetTags()
        GetQualityProfiles()
        GetMetadataProfiles()
        GetRootPath()
    }
}
