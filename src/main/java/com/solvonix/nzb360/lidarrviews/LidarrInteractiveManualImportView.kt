/*
 * Lets the user review the audio files the Lidarr server proposes for import from a folder path or
 * a queued download, assign an artist, album and quality to each, and submit them as one manual
 * import command. onCreate reads the intent extras and starts a background load that fills
 * importItemList; PopulateImportItems then binds that list to the RecyclerView. Each row's
 * isChecked flag is the selection state: updateImportButtonCount turns the flag count into the
 * import button label and the floating menu icon. One bottom sheet is reused for both artist and
 * album choice. optionPostion and multiSelect record which rows a later choice applies to, so the
 * Show* methods must set them before the choice arrives. VerifySelectedImportsAreGood validates
 * the checked rows and hands them to SendImportItemsToLidarr, which posts the command and closes
 * the screen on success.
 */
package com.solvonix.nzb360.lidarrviews

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.logansquare.LoganSquare
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.LidarrInteractiveManualImportViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.CroutonHelper
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.lidarrapi.Album
import com.solvonix.nzb360.lidarrapi.Artist
import com.solvonix.nzb360.lidarrapi.LidarrAPI
import com.solvonix.nzb360.lidarrapi.LidarrImportItem
import com.solvonix.nzb360.lidarrapi.ManualImportItem
import com.solvonix.nzb360.lidarrviews.adapters.LidarrManualImportChooseAlbumAdapter
import com.solvonix.nzb360.lidarrviews.adapters.LidarrManualImportChooseArtistAdapter
import com.solvonix.nzb360.nzbdroneapi.ImportEpisodePrefill
import com.solvonix.nzb360.nzbdroneapi.LanguageProfileForImport
import com.solvonix.nzb360.nzbdroneapi.LanguageWrapper
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneapi.QualityDefinition
import com.solvonix.nzb360.radarrapi.Directory

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.Objects

