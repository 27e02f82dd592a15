/*
 * Runs a bottom sheet that adds one artist to Lidarr. It shows the artist's name, overview and
 * poster, then fetches tags, quality profiles, root folders and metadata profiles at the same
 * time. Each fetch callback stores its list in a field and calls DetermineShowAddDialog, so
 * responses may arrive in any order. Once the last of the required lists is in, LoadAddDetails
 * picks defaults from indexes saved in the server's shared preferences and fills artistAddModel.
 * Menus and the root path list then edit that model, and the add buttons merge it into the
 * artist's raw JSON and POST it to the "artist" endpoint. On success a success layout appears, and
 * the two buttons turn into Close and View.
 */
package com.solvonix.nzb360.lidarrviews.addbottomsheet

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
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
import com.solvonix.nzb360.databinding.FragmentLidarrAddartistBottomsheetBinding
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.ServiceType
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.Severity
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.cascadeMenuStyler
import com.solvonix.nzb360.helpers.capitalizeWords
import mehdi.sakout.fancybuttons.FancyButton
import com.solvonix.nzb360.liadarrviews.addbottomsheet.RootPathAdapter
import com.solvonix.nzb360.lidarrapi.Artist
import com.solvonix.nzb360.lidarrapi.LidarrAPI
import com.solvonix.nzb360.lidarrapi.MetadataProfile
import com.solvonix.nzb360.lidarrapi.Tag
import com.solvonix.nzb360.lidarrviews.LidarrArtistDetailView
import com.solvonix.nzb360.nzbdroneapi.Quality
import com.solvonix.nzb360.nzbdroneapi.RootFolder
import com.solvonix.nzb360.universal_logging.ULogger

import java.io.UnsupportedEncodingException
import java.util.Locale

import org.apache.http.Header
import org.apache.http.entity.StringEntity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import com.loopj.android.http.TextHttpResponseHandler
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import me.saket.cascade.CascadePopupMenu
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * State lives in plain fields that newInstance sets directly, not in a fragment arguments Bundle.
 * The network callbacks write those fields and read the view binding.
 */
class LidarrAddArtistBottomSheetFragment : SuperBottomSheetFragment() {

    // region -- Public Static

    companion object {
        /**
         * With a null artist, DetermineShowAddDialog never loads the add details, because its
         * first branch needs a non-null artist. It also doesn't close the sheet unless a list came
         * back empty, so the controls just stay disabled. closeActivity makes Close also finish
         * the hosting activity, and makes onStart route dialog cancels through Close.
         */
        @JvmStatic
        fun newInstance(artist: Artist? = null, closeActivity: Boolean = false): LidarrAddArtistBottomSheetFragment =
            LidarrAddArtistBottomSheetFragment().apply {
                this.closeActivity = closeActivity
                this.artist = artist
            }
    }

    // endregion

    // region -- Public vars

    override fun getPeekHeight(): Int =
        Helpers.ConvertDPtoPx(customPeekHeight, requireContext())

    // endregion

    // region -- Vars

    var customPeekHeight: Int = 430
    /**
     * Assigned in onCreateView. Every network callback and listener touches it, so they assume the
     * view has already been created.
     */
    lateinit var binding: FragmentLidarrAddartistBottomsheetBinding
    /**
     * Null means the request hasn't answered yet. An empty list means it failed, because onFailure
     * stores ArrayList(0). DetermineShowAddDialog relies on that difference to choose between
     * waiting and closing. rootFolders and metadataProfiles follow the same rule.
     */
    var qualities: ArrayList<Quality>? = null
    var rootFolders: List<RootFolder>? = null
    /**
     * Used only to build tag chips. The add dialog doesn't wait for it, so tags may arrive before
     * or after LoadAddDetails.
     */
    var tags: List<Tag>? = null
    var artist: Artist? = null
    /**
     * Stays -1 until a POST succeeds and its response carries an "id". The View button hands this
     * value to the artist detail screen through ActivitiesBridge.
     */
    var addedLidarrArtistId: Int = -1
    var closeActivity = false
    /**
     * Built in onViewCreated, added to the behavior in every onStart and removed in every onStop,
     * so it is registered at most once at a time.
     */
    private lateinit var callback : BottomSheetCallback
    var metadataProfiles: List<MetadataProfile>? = null
    /**
     * Holds the user's current choices for this add. The defaults are monitor "all",
     * monitorNewAlbums "all" and no search. LoadAddDetails replaces the quality, root folder and
     * metadata profile.
     */
    var artistAddModel: ArtistAddModel = ArtistAddModel()
    /**
     * Stays null until LoadAddDetails runs, so GetTags reads it as a flag for whether the chips
     * have already been built from the tags list.
     */
    var rootPathAdapter: RootPathAdapter? = null

