/*
 * Lists the files a Readarr manual-import scan finds, either by queue download id or by folder
 * path, lets the user give each checked file an author, book and quality, and submits them as one
 * import. onCreate picks the load path, and each load refills importItemList on an IO dispatcher
 * and then calls PopulateImportItems on the main thread. The author and book choosers share one
 * bottom sheet, and quality uses a dialog. optionPostion and multiSelect are set before a chooser
 * opens and decide which items the selection callbacks change. The Import button runs the license
 * check, then VerifySelectedImportsAreGood, resolveMissingEditions and SendImportItemsToReadarr in
 * that order.
 */
package com.solvonix.nzb360.readarr

import android.content.Intent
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
import com.solvonix.nzb360.databinding.ReadarrInteractiveManualImportViewBinding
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
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.radarrapi.Directory
import com.solvonix.nzb360.readarr.adapters.ReadarrManualImportChooseAuthorAdapter
import com.solvonix.nzb360.readarr.adapters.ReadarrManualImportChooseBookAdapter
import com.solvonix.nzb360.readarr.apis.Author
import com.solvonix.nzb360.readarr.apis.Book
import com.solvonix.nzb360.readarr.apis.Edition
import com.solvonix.nzb360.readarr.apis.ManualImportItem
import com.solvonix.nzb360.readarr.apis.QualityQuality
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.ReadarrImportItem
import com.solvonix.nzb360.readarr.apis.ReadarrImportItemPayload
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import unnamed.DividerDecoration
import okhttp3.internal.connection.RealCall
import com.afollestad.materialdialogs.MaterialDialog
import de.keyboardsurfer.android.widget.crouton.Crouton as TopBanner

class ReadarrInteractiveManualImportView : NZB360Activity() {
    lateinit var binding: ReadarrInteractiveManualImportViewBinding
    /**
     * Index into importItemList of the row a single-item choice applies to. ShowSelectAuthorSheet
     * and ShowSelectQualityDialog set it. authorSelected reads it when multiSelect is false, and
     * bookSelected always reads it.
     */
    var optionPostion = 0

    var readarrAPI = ReadarrAPI()

    /**
     * The three intent extras are copied in onCreate as strings. A missing extra becomes the
     * literal "null", which every later check treats as absent.
     */
    var path: String = ""
    var downloadId: String = ""
    var downloadClient: String = ""

    /**
     * The one list the import rows, the selection callbacks and the import step all read and
     * change in place. Each load clears and refills it rather than replacing it.
     */
    var importItemList: MutableList<ManualImportItem>? = ArrayList()
    /**
     * Drives the shared author/book chooser sheet. It is STATE_HIDDEN whenever no choice is in
     * progress.
     */
    var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * When true, an author choice goes to every checked item instead of only the item at
     * optionPostion.
     */
    var multiSelect = false
    /**
     * The watcher currently on the search box, kept so it can be removed before the next one is
     * added.
     */
    private var searchTextWatcher: TextWatcher? = null

    /**
     * Only one adapter's filter is attached at a time. Without the removal, typing would also
     * filter adapters from earlier author or book lists.
     */
    private fun setSearchTextWatcher(watcher: TextWatcher) {
        val searchBox = binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox
        searchTextWatcher?.let { searchBox.removeTextChangedListener(it) }
        searchTextWatcher = watcher
        searchBox.addTextChangedListener(watcher)
    }

    /**
     * Multi-select menu that updateImportButtonCount shows while at least one item is checked and
     * hides otherwise.
     */
    var actionFab: FloatingActionMenu? = null
    var selectSeriesButton: FloatingActionButton? = null
    var selectLanguageButton: FloatingActionButton? = null
    var selectQualityButton: FloatingActionButton? = null