import com.afollestad.materialdialogs.MaterialDialog
import okhttp3.internal.connection.RealCall
import com.google.gson.Gson
import de.keyboardsurfer.android.widget.crouton.Crouton as NoticeBar
import unnamed.SimpleDividerItemDecoration
import com.loopj.android.http.TextHttpResponseHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.apache.http.Header
import org.apache.http.entity.StringEntity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LidarrInteractiveManualImportView : NZB360Activity() {
    internal lateinit var binding: LidarrInteractiveManualImportViewBinding

    /**
     * Filled from intent extras in onCreate. A missing extra becomes the literal text "null"
     * through toString(), so every later check compares against both "" and "null".
     */
    var path = ""
    var downloadId = ""
    var downloadClient = ""

    /**
     * Shared by the loaders, the adapter and the selection handlers. The loaders replace it with a
     * new list, and optionPostion is an index into it.
     */
    var importItemList: MutableList<ManualImportItem>? = ArrayList()

    var actionFab: FloatingActionMenu? = null
    var selectSeriesButton: FloatingActionButton? = null
    var selectLanguageButton: FloatingActionButton? = null
    var selectQualityButton: FloatingActionButton? = null

    var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    /**
     * Index of the row that the next artist, album or quality choice applies to. When multiSelect
     * is true, artistSelected uses every checked row and does not read this index.
     */
    var optionPostion: Int = 0
    var multiSelect: Boolean = false

    /**
     * Holds the filter watcher that is currently attached to the sheet's search box, so it can be
     * removed before the artist or album list installs its own.
     */
    private var searchWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getStringExtra returns null for a missing key, and null.toString() yields "null". That
        // is why path can hold that four-letter text.
        this.path = (intent.getStringExtra("path") as String?).toString()
        this.downloadId = (intent.getStringExtra("downloadId") as String?).toString()
        this.downloadClient = (intent.getStringExtra("downloadClient") as String?).toString()
        binding = com.solvonix.nzb360.databinding.LidarrInteractiveManualImportViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setNavigationBarColor(getColor(R.color.newCardColor))

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // Closes the screen when neither source is usable, for example path "null" and downloadId
        // "". finish() only schedules the close, so the rest of onCreate still runs.
        if ((path.isEmpty() || path == "null") && (downloadId.isEmpty() || downloadId == "null")) {
            Toast.makeText(this, "No path or downloadId was given", Toast.LENGTH_LONG).show()
            finish()
        }
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // With no path, the subtitle shows the queue label. For example, downloadClient "" gives
        // "Importing from queue", and "nzbget" gives "Importing from queue - nzbget". Otherwise
        // the subtitle shows the folder path itself.
        binding.toolbarSubtitle.text =
            if (path == "null")
                if (downloadClient.isBlank() || downloadClient == "null")
                    "Importing from queue"
                else
                    "Importing from queue - $downloadClient"
            else
                path
        binding.toolbarSubtitle.isSelected = true
        binding.toolbarSelectall.setOnClickListener { view: View? -> onSelectAllClick(view!!) }

        overlapping_panels = findViewById(R.id.overlapping_panels)
        HideHamburgerMenu()

        // Runs while importItemList is still empty, so the import button starts disabled and the
        // floating menu starts hidden.
        updateImportButtonCount()

        // When both a path and a downloadId are present, the path wins. Only the download-id load
        // auto-checks a lone result.
        if (path.isNotEmpty() && path != "null")
            LoadManualImportsForPath(path)
        else if (downloadId.isNotEmpty() && downloadId != "null")
            LoadManualImportsForDownloadId(downloadId)

        binding.radarrManualimportFancybuttonsImporttype.setOnClickListener { onImportTypeClick(it) }
        binding.radarrManualimportFancybuttonsImport.setOnClickListener { onImportClick(it) }

        actionFab = findViewById(R.id.nzbdrone_show_season_detail_fab)
        actionFab!!.setIconAnimated(false)
        // The menu stays hidden until updateImportButtonCount finds at least one checked row and
        // shows it.
        actionFab!!.hideMenuButton(false)
        actionFab!!.setClosedOnTouchOutside(true)
        actionFab!!.setOnMenuToggleListener { opened: Boolean -> this.ignoreResult(opened) }

        selectSeriesButton = findViewById(R.id.radarr_manualimport_multiselect_selectseries)
        selectLanguageButton = findViewById(R.id.radarr_manualimport_multiselect_selectlanguage)
        selectQualityButton = findViewById(R.id.radarr_manualimport_multiselect_selectquality)
        // All three buttons share one listener, which dispatches on the view id.
        selectSeriesButton!!.setOnClickListener(fabClickListener)
        selectLanguageButton!!.setOnClickListener(fabClickListener)
        selectQualityButton!!.setOnClickListener(fabClickListener)

        selectSeriesButton!!.setColorNormalResId(R.color.lidarr_color_accent)
        selectSeriesButton!!.setColorPressedResId(R.color.lidarr_color_dark)
        selectSeriesButton!!.setColorRippleResId(R.color.lidarr_color_accent)

        selectLanguageButton!!.setColorNormalResId(R.color.lidarr_color_accent)
        selectLanguageButton!!.setColorPressedResId(R.color.lidarr_color_dark)
        selectLanguageButton!!.setColorRippleResId(R.color.lidarr_color_accent)

        selectQualityButton!!.setColorNormalResId(R.color.lidarr_color_accent)
        selectQualityButton!!.setColorPressedResId(R.color.lidarr_color_dark)
        selectQualityButton!!.setColorRippleResId(R.color.lidarr_color_accent)

        // The sheet starts hidden. With fit-to-contents off, a half-expanded stop sits at 45% of
        // the height, and the fully expanded sheet stops just below the status bar.
        sheetBehavior = BottomSheetBehavior.from(binding.chooseMovieBottomSheet.bottomSheet)
        sheetBehavior!!.setState(BottomSheetBehavior.STATE_HIDDEN)
        sheetBehavior!!.setFitToContents(false)
        sheetBehavior!!.setHalfExpandedRatio(0.45f)
        sheetBehavior!!.setExpandedOffset(Helpers.getStatusBarHeight(this))

        sheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })


        // Restores the replace/combine label saved for the current server, so
        // SendImportItemsToLidarr reads the user's last choice.
        LoadImportType()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Back first hides the bottom sheet if it is showing, and only leaves the screen when the
     * sheet is already hidden. If sheetBehavior is null, the press is consumed and nothing
     * happens.
     */
    override fun handleBackPressed(): Boolean {
        if (sheetBehavior != null && sheetBehavior!!.state == BottomSheetBehavior.STATE_HIDDEN) {
            return super.handleBackPressed()
        }
        sheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        return true
    }

    /**
     * Multi-select menu actions: choosing an artist or a quality for all checked rows, after which
     * the menu closes with animation. Only the series and quality ids have a branch here.
     */
    var fabClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            if (v.id == R.id.radarr_manualimport_multiselect_selectseries) {
                SetAllSeries()
                actionFab?.toggle(true)
            } else if (v.id == R.id.radarr_manualimport_multiselect_selectquality) {
                SetAllQuality()
                actionFab?.toggle(true)
            }
        }
    }

    /**
     * Maps the checked-row count to a numbered badge icon. A count of 1 to 9 uses the matching
     * icon, and a count above 9 uses the 9+ icon, so 12 shows 9+. For 0 or a negative count, the
     * early return leaves the current icon unchanged.
     */
    private fun CalculateFabImage(buttonCount: Int) {
        actionFab!!.menuIconView.setImageDrawable(
            resources.getDrawable(
                if (buttonCount == 1)
                    R.drawable.ic_filter_1_white_24dp
                else if (buttonCount == 2)
                    R.drawable.ic_filter_2_white_24dp
                else if (buttonCount == 3)
                    R.drawable.ic_filter_3_white_24dp
                else if (buttonCount == 4)
                    R.drawable.ic_filter_4_white_24dp
                else if (buttonCount == 5)
                    R.drawable.ic_filter_5_white_24dp
                else if (buttonCount == 6)
                    R.drawable.ic_filter_6_white_24dp
                else if (buttonCount == 7)
                    R.drawable.ic_filter_7_white_24dp
                else if (buttonCount == 8)
                    R.drawable.ic_filter_8_white_24dp
                else if (buttonCount == 9)
                    R.drawable.ic_filter_9_white_24dp
                else if (buttonCount > 9)
                    R.drawable.ic_filter_9_plus_white_24dp
                else return
            )
        )
    }

    private fun ignoreResult(opened: Boolean) {
        /* Nothing */
    }

    /**
     * Toggles every row to the opposite of the first row's state. For rows [checked, unchecked,
     * checked], the first is checked, so all rows become unchecked. An empty list leaves
     * checkStatus false and the loop does nothing.
     */
    private fun onSelectAllClick(view: View) {
        var checkStatus = false
        if ((importItemList?.size ?: 0) > 0)
            checkStatus = !importItemList?.get(0)?.isChecked!!

        for (item in importItemList!!)
            item.isChecked = checkStatus

        binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
        updateImportButtonCount()
    }

    /**
     * The button's own text is the import-mode state. Any text other than the exact replace label
     * counts as combine, here and in SaveImportType and SendImportItemsToLidarr.
     */
    private fun onImportTypeClick(view: View) {
        if (binding.radarrManualimportFancybuttonsImporttype.text == "Replace Existing\nFiles")
            binding.radarrManualimportFancybuttonsImporttype.text = "Combine With\nExisting Files"
        else
            binding.radarrManualimportFancybuttonsImporttype.text = "Replace Existing\nFiles"

        SaveImportType()
    }

    private fun onImportClick(view: View) {
        // A locked Lidarr license sends the user to the upgrade screen with the service name, and
        // nothing is imported.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Lidarr)) {
            val goProIntent = Intent(
                applicationContext,
                GoProView::class.java
            )
            goProIntent.putExtra("service", "Lidarr")
            startActivity(goProIntent)
            return
        }
        VerifySelectedImportsAreGood()
    }

    /**
     * Runs a blocking HTTP call through execute(), so it must be called off the main thread. The
     * list is reset first, so a failed load leaves it empty rather than stale. IOException
     * messages are shown with runOnUiThread because this code runs on an IO thread.
     */
    fun GetManualImportsForDownloadId(downloadId: String = ""): List<Directory> {
        importItemList = ArrayList()
        try {
            val client = LidarrAPI.getTrustAllClient()
            val items = LoganSquare.parseList(
                RealCall(
                    client,
                    LidarrAPI.getManualImportItemsForDownloadId(downloadId),
                    false
                ).execute().body.bytes().inputStream(),
                ManualImportItem::class.java
            )
            importItemList = ArrayList(items)
            return (importItemList ?: emptyList<ManualImportItem>()) as MutableList<Directory>
        } catch (e: IOException) {
            e.printStackTrace()
            runOnUiThread {
                Toast.makeText(this, "Unable to load import items: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
        return emptyList()
    }

    /**
     * Shows the loading animation, fetches on Dispatchers.IO, then returns to the main thread to
     * bind the rows. PopulateImportItems reads importItemList directly rather than the awaited
     * value, and it passes true so a single result is pre-checked.
     */
    fun LoadManualImportsForDownloadId(downloadId: String = "") {
        binding.loadingView.playAnimation()
        binding.loadingView.visibility = View.VISIBLE

        (this).lifecycleScope.launch(Dispatchers.Main) {
            val response = this.async(Dispatchers.IO) {
                try {
                    GetManualImportsForDownloadId(downloadId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }.await()
            PopulateImportItems(true)
        }
    }

    /**
     * Same flow as the download-id fetch. The endpoint is built by string concatenation, so for
     * path /music/in the request is manualimport?folder=/music/in&filterExistingFiles=true.
     */
    fun GetManualImportsForPath(path: String = ""): List<Directory> {
        importItemList = ArrayList()
        try {
            val client = LidarrAPI.getTrustAllClient()
            val items = LoganSquare.parseList(
                RealCall(
                    client,
                    LidarrAPI.buildRequest("manualimport?folder=" + path + "&filterExistingFiles=true"),
                    false
                ).execute().body.bytes().inputStream(),
                ManualImportItem::class.java
            )
            importItemList = ArrayList(items)
            return (importItemList ?: emptyList<ManualImportItem>()) as MutableList<Directory>
        } catch (e: IOException) {
            e.printStackTrace()
            runOnUiThread {
                Toast.makeText(this, "Unable to load import items: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
        return emptyList()
    }

    fun LoadManualImportsForPath(path: String = "") {
        binding.loadingView.playAnimation()
        binding.loadingView.visibility = View.VISIBLE

        (this).lifecycleScope.launch(Dispatchers.Main) {
            val response = this.async(Dispatchers.IO) {
                try {
                    GetManualImportsForPath(path)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }.await()
            PopulateImportItems()
        }
    }

    /**
     * Blocking request despite the suspend modifier, so callers run it on Dispatchers.IO. An
     * IOException yields an empty list rather than null.
     */
    suspend fun GetPrefilledEpisode(
        seriesId: Int,
        seasonList: String?,
        qualityId: Int
    ): List<ImportEpisodePrefill> {
        try {
            val client = NzbDroneAPI.getTrustAllClient()
            val results: List<ImportEpisodePrefill> = LoganSquare.parseList(
                RealCall(
                    client,
                    NzbDroneAPI.getPrefilledEpisodeForImportRequest(
                        seriesId, seasonList,
                        qualityId
                    ), false
                ).execute().body.bytes().inputStream(),
                ImportEpisodePrefill::class.java
            )
            return results
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return emptyList()
    }

    /**
     * Binds the current importItemList. It stops the loader, attaches a linear layout manager and
     * a divider, then shows either the list or the no-items layout when the list is empty.
     */
    private fun PopulateImportItems(autoselectOneElement: Boolean = false) {
        binding.loadingView.cancelAnimation()
        binding.loadingView.visibility = View.GONE

        val list: RecyclerView = binding.radarrManualimportImportlist
        list.layoutManager = LinearLayoutManager(list.context)
        list.setHasFixedSize(true)

        val divider = SimpleDividerItemDecoration(applicationContext)
        divider.setDrawable(applicationContext.getDrawable(R.drawable.lidarr_divider)!!)
        list.addItemDecoration(divider)

        if ((importItemList?.size ?: 0) > 0) {
            // a single item is selected automatically
            if (autoselectOneElement && importItemList?.size == 1) {
                importItemList?.get(0)?.isChecked = true
                updateImportButtonCount()
            }
            binding.radarrManualimportNoitemslayout.visibility = View.GONE
            binding.radarrManualimportImportlist.adapter = ImportItemsAdapter(this)
        } else
            binding.radarrManualimportNoitemslayout.visibility = View.VISIBLE
    }

    /**
     * Counts the checked rows. With 0, the button is disabled and labelled "Import", and the menu
     * hides. With 3, the button reads "Import (3)", the menu shows, and its icon becomes the 3
     * badge.
     */
    fun updateImportButtonCount() {
        var importButtonCount = 0

        for (item in importItemList!!)
            if (item.isChecked) {
                importButtonCount++
            }
        if (importButtonCount == 0) {
            binding.radarrManualimportFancybuttonsImport.isEnabled = false
            binding.radarrManualimportFancybuttonsImport.setText("Import")
            actionFab?.hideMenuButton(true)
        } else {
            binding.radarrManualimportFancybuttonsImport.isEnabled = true
            binding.radarrManualimportFancybuttonsImport.text = "Import ($importButtonCount)"
            actionFab?.showMenuButton(true)
            CalculateFabImage(importButtonCount)
        }
    }

    /**
     * Stores the target row and mode before loading, because artistSelected reads them later when
     * the adapter reports a tap.
     */
    fun ShowSelectArtistSheet(movieOptionPosition: Int = 0, isMultiSelect: Boolean = false) {
        this.optionPostion = movieOptionPosition
        this.multiSelect = isMultiSelect
        binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.text.clear()
        binding.chooseMovieBottomSheet.radarrMoviedetailReleaselistReleasesTitle.text = "Select an Artist"
        // The load is asynchronous, so the sheet expands at once and is filled when the artist
        // response arrives.
        LoadArtistList()
        sheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun ShowAlbumSelectionBottomSheet(artistId: Int) {
        binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.text.clear()
        binding.chooseMovieBottomSheet.radarrMoviedetailReleaselistReleasesTitle.text = "Select an Album"
        LoadAlbumListInBottomSheet(artistId)
        sheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Fetches all artists, sorts them by name, and binds an adapter that receives this activity so
     * a tap can reach artistSelected. On failure, it shows a toast and hides the sheet.
     */
    private fun LoadArtistList() {
        LidarrAPI.get("artist", null, object : TextHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {
                Toast.makeText(this@LidarrInteractiveManualImportView, "Unable to load artists", Toast.LENGTH_LONG).show()
                collapseArtistSheet()
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                val data = LidarrAPI.getAllArtists(response)
                val artistList = data.sortedWith(ArtistNameComparator())
                val adapter = LidarrManualImportChooseArtistAdapter(
                    this@LidarrInteractiveManualImportView,
                    Objects.requireNonNull(baseContext),
                    artistList
                )
                binding.chooseMovieBottomSheet.radarrManualimportChoosemovieList.adapter = adapter

                val search: TextView = binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox
                val watcher = ArtistFilterTextWatcher(adapter)
                // Removing the previous watcher keeps only the current adapter's filter attached
                // to the search box. Otherwise an album watcher left from earlier would also react
                // to typing.
                searchWatcher?.let { search.removeTextChangedListener(it) }
                search.addTextChangedListener(watcher)
                searchWatcher = watcher
            }
        })
    }

    /**
     * Fetches the albums of one artist, for example album?artistId=42, and binds them with their
     * own filter watcher. A failed request leaves whatever the sheet showed before.
     */
    fun LoadAlbumListInBottomSheet(artistId: Int) {
        val endpoint = "album?artistId="+artistId+""
        LidarrAPI.get(endpoint, null, object : TextHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {}

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                val data = LidarrAPI.getAllAlbums(response)
                val adapter = LidarrManualImportChooseAlbumAdapter(
                    this@LidarrInteractiveManualImportView,
                    Objects.requireNonNull(baseContext),
                    Objects.requireNonNull(data)
                )
                binding.chooseMovieBottomSheet.radarrManualimportChoosemovieList.adapter = adapter

                val search: TextView = binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox
                val watcher = AlbumFilterTextWatcher(adapter)
                searchWatcher?.let { search.removeTextChangedListener(it) }
                search.addTextChangedListener(watcher)
                searchWatcher = watcher
            }
        })
    }

    private fun collapseArtistSheet() {
        sheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Assigns the chosen artist to one row or to all checked rows. For each row, it then runs a
     * prefill request on Dispatchers.IO and refreshes the list if that request did not throw. The
     * coroutine runs after this method returns, so the keyboard hiding, the refresh and the
     * delayed sheet hide below happen first.
     */
    fun artistSelected(artist: Artist) {
        (this).lifecycleScope.launch(Dispatchers.Main) {
            val that = this@LidarrInteractiveManualImportView

            val indexesToUpdate = ArrayList<Int>()

            // In multi-select mode every checked row is updated. For example, with rows 0 and 2
            // checked the result is [0, 2]. Otherwise only the row stored in optionPostion is
            // updated.
            if (that.multiSelect)
                that.importItemList?.forEachIndexed { index: Int, importItem: ManualImportItem ->
                    if (importItem.isChecked)
                        indexesToUpdate.add(index)
                }
            else
                indexesToUpdate.add(that.optionPostion)

            for (index in indexesToUpdate) {
                // The row's id and path are read before the artist is replaced, and they are
                // passed with the new artist's id to GetPrefilledEpisode.
                val retrievedEpisodeId = that.importItemList?.get(index)?.id ?: 0
                val retrievedPath = that.importItemList?.get(index)?.path ?: ""

                that.importItemList?.get(index)?.artist = artist
                val prefilledEpisode = this.async(Dispatchers.IO) {
                    try {
                        that.GetPrefilledEpisode(artist.id.toInt(), retrievedPath, retrievedEpisodeId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }.await()
                if (prefilledEpisode != null)
                    that.binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
            }
        }

        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.windowToken, 0
        )
        binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()

        // Hides the sheet 180 ms later on the main looper rather than in the same frame.
        Handler().postDelayed({ this.collapseArtistSheet() }, 180)
    }

    /**
     * Sets the album only on the row stored in optionPostion, which ShowSelectAlbumDialog set.
     * There is no multi-select path for albums.
     */
    fun albumSelected(album: Album) {
        importItemList?.get(optionPostion)?.album = album
        binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()

        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.windowToken, 0)

        Handler().postDelayed({ this.collapseAlbumSheet() }, 180)
    }

    private fun collapseAlbumSheet() {
        sheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Blocking request that takes the language list of the first profile the server returns and
     * sorts it by name. An IOException gives an empty list.
     */
    private suspend fun RetrieveRadarrLanguageList(): List<LanguageWrapper?> {
        try {
            val client = NzbDroneAPI.getTrustAllClient()
            val languagesForImport = (LoganSquare.parseList(
                RealCall(
                    client,
                    NzbDroneAPI.getLanguagesRequest(),
                    false
                ).execute().body.byteStream(),
                LanguageProfileForImport::class.java
            )[0] as LanguageProfileForImport).languages

            return languagesForImport.sortedWith(LanguageNameComparator())
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return emptyList()
    }

    /**
     * Blocking request for the server's quality definitions. It returns an empty list on
     * IOException, so callers must run it off the main thread.
     */
    fun RetrieveLidarrQualityDefinitionList(): List<QualityDefinition> {
        try {
            val client = LidarrAPI.getTrustAllClient()
            return LoganSquare.parseList(
                RealCall(
                    client,
                    LidarrAPI.getQualityDefinitionsRequest(),
                    false
                ).execute().body.bytes().inputStream(),
                QualityDefinition::class.java
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return emptyList()
    }

    /**
     * Stores the target row and mode, shows an indeterminate progress dialog, and then launches
     * showQualityDialog on the main dispatcher. That call receives the dialog, this activity,
     * fresh reference holders and the multiSelect flag.
     */
    fun ShowSelectQualityDialog(selectedMovieOption: Int = 0, isMultiSelect: Boolean = false) {
        this.optionPostion = selectedMovieOption
        this.multiSelect = isMultiSelect
        val dialog = MaterialDialog.Builder(this)
            .content("Getting Qualities...")
            .progress(true, 0)
            .show()
        var qualityList: List<QualityDefinition> = emptyList()
        var qualitySpinner: Spinner? = null
        var enableRenaming: CheckBox? = null
        var runSearch: CheckBox? = null
        (this).lifecycleScope.launch(Dispatchers.Main) {
            showQualityDialog(kotlin.jvm.internal.Ref.ObjectRef(), dialog, this@LidarrInteractiveManualImportView, kotlin.jvm.internal.Ref.ObjectRef(), kotlin.jvm.internal.Ref.ObjectRef(), kotlin.jvm.internal.Ref.ObjectRef(), multiSelect)
        }
    }

    /**
     * Logs an analytics event and gathers the checked rows. It requires an artist, an album and a
     * quality on each row, in that order, and converts the rows into the request items sent by
     * SendImportItemsToLidarr.
     */
    fun VerifySelectedImportsAreGood() {
        FirebaseAnalytics.getInstance(baseContext).logEvent("Lidarr_ManuallyImport_ImportedItems", null)

        val selectedIds = ArrayList<ManualImportItem>()
        val lidarrImportItemList = ArrayList<LidarrImportItem>()

        importItemList!!.forEach { item -> if (item.isChecked) selectedIds.add(item) }

        selectedIds.forEach { item ->
            if (item.artist == null) {
                Toast.makeText(this, "All imported items must have a selected artist", Toast.LENGTH_LONG).show()
                // forEach is inline, so this return leaves VerifySelectedImportsAreGood itself.
                // The first incomplete row stops the whole import and nothing is sent.
                return
            }

            if (item.album == null) {
                Toast.makeText(this, "All imported items must have a selected album", Toast.LENGTH_LONG).show()
                return
            }

            if (item.quality == null) {
                Toast.makeText(this, "All imported items must have a selected quality profile", Toast.LENGTH_LONG).show()
                return
            }
        }

        selectedIds.forEach { item ->
            val lidarrImportItem = LidarrImportItem()
            lidarrImportItem.artistId = item.artist.id.toInt()
            lidarrImportItem.path = item.path
            lidarrImportItem.quality = item.quality
            lidarrImportItem.albumId = item.album.id.toInt()
            // Uses the album's first release id when it has any releases, otherwise 0.
            lidarrImportItem.albumReleaseId = if ((item.album.releases?.size ?: 0) > 0) item.album.releases[0].id else 0
            lidarrImportItem.downloadId = item.downloadId
            // Appends each track's id, so a row with tracks 5 and 9 sends trackIds [5, 9]. A null
            // track list leaves the default.
            item.tracks?.forEach { track -> lidarrImportItem.trackIds += track.getId() }
            lidarrImportItemList.add(lidarrImportItem)
        }

        SendImportItemsToLidarr(lidarrImportItemList)
    }

    /**
     * Builds the body {name: "ManualImport", importMode: "auto", replaceExistingFiles, files} and
     * posts it to the command endpoint. The files array is serialized with Gson through the list
     * type token. On success, it marks ActivitiesBridge with "killActivity" and finishes; on
     * failure, it shows a notice with the server's response text at the top of the screen.
     */
    private fun SendImportItemsToLidarr(importItemList: List<LidarrImportItem>) {
        val importObj = JSONObject()
        var params: StringEntity? = null

        try {
            importObj.put("name", "ManualImport")
            importObj.put("importMode", "auto")
            // True only when the button shows the exact replace label. Either combine label gives
            // false.
            importObj.put("replaceExistingFiles", binding.radarrManualimportFancybuttonsImporttype.text == "Replace Existing\nFiles")
            val serializerType = ImportItemListTypeToken().type
            importObj.put("files", JSONArray(Gson().toJson(importItemList, serializerType)))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // If the entity cannot be built, params stays null and the post is still attempted with
        // it.
        try {
            params = StringEntity(importObj.toString())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        LidarrAPI.post(this, "command", params, "application/json", object : TextHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, throwable: Throwable) {
                NoticeBar.makeText(
                    this@LidarrInteractiveManualImportView,
                    "Manual import failed.  Try again.  Error: $response",
                    CroutonHelper.SABnzbd_FAILURE,
                    R.id.topportion
                )
                    .show()
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                Toast.makeText(this@LidarrInteractiveManualImportView, "Import initiated", Toast.LENGTH_SHORT).show()
                ActivitiesBridge.setObject("killActivity")
                finish()
            }
        })
    }

    /**
     * The 0 passed as the row index does not matter, because multi-select makes artistSelected use
     * the checked rows instead.
     */
    fun SetAllSeries() {
        ShowSelectArtistSheet(0, true)
    }

    fun SetAllQuality() {
        ShowSelectQualityDialog(0, true)
    }

    /**
     * Reads the per-server setting. A missing key defaults to "replace", so a new server starts in
     * replace mode.
     */
    private fun LoadImportType() {
        val preferences: SharedPreferences = ServerManager.GetCurrentSharedPreferences(this)
        binding.radarrManualimportFancybuttonsImporttype.text =
            if ((preferences.getString("lidarrImportType", "replace") == "replace"))
                "Replace Existing\nFiles"
            else
                "Combine With Existing\nFiles"
    }

    /**
     * Stores "replace" or "combine" in the current server's preferences. apply() writes
     * asynchronously without blocking the click.
     */
    private fun SaveImportType() {
        val serverSharedPreferencesEditor: SharedPreferences.Editor
        serverSharedPreferencesEditor = ServerManager.GetCurrentSharedPreferences(this).edit()
        serverSharedPreferencesEditor.putString(
            "lidarrImportType",
            if (binding.radarrManualimportFancybuttonsImporttype.text == "Replace Existing\nFiles")
                "replace"
            else
                "combine"
        )
        serverSharedPreferencesEditor.apply()
    }

    /**
     * Finds the artist of the row's first track and opens the album list for that artist. With no
     * tracks, the id falls back to 0 and the request becomes album?artistId=0.
     */
    fun ShowSelectAlbumDialog(itemPosition: Int) {
        this.optionPostion = itemPosition
        var retrievedArtistId = importItemList?.get(optionPostion)?.tracks?.getOrNull(0)?.getArtistId()
        ShowAlbumSelectionBottomSheet(retrievedArtistId ?: 0)
    }

    fun bottomSheetClicked(source: View) {}
    /**
     * Close button in the sheet, which hides it the same way the back press does.
     */
    fun drawerCloseButtonClicked(source: View) {
        sheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Caches a list row's views, looked up once when the holder is created, so binding does not
     * repeat findViewById for every row.
     */
    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        var row: RelativeLayout
        var fileTitle: TextView
        var fileQuality: TextView
        var movieTitle: TextView
        var checkBox: CheckBox
        var moreButton: ImageButton

        init {
            this.row = view.findViewById(R.id.manual_import_listitem_entirerow)

            this.fileTitle = view.findViewById(R.id.manual_import_listitem_file_name)
            this.fileQuality = view.findViewById(R.id.manual_import_listitem_file_quality)
            this.movieTitle = view.findViewById(R.id.manual_import_listitem_movie)
            this.checkBox = view.findViewById(R.id.manual_import_listitem_checkbox)
            this.moreButton = view.findViewById(R.id.manual_import_listitem_morebutton)
        }
    }
}