    // endregion

    // region -- Public Classes

    data class ArtistAddModel (var monitor: String = "all", var monitorNewAlbums:String = "all", var metadataProfile: MetadataProfile = MetadataProfile(), var search: Boolean = false, var quality: Quality = Quality(), var rootFolder: RootFolder = RootFolder(), var tags: MutableList<Tag> = mutableListOf())

    // endregion

    // region -- Private Methods

    private fun Close() {
        /**
         * Returns quietly when the fragment is detached, hostless or hidden, so late network
         * callbacks can call Close without checking first.
         */
        if (!isAdded) return
        if (host == null) return
        if (!isVisible) return

        /**
         * Any exception from dismiss or finish is swallowed here, so a dismissal that comes too
         * late ends silently.
         */
        try {
            dismiss()
            if (closeActivity)
                activity?.finish()
        }
        catch (e: Exception) { }

    }

    /**
     * Called after each of the quality, root folder and metadata profile responses. Only the last
     * of the three sees all lists non-null, so LoadAddDetails runs at most once.
     */
    private fun DetermineShowAddDialog() {

        // Load the add details once everything has arrived; close if the qualities or root folders came back empty.
        if (qualities != null && qualities!!.size > 0 && rootFolders != null && rootFolders!!.size > 0 && (metadataProfiles != null && metadataProfiles!!.size > 0) && (artist != null)) {
            LoadAddDetails()
        }
        else {
            // For example, qualities with 2 items and rootFolders empty gives a log entry, a toast
            // and Close. Qualities and rootFolders filled but metadataProfiles empty matches
            // neither branch, so the sheet stays open with its controls disabled.
            if ((qualities != null && qualities!!.size == 0) || (rootFolders != null && rootFolders!!.size == 0)) {
                ULogger.add(ServiceType.Lidarr, "Closed Add Dialog due to some of these being zero... Qualities:${qualities?.size ?: "null"} | Root Folders:${rootFolders?.size ?: "null"} | Artist: ${artist ?: "null"} | Metadata Profiles: ${metadataProfiles?.size ?: "null"}", Severity.Error)
                if (context != null) Toast.makeText(requireContext(), "An error has occurred, use the logging center feature to determine the exact error.", Toast.LENGTH_LONG).show()
                Close()
            }
        }
    }