    /**
     * Runs a blocking HTTP call on the caller's thread via RealCall.execute and parses the body as
     * a list of Episode. Any exception gives an empty list.
     */
    private suspend fun GetEpisodesForSeason(
        seriesId: Int,
        seasonNumber: Int
    ): List<Episode> {
        return try {
            val client = NzbDroneAPI.getTrustAllClient()
            val request = NzbDroneAPI.getAllEpisodesRequest(seriesId, seasonNumber)
            val response = RealCall(client, request, false).execute()
            LoganSquare.parseList(response.body.byteStream(), Episode::class.java)
        } catch (exc: Exception) {
            exc.printStackTrace()
            listOf<Episode>()
        }
    }

    /**
     * Blocking fetch, run on Dispatchers.IO by LoadManualImportsForDownloadId. It replaces the
     * contents of importItemList with the result, so a null result leaves the list empty. It
     * returns that same list instance.
     */
    fun GetManualImportsForDownloadId(downloadId: String = ""): List<Directory> {
        val loadedItems = readarrAPI.getManualImport(downloadId)
        importItemList?.clear()
        loadedItems?.let { importItemList?.addAll(it) }
        return (importItemList ?: emptyList()) as MutableList<Directory>
    }

    /**
     * An IOException leaves importItemList cleared and returns an empty list. PopulateImportItems
     * then shows the no-items layout.
     */
    fun GetManualImportsForPath(path: String = ""): List<Directory> {
        importItemList?.clear()
        return try {
            // Readarr's manualimport?folder=, through readarrAPI as the downloadId form.
            val parsed = readarrAPI.getManualImport(null, path) ?: emptyList()
            importItemList?.addAll(parsed)
            (importItemList ?: emptyList()) as MutableList<Directory>
        } catch (e: IOException) {
            e.printStackTrace()
            listOf()
        }
    }

    /**
     * Same blocking pattern as GetEpisodesForSeason, but only an IOException is turned into an
     * empty list.
     */
    private suspend fun GetPrefilledEpisode(
        seriesId: Int,
        path: String,
        seasonNumber: Int
    ): List<ImportEpisodePrefill> {
        return try {
            val client = NzbDroneAPI.getTrustAllClient()
            val request = NzbDroneAPI.getPrefilledEpisodeForImportRequest(
                seriesId,
                path,
                seasonNumber
            )
            val response = RealCall(client, request, false).execute()
            LoganSquare.parseList(response.body.byteStream(), ImportEpisodePrefill::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            listOf()
        }
    }

    /**
     * Picks the numbered menu icon for the selected count. Counts 1 to 9 map to their own icon,
     * and above 9 all share the 9-plus icon, so 12 shows 9-plus. For 0 or less it returns without
     * touching the icon. actionFab must already be assigned.
     */
    private fun CalculateFabImage(itemCount: Int) {
        var resourceId: Int
        when (itemCount) {
            1 -> resourceId = R.drawable.ic_filter_1_white_24dp
            2 -> resourceId = R.drawable.ic_filter_2_white_24dp
            3 -> resourceId = R.drawable.ic_filter_3_white_24dp
            4 -> resourceId = R.drawable.ic_filter_4_white_24dp
            5 -> resourceId = R.drawable.ic_filter_5_white_24dp
            6 -> resourceId = R.drawable.ic_filter_6_white_24dp
            7 -> resourceId = R.drawable.ic_filter_7_white_24dp
            8 -> resourceId = R.drawable.ic_filter_8_white_24dp
            9 -> resourceId = R.drawable.ic_filter_9_white_24dp
            else -> {
                if (itemCount > 9) {
                    resourceId = R.drawable.ic_filter_9_plus_white_24dp
                } else {
                    return
                }
            }
        }
        actionFab!!.menuIconView.setImageDrawable(resources.getDrawable(resourceId))
    }

    /**
     * Dispatches on the tapped button's id. Both handled buttons open their chooser in
     * multi-select mode and then animate the menu closed.
     */
    var fabClickListener: View.OnClickListener = View.OnClickListener { view ->
        if (view.id == R.id.radarr_manualimport_multiselect_selectauthor) {
            SetAllSeries()
            if (actionFab != null) actionFab!!.toggle(true)
        } else if (view.id == R.id.radarr_manualimport_multiselect_selectquality) {
            SetAllQuality()
            if (actionFab != null) actionFab!!.toggle(true)
        }
    }

    /**
     * booksForPosition runs on Dispatchers.IO. The books are sorted with bookTitleComparator and
     * installed as the sheet's list with its search watcher. ShowBookSelectionBottomSheet then
     * toasts and leaves the sheet as it is if the list is empty.
     */
    fun LoadBooksForBottomSheet(position: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            val books = async(Dispatchers.IO) {
                booksForPosition(position)
            }.await()
            val sortedBooks = books.sortedWith(bookTitleComparator())
            val objListViewMovies =
                ReadarrManualImportChooseBookAdapter(this@ReadarrInteractiveManualImportView, baseContext, sortedBooks)
            binding.chooseMovieBottomSheet.radarrManualimportChoosemovieList.adapter =
                objListViewMovies
            setSearchTextWatcher(DoOnTextChangedListener(objListViewMovies))
            ShowBookSelectionBottomSheet(sortedBooks)
        }
    }

