/*
 * Lets the user review the files a Radarr server offers for manual import and send the chosen ones
 * back to it. The source is either a folder path or a queue download id taken from the launching
 * intent. onCreate reads the extras, runs the matching loader, and wires the toolbar, the
 * import-mode toggle and the bottom sheet used for movie search. Each loader refills the shared
 * importItemList on an IO coroutine, then PopulateImportItems binds that list to the RecyclerView.
 * The movie, quality and language choosers write back into the row at optionPostion.
 * VerifySelectedImportsAreGood turns the checked rows into RadarrImportItem objects, and
 * SendImportItemsToRadarr posts them, closing the screen on success.
 */
package com.solvonix.nzb360.radarrviews

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Spinner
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.RadarrInteractiveManualImportViewBinding
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.CroutonHelper
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.radarr.RadarrManualImportChooseMovieAdapter
import com.solvonix.nzb360.radarrapi.Directory
import com.solvonix.nzb360.radarrapi.Language
import com.solvonix.nzb360.radarrapi.ManualImportItem
import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.QualityDefinition
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.radarrapi.RadarrImportItem
import com.solvonix.nzb360.universal_logging.ULogger

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.apache.http.Header
import org.apache.http.entity.StringEntity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import unnamed.ListDivider as cq1
import okhttp3.internal.connection.RealCall as gd5
import com.afollestad.materialdialogs.MaterialDialog.Builder as k04
import com.loopj.android.http.TextHttpResponseHandler as mr6
import com.google.gson.Gson as rm2
import de.keyboardsurfer.android.widget.crouton.Crouton

class RadarrInteractiveManualImportView : NZB360Activity() {
    internal lateinit var binding: RadarrInteractiveManualImportViewBinding

    /**
     * Controls the movie-search bottom sheet. It is null until onCreate sets it, and its state
     * decides whether back hides the sheet or leaves the screen.
     */
    var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Index into importItemList of the row whose movie, quality or language is being changed. Each
     * chooser sets it before its async load, so callbacks that run later write to that row.
     */
    var optionPostion: Int = 0
    /**
     * Intent extras are turned into text through a string template, so a missing extra becomes the
     * literal "null". That is why the checks below test both length zero and "null".
     */
    var path: String = ""
    var downloadId: String = ""
    var downloadClient: String = ""
    /**
     * Single list shared by the adapter, the import counter, every chooser and the import step.
     * Each item's isChecked flag is the selection state, and the loaders clear and refill the
     * list.
     */
    var importItemList: MutableList<ManualImportItem>? = arrayListOf()
    /**
     * Kept so the next LoadRadarrMovieList can remove this listener before adding one tied to the
     * new adapter. Without that, every opening of the sheet would add another filter listener.
     */
    private var searchWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        path = "${intent.getStringExtra("path")}" // "null" when not given
        downloadId = "${intent.getStringExtra("downloadId")}" // "null" when not given
        downloadClient = "${intent.getStringExtra("downloadClient")}" // "null" when not given

        binding = RadarrInteractiveManualImportViewBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        overlapping_panels = findViewById<OverlappingPanelsLayout>(R.id.overlapping_panels)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The screen closes only when both extras are missing or "null". For example, path "null"
        // with downloadId "abc" passes and loads from the queue.
        if ((path.length == 0 || path == "null") && (downloadId.length == 0 || downloadId == "null")) {
            Toast.makeText(this, "No path or downloadId was given", Toast.LENGTH_LONG)
                .show()
            finish()
        }

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // A "null" path means queue mode. The subtitle reads "Importing from queue", with " - "
        // and the client name added when a client was given.
        if (path == "null") {
            var subtitle = "Importing from queue"
            if (!downloadClient.isBlank() && downloadClient != "null") {
                subtitle = "$subtitle - $downloadClient"
            }
            binding.toolbarSubtitle.text = subtitle
        }
        else
            binding.toolbarSubtitle.text = path
        // Selecting the TextView lets a marquee set in the layout scroll a long path.
        binding.toolbarSubtitle.isSelected = true

        binding.toolbarSelectall.setOnClickListener {
            // Only the first item is read. If it is unchecked, every item becomes checked;
            // otherwise every item becomes unchecked. With an empty list, allSelect is false and
            // nothing changes.
            var allSelect = (importItemList?.size ?: 0) > 0 && !importItemList?.get(0)?.isChecked!!
            importItemList!!.forEach {
                it.isChecked = allSelect //select all
            }
            binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
            updateImportButtonCount()
        }