    private fun LoadAddDetails() {
        val mPrefs = ServerManager.GetCurrentSharedPreferences(requireContext())
        binding.radarrMoviedetailQualityButton.isEnabled = true
        // The saved index is reset to 0 when it runs past the list. For example, a saved 3 with 2
        // profiles fails 3 >= 2 → 3 is not less than 2, so index 0 is used instead.
        var qualityInt = mPrefs.getInt("lidarrQualitySelectionInt", 0)
        if (qualityInt >= (qualities?.size ?: 0)) qualityInt = 0
        if (qualities?.get(qualityInt) != null) artistAddModel.quality = qualities?.get(qualityInt) ?: Quality()

        binding.radarrMoviedetailPathButton.isEnabled = true
        var pathInt = mPrefs.getInt("lidarrPathSelectionInt", 0)
        if (pathInt >= (rootFolders?.size ?: 0)) pathInt = 0
        // The chosen folder is flagged defaultFolder before the adapter is built, so the list
        // starts with it selected.
        if (rootFolders?.get(pathInt) != null) {
            artistAddModel.rootFolder = rootFolders?.get(pathInt) ?: RootFolder()
            artistAddModel.rootFolder.defaultFolder = true
        }

        // Chips are built here only if the tags arrived before this method ran. If they arrive
        // later, GetTags builds them, because rootPathAdapter is set further down in this method.
        tags?.forEach {
            val chip = layoutInflater.inflate(R.layout.lidarr_tag_chip, binding.tagChipgroup, false) as Chip
            chip.text = it.label
            chip.tag = it.id
            binding.tagChipgroup.addView(chip)
        }

        binding.radarrMoviedetailMetadataProfileButton.isEnabled = true
        var metadataProfileInt = mPrefs.getInt("lidarrMetadataProfileSelectionInt", 0)
        if (metadataProfileInt >= (metadataProfiles?.size ?: 0)) metadataProfileInt = 0
        // No null check on the profile is needed here: DetermineShowAddDialog only calls this
        // method when metadataProfiles is non-empty.
        artistAddModel.metadataProfile = (metadataProfiles?.get(metadataProfileInt) ?: MetadataProfile())

        binding.addButton.isEnabled = true
        binding.addsearchButton.isEnabled = true
        // The button labels are filled from the model before the list is wired, so they already
        // show the restored defaults.
        UpdateDetailsBasedOnViewModel()
        binding.rootpathRv.apply{
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter receives a copy of the folders and the current selection.
            rootPathAdapter = RootPathAdapter(rootFolders?.toList() ?: listOf(), artistAddModel.rootFolder)
            adapter = rootPathAdapter
            // A short tap changes the folder for this add only. Nothing is written to preferences.
            rootPathAdapter?.setOnItemClick {
                artistAddModel.rootFolder = it
                rootPathAdapter?.setSelectedRootFoler(it)
                UpdateDetailsBasedOnViewModel()
            }

            // A long press also stores the folder as the default path
            rootPathAdapter?.setOnItemLongClick {
                // A long tap looks up the tapped folder's position by matching its path. If no
                // path matches, index 0 is stored.
                val mPrefs = ServerManager.GetCurrentSharedPreferences(requireContext())
                val editor = mPrefs.edit()
                var pathInt = 0
                rootFolders?.forEachIndexed { i, path ->
                    val isEqual = if(it.path == null) false else it.path!!.contentEquals(path.path)
                    if (isEqual) pathInt = i
                    path.defaultFolder = false
                }
                editor.putInt("lidarrPathSelectionInt", pathInt)
                // commit writes synchronously, so the next LoadAddDetails reads the new index.
                editor.commit()
                artistAddModel.rootFolder = it
                artistAddModel.rootFolder.defaultFolder = true
                rootPathAdapter?.setSelectedRootFoler(it)
                UpdateDetailsBasedOnViewModel()
            }
        }
    }

    /**
     * Add and Add + Search share one handler. The flag sets the model's search option and, after
     * success, picks View over Close.
     */
    private fun SetClickListeners() {

        binding.radarrMoviedetailQualityButton.setOnClickListener { qualityButtonClicked(it) }
        binding.radarrMoviedetailMetadataProfileButton.setOnClickListener { metadataProfileButtonClicked(it) }
        binding.radarrMoviedetailMonitorButton.setOnClickListener { monitorButtonClicked(it) }
        binding.radarrMoviedetailMonitorNewAlbumsButton.setOnClickListener { monitorNewAlbumsButtonClicked(it) }
        binding.radarrMoviedetailPathButton.setOnClickListener { pathButtonClicked(it) }
        binding.radarrMoviedetailMoreButton.setOnClickListener { moreButtonClicked(it) }
        binding.addButton.setOnClickListener { addButtonClicked(it, false) }
        binding.addsearchButton.setOnClickListener { addButtonClicked(it, true) }
    }