    /**
     * Blocking call that keeps only the languages of the first profile in the response, sorted
     * with languageNameComparator. An IOException gives an empty list.
     */
    private suspend fun RetrieveRadarrLanguageList(): List<LanguageWrapper> {
        return try {
            val client = NzbDroneAPI.getTrustAllClient()
            val request = NzbDroneAPI.getLanguagesRequest()
            val response = RealCall(client, request, false).execute()
            val languages = LoganSquare.parseList(
                response.body.byteStream(),
                LanguageProfileForImport::class.java
            )[0].languages
            languages.sortedWith(languageNameComparator())
        } catch (e: IOException) {
            e.printStackTrace()
            listOf()
        }
    }

    /**
     * Returns readarrAPI.qualityProfiles as is, with no sorting or error handling of its own.
     */
    fun RetrieveReadarrQualityDefinitionList(): List<QualityQuality> {
        return readarrAPI.qualityProfiles
    }

    /**
     * The button label itself holds the import mode. Any stored value other than "replace",
     * including none (which defaults to "replace"), shows the combine label.
     */
    private fun LoadImportType() {
        val sharedPref = ServerManager.GetCurrentSharedPreferences(this)
        if ((sharedPref.getString("readarrImportType", "replace")) == "replace")
            binding.radarrManualimportFancybuttonsImporttype.setText("Replace Existing\nFiles")
        else binding.radarrManualimportFancybuttonsImporttype.setText("Combine With Existing\nFiles")
    }

    /**
     * The loading animation starts before the coroutine so it shows during the fetch. isFromQueue
     * is true here, which lets PopulateImportItems auto-check a lone item.
     */
    fun LoadManualImportsForDownloadId(downloadId: String = "") {
        binding.loadingView.playAnimation()
        binding.loadingView.visibility = View.VISIBLE

        lifecycleScope.launch(Dispatchers.Main) {
            async(Dispatchers.IO) {
                GetManualImportsForDownloadId(downloadId)
            }.await()

            PopulateImportItems(true)
        }
    }

    /**
     * Unlike the download-id path, this passes no isFromQueue flag, so a single found file is not
     * checked automatically.
     */
    fun LoadManualImportsForPath(path: String = "") {
        binding.loadingView.playAnimation()
        binding.loadingView.visibility = View.VISIBLE

        lifecycleScope.launch(Dispatchers.Main) {
            async(Dispatchers.IO) { GetManualImportsForPath(path) }.await()
            PopulateImportItems()
        }
    }

