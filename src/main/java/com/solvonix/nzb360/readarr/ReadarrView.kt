/*
 * Shows a Readarr server's library in four pager tabs: authors, missing books, upcoming books and
 * history. Each Load function fetches from ReadarrAPI on the IO dispatcher and then, back on the
 * main thread, refills a list held by the activity. The adapters wrap those same list instances,
 * so the Update functions only switch each tab's state layout and notify its adapter.
 * totalAuthorList keeps the full author set and authorList keeps the filtered, sorted view, with a
 * header entry first. A Handler polls the queue count for a bottom-bar badge while the activity is
 * resumed.
 */
package com.solvonix.nzb360.readarr

import androidx.appcompat.app.AppCompatActivity
import com.solvonix.nzb360.readarr.apis.Author
import com.solvonix.nzb360.readarr.apis.NetworkCallResponse
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.Record
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.gturedi.views.CustomStateOptions
import com.gturedi.views.StatefulLayout
import com.kekstudio.dachshundtablayout.DachshundTabLayout
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.PreferencesReadarrView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.ReadarrViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.CroutonHelper
import com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.OverscrollViewPager
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.cascadeMenuStyler
import com.solvonix.nzb360.helpers.handleCommonParams
import com.solvonix.nzb360.helpers.showKeyboard
import com.solvonix.nzb360.readarr.adapters.AuthorAdapter
import com.solvonix.nzb360.readarr.adapters.HistoryAdapter
import com.solvonix.nzb360.readarr.adapters.MissingBookAdapter
import com.solvonix.nzb360.readarr.adapters.UpcomingBookAdapter
import com.solvonix.nzb360.readarr.apis.HistoryRecord
import com.solvonix.nzb360.readarr.apis.QualityQuality
import com.luseen.spacenavigation.BadgeHelper.BadgePosition
import com.luseen.spacenavigation.SpaceItem
import com.luseen.spacenavigation.SpaceNavigationView
import com.luseen.spacenavigation.SpaceOnClickListener
import com.luseen.spacenavigation.SpaceOnLongClickListener
import de.keyboardsurfer.android.widget.crouton.Crouton
import kotlinx.coroutines.withContext
import java.util.ArrayList
import unnamed.AnimatorHelper
import unnamed.StateLayoutHelper
import me.saket.cascade.CascadePopupMenu

@Suppress("NAME_SHADOWING")
class ReadarrView : NZB360Activity() {

    /**
     * Replaced by a fresh ReadarrAPI on every onResume. Every use sits inside a coroutine, handler
     * callback or click handler, not directly in onCreate.
     */
    lateinit var readarrAPI: ReadarrAPI


    /**
     * Fetches authors and rebuilds both author lists. It then starts the missing and upcoming
     * loads, applies the smart filter and sort, and refreshes the tab. For example, a server reply
     * of 3 authors yields a header plus 3 entries, 4 in all, in both authorList and
     * totalAuthorList before filtering.
     */
    fun LoadAuthors() {
        CoroutineScope(Dispatchers.Main).launch {
            val result = async(Dispatchers.IO) {
                readarrAPI.getAuthors()
            }.await()

            // Both lists are emptied before the status check, so a failed call leaves them empty
            // as well.
            authorList.clear()
            totalAuthorList.clear()

            // Any status of 300 or above counts as failure; the error view's retry runs
            // RefreshEverything. statusCode must be non-null or the `!!` throws.
            if (result.statusCode!! >= 300) {
                authorsStateLayout.showError(result.message) { RefreshEverything() }
                swipeRefreshLayout.isRefreshing = false
            } else {
                // This local shadows the authorList field, which is why the lines below qualify
                // with this@ReadarrView and the class suppresses NAME_SHADOWING.
                val authorList = result.returnObject!! as List<Author>
                // Placeholder entry at the top of a non-empty list
                if (authorList.size > 0)
                    this@ReadarrView.authorList.add(0, Author(true))
                this@ReadarrView.authorList.addAll(authorList)
                // totalAuthorList takes a copy of the entries including the header, so it mirrors
                // authorList as it stood before any smart filter.
                this@ReadarrView.totalAuthorList.addAll(this@ReadarrView.authorList)

                // Runs only after totalAuthorList is filled, because missing-book records look up
                // their author in that list by id.
                LoadMissingBooks()
                LoadUpcomingBooks()

                // Both branches sort with activateButton = false, so flipSort keeps the direction
                // the user last chose. The filter branch first narrows authorList out of
                // totalAuthorList.
                if (mSmartFilterEnabled) {
                    PerformSmartFilter()
                    SortAuthors(currentSortType, activateButton = false)
                    UpdateAuthors()
                } else {
                    SortAuthors(currentSortType, activateButton = false)
                    UpdateAuthors()
                }

                swipeRefreshLayout.isRefreshing = false
                // Re-targets pull-to-refresh for the visible tab, because this tab may have just
                // changed between empty and filled.
                UpdateSwipeRefreshLayout(myPager.currentItem)
            }
        }
    }


    /**
     * Loads history and keeps only the elements that are HistoryRecord instances; filterIsInstance
     * drops anything else from the untyped list.
     */
    fun LoadHistory() {
        CoroutineScope(Dispatchers.Main).launch {
            val result = async(Dispatchers.IO) {
                readarrAPI.getHistory(false, false)
            }.await()

            if (result.statusCode!! >= 300) {
                historyStateLayout.showError(result.message) { RefreshEverything() }
            } else {
                val list = result.returnObject!! as List<*>
                historyList.clear()
                historyList.addAll(list.filterIsInstance<HistoryRecord>())
                swipeRefreshLayout.isRefreshing = false
                UpdateSwipeRefreshLayout(myPager.currentItem)
                UpdateHistory()
            }
        }
    }


    /**
     * Fetches missing books and attaches each record's author by matching authorId against
     * totalAuthorList. A record with no matching id gets a null author. The lookup is a linear
     * scan per record, so n records and m authors cost n×m comparisons.
     */
    fun LoadMissingBooks() {
        CoroutineScope(Dispatchers.Main).launch {
            val result = async(Dispatchers.IO) {
                readarrAPI.getMissingBooks()
            }.await()

            if (result.statusCode!! >= 300) {
                missingStateLayout.showError(result.message) { RefreshEverything() }
            } else {
                val list = result.returnObject!! as List<Record>
                for (record in list) {
                    record.author = totalAuthorList.find { it.id == record.authorId }
                }
                missingBookList.clear()
                missingBookList.addAll(list)
                swipeRefreshLayout.isRefreshing = false
                UpdateSwipeRefreshLayout(myPager.currentItem)
                UpdateMissingBooks()
            }
        }
    }

    private suspend fun getQueueResult(): NetworkCallResponse {
        return readarrAPI.getQueueStatus()
    }