    /**
     * Collapsing first also closes the path and tags panels through the bottom sheet callback.
     */
    private fun ShowSuccessLayout() {

        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // The layout starts invisible at zero scale, then grows to full size over 400 ms with an
        // overshoot.
        binding.successLayout.alpha = 0.0f
        binding.successLayout.scaleX = 0.0f
        binding.successLayout.scaleY = 0.0f
        binding.successLayout.visibility = View.VISIBLE
        binding.successAnimation.playAnimation()
        binding.successLayout.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(400).setInterpolator(OvershootInterpolator()).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The sheet may have been dismissed during the animation, so the relabel is
                // skipped once the fragment is detached.
                if (!isAdded) return
                binding.addButton.text = "Close"
                binding.addButton.setBackgroundColor(resources.getColor(R.color.newCardColorBright))
                binding.addButton.borderColor = resources.getColor(R.color.newCardColorBright)
                binding.addButton.setTextColor(resources.getColor(R.color.white))
                binding.addsearchButton.text = "View"
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Refreshes the three button labels from artistAddModel. The quality label falls back to "??"
     * when the name is null. The path label shows the path, a bullet and the folder's free space
     * formatted from bytes.
     */
    private fun UpdateDetailsBasedOnViewModel() {
        binding.radarrMoviedetailQualityButton.text = artistAddModel.quality.name ?: "??"
        binding.radarrMoviedetailPathButton.text = "${artistAddModel.rootFolder.path}  \u2022  (${Helpers.GetStringSizeFromBytes(artistAddModel.rootFolder.freeSpace.toLong())} free)"
        binding.radarrMoviedetailMetadataProfileButton.text = ("Metadata Profile:\n" + artistAddModel.metadataProfile.name)
    }

    private fun addButtonClicked(view: View, search: Boolean) {
        // Disabled buttons ignore taps, which blocks a second POST while one is in flight.
        if (!(view as FancyButton).isEnabled) return
        // A visible success layout means the buttons now read Close and View. View sends
        // addedLidarrArtistId to the detail screen, and both close the sheet.
        if (binding.successLayout.visibility == View.VISIBLE) {
            if (search) {
                ActivitiesBridge.setObject(addedLidarrArtistId)
                val intent = Intent(requireContext(), LidarrArtistDetailView::class.java)
                intent.putExtra("service", "Lidarr")
                startActivity(intent)
                Close()
            }
            else {
                Close()
            }
            return
        }

        // When Lidarr is locked, the upgrade screen opens and nothing is sent.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Lidarr)) {
            val goProIntent = Intent(requireContext(), GoProView::class.java)
            goProIntent.putExtra("service", "Lidarr")
            startActivity(goProIntent)
            return
        }

        binding.addButton.isEnabled = false
        binding.addsearchButton.isEnabled = false

        if (search) {
            binding.addButton.text = "--"
            binding.addsearchButton.text = "Adding + Searching..."
        }
        else {
            binding.addButton.text = "Adding..."
            binding.addsearchButton.text = "--"
        }
        artistAddModel.search = search
        artistAddModel.tags.clear()
        // Tags are rebuilt from the checked chips on every add. Each chip's tag holds the Int id
        // set when the chip was built.
        binding.tagChipgroup.checkedChipIds.forEach {

            val tag = Tag()
            tag.id = binding.tagChipgroup.findViewById<View>(it).tag as Int
            tag.label = binding.tagChipgroup.findViewById<Chip>(it).text.toString()
            artistAddModel.tags.add(tag)
        }

        val mPrefs = ServerManager.GetCurrentSharedPreferences(requireContext())
        val mEditor = mPrefs.edit()
        // Saves the positions of the chosen quality and metadata profile so the next sheet
        // preselects them. When no id matches, the position stays 0.
        var qualityInt = 0
        qualities?.forEachIndexed { i, quality ->
            if (artistAddModel.quality.id == quality.id) qualityInt = i
        }
        mEditor.putInt("lidarrQualitySelectionInt", qualityInt)
        mEditor.commit()

        var metadataProfileInt = 0
        metadataProfiles?.forEachIndexed { i, metadataProfiles ->
            if (artistAddModel.metadataProfile.id == metadataProfiles.id) metadataProfileInt = i
        }
        mEditor.putInt("lidarrMetadataProfileSelectionInt", metadataProfileInt)
        mEditor.commit()

        AddMovie()
    }