    /**
     * Stops the loading animation first, then sets the layout manager and a divider on the list.
     * If importItemList is empty it shows the no-items layout and sets no adapter. When a queue
     * load yields exactly one item, that item is checked and the count refreshed. For example, one
     * file gives "Import (1)" with the menu shown.
     */
    private fun PopulateImportItems(isFromQueue: Boolean = false) {
        binding.loadingView.cancelAnimation()
        binding.loadingView.visibility = View.GONE

        val radarrManualimportImportlist = binding.radarrManualimportImportlist
        radarrManualimportImportlist.layoutManager =
            LinearLayoutManager(radarrManualimportImportlist.context)
        radarrManualimportImportlist.setHasFixedSize(true)
        val seasonRowDecoration = DividerDecoration(applicationContext)
        seasonRowDecoration.setDrawable(applicationContext.getDrawable(R.drawable.readarr_divider)!!)
        radarrManualimportImportlist.addItemDecoration(seasonRowDecoration)
        if ((importItemList?.size ?: 0) > 0) {
            if (isFromQueue && importItemList != null && importItemList?.size == 1) {
                importItemList!![0].isChecked = true
                updateImportButtonCount()
            }
            binding.radarrManualimportNoitemslayout.visibility = View.GONE
            binding.radarrManualimportImportlist.adapter =
                PopulateImportItemsAdapter(this@ReadarrInteractiveManualImportView)
        } else {
            binding.radarrManualimportNoitemslayout.visibility = View.VISIBLE
            return
        }
    }

    /**
     * Holds the views of one import row, each looked up once when the holder is created.
     */
    inner class ItemHolder(view1: View) : RecyclerView.ViewHolder(
        view1
    ) {
        var row: RelativeLayout = itemView.findViewById(R.id.manual_import_listitem_entirerow)
        var fileTitle: TextView = itemView.findViewById(R.id.manual_import_listitem_file_name)
        var fileQuality: TextView = itemView.findViewById(R.id.manual_import_listitem_file_quality)
        var movieTitle: TextView = itemView.findViewById(R.id.manual_import_listitem_movie)
        var checkBox: CheckBox = itemView.findViewById(R.id.manual_import_listitem_checkbox)
        var moreButton: ImageButton = itemView.findViewById(R.id.manual_import_listitem_morebutton)
    }

    /**
     * Derives the stored value from the current label, so it must run after the label is toggled,
     * as the click handler in onCreate does. Only the exact replace label maps to "replace", and
     * any other label saves "combine".
     */
    private fun SaveImportType() {
        val sharedPref = ServerManager.GetCurrentSharedPreferences(this)
        val editor = sharedPref.edit()
        if (binding.radarrManualimportFancybuttonsImporttype.text == "Replace Existing\nFiles") editor.putString(
            "readarrImportType",
            "replace"
        ) else editor.putString("readarrImportType", "combine")
        editor.apply()
    }

