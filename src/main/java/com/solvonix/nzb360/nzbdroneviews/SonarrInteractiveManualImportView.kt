/*
 * Runs Sonarr's manual import screen. The path or download id from the launching intent is used to
 * fetch candidate files into importItemList, which a RecyclerView shows as checkable rows. Per-row
 * menus and the floating multi-select menu let the user assign series, episode, quality and
 * language. They all write back into that shared list and share the optionPostion and multiSelect
 * fields, which each picker sets before its asynchronous callback reads them. The import button
 * checks the checked rows, turns them into SonarrImportItem objects and posts a ManualImport
 * command in the move or copy mode held by the import-type button.
 */
package com.solvonix.nzb360.nzbdroneviews

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bluelinelabs.logansquare.LoganSquare
import com.discord.panels.OverlappingPanelsLayout
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.SonarrInteractiveManualImportViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.CroutonHelper
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.nzbdroneapi.Episode
import com.solvonix.nzb360.nzbdroneapi.ImportEpisodePrefill
import com.solvonix.nzb360.nzbdroneapi.LanguageProfileForImport
import com.solvonix.nzb360.nzbdroneapi.LanguageWrapper
import com.solvonix.nzb360.nzbdroneapi.ManualImportItem
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneapi.QualityDefinition
import com.solvonix.nzb360.nzbdroneapi.Season
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.nzbdroneapi.SonarrImportItem
import com.solvonix.nzb360.nzbdronelistadapters.SonarrManualImportChooseEpisodeAdapter
import com.solvonix.nzb360.nzbdronelistadapters.SonarrManualImportChooseSeriesAdapter
import com.solvonix.nzb360.radarrapi.Directory
import com.loopj.android.http.TextHttpResponseHandler
import de.keyboardsurfer.android.widget.crouton.Crouton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.apache.http.Header
import org.apache.http.entity.StringEntity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.ListDivider
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.util.Collections
import java.util.Objects

/**
 * Network calls run in async(Dispatchers.IO) blocks inside lifecycleScope, and their results are
 * applied to views back on Dispatchers.Main.
 */
class SonarrInteractiveManualImportView : NZB360Activity() {
    var path = ""
    var downloadId = ""
    var downloadClient = ""
    lateinit var binding: SonarrInteractiveManualImportViewBinding
    /**
     * Shared by every method: the fetch methods refill it, the adapter binds from it by position,
     * and the pickers and the import check read and write its isChecked, series, episode, quality
     * and language fields.
     */
    var importItemList: MutableList<ManualImportItem>? = ArrayList()
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling toString() on a null String? gives the text "null", so a missing extra becomes
        // "null". That is why every later check tests both isEmpty() and == "null".
        path = (intent.getStringExtra("path") as String?).toString()
        downloadId = (intent.getStringExtra("downloadId") as String?).toString()
        downloadClient = (intent.getStringExtra("downloadClient") as String?).toString()

        binding = SonarrInteractiveManualImportViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // finish() only schedules the close, so setup below still runs. Neither load branch fires,
        // because both values are empty or "null".
        if ((path.isEmpty() || path == "null") && (downloadId.isEmpty() || downloadId == "null")) {
            Toast.makeText(this, "No path or downloadId was given", Toast.LENGTH_LONG).show()
            finish()
        }

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Only the literal "null" switches to the queue text. For example, downloadClient
        // "SABnzbd" gives "Importing from queue - SABnzbd". An empty but non-"null" path is shown
        // as is.
        binding.toolbarSubtitle.text = if(path == "null") {
            if(downloadClient.isBlank() || downloadClient == "null") "Importing from queue"
            else "Importing from queue - $downloadClient"
        } else path
        // Selecting the subtitle lets a long path scroll when it is marquee-styled.
        binding.toolbarSubtitle.isSelected = true
        // toggles every item to the opposite of the first item's state
        binding.toolbarSelectall.setOnClickListener {
            // With an empty list checkAll stays false and the loop does nothing. Otherwise every
            // row takes the inverse of row 0, so if row 0 is checked, all rows are cleared.
            var checkAll = false
            if ((importItemList?.size ?: 0) > 0) {
                checkAll = !importItemList?.get(0)?.isChecked!!
            }
            for (item in importItemList!!) {
                item.isChecked = checkAll
            }
            // The count and the fab menu must be refreshed after a bulk change, because the
            // per-row listeners are bypassed.
            binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
            updateImportButtonCount()
        }
        overlapping_panels = findViewById<OverlappingPanelsLayout>(R.id.overlapping_panels)

        HideHamburgerMenu()
        // actionFab is still null here, so only the import button is reset to disabled "Import".
        // The menu is hidden separately once it is looked up below.
        updateImportButtonCount()