    /**
     * Starts from the artist's raw JSON and overwrites the add fields. If that JSON can't be
     * parsed, the fields go onto an empty object instead. JSON and encoding errors are only
     * printed, so a POST is still attempted.
     */
    fun AddMovie() {

        var profilesJson = JSONObject()
        var json: StringEntity? = null
        var jsonOptions: JSONObject? = null
        try {
            profilesJson = JSONObject(artist?.rawJsonString)
            jsonOptions = JSONObject("{searchForMissingAlbums: ${artistAddModel.search}," + "monitor:${artistAddModel.monitor}" + "};")
        }
        catch (e1: JSONException) {
            e1.printStackTrace()
        }
        try {
            // The artist is always sent as monitored. The album monitor choice travels inside
            // addOptions alongside the search flag.
            profilesJson.put("monitored", true)
            profilesJson.put("monitorNewItems", artistAddModel.monitorNewAlbums)
            profilesJson.put("qualityProfileId", artistAddModel.quality.id)
            profilesJson.put("rootFolderPath", artistAddModel.rootFolder.path)
            profilesJson.put("metadataProfileId", artistAddModel.metadataProfile.id)
            profilesJson.put("addOptions", jsonOptions)

            // The tag ids become a plain JSON array. For example, checked tags with ids 1 and 4
            // produce "tags":[1,4].
            val tagInts = arrayListOf<Int>()
            artistAddModel.tags.forEach { tagInts.add(it.id) }
            profilesJson.put("tags", JSONArray(tagInts))

        }
        catch (e: Exception) {
        }
        try {
            json = StringEntity(profilesJson.toString(), "UTF-8")
            json.setContentType("application/json")
        }
        catch (e1: UnsupportedEncodingException) {
            e1.printStackTrace()
        }
        LidarrAPI.post(requireContext(), "artist", json, "application/json", object : TextHttpResponseHandler() {
            // The buttons are re-enabled so they can act as Close and View once ShowSuccessLayout
            // relabels them. If the response has no "id", addedLidarrArtistId stays -1.
            override fun onSuccess(statusCode: Int, headers: Array<Header>, responseBody: String) {
                binding.addsearchButton.isEnabled = true
                binding.addButton.isEnabled = true
                try {
                    val addedObj = JSONObject(responseBody)
                    addedLidarrArtistId = addedObj.getInt("id")
                }
                catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Sets ActivitiesBridge.needsUpdate to true before the success layout is shown.
                ActivitiesBridge.needsUpdate = true
                ShowSuccessLayout()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, content: String?, error: Throwable) {
                // Returns early once the fragment has no context. Otherwise the original labels
                // come back so the user can retry.
                if (context == null) return
                binding.addButton.isEnabled = true
                binding.addsearchButton.isEnabled = true
                binding.addButton.text = "Add to Lidarr"
                binding.addsearchButton.text = "Add + Search"
                if (content != null) {
                    // A duplicate artist is detected by this phrase in the response body, matched
                    // without regard to case.
                    if (content.lowercase(Locale.getDefault()).contains("has already been added")) {
                        Toast.makeText(requireContext(), "You already have this artist.", Toast.LENGTH_LONG).show()
                        return
                    }
                }
                Toast.makeText(requireContext(), "Couldn't add artist.  Try again.  Error: $content", Toast.LENGTH_LONG).show()
            }
        })
    }

    //endregion

    // region -- Get Info