    /**
     * Assigns the author to every checked item in multi-select mode, otherwise to the item at
     * optionPostion only. It refreshes the whole list, hides the keyboard and posts the sheet hide
     * 180 ms later.
     */
    fun authorSelected(author: Author) {
        if (multiSelect) importItemList?.filter { it.isChecked }?.forEach { it.author = author }
        else importItemList?.get(optionPostion)?.author = author
        binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.windowToken,
            0
        )
        Handler().postDelayed(
            { sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN },
            180
        )
    }

    /**
     * Clears the search text, which resets the current watcher's filter. It then sets the title,
     * starts the asynchronous author load and expands the sheet straight away, before that load
     * completes.
     */
    fun ShowSelectAuthorSheet(optionPostion: Int = 0, multiSelect: Boolean = false) {
        this.optionPostion = optionPostion
        this.multiSelect = multiSelect
        binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.text.clear()
        binding.chooseMovieBottomSheet.radarrMoviedetailReleaselistReleasesTitle.text =
            "Select an Author"
        LoadAuthorList()
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return
    }

    /**
     * authorsForSelection runs on Dispatchers.IO, and its result is sorted with
     * authorNameComparator before it replaces the sheet's adapter and search watcher.
     */
    fun LoadAuthorList() {
        lifecycleScope.launch(Dispatchers.Main) {
            val authors = async(Dispatchers.IO) {
                authorsForSelection()
            }.await()
            val sortedAuthors = authors.sortedWith(authorNameComparator())
            val objListViewAuthors =
                ReadarrManualImportChooseAuthorAdapter(this@ReadarrInteractiveManualImportView, baseContext, sortedAuthors)
            binding.chooseMovieBottomSheet.radarrManualimportChoosemovieList.adapter =
                objListViewAuthors
            setSearchTextWatcher(DoOnTextChangedListener(objListViewAuthors))
        }
    }

    /**
     * Shows an indeterminate progress dialog at once. The Ref.ObjectRef holders are empty boxes
     * that ShowSelectQualityDialogContent fills with the quality list and the dialog's spinner and
     * checkboxes. That function receives the loading dialog and multiSelect too.
     */
    fun ShowSelectQualityDialog(optionPostion: Int = 0, multiSelect: Boolean = false) {
        this.optionPostion = optionPostion
        this.multiSelect = multiSelect
        val loadingDialog = MaterialDialog.Builder(this)
            .title("Getting Qualities...")
            .progress(true, 0)
            .show()
        val qualities = Ref.ObjectRef<List<QualityQuality>>()
        qualities.element = listOf()
        val spinner = Ref.ObjectRef<Spinner>()
        val useForSelected = Ref.ObjectRef<CheckBox>()
        val ignoreExisting = Ref.ObjectRef<CheckBox>()
        lifecycleScope.launch(Dispatchers.Main) {
            ShowSelectQualityDialogContent(qualities, loadingDialog, this@ReadarrInteractiveManualImportView, spinner, useForSelected, ignoreExisting, multiSelect)
        }
    }

    /**
     * Both multi-select entry points leave optionPostion at its default of 0.
     */
    fun SetAllSeries() {
        ShowSelectAuthorSheet(multiSelect = true)
    }

    fun SetAllQuality() {
        ShowSelectQualityDialog(multiSelect = true)
    }

    /**
     * Counts checked items in importItemList, which must be non-null. Zero disables Import, resets
     * its label and hides the menu. Otherwise three checked items, for example, give "Import (3)",
     * a shown menu and the 3 icon.
     */
    fun updateImportButtonCount() {
        var selectedCount = 0
        for (item in importItemList!!) if (item.isChecked) selectedCount++
        if (selectedCount == 0) {
            binding.radarrManualimportFancybuttonsImport.isEnabled = false
            binding.radarrManualimportFancybuttonsImport.setText("Import")
            actionFab?.hideMenuButton(true)
            return
        } else {
            binding.radarrManualimportFancybuttonsImport.isEnabled = true
            binding.radarrManualimportFancybuttonsImport.setText("Import ($selectedCount)")
            actionFab?.showMenuButton(true)
            CalculateFabImage(selectedCount)
        }
    }

    /**
     * Logs an analytics event, then checks the checked items in order. It stops at the first one
     * lacking an author, book or quality, with a toast naming the missing field, and sends
     * nothing. The Import button is disabled while nothing is checked.
     */
    fun VerifySelectedImportsAreGood() {
        FirebaseAnalytics.getInstance(baseContext).logEvent(
            "Readarr_ManuallyImport_ImportedItems",
            null
        )
        val itemsToImport = importItemList!!
            .filter { it.isChecked }
        // Read once on the main thread before the coroutine, by exact comparison with the replace
        // label, so either combine wording counts as combine.
        val replaceExistingFiles =
            binding.radarrManualimportFancybuttonsImporttype.text == "Replace Existing\nFiles"

        for (f in itemsToImport) {
            if (f.author == null) {
                Toast.makeText(
                    this@ReadarrInteractiveManualImportView,
                    "All imported items must have a selected author",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            if (f.book == null) {
                Toast.makeText(
                    this@ReadarrInteractiveManualImportView,
                    "All imported items must have a selected book",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            if (f.quality == null) {
                Toast.makeText(
                    this@ReadarrInteractiveManualImportView,
                    "All imported items must have a selected quality profile",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // resolveMissingEditions makes blocking getEdition calls and writes edition ids into
            // the items, so it runs off the main thread. The loop below then reads those ids.
            val missingItem = withContext(Dispatchers.IO) { resolveMissingEditions(itemsToImport) }
            if (missingItem != null) {
                Toast.makeText(
                    this@ReadarrInteractiveManualImportView,
                    "Couldn't find an edition for \"${missingItem.book.title}\"",
                    Toast.LENGTH_LONG
                ).show()
                return@launch
            }

            // Builds one ReadarrImportItem per checked file. The author id is force-unwrapped,
            // since the check above ensured an author is set, and the Long book id is narrowed to
            // Int.
            val importListPackage = ArrayList<ReadarrImportItem>()
            for (f in itemsToImport) {
                val item = ReadarrImportItem()
                item.authorId = f.author!!.id?.toInt()!!
                item.path = f.path
                item.quality = f.quality
                item.bookId = f.book.id.toInt()
                item.editionId = f.editionId
                item.downloadId = f.downloadId
                item.foreignEditionId = f.foreignEditionId
                item.replaceExistingFiles = replaceExistingFiles
                importListPackage.add(item)
            }

            SendImportItemsToReadarr(importListPackage)
        }
    }

    /**
     * sendImportItem runs on Dispatchers.IO and reports success as a Boolean. On success it
     * toasts, sets "killActivity" on ActivitiesBridge and finishes. On failure a banner appears
     * under R.id.topportion and the screen stays open for a retry.
     */
    private fun SendImportItemsToReadarr(importList: List<ReadarrImportItem>) {
        val payload = ReadarrImportItemPayload()
        payload.files = importList
        lifecycleScope.launch(Dispatchers.Main) {
            val success = async(Dispatchers.IO) {
                sendImportItem(payload)
            }.await()

            if (success)
            {
                Toast.makeText(this@ReadarrInteractiveManualImportView, "Import initiated", Toast.LENGTH_SHORT).show()
                ActivitiesBridge.setObject("killActivity")
                finish()
            }
            else
            {
                TopBanner.makeText(
                    this@ReadarrInteractiveManualImportView,
                    "Manual import failed.  Try again.",
                    CroutonHelper.SABnzbd_FAILURE,
                    R.id.topportion
                ).show()
            }
        }
    }

    /**
     * Replaces the sheet list with a book adapter and moves the search watcher to it, so typing
     * filters books.
     */
    fun LoadBookListInBottomSheet(books: List<Book>) {
        val objListViewMovies =
            ReadarrManualImportChooseBookAdapter(this@ReadarrInteractiveManualImportView, baseContext, books)
        binding.chooseMovieBottomSheet.radarrManualimportChoosemovieList.adapter = objListViewMovies
        setSearchTextWatcher(DoOnTextChangedListener(objListViewMovies))
    }

    /**
     * An empty list only shows a toast. The sheet keeps its state and title.
     */
    private fun ShowBookSelectionBottomSheet(books: List<Book>) {
        if (books.isEmpty()) {
            Toast.makeText(this@ReadarrInteractiveManualImportView, "Couldn't find any books for this author", Toast.LENGTH_SHORT).show()
            return
        }
        binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.text.clear()
        binding.chooseMovieBottomSheet.radarrMoviedetailReleaselistReleasesTitle.text = "Select a Book"
        LoadBookListInBottomSheet(books)
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Changes only the item at optionPostion, even in multi-select mode. Switching book clears the
     * edition ids, so resolveMissingEditions, which skips items with a positive editionId, fetches
     * an edition of the new book. For example, an item on book 7 with edition 42 moved to book 9
     * loses 42, while picking book 7 again keeps it.
     */
    fun bookSelected(book: Book) {
        importItemList?.get(optionPostion)?.let { item ->
            // A different book invalidates the previously chosen edition
            val previousBook = item.book
            if (previousBook == null || previousBook.id != book.id) {
                item.editionId = null
                item.foreignEditionId = null
            }
            item.book = book
        }
        binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding.chooseMovieBottomSheet.radarrManualimportChoosemovieSearchbox.windowToken,
            0
        )
        Handler().postDelayed(
            { sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN },
            180
        )
    }

    /**
     * Does nothing; taps on the sheet trigger no action.
     */
    fun bottomSheetClicked(view: View) {}

    /**
     * Closes the chooser sheet without changing any item.
     */
    fun drawerCloseButtonClicked(view: View) {
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Intent extras are read before inflating, and the binding must be set before any view is
     * used. finish() only schedules closing, so the rest of onCreate still runs when both path and
     * downloadId are missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sets up everything out of the ordinary for when this page is opened
        path = "${intent.getStringExtra("path")}" // "null" when not given
        downloadId = "${intent.getStringExtra("downloadId")}" // "null" when not given
        downloadClient = "${intent.getStringExtra("downloadClient")}" // "null" when not given

        binding = ReadarrInteractiveManualImportViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.navigationBarColor = getColor(R.color.newCardColor)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        if ((path.isEmpty() || path == "null") && (downloadId.isEmpty() || downloadId == "null")) {
            Toast.makeText(this, "No path or authorId was given", Toast.LENGTH_LONG).show()
            finish()
        }
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // A given path is shown as the subtitle. Otherwise it shows a queue label, which includes
        // the download client when there is one.
        binding.toolbarSubtitle.text = if (path != "null") path else (
                if (downloadClient.isNotBlank() && downloadClient != "null") "Importing from queue - $downloadClient" else "Importing from queue")
        binding.toolbarSubtitle.isSelected = true

        // Toggles every item to the opposite of the first item's state. [checked, unchecked]
        // becomes all unchecked, and [unchecked, checked] becomes all checked. An empty list stays
        // empty.
        binding.toolbarSelectall.setOnClickListener {
            var select = false
            if ((importItemList?.size ?: 0) > 0) {
                select = !importItemList?.get(0)?.isChecked!!
            }
            for (item in importItemList!!)
                item.isChecked = select
            binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
            updateImportButtonCount()
        }

        overlapping_panels = findViewById(R.id.overlapping_panels)
        HideHamburgerMenu()
        // Runs while importItemList is still empty, so Import starts disabled with the plain
        // label.
        updateImportButtonCount()
        // A path takes precedence when both a path and a downloadId are given.
        if (path.isNotEmpty() && path != "null") LoadManualImportsForPath(path) else if (downloadId.isNotEmpty() && downloadId != "null") LoadManualImportsForDownloadId(
            downloadId
        )
        // Flips the label between the replace and combine wording, then persists the choice
        // through SaveImportType.
        binding.radarrManualimportFancybuttonsImporttype.setOnClickListener {
            val check =
                binding.radarrManualimportFancybuttonsImporttype.text == "Replace Existing\nFiles"
            if (check) binding.radarrManualimportFancybuttonsImporttype.setText("Combine With\nExisting Files") else binding.radarrManualimportFancybuttonsImporttype.setText(
                "Replace Existing\nFiles"
            )
            SaveImportType()
        }
        // A locked Readarr license opens GoProView with service "Readarr" and skips validation
        // entirely.
        binding.radarrManualimportFancybuttonsImport.setOnClickListener {
            if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Readarr)) {
                val goProIntent = Intent(applicationContext, GoProView::class.java)
                goProIntent.putExtra("service", "Readarr")
                startActivity(goProIntent)
                return@setOnClickListener
            }
            VerifySelectedImportsAreGood()
        }

        // The menu starts hidden without animation, and updateImportButtonCount shows it once
        // something is checked.
        actionFab = findViewById(R.id.nzbdrone_show_season_detail_fab)
        actionFab?.setIconAnimated(false)
        actionFab?.hideMenuButton(false)
        actionFab?.setClosedOnTouchOutside(true)
        actionFab?.setOnMenuToggleListener { }

        selectSeriesButton = findViewById(R.id.radarr_manualimport_multiselect_selectauthor)
        selectQualityButton = findViewById(R.id.radarr_manualimport_multiselect_selectquality)

        selectSeriesButton?.setOnClickListener(fabClickListener)
        selectLanguageButton?.setOnClickListener(fabClickListener)
        selectQualityButton?.setOnClickListener(fabClickListener)

        // The sheet starts hidden. With fit-to-contents off, it has a half-expanded state at 45%
        // of the height, and the expanded offset keeps its top below the status bar.
        sheetBehavior = BottomSheetBehavior.from(binding.chooseMovieBottomSheet.bottomSheet)
        sheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior?.setFitToContents(false)
        sheetBehavior?.setHalfExpandedRatio(0.45f)
        sheetBehavior?.setExpandedOffset(Helpers.getStatusBarHeight(this))
        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        LoadImportType()
    }

    /**
     * Back first closes an open sheet and consumes the event, and only falls back to the default
     * handling when the sheet is already hidden.
     */
    override fun handleBackPressed(): Boolean {
        if (sheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) return super.handleBackPressed()
        else sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        return true
    }

    /**
     * Routes toolbar Up through the back dispatcher instead of finishing directly.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Navigation logic to go back
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    // Fills in a missing edition for each item, preferring a monitored edition of the
    // file's format (ebook or not), then any edition of that format, then any monitored
    // edition, then any edition. Returns the first item without any edition, else null.
    fun resolveMissingEditions(items: List<ManualImportItem>): ManualImportItem? {
        // Caches editions per book id, so several files of one book trigger a single getEdition
        // call. A null response is cached as an empty list.
        val editionsByBook = mutableMapOf<Long, List<Edition>>()
        for (item in items) {
            // Items that already have a positive editionId keep it. Null or 0 triggers the lookup.
            if ((item.editionId ?: 0) > 0) continue
            val editions = editionsByBook.getOrPut(item.book.id) { readarrAPI.getEdition(item.book.id) ?: listOf() }
            // For example, "Title.EPUB" gives wantEbook true. From [ebook unmonitored, ebook
            // monitored, audio monitored] the monitored ebook wins. With no ebook editions, the
            // first monitored one is taken, then the first of any. No editions at all returns this
            // item immediately, and items updated before it keep their new ids.
            val wantEbook = isEbookPath(item.path)
            val chosen = editions.filter { it.isEbook == wantEbook }.firstOrNull { it.monitored }
                ?: editions.filter { it.isEbook == wantEbook }.firstOrNull()
                ?: editions.firstOrNull { it.monitored }
                ?: editions.firstOrNull()
                ?: return item
            // The edition's Long id is narrowed to Int to match ManualImportItem.editionId.
            item.editionId = chosen.id.toInt()
            item.foreignEditionId = chosen.foreignEditionId
        }
        return null
    }

    /**
     * Takes the text after the last dot, lowercased with Locale.ROOT, and checks it against the
     * fixed set. "Book.AZW3" gives true, while "book.m4b", a name without a dot or a null path
     * give false.
     */
    private fun isEbookPath(path: String?): Boolean {
        if (path != null) {
            val extension = path.substringAfterLast('.', "").lowercase(Locale.ROOT)
            return setOf(
                "epub", "mobi", "azw", "azw3", "azw4", "kf8", "kfx", "pdf", "txt", "rtf", "doc",
                "docx", "fb2", "lit", "lrf", "pdb", "djvu", "cbz", "cbr", "cb7", "htmlz", "txtz"
            ).contains(extension)
        }
        return false
    }
}