        HideHamburgerMenu()

        // Runs before any load, so the button starts disabled and labelled "Import" while the list
        // is empty.
        updateImportButtonCount()

        // A usable path wins over the download id when both are given.
        if (path.length > 0 && path != "null")
            LoadManualImportsForPath(path)
        else if (downloadId.length > 0 && downloadId != "null")
            LoadManualImportsForDownloadId(downloadId)

        binding.radarrManualimportFancybuttonsImporttype.setOnClickListener {
            // The button label itself holds the chosen mode. The same two strings must match
            // exactly in LoadImportType, SaveImportType and VerifySelectedImportsAreGood.
            if (binding.radarrManualimportFancybuttonsImporttype.getText() == "Move File(s)") {
                binding.radarrManualimportFancybuttonsImporttype.setText("Hardlink/Copy File(s)")
            } else {
                binding.radarrManualimportFancybuttonsImporttype.setText("Move File(s)")
            }
            SaveImportType()
        }

        binding.radarrManualimportFancybuttonsImport.setOnClickListener {
            // While the Radarr license is locked, the import button opens GoProView instead of
            // importing.
            if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Radarr)) {
                val intent = Intent(applicationContext, GoProView::class.java)
                intent.putExtra("service", "Radarr")
                startActivity(intent)
                return@setOnClickListener
            }
            VerifySelectedImportsAreGood()
        }

        // The sheet starts hidden. isFitToContents false enables the half-expanded state at 45% of
        // the height, and expandedOffset keeps the fully expanded sheet below the status bar.
        sheetBehavior = BottomSheetBehavior.from<ConstraintLayout>(binding.searchLayout.bottomSheet)
        sheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior?.isFitToContents = false
        sheetBehavior?.halfExpandedRatio = 0.45f
        sheetBehavior?.expandedOffset = Helpers.getStatusBarHeight(this)
        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
            override fun onSlide(p0: View, p1: Float) {
            }
        })
        // Runs last, so the import-type label always comes from the stored preference.
        LoadImportType()
    }

    /**
     * Reads the current server's preference, which defaults to "move". Any other stored value
     * shows the Hardlink/Copy label.
     */
    private fun LoadImportType() {
        val preferences = ServerManager.GetCurrentSharedPreferences(this)
        val type = preferences.getString("radarrImportType", "move")
        binding.radarrManualimportFancybuttonsImporttype
            .setText(if (type == "move") "Move File(s)" else "Hardlink/Copy File(s)")
    }

    /**
     * Stores "move" or "copy" from the current label, which LoadImportType reads back on the next
     * launch.
     */
    private fun SaveImportType() {
        val editor = ServerManager.GetCurrentSharedPreferences(this).edit()
        editor.putString("radarrImportType", if (binding.radarrManualimportFancybuttonsImporttype
                .getText() == "Move File(s)") "move" else "copy")
        editor.apply()
    }

    /**
     * Shows the loader, fetches on IO, then populates on the main thread with forceSelectTrue. The
     * returned list is not checked, so a failed fetch still ends in the no-items layout.
     */
    fun LoadManualImportsForDownloadId(downloadId: String = "") {
        binding.loadingView.playAnimation()
        binding.loadingView.setVisibility(View.VISIBLE)

        lifecycleScope.launch(Dispatchers.Main) {
            val result = async(Dispatchers.IO) { GetManualImportsForDownloadId(downloadId) }.await()
            PopulateImportItems(true)
        }
    }

    /**
     * Clears the shared list, parses the response stream into ManualImportItem objects and appends
     * them. Any exception is logged to ULogger as a Radarr error, and an empty list is returned
     * with importItemList left empty.
     */
    internal fun GetManualImportsForDownloadId(downloadId: String?="") : MutableList<Directory> {
        importItemList?.clear()
        try {
            val request = RadarrAPI.getManualImportItemsForDownloadId(downloadId)
            // The gd5 call executes the request synchronously, and use closes the response once
            // the body has been parsed.
            val files = gd5(RadarrAPI.getTrustAllClient(), request, false).execute().use { LoganSquare.parseList<ManualImportItem>(it.body.byteStream(), ManualImportItem::class.java) }
            importItemList?.addAll(files)
            return (importItemList ?: emptyList()) as MutableList<Directory>
        } catch (ex: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.Radarr, ex.toString(), UniversalLoggingItem.Severity.Error)
            return emptyList<Directory>().toMutableList()
        }
    }

    /**
     * Follows the same flow as the download-id loader but never pre-checks items. The returned
     * list is never null, so PopulateImportItems runs whenever the fetch returns.
     */
    fun LoadManualImportsForPath(path: String = "") {
        binding.loadingView.playAnimation()
        binding.loadingView.setVisibility(View.VISIBLE)

        lifecycleScope.launch(Dispatchers.Main) {
            val result = async(Dispatchers.IO) { GetManualImportsForPath(path) }.await()
            if (result != null) {
                PopulateImportItems()
            }
        }
    }

    /**
     * Only IOException is caught and printed here. The list is cleared before the request, so a
     * failed load leaves it empty.
     */
    internal fun GetManualImportsForPath(path: String = "") : MutableList<Directory> {
        importItemList?.clear()
        try {
            val request = RadarrAPI.getManualImportItemsForFolder(path)
            val files = gd5(RadarrAPI.getTrustAllClient(), request, false).execute().use { LoganSquare.parseList<ManualImportItem>(it.body.byteStream(), ManualImportItem::class.java) }
            importItemList?.addAll(files)
            return (importItemList ?: emptyList()) as MutableList<Directory>
        } catch (ex: IOException) {
            ex.printStackTrace()
            return emptyList<Directory>().toMutableList()
        }
    }

    /**
     * Stops the loader, configures the RecyclerView, and shows either the rows or the no-items
     * layout depending on the list size.
     */
    private fun PopulateImportItems(forceSelectTrue: Boolean = false) {
        binding.loadingView.cancelAnimation()
        binding.loadingView.setVisibility(View.GONE)

        val listView = binding.radarrManualimportImportlist
        listView.layoutManager = LinearLayoutManager(listView.context)
        listView.setHasFixedSize(true)
        // Divider decoration drawn with the radarr_divider drawable.
        val itemDecoration = cq1(applicationContext)
        itemDecoration.setDrawable(applicationContext.getDrawable(R.drawable.radarr_divider)!!)
        listView.addItemDecoration(itemDecoration)
        if ((importItemList?.size ?: 0) > 0) {
            // Rows are auto-checked only in the download-id flow and only for exactly one item.
            // For example, a queue download with one file opens ready, with the button reading
            // "Import (1)".
            if(forceSelectTrue && importItemList?.size == 1){
                importItemList?.get(0)?.isChecked = true
                updateImportButtonCount()
            }
            binding.radarrManualimportNoitemslayout.setVisibility(View.GONE)
            // The adapter reads importItemList directly, so a chooser only has to change an item
            // and notify the adapter for the row to redraw.
            listView.setAdapter(object : RecyclerView.Adapter<ItemHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
                    val itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.manual_import_listitem, parent, false)
                    return ItemHolder(itemView)
                }

                override fun getItemCount(): Int {
                    return importItemList?.size ?: 0
                }

                override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                    val item = importItemList!![position]
                    holder.fileTitle.text = item.path
                    holder.fileQuality.text = item.quality?.quality?.name
                    holder.movieTitle.text = item.movie?.title
                    // detach the listener so rebinding doesn't toggle the recycled item
                    holder.checkBox.setOnCheckedChangeListener(null)
                    holder.checkBox.isChecked = item.isChecked == true
                    // Writes the new state straight into the item, then recounts the button label.
                    holder.checkBox.setOnCheckedChangeListener { _, checked ->
                        item.isChecked = checked
                        updateImportButtonCount()
                    }
                    // Tapping anywhere on the row toggles the checkbox, which fires the listener
                    // above.
                    holder.row.setOnClickListener { holder.checkBox.toggle() }
                    // Passes the position captured at bind time; each chooser stores it in
                    // optionPostion.
                    holder.movieTitle.setOnClickListener { ShowSelectMovieSheet(position) }
                    holder.fileQuality.setOnClickListener { ShowSelectQualityDialog(position) }
                    holder.moreButton.setOnClickListener { ShowSelectLanguageDialog(position) }
                }
            })
        } else {
            binding.radarrManualimportNoitemslayout.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The button is enabled only when at least one item is checked, and the count is shown in the
     * label. For example, three checked items give "Import (3)".
     */
    fun updateImportButtonCount() : Unit {
        var checkedCount = importItemList!!.count { it.isChecked == true }
        if (checkedCount == 0) {
            binding.radarrManualimportFancybuttonsImport.setEnabled(false)
            binding.radarrManualimportFancybuttonsImport.setText("Import")
        } else {
            binding.radarrManualimportFancybuttonsImport.setEnabled(true)
            binding.radarrManualimportFancybuttonsImport.setText("Import (" + checkedCount + ")")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Back first hides an open sheet and consumes the press. Normal back handling runs only when
     * the sheet is already hidden.
     */
    override fun handleBackPressed() : Boolean {
        if (sheetBehavior != null && sheetBehavior!!.state == BottomSheetBehavior.STATE_HIDDEN) {
            return super.handleBackPressed()
        }

        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        return true
    }

    /**
     * Fetches all movies synchronously and is called on IO. On IOException it prints the error,
     * posts a toast on the UI thread and returns an empty list, so the sheet shows no movies.
     */
    internal suspend fun RetrieveRadarrMovieList() : List<Movie>{
        try {
            val request = RadarrAPI.getAllMoviesRequest()
            return LoganSquare.parseList<Movie>(gd5(RadarrAPI.getTrustAllClient(), request, false).execute().body.byteStream(), Movie::class.java)
        }
        catch (e: IOException) {
            e.printStackTrace()
            runOnUiThread { Toast.makeText(this@RadarrInteractiveManualImportView, "Unable to load movies", Toast.LENGTH_LONG).show() }
        }
        return emptyList()
    }

    /**
     * Same pattern as the movie fetch. A failure quietly yields an empty list, which leaves the
     * language dialog with no entries.
     */
    internal suspend fun RetrieveRadarrLanguageList() : List<Language>{
        try {
            val request = RadarrAPI.getLanguagesRequest()
            return LoganSquare.parseList<Language>(gd5(RadarrAPI.getTrustAllClient(), request, false).execute().body.byteStream(), Language::class.java)
        }
        catch (e: IOException) {
            e.printStackTrace()
        }
        return emptyList()
    }

    /**
     * Same pattern again. An empty result leaves the spinner empty, and Save then changes nothing.
     */
    internal suspend fun RetrieveRadarrQualityDefinitionList() : List<QualityDefinition>{
        try {
            val request = RadarrAPI.getQualityDefinitionsRequest()
            return LoganSquare.parseList<QualityDefinition>(gd5(RadarrAPI.getTrustAllClient(), request, false).execute().body.byteStream(), QualityDefinition::class.java)
        }
        catch (e: IOException) {
            e.printStackTrace()
        }
        return emptyList()
    }

    /**
     * Clears old search text and records the row, then expands the sheet at once while the movie
     * list loads in the background.
     */
    fun ShowSelectMovieSheet(position: Int) {
        binding.searchLayout.radarrManualimportChoosemovieSearchbox.text.clear()
        optionPostion = position
        LoadRadarrMovieList()
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Sorts the movies by title and builds a new filterable adapter. The previous search listener
     * is removed first, so typing filters only the current adapter.
     */
    fun LoadRadarrMovieList() {
        lifecycleScope.launch(Dispatchers.Main) {
            var items: List<Movie> = emptyList()
            items = async(Dispatchers.IO) { RetrieveRadarrMovieList() }.await()
            val sortedItems = items.sortedBy { it.title }
            val adapter = RadarrManualImportChooseMovieAdapter(this@RadarrInteractiveManualImportView, Objects.requireNonNull(baseContext), sortedItems)
            binding.searchLayout.radarrManualimportChoosemovieList.adapter = adapter
            searchWatcher?.let { binding.searchLayout.radarrManualimportChoosemovieSearchbox.removeTextChangedListener(it) }
            searchWatcher = binding.searchLayout.radarrManualimportChoosemovieSearchbox.doOnTextChanged { text, _, _, _ ->
                adapter.filter?.filter(text)
            }
        }
    }

    /**
     * Logs an analytics event and collects the checked items. If any checked item has no movie, it
     * shows a toast and sends nothing.
     */
    fun VerifySelectedImportsAreGood(){
        FirebaseAnalytics.getInstance(baseContext).logEvent("Radarr_ManuallyImport_ImportedItems", null)

        val selectedItems = ArrayList<ManualImportItem>()
        val radarrImportItems = ArrayList<RadarrImportItem>()
        importItemList!!.forEach{
            if(it.isChecked == true) selectedItems.add(it)
        }

        selectedItems.forEach{
            if (it.movie == null) {
                Toast.makeText(this,"All imported items must have a selected movie", Toast.LENGTH_LONG).show()
                // forEach is inline, so this return leaves VerifySelectedImportsAreGood entirely.
                return
            }
        }

        val downloadId = downloadId

        selectedItems.forEach{
            val importItem = RadarrImportItem()
            importItem.movieId = it.movie.id
            importItem.languages = it.languages
            importItem.path = it.path
            importItem.quality = it.quality
            importItem.folderName = it.folderName
            importItem.releaseGroup = it.releaseGroup
            // The download id is attached only in queue mode. In path mode it holds "null" and is
            // skipped.
            if(downloadId.isNotEmpty() && downloadId != "null") importItem.downloadId = downloadId
            radarrImportItems.add(importItem)
        }

        // The mode comes from the button label. A label matching neither string sends nothing.
        if(binding.radarrManualimportFancybuttonsImporttype.getText() == "Move File(s)"){
            SendImportItemsToRadarr(radarrImportItems, "move")
        }
        else if(binding.radarrManualimportFancybuttonsImporttype.getText() == "Hardlink/Copy File(s)"){
            SendImportItemsToRadarr(radarrImportItems, "copy")
        }
    }

    /**
     * Builds the body {"name":"ManualImport","importMode":mode,"files":[...]} and posts it to
     * v3/command. JSON or encoding errors are printed, and the post still goes ahead.
     */
    private fun SendImportItemsToRadarr(importItems: List<RadarrImportItem>, importMode: String){
        val data = JSONObject()
        try {
            data.put("name", "ManualImport")
            data.put("importMode", importMode)
            // rm2 serializes the list using the TypeToken's generic type, and the resulting JSON
            // text is parsed into a JSONArray so it nests as an array rather than a string.
            data.put("files", JSONArray(rm2().toJson(importItems, object : TypeToken<List<RadarrImportItem>>() {}.type)))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        var entity: StringEntity? = null
        try {
            entity = StringEntity(data.toString())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        val activity = this
        RadarrAPI.post(this, "v3/command", entity, "application/json", object : mr6() {
            override fun onSuccess(i: Int, headerArray: Array<Header>, s: String) {
                Toast.makeText(activity, "Import initiated", Toast.LENGTH_SHORT).show()
                // Stores the "killActivity" marker in ActivitiesBridge, then closes this screen.
                ActivitiesBridge.setObject("killActivity")
                finish()
            }

            override fun onFailure(i: Int, headerArray: Array<Header>, s: String, t: Throwable) {
                // Shows the server's response text in a Crouton anchored to the topportion view,
                // and the screen stays open for a retry.
                Crouton.makeText(activity, "Manual import failed.  Try again.  Error: $s", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show()
            }
        })
    }

    /**
     * A progress dialog stays up while languages load. The picked language replaces the item's
     * languages with a one-element list; for example, choosing the second entry sets languages to
     * just that language.
     */
    fun ShowSelectLanguageDialog(position : Int) {
        optionPostion = position
        val d: k04 = k04(this)
        d.content("Getting languages...")
        d.progress(true, 0)
        val dialog: MaterialDialog = d.show()

        var radarrlanguages : List<Language> = emptyList()
        lifecycleScope.launch(Dispatchers.Main) {
            radarrlanguages = async(Dispatchers.IO) { RetrieveRadarrLanguageList() }.await()
            dialog.dismiss()
            val selectableItems: ArrayList<String> = ArrayList<String>()

            for (language in radarrlanguages) {
                selectableItems.add(language.name)
            }

            AlertDialog.Builder(this@RadarrInteractiveManualImportView)
                .setTitle("Language")
                .setItems(selectableItems.toTypedArray()) { _, which ->
                    val lang : Language = radarrlanguages[which]
                    // optionPostion is read at click time, not when the dialog was opened.
                    importItemList?.get(optionPostion)?.languages = arrayListOf(lang)
                    binding.radarrManualimportImportlist.adapter?.notifyItemChanged(optionPostion)
                }
                .show()
        }
    }

    /**
     * The spinner lists quality definitions by name and preselects the item's current quality. The
     * checkboxes mirror isProper and isReal, and Save writes all three back to the item.
     */
    fun ShowSelectQualityDialog(position : Int) {
        optionPostion = position
        val d: k04 = k04(this)
        d.content("Getting details...")
        d.progress(true, 0)
        val dialog: MaterialDialog = d.show()

        var radarrQualityDefinitions : List<QualityDefinition> = emptyList()

        var spinner: Spinner? = null
        var proper: CheckBox? = null
        var repack: CheckBox? = null
        lifecycleScope.launch(Dispatchers.Main) {
            radarrQualityDefinitions = async(Dispatchers.IO) { RetrieveRadarrQualityDefinitionList() }.await()
            dialog.dismiss()
            val selectableItems: ArrayList<String> = ArrayList<String>()

            for (qualityDefinition in radarrQualityDefinitions) {
                selectableItems.add(qualityDefinition.quality.name)
            }

            val itemView: View = layoutInflater.inflate(R.layout.quality_list_item_header, null)
            spinner = itemView.findViewById<Spinner>(R.id.quality_select_spinner)
            proper = itemView.findViewById<CheckBox>(R.id.quality_select_proper)
            repack = itemView.findViewById<CheckBox>(R.id.quality_select_repack)
            spinner?.adapter = ArrayAdapter(this@RadarrInteractiveManualImportView,
                android.R.layout.simple_spinner_dropdown_item, selectableItems)

            // The item is captured here, so Save writes to this object.
            val importItem = importItemList?.get(optionPostion)
            // The loop does not stop at a match, so the last matching id wins. With no match, the
            // spinner stays on its first entry.
            for (i in radarrQualityDefinitions.indices) {
                val qualityDefinition : QualityDefinition = radarrQualityDefinitions[i]
                if (importItem?.quality?.quality?.id == qualityDefinition.quality.id) {
                    spinner?.setSelection(i)
                }
            }

            proper?.isChecked = importItem?.quality?.isProper == true
            // The repack checkbox is bound to isReal.
            repack?.isChecked = importItem?.quality?.isReal == true

            AlertDialog.Builder(this@RadarrInteractiveManualImportView)
                .setTitle("Quality")
                .setView(itemView)
                .setPositiveButton("Save") { _, _ ->
                    val selectedDefinition = radarrQualityDefinitions.getOrNull(spinner?.selectedItemPosition ?: -1)
                        ?: return@setPositiveButton
                    importItem?.quality?.quality = selectedDefinition.quality
                    importItem?.quality?.isProper = proper?.isChecked == true
                    importItem?.quality?.isReal = repack?.isChecked == true
                    binding.radarrManualimportImportlist.adapter?.notifyItemChanged(optionPostion)
                }
                .show()
        }
    }

    /**
     * Hides the keyboard, assigns the movie to the row at optionPostion, redraws the whole list,
     * and hides the sheet 180 ms later.
     */
    fun movieSelected(selectedMovie: Movie) {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding.searchLayout.radarrManualimportChoosemovieSearchbox.windowToken, 0)
        importItemList?.get(optionPostion)?.movie = selectedMovie
        val adapter: RecyclerView.Adapter<*>? = binding.radarrManualimportImportlist.getAdapter()
        adapter?.notifyDataSetChanged()
        // Handler() binds to the calling thread's Looper, which is the main thread here.
        Handler().postDelayed({ sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN }, 180)
    }

    /**
     * Has the View-taking signature that layout onClick attributes need, and hides the sheet.
     */
    fun drawerCloseButtonClicked(v: View) {
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun bottomSheetClicked(v: View) {
    }

    /**
     * Looks up the row's views once per created holder, so onBindViewHolder only sets values and
     * listeners.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var row: RelativeLayout
        var fileTitle: TextView
        var fileQuality: TextView
        var movieTitle: TextView
        var checkBox: CheckBox
        var moreButton: ImageButton

        init {
            row = itemView.findViewById<RelativeLayout>(R.id.manual_import_listitem_entirerow)
            fileTitle = itemView.findViewById<TextView>(R.id.manual_import_listitem_file_name)
            fileQuality = itemView.findViewById<TextView>(R.id.manual_import_listitem_file_quality)
            movieTitle = itemView.findViewById<TextView>(R.id.manual_import_listitem_movie)
            checkBox = itemView.findViewById<CheckBox>(R.id.manual_import_listitem_checkbox)
            moreButton = itemView.findViewById<ImageButton>(R.id.manual_import_listitem_morebutton)
        }
    }

}