    private suspend fun deleteAuthorResult(
        author: Author,
        deleteFiles: Boolean,
        excludeAuthor: Boolean
    ): Boolean {
        return readarrAPI.deleteAuthor(author, deleteFiles, excludeAuthor)
    }

    private lateinit var binding: ReadarrViewBinding
    /**
     * The full author set from the last load, header included. It is the source the smart filter
     * narrows, the lookup table for missing-book authors, and the list handed to the add-book
     * screen.
     */
    private val totalAuthorList: MutableList<Author> = ArrayList()
    /**
     * The author list the AuthorAdapter renders. The adapter is built over this same instance, so
     * it is changed in place and shown through notifyDataSetChanged.
     */
    internal val authorList: MutableList<Author> = ArrayList()
    /**
     * upcomingBookList, missingBookList and historyList are each wrapped by their own adapter in
     * InitializeAllAdapters and refilled in place by the matching Load function.
     */
    internal val upcomingBookList: MutableList<Record> = ArrayList()
    private val missingBookList: MutableList<Record> = ArrayList()
    private val historyList: MutableList<HistoryRecord> = ArrayList()

    private lateinit var authorsStateLayout: StatefulLayout
    private lateinit var emptySearchResultsTV: TextView
    internal lateinit var upcomingStateLayout: StatefulLayout
    private lateinit var missingStateLayout: StatefulLayout
    private lateinit var historyStateLayout: StatefulLayout
    private lateinit var spaceNavigationView: SpaceNavigationView
    private lateinit var shadowView: RelativeLayout
    private lateinit var fab: FloatingActionMenu

    /**
     * These stay null until MySBPagerAdapter.instantiateItem inflates the page that holds them.
     */
    private var upcomingRecyclerView: RecyclerView? = null
    private var historyRecyclerView: RecyclerView? = null
    private var missingRecyclerView: RecyclerView? = null
    private var authorRecyclerView: RecyclerView? = null
    private lateinit var authorAdapter: AuthorAdapter
    private lateinit var upcomingAdapter: UpcomingBookAdapter
    private lateinit var missingAdapter: MissingBookAdapter
    private lateinit var historyAdapter: HistoryAdapter

    /**
     * Set from the "dashboardBack" intent extra; when true, back finishes the activity instead of
     * deferring to the base class.
     */
    var dashboardBack: Boolean = false
    internal lateinit var myPager: OverscrollViewPager
    private lateinit var tabLayout: DachshundTabLayout
    internal lateinit var swipeRefreshLayout: MultiSwipeRefreshLayout
    private val qualityProfiles: MutableList<QualityQuality> = ArrayList()

    /**
     * When true, the current sort runs in the reverse of its default direction. Choosing the same
     * sort again from the menu toggles it.
     */
    var flipSort: Boolean = false
    /**
     * The sort applied last. Setting it to null makes the next SortAuthors call with
     * activateButton reset flipSort to false.
     */
    private var prevSortType: SortType? = null
    var firstTimeSmartFilter = true
    /**
     * Restored from preferences in onCreate and written back by ToggleSmartFilter.
     */
    var mSmartFilterEnabled: Boolean = false
    private var currentSortType: SortType = SortType.Title
    var isPaused: Boolean = false