        // A usable path takes precedence. The download id is used only when the path is empty or
        // "null".
        if(path.isNotEmpty() && path != "null") {
            LoadManualImportsForPath(path)
        }
        else if(downloadId.isNotEmpty() && downloadId != "null") {
            LoadManualImportsForDownloadId(downloadId)
        }
        binding.radarrManualimportFancybuttonsImporttype.setOnClickListener {
            // The button text doubles as the stored import mode: SaveImportType and
            // VerifySelectedImportsAreGood both read it back by comparing exact strings.
            when(binding.radarrManualimportFancybuttonsImporttype.text) {
                "Move File(s)" -> binding.radarrManualimportFancybuttonsImporttype.setText("Hardlink/Copy File(s)")
                else -> binding.radarrManualimportFancybuttonsImporttype.setText("Move File(s)")
            }
            SaveImportType()
        }
        binding.radarrManualimportFancybuttonsImport.setOnClickListener {
            // When the Sonarr service is locked, the GoPro screen opens with the service name and
            // the import never runs.
            if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Sonarr)) {
                val goProIntent = Intent(applicationContext, GoProView::class.java)
                goProIntent.putExtra("service", "Sonarr")
                startActivity(goProIntent)
                return@setOnClickListener
            }
            VerifySelectedImportsAreGood()
        }
        actionFab = findViewById<View>(R.id.nzbdrone_show_season_detail_fab) as FloatingActionMenu
        // The menu starts hidden and is only shown by updateImportButtonCount when at least one
        // row is checked.
        actionFab!!.isIconAnimated = false
        actionFab?.hideMenuButton(false)
        actionFab?.setClosedOnTouchOutside(true)
        actionFab?.setOnMenuToggleListener { opened -> }

        selectSeriesButton = findViewById<View>(R.id.radarr_manualimport_multiselect_selectseries) as FloatingActionButton
        selectLanguageButton = findViewById<View>(R.id.radarr_manualimport_multiselect_selectlanguage) as FloatingActionButton
        selectQualityButton = findViewById<View>(R.id.radarr_manualimport_multiselect_selectquality) as FloatingActionButton

        // All three buttons share one listener, which branches on the view id to start the
        // matching multi-select picker.
        selectSeriesButton?.setOnClickListener(fabClickListener)
        selectLanguageButton?.setOnClickListener(fabClickListener)
        selectQualityButton?.setOnClickListener(fabClickListener)

        selectSeriesButton?.setColorNormalResId(R.color.sonarr_color)
        selectSeriesButton?.setColorPressedResId(R.color.sonarr_color_dark)
        selectSeriesButton?.setColorRippleResId(R.color.sonarr_color)

        selectLanguageButton?.setColorNormalResId(R.color.sonarr_color)
        selectLanguageButton?.setColorPressedResId(R.color.sonarr_color_dark)
        selectLanguageButton?.setColorRippleResId(R.color.sonarr_color)


        selectQualityButton?.setColorNormalResId(R.color.sonarr_color)
        selectQualityButton?.setColorPressedResId(R.color.sonarr_color_dark)
        selectQualityButton?.setColorRippleResId(R.color.sonarr_color)

        // init the bottom sheet behavior
        sheetBehavior = BottomSheetBehavior.from<ConstraintLayout>(binding.chooseMovieBottomSheet.bottomSheet)
        sheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        // With fitToContents off, the half-expanded state uses the 0.45 ratio, and the expanded
        // state stops below the status bar.
        sheetBehavior?.setFitToContents(false)
        sheetBehavior?.setHalfExpandedRatio(0.45f)
        sheetBehavior?.setExpandedOffset(Helpers.getStatusBarHeight(this))
        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
        })
        // Restores the saved mode after the click listener is attached. setText here does not
        // trigger a save.
        LoadImportType()
    }

    public override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Blocking call that runs inside an IO async block. It empties importItemList, parses the
     * server's JSON array into ManualImportItem objects and appends them. The caller ignores the
     * returned value and reads importItemList directly. On an IOException the list stays empty and
     * PopulateImportItems shows the no-items layout.
     */
    internal fun GetManualImportsForPath(path: String = ""): List<Directory> {
        importItemList?.clear()
        try {
            val httpClient = NzbDroneAPI.getTrustAllClient()
            val request = NzbDroneAPI.getManualImportItemsForFolder(path)

            val content: InputStream = httpClient.newCall(request).execute().body!!.byteStream()
            val list = content.use { LoganSquare.parseList(it, ManualImportItem::class.java) }
            importItemList?.addAll(list)
            return (importItemList ?: listOf()) as MutableList<Directory>
        } catch (e: IOException) {
            e.printStackTrace()
            return listOf<Directory>().toMutableList()
        }
    }

    /**
     * Same flow as GetManualImportsForPath, but it asks the server for the files of one download
     * id instead of a folder.
     */
    internal fun GetManualImportsForDownloadId(downloadId: String = ""): List<Directory> {
        importItemList?.clear()
        try {
            val httpClient = NzbDroneAPI.getTrustAllClient()
            val request = NzbDroneAPI.getManualImportItemsForDownloadId(downloadId)

            val content: InputStream = httpClient.newCall(request).execute().body!!.byteStream()
            val list = content.use { LoganSquare.parseList(it, ManualImportItem::class.java) }
            // a single item may carry its episode only in the episodes list
            if(list != null && list.size == 1 && list[0].episode == null && list[0].episodes != null && list[0].episodes.size > 0 && list[0].episodes[0] != null) {
                list[0].episode = list[0].episodes[0]
            }
            importItemList?.addAll(list)
            return (importItemList ?: listOf()) as MutableList<Directory>
        } catch (e: IOException) {
            e.printStackTrace()
            return listOf<Directory>().toMutableList()
        }
    }

    /**
     * Asks the server to match a file to episodes of the given series. The event argument receives
     * the import item id from movieSelected. Returns an empty list on IOException.
     */
    internal suspend fun GetPrefilledEpisode(seriesId:Int, file:String, event:Int): List<ImportEpisodePrefill> {
        try {
            val httpClient = NzbDroneAPI.getTrustAllClient()
            val request = NzbDroneAPI.getPrefilledEpisodeForImportRequest(seriesId,file,event)

            val content: InputStream = httpClient.newCall(request).execute().body!!.byteStream()
            return content.use { LoganSquare.parseList(it, ImportEpisodePrefill::class.java) }
        } catch (e: IOException) {
            e.printStackTrace()
            return listOf()
        }
    }

    /**
     * Unlike the other fetches, this one catches every Exception, so any parse failure also yields
     * an empty episode list.
     */
    internal suspend fun GetEpisodesForSeason(seriesId: Int, seasonNum: Int): List<Episode> {
        try {
            val httpClient = NzbDroneAPI.getTrustAllClient()
            val request = NzbDroneAPI.getAllEpisodesRequest(seriesId, seasonNum)

            val content: InputStream = httpClient.newCall(request).execute().body!!.byteStream()
            return content.use { LoganSquare.parseList(it, Episode::class.java) }
        } catch (e: Exception) {
            e.printStackTrace()
            return listOf()
        }
    }

    private fun LoadImportType() {
        val sharedPreferences: SharedPreferences = ServerManager.GetCurrentSharedPreferences(this)
        // Any stored value other than "move", including "copy", selects the Hardlink/Copy label.
        // With nothing stored, the default is "move".
        when (sharedPreferences.getString("sonarrIimportType", "move")) {
            "move" -> binding.radarrManualimportFancybuttonsImporttype.setText("Move File(s)")
            else -> binding.radarrManualimportFancybuttonsImporttype.setText("Hardlink/Copy File(s)")
        }
    }

    private fun SaveImportType() {
        val sharedPreferences: SharedPreferences = ServerManager.GetCurrentSharedPreferences(this)

        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        // Stores only "move" or "copy". Any label other than the exact move text is saved as
        // "copy".
        editor.putString("sonarrIimportType", if (binding.radarrManualimportFancybuttonsImporttype.getText() == "Move File(s)") "move" else "copy")
        editor.apply()
    }

    /**
     * Called once per load, after the IO fetch has filled importItemList. autoSelect pre-checks
     * the row only when exactly one item came back.
     */
    private fun PopulateImportItems(autoSelect:Boolean = false) {
        binding.loadingView.cancelAnimation()
        binding.loadingView.visibility = View.GONE
        binding.radarrManualimportImportlist.layoutManager = LinearLayoutManager(binding.radarrManualimportImportlist.getContext())
        binding.radarrManualimportImportlist.setHasFixedSize(true)
        val listDivider = ListDivider(applicationContext)
        listDivider.setDrawable(applicationContext.getDrawable(R.drawable.sonarr_divider)!!)
        // The divider drawable is applied through the ListDivider decoration before the adapter is
        // set.
        binding.radarrManualimportImportlist.addItemDecoration(listDivider)

        if ((importItemList?.size ?: 0) > 0) {
            // Only the download-id load passes true, so a single file from one download starts
            // checked and ready to import.
            if (autoSelect && importItemList?.size == 1) {
                importItemList?.get(0)?.isChecked = true
                updateImportButtonCount()
            }

            binding.radarrManualimportNoitemslayout.visibility = View.GONE
            binding.radarrManualimportImportlist.adapter =
                object : RecyclerView.Adapter<ItemHolder>() {
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
                        val inflater = LayoutInflater.from(parent.context)
                        val row: View = inflater.inflate(R.layout.sonarr_manual_import_version3_listitem, parent, false)
                        return ItemHolder(row)
                    }

                    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                        // Rows read importItemList live, so notifyDataSetChanged after a picker
                        // callback is enough to show new values.
                        holder.fileTitle.text = importItemList!![position].relativePath
                        if (importItemList!![position].quality == null)
                            holder.fileQuality.text = ""
                        else
                            holder.fileQuality.text = importItemList!![position].quality!!.quality!!.name

                        if(importItemList!![position].series != null)
                            holder.movieTitle.text = importItemList!![position].series!!.title
                        else
                            holder.movieTitle.text = "-- No Series Selected --"

                        if(importItemList!![position].episode != null)
                            // Appends a second line to the series text. For example, season 3,
                            // episode 7, titled "Pilot", renders as "S03E07 - Pilot".
                            holder.movieTitle.append("\nS%02d".format(importItemList!![position].episode!!.seasonNumber) + "E%02d".format(importItemList!![position].episode!!.episodeNumber) + " - " + importItemList!![position].episode!!.title!!)
                        else
                            holder.movieTitle.append("\n-- No Episode Selected --")

                        holder.checkBox.isChecked = importItemList!![position].isChecked
                        // The position is stored in the tag, so the click listener can find the
                        // row's item even though the listener is recreated on every bind.
                        holder.checkBox.tag = position
                        holder.checkBox.setOnClickListener { buttonView ->
                            val index: Int =
                                buttonView.tag as Int
                            importItemList!![index].isChecked = (buttonView as CheckBox).isChecked
                            updateImportButtonCount()
                        }
                        holder.row.tag = position
                        // While the fab menu is open, a tap only closes it and leaves the row's
                        // checked state alone.
                        holder.row.setOnClickListener { buttonView ->
                            if(actionFab!!.isOpened) {
                                actionFab!!.toggle(false)
                                return@setOnClickListener
                            }
                            val index: Int = buttonView.tag as Int
                            importItemList!![index].isChecked = !importItemList!![index].isChecked
                            updateImportButtonCount()
                            // The checkbox is synced by hand, because toggling the model does not
                            // rebind the row.
                            holder.checkBox.isChecked = importItemList!![position].isChecked
                        }
                        holder.row.setOnLongClickListener { v ->
                            if (v.tag == holder.row.tag && !actionFab!!.isOpened) actionFab!!.toggle(true)
                            true
                        }
                        holder.moreButton.tag = position
                        holder.moreButton.setOnClickListener { buttonView ->
                            val index: Int =
                                buttonView.tag as Int
                            // Stored in the activity field because the dialog callback runs later.
                            // Each action is the single-row form, since multiSelect defaults to
                            // false.
                            optionPostion = index
                            val dialogBuilder = MaterialDialog.Builder(this@SonarrInteractiveManualImportView)
                            dialogBuilder.title("Actions")
                            dialogBuilder.items("Choose Series", "Choose Quality", "Choose Language", "Choose Episode")
                            dialogBuilder.itemsCallback { dialog, view, which, text ->
                                when (text.toString()) {
                                    "Choose Series" -> ShowSelectMovieSheet(optionPostion)
                                    "Choose Quality" -> ShowSelectQualityDialog(optionPostion)
                                    "Choose Language" -> ShowSelectLanguageDialog(optionPostion)
                                    "Choose Episode" -> ShowSelectEpisodeDialog(optionPostion)
                                }
                            }
                            dialogBuilder.negativeText("Cancel")
                            dialogBuilder.show()
                        }
                    }

                    override fun getItemCount():Int {
                        // A null list counts as zero rows.
                        return importItemList?.size ?: 0
                    }
                }
        }
        else
        {
            binding.radarrManualimportNoitemslayout.visibility = View.VISIBLE
        }
    }

    /**
     * Recounts the checked rows on every call. Zero disables the button and hides the menu. For
     * example, 3 checked rows give "Import (3)", an enabled button, a visible menu and the
     * number-3 icon.
     */
    fun updateImportButtonCount() {
        var count = 0
        for (item in importItemList!!) { if (item.isChecked) count++ }

        if (count == 0) {
            binding.radarrManualimportFancybuttonsImport.isEnabled = false
            binding.radarrManualimportFancybuttonsImport.setText("Import")
            actionFab?.hideMenuButton(true)
        } else {
            binding.radarrManualimportFancybuttonsImport.isEnabled = true
            binding.radarrManualimportFancybuttonsImport.setText("Import ($count)")
            actionFab?.showMenuButton(true)
            CalculateFabImage(count)
        }
    }

    /**
     * Posts {"name":"ManualImport","importMode":mode,"files":[...]} to v3/command. importMode is
     * "move" or "copy" as chosen by VerifySelectedImportsAreGood.
     */
    private fun SendImportItemsToSonarr(list: List<SonarrImportItem>, importMode: String) {
        val json = JSONObject()
        val gson = Gson()
        try {
            json.put("name", "ManualImport")
            json.put("importMode", importMode)
            // The TypeToken gives Gson the element type of the list. The resulting JSON text is
            // reparsed into a JSONArray so it nests as an array, not as a string.
            json.put("files", JSONArray(gson.toJson(list,object : TypeToken<List<SonarrImportItem>>() {}.type)))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val activity = this
        var entity: StringEntity? = null
        try {
            entity = StringEntity(json.toString())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        NzbDroneAPI.post(this, "v3/command", entity, "application/json", object : TextHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, error: Throwable?) {
                // The error banner is attached to the topportion view and includes the server's
                // response text.
                Crouton.makeText(activity, "Manual import failed.  Try again.  Error: $responseString", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show()
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, responseString: String) {
                Toast.makeText(activity, "Import initiated", Toast.LENGTH_SHORT).show()
                // Stores the "killActivity" marker in ActivitiesBridge before closing this screen.
                ActivitiesBridge.setObject("killActivity")
                finish()

            }
        })
    }

    /**
     * Index of the row a single-row picker edits. Pickers set it, and their later callbacks,
     * movieSelected and episodeSelected, read it.
     */
    var optionPostion = 0
    /**
     * When true, series, quality and language callbacks apply to every checked row instead of the
     * optionPostion row. ShowSelectEpisodeDialog does not change it.
     */
    var multiSelect = false
    var actionFab: FloatingActionMenu? = null
    var selectSeriesButton: FloatingActionButton? = null
    var selectLanguageButton: FloatingActionButton? = null
    var selectQualityButton: FloatingActionButton? = null
    var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    fun drawerCloseButtonClicked(view: View) {
        // Hides the shared bottom sheet regardless of which picker it holds.
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun bottomSheetClicked(view: View) {

    }

    fun ShowSelectEpisodeDialog(optionPostion:Int) {
        this.optionPostion = optionPostion
        val options = ArrayList<String>()

        // A row with no series yields no seasons, so the dialog lists nothing and the callback is
        // never reached.
        val seasons = importItemList?.get(this.optionPostion)?.series?.seasons ?: emptyList<Season>()

        for (season in seasons) {
            options.add("Season " + season.seasonNumber)
        }
        // Reversed so the last season in the series list appears first.
        Collections.reverse(options)

        val builder = MaterialDialog.Builder(this)
        builder.title("Which Season?")
        builder.items(options)
        builder.itemsCallback { d, view, which, text ->
            val seriesId = importItemList?.get(this.optionPostion)?.series?.id ?: 0
            // the season list is shown in reverse order
            val seasonNumber = importItemList?.get(this.optionPostion)?.series?.seasons?.get(options.size - 1 - which)?.seasonNumber
            ShowEpisodeSelectionBottomSheet(seriesId, seasonNumber)
        }
        builder.negativeText("Cancel")
        builder.build().show()
    }

    private fun ShowEpisodeSelectionBottomSheet(seriesId: Int, seasonNumber: Int?) {
        // A missing season number stops here with a toast, and the sheet is left as it was.
        if (seasonNumber == null) {
            Toast.makeText(this, "Couldn't find any seasons for this series", Toast.LENGTH_SHORT).show()
            return
        }
        // The search box is cleared before the new episode adapter arrives, so the old filter text
        // is not applied to it.
        binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.text.clear()
        binding.chooseMovieBottomSheet.radarrMoviedetailReleaselistReleasesTitle.text = "Select an Episode"
        LoadEpisodeListInBottomSheet(seriesId, seasonNumber)
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun LoadEpisodeListInBottomSheet(seriesId: Int, seasonNum: Int) {
        // Episodes are fetched on IO, and the adapter and search filter are installed on the main
        // thread. The adapter receives this activity.
        lifecycleScope.launch(Dispatchers.Main) {
            val foundEpisodes = async(Dispatchers.IO) { GetEpisodesForSeason(seriesId, seasonNum) }.await()
            val csra = SonarrManualImportChooseEpisodeAdapter(this@SonarrInteractiveManualImportView, Objects.requireNonNull(baseContext), foundEpisodes)
            binding.chooseMovieBottomSheet.radarrManualimportChoosemovieList.adapter = csra
            // Each keystroke runs the current adapter's filter with the search text.
            binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.doOnTextChanged { text, start, before, count -> csra.filter.filter(text) }
        }
    }
    fun LoadManualImportsForPath(path:String = "") {
        binding.loadingView.playAnimation()
        binding.loadingView.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.Main) {
            // The returned list is discarded. PopulateImportItems reads importItemList, which the
            // fetch has already filled.
            async(Dispatchers.IO) { GetManualImportsForPath(path) }.await()
            PopulateImportItems()
        }
    }

    fun LoadManualImportsForDownloadId(downloadId:String = "") {
        binding.loadingView.playAnimation()
        binding.loadingView.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.Main) {
            async(Dispatchers.IO) { GetManualImportsForDownloadId(downloadId) }.await()
            // true enables auto-checking when the download holds exactly one file.
            PopulateImportItems(true)
        }
    }

    fun LoadRadarrMovieList() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Series are sorted by title before the adapter is built, so the list starts
            // alphabetical.
            val foundSeries = async(Dispatchers.IO) { RetrieveRadarrMovieList() }.await().sortedBy { it.title }
            val csra = SonarrManualImportChooseSeriesAdapter(this@SonarrInteractiveManualImportView, Objects.requireNonNull(baseContext), foundSeries)
            binding.chooseMovieBottomSheet.radarrManualimportChoosemovieList.adapter = csra
            binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.doOnTextChanged { text, start, before, count -> csra.filter.filter(text) }
        }
    }

    /**
     * Fetches every series for the series picker. Returns an empty list on IOException.
     */
    internal suspend fun RetrieveRadarrMovieList(): List<Series> {
        try {
            val httpClient = NzbDroneAPI.getTrustAllClient()
            val request = NzbDroneAPI.getAllSeriesRequest()

            // Execute the request
            val content: InputStream = httpClient.newCall(request).execute().body!!.byteStream()
            return content.use { LoganSquare.parseList(it, Series::class.java) }
        } catch (e: IOException) {
            e.printStackTrace()
            return listOf()
        }
    }

    fun ShowSelectLanguageDialog(optionPostion:Int = 0, multiSelect:Boolean = false) {
        this.optionPostion = optionPostion
        this.multiSelect = multiSelect
        val optionsDialogBuilder = MaterialDialog.Builder(this)
        optionsDialogBuilder.content("Getting languages...")
        optionsDialogBuilder.progress(true, 0)
        // A progress dialog stays up until the language fetch finishes. It is dismissed on both
        // the empty and the non-empty path.
        val dialog = optionsDialogBuilder.show()
        var languages: List<LanguageWrapper> = listOf()
        lifecycleScope.launch(Dispatchers.Main) {
            languages = async(Dispatchers.IO) { RetrieveRadarrLanguageList() }.await()
            // An empty result closes the progress dialog without any message.
            if (languages.isEmpty()) {
                dialog.dismiss()
                return@launch
            }
            dialog.dismiss()
            val singleChoiceDialogBuilder = MaterialDialog.Builder(this@SonarrInteractiveManualImportView)
            singleChoiceDialogBuilder.title("Select Language")
            singleChoiceDialogBuilder.items(languages.map { it.language.name })
            singleChoiceDialogBuilder.itemsCallback { dialog, view, which, text ->
                if(!multiSelect)
                    // The qualified field is used because the parameter has the same name. Inside
                    // this lambda, multiSelect is the parameter value captured at call time.
                    importItemList!![this@SonarrInteractiveManualImportView.optionPostion].language = languages[which].language
                else {
                    for (i in importItemList!!.indices) {
                        if (importItemList!![i].isChecked)
                            importItemList!![i].language = languages[which].language

                    }
                }
                Objects.requireNonNull(binding.radarrManualimportImportlist.adapter)
                    .notifyDataSetChanged()
            }
            singleChoiceDialogBuilder.negativeText("Cancel")
            singleChoiceDialogBuilder.show()
        }
    }

    internal suspend fun RetrieveRadarrLanguageList(): List<LanguageWrapper> {
        try {
            val httpClient = NzbDroneAPI.getTrustAllClient()
            val request = NzbDroneAPI.getLanguagesRequest()

            // Execute the request
            val content: InputStream = httpClient.newCall(request).execute().body!!.byteStream()
            val languageList = content.use { LoganSquare.parseList(it, LanguageProfileForImport::class.java) }
            // Only the first profile's languages are used, sorted by language name to match the
            // dialog order.
            return languageList[0].languages.sortedBy { it.language.name }
        } catch (e: IOException) {
            e.printStackTrace()
            return listOf()
        }
    }

    /**
     * Clears the search box, sets the title, loads the series list and expands the sheet. The
     * selection comes back through movieSelected.
     */
    fun ShowSelectMovieSheet(optionPostion:Int = 0, multiSelect: Boolean = false) {
        this.optionPostion = optionPostion
        this.multiSelect = multiSelect
        binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.text.clear()
        binding.chooseMovieBottomSheet.radarrMoviedetailReleaselistReleasesTitle.text = "Select a Series"
        LoadRadarrMovieList()
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun ShowSelectQualityDialog(optionPostion:Int = 0, multiSelect: Boolean = false) {
        this.optionPostion = optionPostion
        this.multiSelect = multiSelect
        val optionsDialogBuilder = MaterialDialog.Builder(this)
        optionsDialogBuilder.content("Getting Qualities...")
        optionsDialogBuilder.progress(true, 0)

        val dialog = optionsDialogBuilder.show()
        var qualities: List<QualityDefinition> = listOf()
        lifecycleScope.launch(Dispatchers.Main) {
            qualities = async(Dispatchers.IO) { RetrieveRadarrQualityDefinitionList() }.await()
            // An empty quality list closes the progress dialog without any message.
            if(qualities.size == 0) {
                dialog.dismiss()
                return@launch
            }
            dialog.dismiss()
            val singleChoiceDialogBuilder = MaterialDialog.Builder(this@SonarrInteractiveManualImportView)
            singleChoiceDialogBuilder.title("Select Quality Profile")
            singleChoiceDialogBuilder.items(qualities.map { it.title })
            singleChoiceDialogBuilder.itemsCallback { dialog, view, which, text ->
                if(!multiSelect)
                    // Keeps an existing wrapper and replaces only its inner quality, so other
                    // wrapper fields survive. A new wrapper is created only when the row has none.
                    importItemList!![this@SonarrInteractiveManualImportView.optionPostion].let { item -> item.quality = (item.quality ?: com.solvonix.nzb360.radarrapi.QualityWrapperImportItem()).also { it.quality = qualities[which].quality } }
                else {
                    for (i in importItemList!!.indices) {
                        if (importItemList!![i].isChecked)
                            importItemList!![i].quality = (importItemList!![i].quality ?: com.solvonix.nzb360.radarrapi.QualityWrapperImportItem()).also { it.quality = qualities[which].quality }
                    }
                }
                Objects.requireNonNull(binding.radarrManualimportImportlist.adapter)
                    .notifyDataSetChanged()
            }
            singleChoiceDialogBuilder.negativeText("Cancel")
            singleChoiceDialogBuilder.show()
        }
    }

    internal suspend fun RetrieveRadarrQualityDefinitionList(): List<QualityDefinition> {
        try {
            val httpClient = NzbDroneAPI.getTrustAllClient()
            val request = NzbDroneAPI.getQualityDefinitionsRequest()

            // Execute the request
            val content: InputStream = httpClient.newCall(request).execute().body!!.byteStream()
            // Returns the server's quality definitions in server order. Their titles become the
            // dialog items.
            return content.use { LoganSquare.parseList(it, QualityDefinition::class.java) }
        } catch (e: IOException) {
            e.printStackTrace()
            return listOf()
        }
    }



    public override fun handleBackPressed() : Boolean {
        // Back first hides an open bottom sheet and consumes the press. Only a hidden sheet lets
        // the normal back handling run.
        return if (sheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
            super.handleBackPressed()
        } else {
            sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            true
        }
    }

    /**
     * The launched block is dispatched to the main thread, so it runs after this method returns.
     * The sheet-closing steps below therefore happen first.
     */
    fun movieSelected(series: Series) {
        lifecycleScope.launch(Dispatchers.Main) {
            //check if we're in multiselect mode
            val importItemIdsToChange = ArrayList<Int>()
            // Multi-select targets every checked row. Otherwise only optionPostion is changed.
            if(multiSelect) {
                importItemList?.forEachIndexed { index, item ->
                    if(item.isChecked) importItemIdsToChange.add(index)
                }
            }
            else importItemIdsToChange.add(optionPostion)

            for(i in importItemIdsToChange) {
                val importItemId = importItemList?.get(i)?.id ?: 0
                val path = importItemList?.get(i)?.path ?: ""
                importItemList?.get(i)?.series = series
                // Prefills run one after another, each awaited before the next row. The item id is
                // passed as the third argument.
                val prefill = async(Dispatchers.IO) { GetPrefilledEpisode(series.id, path, importItemId) }.await()
                if (prefill != null) {
                    // Takes the first episode of the first match. With no match, a single-row pick
                    // opens the season dialog for that row, while multi-select leaves the episode
                    // empty.
                    if(prefill.size > 0 && prefill[0].episodes != null && prefill[0].episodes.size > 0)
                        importItemList?.get(i)?.episode = prefill[0].episodes[0]
                    else if(!multiSelect)
                        ShowSelectEpisodeDialog(i)
                    binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
                }
            }
        }

        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.windowToken, 0)
        binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
        // The sheet is hidden after 180 ms, once the keyboard has been asked to close.
        Handler().postDelayed({
            sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }, 180)
    }

    fun episodeSelected(episode: Episode) {
        // Always targets the optionPostion row; episode selection has no multi-select form.
        importItemList?.get(optionPostion)?.episode = episode

        binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()

        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.windowToken, 0)
        Handler().postDelayed({
            sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }, 180)
    }

    /**
     * Counts 1 to 9 map to their numbered icons and anything above 9 to the 9-plus icon. Zero or a
     * negative count leaves the current icon unchanged.
     */
    private fun CalculateFabImage(count: Int) {
        var drawable = 0
        if(count == 1) drawable = R.drawable.ic_filter_1_white_24dp
        else if(count == 2) drawable = R.drawable.ic_filter_2_white_24dp
        else if(count == 3) drawable = R.drawable.ic_filter_3_white_24dp
        else if(count == 4) drawable = R.drawable.ic_filter_4_white_24dp
        else if(count == 5) drawable = R.drawable.ic_filter_5_white_24dp
        else if(count == 6) drawable = R.drawable.ic_filter_6_white_24dp
        else if(count == 7) drawable = R.drawable.ic_filter_7_white_24dp
        else if(count == 8) drawable = R.drawable.ic_filter_8_white_24dp
        else if(count == 9) drawable = R.drawable.ic_filter_9_white_24dp
        else if(count > 9) drawable = R.drawable.ic_filter_9_plus_white_24dp
        if(drawable == 0) return
        actionFab!!.menuIconView.setImageDrawable(resources.getDrawable(drawable))
    }

    /**
     * A property initializer, so it is set when the object is constructed and is ready before
     * onCreate attaches it to the buttons.
     */
    var fabClickListener: View.OnClickListener = View.OnClickListener { view ->
        when(view.id) {
            R.id.radarr_manualimport_multiselect_selectseries -> {
                SetAllSeries()
                actionFab?.toggle(true)
            }
            R.id.radarr_manualimport_multiselect_selectquality -> {
                SetAllQuality()
                actionFab?.toggle(true)
            }
            R.id.radarr_manualimport_multiselect_selectlanguage -> {
                SetAllLanguage()
                actionFab?.toggle(true)
            }
        }
    }

    /**
     * Opens the series sheet in multi-select mode, so movieSelected updates every checked row.
     */
    fun SetAllSeries() {
        ShowSelectMovieSheet(multiSelect = true)
    }

    fun SetAllQuality() {
        ShowSelectQualityDialog(multiSelect = true)
    }

    fun SetAllLanguage() {
        ShowSelectLanguageDialog(multiSelect = true)
    }

    /**
     * Validates only checked rows, in list order. The first row missing a series, episode or
     * quality stops the whole import with a toast. Language is not checked.
     */
    fun VerifySelectedImportsAreGood() {
        FirebaseAnalytics.getInstance(baseContext).logEvent("Sonarr_ManuallyImport_ImportedItems", null)

        val itemsToImportCopy = importItemList!!.filter { it.isChecked }
        itemsToImportCopy.forEach {
            if(it.series == null) {
                Toast.makeText(this, "All imported items must have a selected series", Toast.LENGTH_LONG).show()
                return
            }
            if(it.episode == null) {
                Toast.makeText(this, "All imported items must have a selected episode", Toast.LENGTH_LONG).show()
                return
            }
            if(it.quality == null) {
                Toast.makeText(this, "All imported items must have a selected quality profile", Toast.LENGTH_LONG).show()
                return
            }
        }

        val sonarrImport = mutableListOf<SonarrImportItem>()
        val downloadId = downloadId

        for(item in itemsToImportCopy) {
            val importItem = SonarrImportItem()
            // These non-null accesses rely on the validation loop above having returned for any
            // row without a series or episode.
            importItem.seriesId = item.series.id
            importItem.languages = listOf(item.language)
            importItem.path = item.path
            importItem.quality = item.quality
            // Each import entry carries exactly one episode id, the row's selected episode.
            importItem.episodeIds = listOf(item.episode.id)
            importItem.releaseType = item.releaseType
            importItem.folderName = item.folderName
            importItem.releaseGroup = item.releaseGroup
            // The download id is attached only when the screen was opened with a real one, not
            // when it is empty or "null".
            if(downloadId.isNotEmpty() && downloadId != "null") {
                importItem.downloadId = downloadId
            }
            sonarrImport.add(importItem)
        }



        // The mode comes from the button's exact label. A label matching neither string sends
        // nothing.
        if(binding.radarrManualimportFancybuttonsImporttype.text == "Move File(s)")
            SendImportItemsToSonarr(sonarrImport, "move")
        else if(binding.radarrManualimportFancybuttonsImporttype.text == "Hardlink/Copy File(s)")
            SendImportItemsToSonarr(sonarrImport, "copy")
    }

    /**
     * Looks up the row's views once per holder, so onBindViewHolder can fill them without further
     * lookups.
     */
    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        var row: RelativeLayout = view.findViewById<View>(R.id.manual_import_listitem_entirerow) as RelativeLayout
        var fileTitle: TextView = view.findViewById<View>(R.id.manual_import_listitem_file_name) as TextView
        var fileQuality: TextView = view.findViewById<View>(R.id.manual_import_listitem_file_quality) as TextView
        var movieTitle: TextView = view.findViewById<View>(R.id.manual_import_listitem_movie) as TextView
        var checkBox: CheckBox = view.findViewById<View>(R.id.manual_import_listitem_checkbox) as CheckBox
        var moreButton: ImageButton = view.findViewById<View>(R.id.manual_import_listitem_morebutton) as ImageButton
    }
}