    fun GetMetadataProfiles() {
        // If parsing throws, metadataProfiles stays null and DetermineShowAddDialog isn't called,
        // so the add controls stay disabled. A failed request stores an empty list, which alone
        // doesn't close the sheet.
        LidarrAPI.get("metadataprofile", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, responseBody: String) {
                try {
                    metadataProfiles = LidarrAPI.getAllMetadataProfiles(responseBody)
                    DetermineShowAddDialog()
                }
                catch (e: JSONException) {
                    e.printStackTrace()
                    ULogger.add(ServiceType.Lidarr, "Error getting metadata profiles: ${statusCode} -- ${responseBody}", Severity.Error)
                    binding.radarrMoviedetailMetadataProfileButton.text = "Error loading metadata profiles."
                }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: String?, error: Throwable) {
                metadataProfiles = ArrayList(0)
                ULogger.add(ServiceType.Lidarr, "Error getting metadata profiles: ${statusCode} -- ${responseBody}", Severity.Error)
                DetermineShowAddDialog()
                binding.radarrMoviedetailMetadataProfileButton.text = "Error loading metadata profiles."
            }
        })
    }

    /**
     * Any failure stores an empty list, so DetermineShowAddDialog closes the sheet with an error
     * toast.
     */
    fun GetQualityProfiles() {
        LidarrAPI.get("qualityprofile", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, responseBody: String) {
                qualities = LidarrAPI.getAllQualityProfiles(responseBody)
                DetermineShowAddDialog()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: String?, error: Throwable) {
                qualities = (ArrayList<Quality>(0))
                ULogger.add(ServiceType.Lidarr, "Error getting Quality Profiles: ${statusCode} -- ${responseBody}", Severity.Error)
                DetermineShowAddDialog()
            }
        })
    }

    /**
     * An empty list from a failed request closes the sheet through DetermineShowAddDialog. A parse
     * error leaves rootFolders null and only shows a status message.
     */
    fun GetRootPath() {
        LidarrAPI.get("RootFolder", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, responseBody: String) {
                try {
                    rootFolders = LidarrAPI.getAllRootFolders(responseBody)
                    DetermineShowAddDialog()
                    binding.rootpathStatusText.text = ""
                }
                catch (e: JSONException) {
                    e.printStackTrace()
                    ULogger.add(ServiceType.Lidarr, "Error getting Root Folders: ${statusCode} -- ${responseBody}", Severity.Error)
                    binding.rootpathStatusText.text = "Error loading root folders."
                }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: String?, error: Throwable) {
                rootFolders = (ArrayList<RootFolder>(0))
                ULogger.add(ServiceType.Lidarr, "Error getting Root Folders: ${statusCode} -- ${responseBody}", Severity.Error)
                DetermineShowAddDialog()
                binding.rootpathStatusText.text = "Error loading root folders."
            }
        })
    }

    /**
     * Tags aren't needed to add an artist, so neither outcome calls DetermineShowAddDialog. A
     * failure only changes the status text.
     */
    fun GetTags() {
        LidarrAPI.get("tag", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseBody: String) {
                try {
                    tags = LidarrAPI.getAllTags(responseBody)
                    // If the add details were already loaded, the chips are built here instead.
                    if (rootPathAdapter != null) tags?.forEach {
                        val chip = layoutInflater.inflate(R.layout.lidarr_tag_chip, binding.tagChipgroup, false) as Chip
                        chip.text = it.label
                        chip.tag = it.id
                        binding.tagChipgroup.addView(chip)
                    }
                    // An empty list gets its own message. A non-empty list shows the plain "Tags"
                    // heading.
                    if (tags != null && tags!!.isEmpty())
                        binding.tagsStatusText.text = "Tags: (you don't have any added tags in Lidarr)"
                    else binding.tagsStatusText.text = "Tags"
                }
                catch (e: JSONException) {
                    e.printStackTrace()
                    ULogger.add(ServiceType.Lidarr, e.toString(), Severity.Error)
                }
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: String?, error: Throwable) {
                binding.tagsStatusText.text = "Error loading tags"
                ULogger.add(ServiceType.Lidarr, "Error getting tags: ${statusCode} -- ${responseBody}", Severity.Error)
            }
        })
    }

    //endregion

    // region -- Top Layout

    fun LoadDetails() {
        binding.traktMovieDetailsTitle.text = artist?.artistName
        binding.traktMovieDetailsStatus.text = artist?.overview

        // Picks the artist's poster URL, or an empty string when the artist has no images.
        val posterHelper = if ((artist?.images?.size ?: 0) > 0) LidarrAPI.GetImageTypeFromSeries(artist?.images, LidarrAPI.ImageType.poster, LidarrAPI.ImageTypeArtistAlbum.Artist)?.toString() ?: "" else ""
        // Proxied cover URLs lose their "/api/v1" segment. For example,
        // "…/api/v1/MediaCoverProxy/x" becomes "…/MediaCoverProxy/x".
        val posterUrl = if (posterHelper.contains("MediaCoverProxy")) posterHelper.replace("/api/v1", "") else posterHelper
        Glide.with(this).load(ImageHelper.GetLidarrGlideUrl(GlobalSettings.LIDARR_IP_ADDRESS, posterUrl)).centerCrop().transform(RoundedCorners(20)).transition(DrawableTransitionOptions.withCrossFade()).into(binding.traktMovieDetailsMovieposter)
    }

    /**
     * The host address is chosen before the four requests start, so they all target the same
     * Lidarr address. They run concurrently and may finish in any order.
     */
    fun StartLoadingData() {
        NetworkSwitcher.SmartSetHostAddress(requireContext(), GlobalSettings.NAME_LIDARR)
        GetTags()
        GetQualityProfiles()
        GetRootPath()
        GetMetadataProfiles()
    }

    // endregion

    // region -- Click listeners

    fun metadataProfileButtonClicked(v: View) {
        if (!(v as FancyButton).isEnabled) return
        // Until the profiles arrive, a toast is shown and the method returns through run { return
        // }.
        val iMetadataProfiles = metadataProfiles ?: Toast.makeText(requireContext(), "Retrieving metadata profiles, try again in a few seconds.", Toast.LENGTH_SHORT).show().run { return }
        val metadataProfileItems = iMetadataProfiles.mapTo(ArrayList()) { it.name }
        val popup = CascadePopupMenu(requireContext(), v, Gravity.NO_GRAVITY, requireContext().cascadeMenuStyler())
        val movieSearchSub = popup.menu.addSubMenu(0, 0, 0, "Metadata Profile")
        // Every item gets id 0, so the click handler matches by title. If two profiles share a
        // name, the first one wins.
        metadataProfileItems.forEach { movieSearchSub.add(0, 0, 0, it) }
        popup.setOnMenuItemClickListener {
            metadataProfiles!!.forEach { metadataProfiles ->
                if (metadataProfiles.name == it.title) {
                    binding.radarrMoviedetailMetadataProfileButton.text = ("Metadata Profile:\n" + metadataProfiles.name)
                    artistAddModel.metadataProfile = metadataProfiles
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener true
        }
        popup.setForceShowIcon(true)
        popup.show()
    }

    fun monitorButtonClicked(v: View) {
        // These labels map to the monitor values sent in addOptions. Any unknown title falls back
        // to "all".
        val monitorItems = listOf("All Albums", "Future Albums", "Missing Albums", "Existing Albums", "Only First Album", "Only Latest Album", "None")
        val popup = CascadePopupMenu(requireContext(), v, Gravity.NO_GRAVITY, requireContext().cascadeMenuStyler())
        val monitorSub = popup.menu.addSubMenu(0, 0, 0, "Monitor")
        monitorItems.forEach { monitorSub.add(0, 0, 0, it) }
        popup.setOnMenuItemClickListener {
            val newState = when (it.title) {
                "All Albums" -> "all"
                "Future Albums" -> "future"
                "Missing Albums" -> "missing"
                "Existing Albums" -> "existing"
                "Only First Album" -> "first"
                "Only Latest Album" -> "latest"
                "None" -> "none"
                else -> "all"
            }
            artistAddModel.monitor = newState
            // The button shows the chosen label, such as "Monitor Missing Albums", not the value
            // that is sent.
            binding.radarrMoviedetailMonitorButton.text = "Monitor " + it.title
            true
        }
        popup.setForceShowIcon(true)
        popup.show()
    }

    fun monitorNewAlbumsButtonClicked(v: View){
        val monitorNewAlbumsItems = listOf("All Albums", "New Albums", "None")
        val popup = CascadePopupMenu(requireContext(), v, Gravity.NO_GRAVITY, requireContext().cascadeMenuStyler())
        val monitorNewAlbumsSub = popup.menu.addSubMenu(0, 0, 0, "Monitor New Albums")
        monitorNewAlbumsItems.forEach { monitorNewAlbumsSub.add(0, 0, 0, it) }
        popup.setOnMenuItemClickListener {
            // Maps the label to monitorNewItems, for example "New Albums" to "new". Any other
            // title gives "all".
            val newState = when (it.title) {
                "All Albums" -> "all"
                "New Albums" -> "new"
                "None" -> "none"
                else -> "all"
            }
            artistAddModel.monitorNewAlbums = newState
            binding.radarrMoviedetailMonitorNewAlbumsButton.text = "Monitor New Albums:\n" + capitalizeWords(artistAddModel.monitorNewAlbums)
            true
        }
        popup.setForceShowIcon(true)
        popup.show()
    }

    /**
     * Toggles the tags panel and restyles the More button to match. The bottom sheet callback also
     * calls this to keep the panel in step with the sheet state.
     */
    private fun moreButtonClicked(view: View) {
        if (!binding.tagsExpandableLayout.isExpanded) {
            binding.radarrMoviedetailMoreButton.setBackgroundColor(resources.getColor(R.color.lidarr_color))
            binding.radarrMoviedetailMoreButton.borderColor = resources.getColor(R.color.lidarr_color)
            binding.radarrMoviedetailMoreButton.setIconResource(R.drawable.menu_up)
            binding.tagsExpandableLayout.setExpanded(true, true)
            binding.tagsExpandableLayoutSpace.visibility = View.VISIBLE
        }
        else {
            binding.radarrMoviedetailMoreButton.setBackgroundColor(resources.getColor(R.color.dashboardSearchBackgroundColor))
            binding.radarrMoviedetailMoreButton.borderColor = resources.getColor(R.color.dashboardSearchBackgroundColor)
            binding.radarrMoviedetailMoreButton.setIconResource(R.drawable.menu_down)
            binding.tagsExpandableLayout.collapse()
            binding.tagsExpandableLayoutSpace.visibility = View.GONE
        }
    }

    // endregion

    // region -- Overrides

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Created here so it exists before onViewCreated reads it.
        binding = FragmentLidarrAddartistBottomsheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
    }

    override fun onStart() {
        super.onStart()
        // Only when closeActivity is set does a cancel, such as back or a tap outside, go through
        // Close, which also finishes the activity.
        if(closeActivity) dialog?.setOnCancelListener { Close() }
        behavior.addBottomSheetCallback(callback)
    }

    override fun onStop() {
        super.onStop()
        behavior.removeBottomSheetCallback(callback)
    }

    /**
     * LoadDetails needs artist. The callback has to be assigned here, before onStart registers it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LoadDetails()
        StartLoadingData()
        SetClickListeners()
        callback = object : BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                // Expanding opens the path list and the tags panel, unless the success layout is
                // showing.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (binding.successLayout.visibility != View.VISIBLE) {
                        binding.pathExpandableLayout.setExpanded(true, true)
                        binding.pathExpandableLayoutBg.visibility = View.VISIBLE
                        if (!binding.tagsExpandableLayout.isExpanded) moreButtonClicked(view)
                    }
                }
                else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.pathExpandableLayout.setExpanded(false, true)
                    binding.pathExpandableLayoutBg.visibility = View.GONE
                    if (binding.tagsExpandableLayout.isExpanded) moreButtonClicked(view)
                }
            }

            override fun onSlide(view: View, f: Float) {}
        }
    }

    //endregion

    // region -- Buttons events

    fun qualityButtonClicked(v: View) {
        if (!(v as FancyButton).isEnabled) return
        // Same flow as the metadata profile menu: a toast while loading, and profiles matched by
        // name.
        val iQualities = qualities ?: Toast.makeText(requireContext(), "Retrieving quality profiles, try again in a few seconds.", Toast.LENGTH_SHORT).show().run { return }
        val qualityItems = iQualities.mapTo(ArrayList()) { it.name }
        val popup = CascadePopupMenu(requireContext(), v, Gravity.NO_GRAVITY, requireContext().cascadeMenuStyler())
        val movieSearchSub = popup.menu.addSubMenu(0, 0, 0, "Quality Profile")
        qualityItems.forEach { movieSearchSub.add(0, 0, 0, it) }
        popup.setOnMenuItemClickListener {
            qualities!!.forEach { profile ->
                if (profile.name == it.title) {
                    binding.radarrMoviedetailQualityButton.text = profile.name
                    artistAddModel.quality = profile
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener true
        }
        popup.setForceShowIcon(true)
        popup.show()
    }

    private fun pathButtonClicked(view: View) {
        if (!(view as FancyButton).isEnabled) return
        // The background follows the path panel's new expanded state after the toggle.
        binding.pathExpandableLayout.toggle()
        if (binding.pathExpandableLayout.isExpanded) {
            binding.pathExpandableLayoutBg.visibility = View.VISIBLE
            return
        }
        binding.pathExpandableLayoutBg.visibility = View.GONE
    }

    // endregion
}