    /**
     * The order matches the sort menu items: ids 1 to 6, at menu positions 1 to 6.
     */
    private enum class SortType {
        Title, Monitored, Added, Rating, NextBook, SizeOnDisk
    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs it, which for an
     * activity field is the main thread.
     */
    val queueHandler = Handler()
    /**
     * Polls the queue count and reschedules itself every 4000 ms. Once isPaused is true the next
     * run does neither, so polling stops until onResume posts it again.
     */
    var queueRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!isPaused) {
                GetQueue()
                queueHandler.postDelayed(this, 4000)
            }
        }
    }

    /**
     * Reads parameters from a data URI through handleCommonParams. When an authorId parses to an
     * Int, it is passed as a Long through ActivitiesBridge and the author detail screen opens. The
     * `return` inside `let` leaves HandleIntent itself, because `let` is inline.
     */
    private fun HandleIntent(intent: Intent?) {
        if (intent != null && intent.data != null) {
            val data = intent.data!!
            val vals = handleCommonParams(this, data)
            if (vals.containsKey("authorId")) {
                var tmp: Int? = null
                vals["authorId"]?.let { tmp = Integer.parseInt(it) }
                tmp?.let {
                    val authorId = it
                    ActivitiesBridge.setObject(authorId.toLong())
                    val occurrenceIntent = Intent(this, ReadarrAuthorDetailView::class.java)
                    startActivity(occurrenceIntent)
                    return
                }
            }
        }
    }

    /**
     * Updates the queue badge only when the response carries an Int; a null response or any other
     * return type is ignored.
     */
    private fun GetQueue() {
        lifecycleScope.launch(Dispatchers.Main) {
            val response: NetworkCallResponse? = async(Dispatchers.IO) { readarrAPI.getQueueCount() }.await()
            if (response != null && response.returnObject != null && response.returnObject is Int) {
                UpdateQueueSpaceNavBadge(response.returnObject as Int)
            }
        }
    }

    /**
     * The Boolean from updateLibrary picks a success or failure Crouton, shown inside the
     * shadow_view container.
     */
    private fun SendUpdateLibraryCommand() {
        lifecycleScope.launch(Dispatchers.Main) {
            val r = async(Dispatchers.IO) { readarrAPI.updateLibrary() }.await()
            if (r) {
                Crouton.makeText(this@ReadarrView,
                    "Updating library...",
                    CroutonHelper.SABnzbd_SUCCESS,
                    R.id.shadow_view)
                    .show()
            } else {
                Crouton.makeText(this@ReadarrView,
                    "Couldn't update library.  Try again.",
                    CroutonHelper.SABnzbd_FAILURE,
                    R.id.shadow_view)
                    .show()
            }
        }
    }

    /**
     * Replaces the quality profiles only when the server returns a non-empty list, so a null or
     * empty reply keeps the previous profiles. The adapter is notified only once it exists, since
     * the authors page may not be inflated yet.
     */
    private fun LoadQualityProfiles() {
        lifecycleScope.launch(Dispatchers.Main) {
            val qualityProfiles = withContext(Dispatchers.IO) { readarrAPI.qualityProfiles }
            if (qualityProfiles != null && qualityProfiles.size > 0) {
                this@ReadarrView.qualityProfiles.clear()
                this@ReadarrView.qualityProfiles.addAll(qualityProfiles)
                if (this@ReadarrView::authorAdapter.isInitialized) {
                    authorAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A null result leaves the previous list and view state untouched, with no error shown.
     */
    internal fun LoadUpcomingBooks() {
        lifecycleScope.launch(Dispatchers.Main) {
            val upcomingBooks = async(Dispatchers.IO) { readarrAPI.upcomingBooks }.await()
            if (upcomingBooks != null) {
                upcomingBookList.clear()
                upcomingBookList.addAll(upcomingBooks)
                UpdateUpcomingBooks()
            }
        }
    }

    /**
     * Rebuilds authorList from totalAuthorList, keeping entries whose isSearchField is true or
     * whose monitored is true; null counts as false for both. For example, a header plus 4 authors
     * with 2 monitored leaves 3 entries, and the adapter is told 5 − 3 = 2 were filtered out.
     */
    private fun PerformSmartFilter() {
        authorList.clear()
        val filtered = ArrayList<Author>()
        for (a in totalAuthorList) {
            if (a.isSearchField != true && a.monitored != true) continue
            filtered.add(a)
        }
        authorList.addAll(filtered)
        authorAdapter.updateFilteredCount(totalAuthorList.size - authorList.size)
    }

    /**
     * The empty state shows only at size 0. A non-empty list always carries the header entry ahead
     * of the authors.
     */
    internal fun UpdateAuthors() {
        if (authorList.size == 0) StateLayoutHelper.showCustomState(CustomStateOptions(),
            R.drawable.book_open_blank_variant,
            "No authors.",
            authorsStateLayout) else authorsStateLayout.showContent()
        authorAdapter.notifyDataSetChanged()
    }

    private fun UpdateHistory() {
        if (historyList.size == 0) StateLayoutHelper.showCustomState(CustomStateOptions(),
            R.drawable.sb_history,
            "No history.",
            historyStateLayout) else historyStateLayout.showContent()
        historyAdapter.notifyDataSetChanged()
    }

    internal fun UpdateUpcomingBooks() {
        if (upcomingBookList.size == 0) StateLayoutHelper.showCustomState(CustomStateOptions(),
            R.drawable.book_open_blank_variant,
            "No upcoming books.",
            upcomingStateLayout) else upcomingStateLayout.showContent()
        upcomingAdapter.notifyDataSetChanged()
    }

    private fun UpdateMissingBooks() {
        if (missingBookList.size == 0) StateLayoutHelper.showCustomState(CustomStateOptions(),
            R.drawable.book_open_blank_variant,
            "No missing books.",
            missingStateLayout) else missingStateLayout.showContent()
        missingAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the spinner, clears any author search, then starts four loads that run independently.
     * Missing and upcoming books also start again from LoadAuthors once authors arrive, which lets
     * missing records link to the fresh author list.
     */
    internal fun RefreshEverything() {
        swipeRefreshLayout.isRefreshing = true
        if (this::authorAdapter.isInitialized) {
            if (authorAdapter.DoesSearchFieldHaveText()) authorAdapter.ClearSearchField()
        }
        LoadAuthors()
        LoadUpcomingBooks()
        LoadMissingBooks()
        LoadHistory()
    }

    /**
     * Passes the full author list as the second bridge object and any current search text as the
     * first, then opens the add-book screen. authorAdapter must already be built.
     */
    private fun AddBook() {
        ActivitiesBridge.setObjectTwo(totalAuthorList)
        val intent = Intent(this, ReadarrAddBookView::class.java)
        if (authorAdapter.DoesSearchFieldHaveText()) {
            ActivitiesBridge.setObject(authorAdapter.searchField.text.toString())
        }
        startActivity(intent)
    }

    /**
     * The index follows the addSpaceItem order in onCreate: 0 Sort, 1 Activity Queue, 2 Search, 3
     * Menu. Any open fab menu closes first.
     */
    private fun onSpaceItemSelected(index: Int) {
        if (fab.isOpened()) fab.close(true)

        when (index) {
            0 -> {
                ShowSortPopup()
            }
            1 -> { ArrActivityQueueBottomSheetFragment.newInstance(ArrActivityQueueBottomSheetFragment.ArrType.Readarr).show(supportFragmentManager, "ArrActivityViewBottomSheet") }
            // Switches to the authors tab, scrolls to the top where the header entry sits, then
            // focuses the search field and raises the keyboard.
            2 -> {
                if (myPager.currentItem != 0) myPager.setCurrentItem(0, true)
                authorRecyclerView?.scrollToPosition(0)
                authorAdapter.SetSearchField()
                showKeyboard(this)
            }
            3 -> {
                if (fab.isOpened()) fab.close(true) else fab.open(true)
            }
        }
    }

    /**
     * Sizes the bottomNavColor view to the system bars' bottom inset; a 48 px inset gives a 48 px
     * tall view. The insets are returned unchanged, so other views still receive them.
     */
    private fun onApplyInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val pixelHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        val navBarColorView = findViewById<View>(R.id.bottomNavColor)
        navBarColorView?.layoutParams?.height = pixelHeight
        return windowInsets
    }

    private fun onOpenNavBarClick(v: View) {
        OpenNavBar()
    }

    private fun onRefreshRequested() {
        RefreshEverything()
    }

    /**
     * The fab icon shows a close glyph while the menu is open and an add glyph while it is closed.
     */
    private fun onFabMenuIconUpdate(isOpen: Boolean) {
        if (isOpen) {
            fab.menuIconView.setImageDrawable(resources.getDrawable(R.drawable.ic_window_close_white))
        } else {
            fab.menuIconView.setImageDrawable(resources.getDrawable(R.drawable.ic_playlist_add_white_24dp))
        }
    }

    private fun onFabMenuButtonClick(v: View) {
        if (fab.isOpened()) {
            fab.close(true)
        } else {
            fab.open(true)
        }
    }

    /**
     * Acts only on the two exact event strings from the author adapter; any other string is
     * ignored.
     */
    private fun onSearchTextEvent(view: ReadarrView, s: String) {
        if (s == "HideEmptySearchResults") view.ShowHideEmptySearchResult(false) else if (s == "ShowEmptySearchResults") view.ShowHideEmptySearchResult(true)
    }

    /**
     * Authors are passed as the whole object, while the book handlers below pass only an id for
     * ReadarrBookDetailView to resolve.
     */
    private fun onAuthorClick(view: RecyclerView, context: ReadarrView, author: Author) {
        val intent = Intent(view.context, ReadarrAuthorDetailView::class.java)
        ActivitiesBridge.setObject(author)
        context.startActivity(intent)
    }

    private fun onUpcomingBookClick(view: RecyclerView, context: ReadarrView, book: Record) {
        val intent = Intent(view.context, ReadarrBookDetailView::class.java)
        ActivitiesBridge.setObject(book.id)
        context.startActivity(intent)
    }

    private fun onMissingBookClick(view: RecyclerView, context: ReadarrView, book: Record) {
        val intent = Intent(view.context, ReadarrBookDetailView::class.java)
        ActivitiesBridge.setObject(book.id)
        context.startActivity(intent)
    }

    /**
     * History rows open the book detail through the record's bookId.
     */
    private fun onHistoryItemClick(view: RecyclerView, context: ReadarrView, historyRecord: HistoryRecord) {
        val intent = Intent(view.context, ReadarrBookDetailView::class.java)
        ActivitiesBridge.setObject(historyRecord.bookId)
        context.startActivity(intent)
    }

    private fun onAuthorMenuOpen(view: ReadarrView, author: Author, v: View) {
        view.ShowAuthorPopup(author, v)
    }

    /**
     * Dispatches on the item title, so these strings must match the titles added in
     * ShowAuthorPopup. It returns true for every item so the menu treats the click as handled.
     */
    private fun onAuthorPopupItemClick(view: ReadarrView, author: Author, item: MenuItem): Boolean {
        if (item.title == "Search movie") {
        } else if (item.title == "Start Monitoring") {
            view.ToggleAuthorMonitoring(author, true)
        } else if (item.title == "Stop Monitoring") {
            view.ToggleAuthorMonitoring(author, false)
        } else if (item.title == "Remove") {
            view.ShowDeleteAuthorDialog(author)
        }
        return true
    }

    /**
     * Builds the remove dialog with its checkboxes pre-set from the last saved choices. The
     * checkbox variables are filled after build() but before show(), and onPositive can only run
     * after show(), so it reads the live views. A missing view reads as false.
     */
    private fun ShowDeleteAuthorDialog(author: Author) {
        var cbDeleteAllFiles: CheckBox? = null
        var cbExclude: CheckBox? = null
        val dialogBuilder = MaterialDialog.Builder(this)
        dialogBuilder.title("Remove " + author.authorName)
        dialogBuilder.customView(R.layout.radarr_remove_dialog, true)
        dialogBuilder.positiveText("Remove")
        dialogBuilder.negativeText("cancel")
        dialogBuilder.negativeColorRes(R.color.nzbdrone_lightgray_color)
        dialogBuilder.positiveColorRes(R.color.readarr_color_accent)
        dialogBuilder.callback(object : MaterialDialog.ButtonCallback() {
            override fun onPositive(dialog: MaterialDialog) {
                val deleteFiles = cbDeleteAllFiles?.isChecked ?: false
                val addExclusion = cbExclude?.isChecked ?: false
                DeleteAuthor(author, deleteFiles, addExclusion)
            }
        })
        val dialog = dialogBuilder.build()
        val sharedPrefs = ServerManager.GetCurrentSharedPreferences(applicationContext)
        val deleteFiles = sharedPrefs.getBoolean("readarrRemoveShow_DeleteFilesPref", false)
        val addExclusion = sharedPrefs.getBoolean("readarrRemoveShow_excludeMovie", false)
        cbDeleteAllFiles = dialog.customView!!.findViewById(R.id.radarr_removedialog_deleteallfiles_cb)
        cbExclude = dialog.customView!!.findViewById(R.id.radarr_removedialog_exclude_cb)
        cbDeleteAllFiles?.isChecked = deleteFiles
        cbExclude?.isChecked = addExclusion
        dialog.show()
    }

    /**
     * Deletes on the IO dispatcher. On success it saves the chosen options as the next defaults
     * and reloads authors, missing and upcoming books; on failure it shows a Crouton. LoadAuthors
     * starts its own missing and upcoming loads as well.
     */
    private fun DeleteAuthor(author: Author, deleteFiles: Boolean, exclude: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            val result = async(Dispatchers.IO) {
                readarrAPI.deleteAuthor(author, deleteFiles, exclude)
            }.await()
            if (result) {
                val prefs = ServerManager.GetCurrentSharedPreferences(
                    applicationContext)
                val editor = prefs.edit()
                editor.putBoolean("readarrRemoveShow_DeleteFilesPref", deleteFiles)
                editor.putBoolean("readarrRemoveShow_excludeMovie", exclude)
                editor.commit()

                LoadAuthors()
                LoadMissingBooks()
                LoadUpcomingBooks()
                Crouton.makeText(this@ReadarrView,
                    author.authorName + " has been deleted",
                    CroutonHelper.SABnzbd_SUCCESS,
                    R.id.shadow_view)
                    .show()
            } else {
                Crouton.makeText(this@ReadarrView,
                    "Couldn't delete author.  Try again.",
                    CroutonHelper.SABnzbd_FAILURE,
                    R.id.shadow_view)
                    .show()
            }
        }
    }

    /**
     * Failures are printed and shown to the user. The author list reloads only when the call
     * returns without throwing.
     */
    private fun ToggleAuthorMonitoring(author: Author, monitor: Boolean) {
        // LoadAuthors runs before the ok check. A false result therefore still reloads the list
        // and then shows the failure Crouton through the catch.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val ok = async(Dispatchers.IO) { readarrAPI.setAuthorMonitored(author, monitor) }
                    .await()
                LoadAuthors()
                if (!ok) throw java.lang.Exception("Couldn't update monitoring")
            } catch (e: java.lang.Exception) {
                println(e.message)
                Crouton.makeText(this@ReadarrView,
                    "Couldn't update monitoring.  Try again.",
                    CroutonHelper.SABnzbd_FAILURE,
                    R.id.shadow_view)
                    .show()
            }
        }
    }

    /**
     * Shows one monitoring item labelled from the author's current state, plus Remove. Every item
     * has id 0, so the click handler tells them apart by title.
     */
    private fun ShowAuthorPopup(author: Author, v: View) {
        val menuBuilder = CascadePopupMenu(this,
            v,
            0,
            cascadeMenuStyler(this),
            Helpers.ConvertDPtoPx(192, this),
            Helpers.ConvertDPtoPx(155, this))
        val menu = menuBuilder.menu
        if (author.monitored == true) menu.add(0,
            0,
            0,
            "Stop Monitoring").setIcon(R.drawable.bookmark_outline) else menu.add(0,
            0,
            0,
            "Start Monitoring").setIcon(R.drawable.bookmark)
        menu.add(0, 0, 0, "Remove").setIcon(R.drawable.delete_sweep_outline)
        menuBuilder.setOnMenuItemClickListener { menuitem ->
            onAuthorPopupItemClick(this@ReadarrView, author, menuitem)
        }
        menuBuilder.show(true)
    }

    /**
     * Anchored to the bar's first child. Item 0 is the smart-filter toggle in group 0, and items 1
     * to 6 form the exclusive checkable group 1, so getItem(n) below marks the active sort. The
     * shadow foreground fades from alpha 0 to 200 over 250 ms, and dismissal reverses it.
     */
    private fun ShowSortPopup() {
        val v = spaceNavigationView.getChildAt(0)
        val popup = PopupMenu(this, v, 3)

        val menu = popup.menu
        if (mSmartFilterEnabled) {
            menu.add(0, 1, 0, "Disable Smart Filter").setIcon(R.drawable.eye)
        } else {
            menu.add(0, 1, 0, "Enable Smart Filter").setIcon(R.drawable.eye)
        }

        menu.add(1, 1, 0, "Author Name")
        menu.add(1, 2, 0, "Monitored")
        menu.add(1, 3, 0, "Date Added")
        menu.add(1, 4, 0, "Rating")
        menu.add(1, 5, 0, "Next Book")
        menu.add(1, 6, 0, "Size on Disk")
        menu.setGroupCheckable(1, true, true)

        when (currentSortType) {
            SortType.Title -> menu.getItem(1).isChecked = true
            SortType.Monitored -> menu.getItem(2).isChecked = true
            SortType.Added -> menu.getItem(3).isChecked = true
            SortType.Rating -> menu.getItem(4).isChecked = true
            SortType.NextBook -> menu.getItem(5).isChecked = true
            SortType.SizeOnDisk -> menu.getItem(6).isChecked = true
        }

        popup.setOnMenuItemClickListener { item ->
            onSortMenuItemClick(this@ReadarrView, item)
        }

        popup.setOnDismissListener {
            onSortPopupDismiss(this@ReadarrView)
        }

        popup.show()

        val shadowAnim = ObjectAnimator.ofInt(shadowView.foreground, "alpha", 0, 200)
        AnimatorHelper.startAnimator(shadowAnim, 250L)
    }

    /**
     * Maps titles to sorts, switching to the authors tab. Monitored asks SortAuthors to turn the
     * smart filter off, because the filter hides unmonitored authors. The filter item is matched
     * by the substring "Filter". An analytics event is logged for every click.
     */
    private fun onSortMenuItemClick(view: ReadarrView, item: MenuItem): Boolean {
        if (item.title == "Author Name") {
            view.SortAuthors(SortType.Title, true)
            view.UpdateAuthors()
        } else if (item.title == "Monitored") {
            view.SortAuthors(SortType.Monitored, true, autoToggleSmartFilter = true)
            view.UpdateAuthors()
        } else if (item.title == "Date Added") {
            view.SortAuthors(SortType.Added, true)
            view.UpdateAuthors()
        } else if (item.title == "Rating") {
            view.SortAuthors(SortType.Rating, true)
            view.UpdateAuthors()
        } else if (item.title == "Next Book") {
            view.SortAuthors(SortType.NextBook, true)
            view.UpdateAuthors()
        } else if (item.title == "Size on Disk") {
            view.SortAuthors(SortType.SizeOnDisk, true)
            view.UpdateAuthors()
        } else if (java.lang.String.valueOf(item.title).contains("Filter")) {
            view.ToggleSmartFilter(false)
        }

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(view.baseContext)
        mFirebaseAnalytics.logEvent("Readarr_SortedList",
            null)
        return true
    }

    private fun onSortPopupDismiss(view: ReadarrView) {
        val sortShadowAnim = ObjectAnimator.ofInt(view.shadowView.foreground, "alpha", 200, 0)
        AnimatorHelper.startAnimator(sortShadowAnim, 250L)
    }

    /**
     * Removes the header entry, sorts authorList in place and puts the header back. Flip rule:
     * picking Title after Title sets flipSort true, giving names Z to A; picking Rating next
     * resets it to false. Default directions: Title A to Z, Monitored false first, Added newest
     * first, Rating highest first, NextBook earliest first, SizeOnDisk largest first. With
     * Kotlin's comparators, null keys sort first ascending and last descending.
     */
    private fun SortAuthors(
        sortType: SortType,
        autoSelectTab: Boolean = false,
        activateButton: Boolean = true,
        autoToggleSmartFilter: Boolean = false,
    ) {
        if (myPager.currentItem != 0 && autoSelectTab) myPager.setCurrentItem(0, true)
        currentSortType = sortType
        if (activateButton) {
            if (prevSortType != null && sortType == prevSortType) flipSort = !flipSort else flipSort = false
        }

        // ToggleSmartFilter turns the filter off and, through its own SortAuthors call, resets
        // prevSortType and flipSort. The sort below therefore runs in its default direction on the
        // full list.
        if (mSmartFilterEnabled && autoToggleSmartFilter) {
            ToggleSmartFilter(true)
            Crouton.makeText(this,
                "Auto-toggled Smart Filter (eye) off",
                CroutonHelper.SABnzbd_SUCCESS,
                R.id.shadow_view)
                .show()
        }

        // The first entry is the search-field header row; keep it out of the sort
        if (authorList.size > 0) authorList.removeAt(0)

        when (currentSortType) {
            SortType.Title -> if (!flipSort) {
                authorList.sortBy { it.authorName }
            } else {
                authorList.sortByDescending { it.authorName }
            }
            SortType.Monitored -> if (!flipSort) {
                authorList.sortBy { it.monitored }
            } else {
                authorList.sortByDescending { it.monitored }
            }
            SortType.Added -> if (!flipSort) {
                authorList.sortByDescending { it.added }
            } else {
                authorList.sortBy { it.added }
            }
            SortType.Rating -> if (!flipSort) {
                authorList.sortByDescending { it.ratings?.value }
            } else {
                authorList.sortBy { it.ratings?.value }
            }

            SortType.NextBook -> {
                if (!flipSort) {
                    authorList.sortWith(compareBy { it.nextBook?.releaseDate })
                } else {
                    authorList.sortWith(compareByDescending { it.nextBook?.releaseDate })
                }
            }

            SortType.SizeOnDisk -> {
                if (!flipSort) {
                    // A missing statistics object counts as size 0, so such authors sort last by
                    // default.
                    authorList.sortByDescending { it.statistics?.sizeOnDisk ?: 0 }
                } else {
                    authorList.sortBy { it.statistics?.sizeOnDisk ?: 0 }
                }
            }
        }

        // The header returns only when authors remain, and prevSortType records this sort for the
        // next flip check.
        if (authorList.size > 0) authorList.add(0, Author(true))
        prevSortType = currentSortType
    }

    /**
     * Badge index 1 is the Activity Queue item. A positive count updates the existing badge text
     * or creates the badge; zero or less hides it.
     */
    private fun UpdateQueueSpaceNavBadge(queueCount: Int) {
        if (queueCount > 0) {
            val exists = spaceNavigationView.isBadgeShownAtIndex(1)
            if (exists) spaceNavigationView.changeBadgeTextAtIndex(1,
                queueCount,
                BadgePosition.LEFT) else spaceNavigationView.showBadgeAtIndex(1,
                queueCount,
                getColor(R.color.readarr_color),
                BadgePosition.LEFT)
        } else {
            if (spaceNavigationView.isBadgeShownAtIndex(1)) spaceNavigationView.hideBadgeAtIndex(1)
        }
    }

    /**
     * Shows a one-time explanation dialog and persists that it was seen. It then flips the filter:
     * enabling narrows authorList, disabling restores all of totalAuthorList. Both paths re-sort
     * in the default direction and save the new state.
     */
    private fun ToggleSmartFilter(fromSort: Boolean) {
        val prefs = ServerManager.GetCurrentSharedPreferences(this)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(baseContext)
        mFirebaseAnalytics.logEvent("Readarr_SmartFilterToggled",
            null)
        if (firstTimeSmartFilter) {
            val dialogBuilder = MaterialDialog.Builder(this)
            dialogBuilder.title("Show Unmonitored Authors")
            dialogBuilder.content(
                """You can toggle between showing/hiding unmonitored authors with this toggle.""".trimIndent())
            dialogBuilder.positiveText("DISMISS")
            dialogBuilder.cancelable(false)
            dialogBuilder.positiveColorRes(R.color.readarr_color_accent)
            dialogBuilder.iconRes(R.drawable.eye_off)
            dialogBuilder.show()

            var editor = prefs.edit()
            editor.putBoolean("readarrFirstTimeSmartFilter", false)
            editor.commit()
            firstTimeSmartFilter = false
        }

        @Suppress("KotlinConstantConditions")
        if (!mSmartFilterEnabled) {
            PerformSmartFilter()
            // prevSortType is cleared so SortAuthors resets flipSort to false.
            prevSortType = null
            SortAuthors(currentSortType, false)
            mSmartFilterEnabled = true
            authorAdapter.isSmartFilterEnabled(true)
            UpdateAuthors()
        } else {
            mSmartFilterEnabled = false
            authorList.clear()
            authorList.addAll(totalAuthorList)
            authorAdapter.isSmartFilterEnabled(mSmartFilterEnabled)
            prevSortType = null
            SortAuthors(currentSortType, false)
            UpdateAuthors()
        }

        var editor = prefs.edit()
        editor.putBoolean("ReadarrSmartFilterEnabled", mSmartFilterEnabled).commit()
    }

    /**
     * Routes by view id; each branch closes the fab menu after acting. If no browser can handle
     * the web URL, a toast is shown instead of crashing.
     */
    private fun onFabClick(v: View) {
        if (v.getId() == R.id.fab_settings) {
            val intent: Intent = Intent(this,
                PreferencesReadarrView::class.java)
            startActivity(intent)
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out)
            fab.close(true)
        } else if (v.getId() == R.id.fab_viewonweb) {
            val baseUrl = ReadarrAPI.GetURL(false)
            val i = Intent(Intent.ACTION_VIEW)
            i.setData(Uri.parse(baseUrl))
            try {
                startActivity(i)
            } catch (ex: ActivityNotFoundException) {
                val toast = Toast.makeText(this,
                    "Could not launch browser with your current settings.",
                    Toast.LENGTH_LONG)
                toast.show()
            }
            fab.close(true)
        } else if (v.getId() == R.id.fab_updatelibrary) {
            SendUpdateLibraryCommand()
            fab.close(true)
        } else if (v.getId() == R.id.fab_manualimport) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(baseContext)
            mFirebaseAnalytics.logEvent("Readarr_ManualImportSelected",
                null)
            val i = Intent(baseContext, ReadarrManualImportView::class.java)
            startActivity(i)
            fab.close(true)
        } else if (v.getId() == R.id.fab_refresh) {
            RefreshEverything()
            fab.close(true)
        }
    }

    /**
     * Picks which child may start pull-to-refresh: the state layout when a tab has no rows,
     * otherwise its list. Positions follow the pager order. The authors tab uses itemCount < 2
     * while the others use < 1; authorList carries a header entry ahead of the authors.
     */
    internal fun UpdateSwipeRefreshLayout(position: Int) {
        if (this::swipeRefreshLayout.isInitialized) {
            if (position == 0) {
                if (authorRecyclerView != null && authorAdapter.itemCount < 2) swipeRefreshLayout.setSwipeableChildren(
                    authorsStateLayout) else swipeRefreshLayout.setSwipeableChildren(authorRecyclerView)
            } else if (position == 1) {
                if (missingRecyclerView != null && missingAdapter.itemCount < 1) swipeRefreshLayout.setSwipeableChildren(
                    missingStateLayout) else swipeRefreshLayout.setSwipeableChildren(missingRecyclerView)
            } else if (position == 2) {
                if (upcomingRecyclerView != null && upcomingAdapter.itemCount < 1) swipeRefreshLayout.setSwipeableChildren(
                    upcomingStateLayout) else swipeRefreshLayout.setSwipeableChildren(upcomingRecyclerView)
            } else if (position == 3) {
                if (historyRecyclerView != null && historyAdapter.itemCount < 1) swipeRefreshLayout.setSwipeableChildren(
                    historyStateLayout) else swipeRefreshLayout.setSwipeableChildren(historyRecyclerView)
            }
        }
    }

    fun ShowHideEmptySearchResult(show: Boolean) {
        emptySearchResultsTV.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Back is consumed by the first step that applies, in this order: a non-empty author search,
     * fab.isOpened() set, a dashboard return. Otherwise the base class decides.
     */
    public override fun handleBackPressed(): Boolean {
        if (authorAdapter.DoesSearchFieldHaveText()) {
            authorAdapter.ClearSearchField()
            return true
        }
        if (fab.isOpened()) {
            fab.close(true)
            return true
        }
        if (dashboardBack) {
            finish()
            return true
        } else return super<NZB360Activity>.handleBackPressed()
    }

    /**
     * Setup order: layout, toolbar, insets, incoming intent, panels, settings and host. Then
     * stored filter state, pager, tabs, swipe refresh, fab, bottom bar and shadow are set up, and
     * the loads start last.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReadarrViewBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        findViewById<View>(android.R.id.content)?.let { contentView ->
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, windowInsets ->
                onApplyInsets(v, windowInsets)
            }
        }


        HandleIntent(intent)


        findViewById<View>(R.id.menu_button).setOnClickListener {
            onOpenNavBarClick(it)
        }
        BackButtonMenuEnabled = true
        overlapping_panels = findViewById(R.id.overlapping_panels)
        EnableGestureSafeArea()

        // Settings refresh first, so the host switch and READARR_DEFAULT_TAB below read current
        // values.
        GlobalSettings.RefreshSettings(this, true)

        NetworkSwitcher.SmartSetHostAddress(this@ReadarrView, GlobalSettings.NAME_READARR)

        // if we're coming in with an author id in the extras, open that author
        if (intent != null && intent.extras != null) {
            val extras = intent.extras
            val authorId = extras!!.getInt("authorId", -1)
            if (authorId > -1) {
                val occurrenceIntent = Intent(this, ReadarrAuthorDetailView::class.java)
                ActivitiesBridge.setObject(authorId.toLong())
                this.startActivity(occurrenceIntent)
            }

            // for redirection from "dashboard"
            dashboardBack = intent.extras!!.getBoolean("dashboardBack", false)
        }

        val prefs = ServerManager.GetCurrentSharedPreferences(this)
        // Smart-filter state and the first-time flag come from the current server's preferences.
        mSmartFilterEnabled = prefs.getBoolean("ReadarrSmartFilterEnabled", false)
        firstTimeSmartFilter = prefs.getBoolean("readarrFirstTimeSmartFilter", true)
        val defaultTabNum = GlobalSettings.READARR_DEFAULT_TAB

        val adapterViewPager = MySBPagerAdapter()

        myPager = findViewById<View>(R.id.nzbdroneview_horizontalPager) as OverscrollViewPager
        myPager.adapter = adapterViewPager
        // With 4 pages and a limit of 4, no page is destroyed, so the recycler and state-layout
        // fields stay bound.
        myPager.offscreenPageLimit = 4
        myPager.currentItem = defaultTabNum

        // Lets the overlapping panels open when swiping past the pager's edges.
        myPager.setOnSwipeOutListener(object : OverscrollViewPager.OnSwipeOutListener {
            override fun onSwipeOutAtStart() {
                overlapping_panels.openStartPanel(false)
            }

            override fun onSwipeOutAtEnd() {
                overlapping_panels.openEndPanel(false)
            }
        })

        myPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(arg0: Int) {
                // Pull-to-refresh is enabled only while the pager is idle (state 0), so horizontal
                // swipes between tabs don't trigger it.
                swipeRefreshLayout.setEnabled(arg0 == 0)
            }
        })

        tabLayout = findViewById<View>(R.id.nzbdroneview_tabindicator) as DachshundTabLayout
        tabLayout.setupWithViewPager(myPager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                UpdateSwipeRefreshLayout(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        swipeRefreshLayout = findViewById<View>(R.id.swiperefreshlayout) as MultiSwipeRefreshLayout
        swipeRefreshLayout.setProgressBackgroundColor(R.color.white)
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.readarr_color_accent))
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                onRefreshRequested()
            }
        })

        fab = findViewById<View>(R.id.nzb360_fab) as FloatingActionMenu
        fab.hideMenuButton(false)
        fab.setClosedOnTouchOutside(true)
        fab.setOnMenuToggleListener(object : com.github.clans.fab.FloatingActionMenu.OnMenuToggleListener {
            override fun onMenuToggle(z: Boolean) {
                onFabMenuIconUpdate(z)
            }
        })

        fab.setOnMenuButtonClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onFabMenuButtonClick(v)
            }
        })

        // All four buttons share one listener, which branches on the view id.
        findViewById<FloatingActionButton>(R.id.fab_updatelibrary).setOnClickListener(fabClickListener)
        findViewById<FloatingActionButton>(R.id.fab_viewonweb).setOnClickListener(fabClickListener)
        findViewById<FloatingActionButton>(R.id.fab_settings).setOnClickListener(fabClickListener)
        findViewById<FloatingActionButton>(R.id.fab_refresh).setOnClickListener(fabClickListener)



        spaceNavigationView = findViewById<View>(R.id.space) as SpaceNavigationView
        spaceNavigationView.showIconOnly()
        spaceNavigationView.setActiveCentreButtonIconColor(getResources().getColor(R.color.white))
        spaceNavigationView.setInActiveCentreButtonIconColor(getResources().getColor(R.color.white))

        // These additions fix the item indices used by onSpaceItemSelected and the queue badge.
        spaceNavigationView.addSpaceItem(SpaceItem("Sort", R.drawable.ic_sort))
        spaceNavigationView.addSpaceItem(SpaceItem("Activity Queue", R.drawable.clock_outline))
        spaceNavigationView.addSpaceItem(SpaceItem("Search", R.drawable.ic_search))
        spaceNavigationView.addSpaceItem(SpaceItem("Menu", R.drawable.dots_horizontal))

        if (GlobalSettings.READARR_THEME.equals("themecolor", ignoreCase = true)) {
            findViewById<View>(R.id.bottomNavColor)?.setBackgroundColor(resources.getColor(R.color.readarr_color))
            spaceNavigationView.setSpaceBackgroundColor(getResources().getColor(R.color.readarr_color))
            spaceNavigationView.setActiveSpaceItemColor(getResources().getColor(R.color.white))
            spaceNavigationView.setInActiveSpaceItemColor(getResources().getColor(R.color.white))
            spaceNavigationView.setCentreButtonColor(getResources().getColor(R.color.newBGColor))

            getWindow().setNavigationBarColor(resources.getColor(R.color.readarr_color))
        }

        // Reselecting an item runs the same action as the first tap, so Sort or Search can be
        // reopened without switching items.
        spaceNavigationView.setSpaceOnClickListener(object : SpaceOnClickListener {
            override fun onItemReselected(itemIndex: Int, itemName: String) {
                onSpaceItemSelected(itemIndex)
            }

            override fun onCentreButtonClick() {
                AddBook()
                if (fab.isOpened()) fab.close(true)
            }

            override fun onItemClick(itemIndex: Int, itemName: String) {
                onSpaceItemSelected(itemIndex)
            }
        })

        spaceNavigationView.setSpaceOnLongClickListener(object : SpaceOnLongClickListener {
            override fun onCentreButtonLongClick() {}
            override fun onItemLongClick(itemIndex: Int, itemName: String) {}
        })

        shadowView = findViewById<View>(R.id.shadow_view) as RelativeLayout
        // The shadow overlay starts fully transparent; only the sort popup animates it in and out.
        shadowView.foreground.alpha = 0

        ShowNavBarGestureHintIfFirstTime()

        // Upcoming and missing books are not started here; LoadAuthors starts them after authors
        // arrive.
        LoadQualityProfiles()
        LoadAuthors()
        LoadHistory()
    }

    /**
     * Runs after every page inflation and is idempotent. Each adapter is built once over the
     * activity's lists, and each RecyclerView is bound only while it has no adapter. The author
     * menu listener is set in that same branch.
     */
    private fun InitializeAllAdapters() {
        if (!this@ReadarrView::authorAdapter.isInitialized) {
            authorAdapter = AuthorAdapter(this@ReadarrView.authorList,
                this@ReadarrView.qualityProfiles,
                0,
                this@ReadarrView.mSmartFilterEnabled)
        }

        if (authorRecyclerView?.adapter == null) {
            authorRecyclerView?.let { list ->
                setUpAuthorRecyclerView(list)
            }
            authorAdapter.setOnMenuItemClick { author, v ->
                onAuthorMenuOpen(this@ReadarrView, author, v)
            }
        }

        if (!this@ReadarrView::upcomingAdapter.isInitialized) {
            upcomingAdapter = UpcomingBookAdapter(this@ReadarrView.upcomingBookList)
        }
        upcomingRecyclerView?.let { list ->
            if (list.adapter == null) {
                setUpUpcomingRecyclerView(list)
            }
        }

        if (!this@ReadarrView::missingAdapter.isInitialized) {
            missingAdapter = MissingBookAdapter(this@ReadarrView.missingBookList)
        }
        missingRecyclerView?.let { list ->
            if (list.adapter == null) {
                setUpMissingRecyclerView(list)
            }
        }

        if (!this@ReadarrView::historyAdapter.isInitialized) {
            historyAdapter = HistoryAdapter(this@ReadarrView.historyList)
        }

        historyRecyclerView?.let { list ->
            if (list.adapter == null) {
                setUpHistoryRecyclerView(list)
            }
        }
    }

    /**
     * A property initializer, so the listener exists at construction, before onCreate attaches it.
     */
    private val fabClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            onFabClick(v)
        }
    }

    private fun setUpAuthorRecyclerView(list: RecyclerView) {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = authorAdapter
        authorAdapter.setOnItemClick { a ->
            onAuthorClick(list, this@ReadarrView, a)
        }

        authorAdapter.setOnEvent { event ->
            onSearchTextEvent(this@ReadarrView, event)
        }
    }

    private fun setUpUpcomingRecyclerView(list: RecyclerView) {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = upcomingAdapter
        upcomingAdapter.setOnItemClick { b ->
            onUpcomingBookClick(list, this@ReadarrView, b)
        }
    }

    private fun setUpMissingRecyclerView(list: RecyclerView) {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = missingAdapter
        missingAdapter.setOnItemClick { b ->
            onMissingBookClick(list, this@ReadarrView, b)
        }
    }

    private fun setUpHistoryRecyclerView(list: RecyclerView) {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = historyAdapter
        // The history click delivers an untyped item, cast back to HistoryRecord here.
        historyAdapter.setOnItemClick { h ->
            onHistoryItemClick(list, this@ReadarrView, h as HistoryRecord)
        }
    }


    /**
     * The new data is handled first; setIntent then makes later getIntent calls return this
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        HandleIntent(intent)
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // The next queueRunnable run sees this flag and stops rescheduling.
        isPaused = true
    }

    /**
     * readarrAPI is rebuilt after the settings refresh. isPaused is cleared before posting
     * queueRunnable, otherwise the runnable would exit at once. A pending ActivitiesBridge update
     * triggers a full reload.
     */
    override fun onResume() {
        super.onResume()
        GlobalSettings.RefreshSettings(this)
        readarrAPI = ReadarrAPI()
        isPaused = false
        queueHandler.post(queueRunnable)

        if (ActivitiesBridge.needsUpdate) {
            RefreshEverything()
        }

        if (GlobalSettings.GENERAL_AUTO_CLEAR_ARR_SEARCHES) if (this@ReadarrView::authorAdapter.isInitialized) authorAdapter.ClearSearchField()
    }

    /**
     * Supplies the four tab pages. instantiateItem inflates a page, captures its state layout and
     * list into activity fields, and then calls InitializeAllAdapters so the list gets bound.
     */
    private inner class MySBPagerAdapter : PagerAdapter() {
        private var context: Context? = null
        override fun getCount(): Int {
            return 4
        }

        override fun instantiateItem(container: View, position: Int): Any {
            // With getCount 4, only positions 0 to 3 arrive, so the when always sets a layout id.
            var layoutId = 0
            val inflater = container.context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            context = container.context

            when (position) {
                0 -> layoutId = R.layout.readarr_main_pager_authors
                1 -> layoutId = R.layout.readarr_main_pager_missing
                2 -> layoutId = R.layout.readarr_main_pager_upcoming
                3 -> layoutId = R.layout.readarr_main_pager_history
            }

            val page = inflater.inflate(layoutId, null)

            // Views are captured only when both the expected list id exists in the inflated layout
            // and the position matches.
            if (page.findViewById<View?>(R.id.nzbdrone_main_pager_showsstandard_list) != null) {
                if (position == 0) {
                    authorsStateLayout = page.findViewById<StatefulLayout>(R.id.stateful)
                    authorsStateLayout.showContent()
                    authorRecyclerView = page.findViewById(R.id.nzbdrone_main_pager_showsstandard_list)
                    emptySearchResultsTV = page.findViewById<TextView>(R.id.empty_search_results)
                    // Tapping the empty-search message opens the add-book screen, which receives
                    // the current search text.
                    emptySearchResultsTV.setOnClickListener { onAddBookClick(this@ReadarrView) }
                }
            }

            if (page.findViewById<View?>(R.id.readarr_upcoming_pager_rv) != null) {
                if (position == 2) {
                    upcomingStateLayout = page.findViewById<StatefulLayout>(R.id.stateful)
                    upcomingStateLayout.showContent()
                    upcomingRecyclerView = page.findViewById(R.id.readarr_upcoming_pager_rv)
                }
            }

            if (page.findViewById<View?>(R.id.readarr_missing_pager_rv) != null) {
                if (position == 1) {
                    missingStateLayout = page.findViewById<StatefulLayout>(R.id.stateful)
                    missingStateLayout.showContent()
                    missingRecyclerView = page.findViewById(R.id.readarr_missing_pager_rv)
                }
            }

            if (page.findViewById<View?>(R.id.readarr_history_pager_rv) != null) {
                if (position == 3) {
                    historyStateLayout = page.findViewById<StatefulLayout>(R.id.stateful)
                    historyStateLayout.showContent()
                    historyRecyclerView = page.findViewById(R.id.readarr_history_pager_rv)
                }
            }

            (container as ViewPager).addView(page, 0)
            InitializeAllAdapters()
            return page
        }

        /**
         * Removes the page view that instantiateItem returned as the key object.
         */
        override fun destroyItem(container: View, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        private fun onAddBookClick(view: ReadarrView) {
            view.AddBook()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return "Authors"
                1 -> return "Missing"
                2 -> return "Upcoming"
                3 -> return "History"
            }
            return null
        }

        /**
         * Returning null means the pager saves no adapter state across recreation.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged on this adapter destroy and re-instantiate
         * every page rather than keep existing ones.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }
}
