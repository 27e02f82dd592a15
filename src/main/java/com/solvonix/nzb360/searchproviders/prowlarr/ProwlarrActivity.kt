/*
 * Browses and searches one Prowlarr server, showing either a category directory or a search result
 * list in the same RecyclerView. onCreate picks the indexer from a list handed over by
 * ActivitiesBridge, settles its host, builds a ProwlarrAPI and calls LoadCategories.
 * LoadCategories fetches the top-level categories on the IO dispatcher and then calls itself again
 * to build the list. Tapping a leaf category or submitting the search box runs PerformSearch,
 * which fills totalResultsList and a working copy, resultsList, that the filter layer narrows and
 * the sort popup reorders in place. One job for categories and one for searches are each cancelled
 * before a new one starts, and back presses return from results to the categories before leaving.
 */
package com.solvonix.nzb360.searchproviders.prowlarr

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.MenuItemCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.AddNewIndexerView
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.ProwlarrActivityBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.cascadeMenuStyler
import com.solvonix.nzb360.helpers.hideKeyboard
import com.solvonix.nzb360.helpers.rangebar.RangeBar
import com.solvonix.nzb360.helpers.showKeyboard
import com.solvonix.nzb360.searchproviders.prowlarr.api.Category
import com.solvonix.nzb360.searchproviders.prowlarr.api.ProwlarrAPI
import com.solvonix.nzb360.searchproviders.prowlarr.api.ProwlarrItem
import com.solvonix.sabconnect.searchproviders.NewznabIndexer
import com.luseen.spacenavigation.SpaceItem
import com.luseen.spacenavigation.SpaceNavigationView
import com.luseen.spacenavigation.SpaceOnClickListener
import com.luseen.spacenavigation.SpaceOnLongClickListener
import com.slidinglayer.SlidingLayer
import com.tapadoo.alerter.Alerter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.saket.cascade.CascadePopupMenu
import java.util.Objects

/**
 * Implements View.OnClickListener because the search-history adapter is given this activity and
 * reports row and icon taps through onClick.
 */
class ProwlarrActivity : NZB360Activity(), View.OnClickListener {
    /**
     * Set to true in onCreate whenever the bridged list does not hold exactly one indexer,
     * including when it is null. When set, LoadCategories shows the up arrow instead of the
     * hamburger menu, and back from the top level finishes the activity.
     */
    var multipleIndexers = false
    internal lateinit var binding: ProwlarrActivityBinding

    var isToolbarHidden = false
    /**
     * The isToolbarHidden guard makes repeated calls from the scroll listener no-ops, so the slide
     * animation plays once per direction change instead of restarting on every scroll event. The
     * message bar slides with its own animation so both stay aligned.
     */
    fun ShowToolbar() {
        if (isToolbarHidden) {
            isToolbarHidden = false
            binding.toolbar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_up_on))
            messageBar?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_up_on_messagebar))
        }
    }
    fun HideToolbar() {
        if (!isToolbarHidden) {
            isToolbarHidden = true
            binding.toolbar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_up_off))
            messageBar?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_up_off_messagebar))
        }
    }

    /**
     * Running scroll distance in the current direction, positive for downward. The scroll listener
     * resets it to zero when the direction flips.
     */
    var yScrollDelta: Int = 0
    /**
     * The visible subset of the last search, after filtering and sorting. The adapter is built on
     * this same list object, so PerformFilter and SortResults change it in place and only notify
     * the adapter. It is first assigned when a search completes.
     */
    lateinit var resultsList: MutableList<ProwlarrItem>

    var mLastFirstVisibleItem: Int = 0
    var isScrollingHistoryListView = false
    /**
     * Pixels of scrolling in one direction before the toolbar toggles. For example, three downward
     * onScrolled events of dy 40 bring yScrollDelta to 120, which is over 90, so the toolbar hides
     * on the third event.
     */
    val SCROLL_SLOP = 90

    /**
     * Unfiltered results of the most recent search. PerformFilter always rebuilds resultsList from
     * this list, so loosening a filter brings hidden items back.
     */
    val totalResultsList: MutableList<ProwlarrItem> = mutableListOf()

    /**
     * True once search results fill the list and false whenever LoadCategories runs.
     * handleBackPressed reads it to decide whether back should return to the categories.
     */
    var isShowingResults: Boolean = false

    /**
     * Read from the "dashboardBack" intent extra. When true, back from the top-level categories
     * finishes the activity.
     */
    var dashboardBack = false

    lateinit var loadCategoryJob: Job

    lateinit var categoryAdapter: CategoryAdapter

    lateinit var prowlarrItemAdapter: ProwlarrItemAdapter

    /**
     * currentCategory is set when a category's children are listed. currentSubCategory is set by
     * PerformSearch from the entry searched. Together they feed the message bar title, the search
     * hint and the scope that StartSearch passes to searches.
     */
    var currentCategory: Category? = null
    var currentSubCategory: Category? = null
    lateinit var performSearchJob: Job

    /**
     * Works in two modes. With no category and no subcategories it resets the browsing state,
     * swaps in the directory bottom bar and fetches the top-level categories in the background.
     * When the fetch finishes it calls itself with category null and the fetched list, which takes
     * the second branch. With arguments, it lists the given subcategories beneath a synthetic
     * "All" entry.
     */
    internal fun LoadCategories(category: Category? = null, subCategories: List<Category> = listOf()) {
        isShowingResults = false

        // Cancelling an unfinished fetch keeps a slow earlier request from later overwriting the
        // list that a newer call has built.
        if (this::loadCategoryJob.isInitialized && loadCategoryJob.isActive)
            loadCategoryJob.cancel()

        if (category == null && subCategories.isEmpty()) {
            if(!multipleIndexers)
                ShowHamburgerMenu()
            else
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            binding.loadingView.visibility = View.VISIBLE
            binding.genericIndexerViewSearchresultcount.text = ""
            spaceNavigationView?.visibility = View.GONE
            spaceDirectoryNavigationView?.visibility = View.VISIBLE
            ShowToolbar()
            currentCategory = null
            currentSubCategory = null

            // The network call runs on the IO dispatcher and the views are updated back on Main.
            // If the server returns no categories, only the loading view is hidden and the list
            // keeps whatever it showed before.
            loadCategoryJob = lifecycleScope.launch(Dispatchers.Main) {
                val categories = withContext(Dispatchers.IO) {
                    prowlarrAPI.getCategories()
                }
                binding.loadingView.visibility = View.GONE
                if (categories.isNotEmpty())
                    LoadCategories(null, categories)
            }
        }
        else {
            HideHamburgerMenu()
            currentCategory = category

            val categories = subCategories.toMutableList()
            // "All" carries the parent's id, so choosing it searches the whole parent category. At
            // the top level, category is null, so its id is null and the search runs across all
            // categories. Its empty subCategories list makes it a leaf, so tapping it always
            // starts a search.
            val allCategory = Category().apply {
                name = "All"
                id = category?.id
                this.subCategories = listOf()
            }
            categories.add(0, allCategory)

            binding.prowlarrviewList.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                categoryAdapter = CategoryAdapter(categories)
                adapter = categoryAdapter
            }
            // A leaf category starts a search; a category with subcategories lists them
            categoryAdapter.setOnItemClick { chosen: Category ->
                if (chosen.subCategories.isEmpty())
                    PerformSearch(selectedSubCategory = chosen)
                else onCategoryChosenForSearch(this@ProwlarrActivity, chosen)
            }
        }
        // In the fetch branch both categories were just cleared, so the title reads "Categories"
        // until the recursive call updates it again.
        UpdateMessageBar()
    }

    var searchMenuItem: MenuItem? = null

    /**
     * Cancels any running search, collapses the search box and records the chosen entry as
     * currentSubCategory. It then shows an indefinite progress alert and fetches on the IO
     * dispatcher, sending the entry's id, or null for all categories. On completion it replaces
     * both result lists, binds a fresh adapter, swaps the bottom bars, resets the indexer filter
     * and sorts by time.
     */
    private fun PerformSearch(query: String = "", selectedSubCategory: Category? = null) {
        if (this::performSearchJob.isInitialized && performSearchJob.isActive)
            performSearchJob.cancel()

        hideKeyboard()

        // Collapsing the action view triggers onMenuItemActionCollapse, which hides the keyboard
        // and the history list.
        if (searchMenuItem?.isVisible == true)
            EndSearch()

        currentSubCategory = selectedSubCategory
        UpdateMessageBar()

        // For example, the query "ubuntu" with currentCategory "Movies" and currentSubCategory
        // "HD" gives "Searching for ubuntu in Movies > HD". With no query the same state gives
        // "Loading Movies > HD", and without a subcategory it gives "Loading...".
        val message: String = if (query.isNotEmpty()) {
            var base = "Searching for $query in "
            if (currentCategory != null) {
                base += "${currentCategory!!.name}"
                if (currentSubCategory != null)
                    base += " > ${currentSubCategory!!.name}"
            }
            else
                base += "all categories"
            base
        }
        else{
            if (currentCategory != null) {
                if (currentSubCategory != null)
                    "Loading ${currentCategory!!.name} > ${currentSubCategory!!.name}"
                else
                    "Loading..."
            }
            else
                "Loading..."
        }

        // Only non-empty queries are stored, so browsing a category by tapping it never adds a
        // history entry.
        if (GlobalSettings.GENERAL_SAVE_SEARCH_HISTORY && query.isNotEmpty())
            SaveSearchToHistory(query)

        val alert = Alerter.create(this)
        alert.setText(message)
        alert.setBackgroundColorRes(R.color.newCardColor)
        alert.setIconColorFilter(resources.getColor(R.color.search_color_light))
        alert.setProgressColorRes(R.color.search_color_light)
        // A 100000 ms duration keeps the progress alert up until Alerter.hide() runs, either when
        // results arrive or when back cancels the search.
        alert.setDuration(100000)
        alert.enableProgress(true)
        alert.enableVibration(false)
        alert.setEnterAnimation(R.anim.alerter_enter)
        alert.show()

        performSearchJob = lifecycleScope.launch(Dispatchers.Main) {
            val results = withContext(Dispatchers.IO) {
                prowlarrAPI.performSearch(query, selectedSubCategory?.id)
            }
            Alerter.hide()
            isShowingResults = true
            totalResultsList.clear()
            totalResultsList.addAll(results)
            // resultsList is a separate ArrayList copy, so filtering it never shrinks
            // totalResultsList.
            resultsList = ArrayList(totalResultsList)
            // A new adapter is built for each search. Its click callbacks pass this activity to
            // the top-level handlers onItemClicked, onViewOnWebClicked, onDownloadClicked and
            // onImdbClicked.
            prowlarrItemAdapter = ProwlarrItemAdapter(resultsList, false)
            prowlarrItemAdapter.setOnItemClick { item, view -> onItemClicked(this@ProwlarrActivity, item, view) }
            prowlarrItemAdapter.setOnViewOnWebClick { item, view -> onViewOnWebClicked(this@ProwlarrActivity, item, view) }
            prowlarrItemAdapter.setOnDownloadClick { item, view -> onDownloadClicked(this@ProwlarrActivity, item, view) }
            prowlarrItemAdapter.setOnImdbClicked { item, view -> onImdbClicked(this@ProwlarrActivity, item, view) }
            binding.prowlarrviewList.adapter = prowlarrItemAdapter
            spaceDirectoryNavigationView?.visibility = View.GONE
            spaceNavigationView?.visibility = View.VISIBLE
            // The indexer dropdown is rebuilt from the indexers present in the new results, and
            // the fresh list starts in time order.
            FillSpecificIndexerFilters()
            SortResults(SortType.Time)
        }
    }

    fun EndSearch() {
        searchMenuItem?.collapseActionView()
    }

    /**
     * Refuses to start while a search job is active. The IME search action is rewired on each call
     * so that it searches the current scope: currentSubCategory, or else currentCategory, or all
     * categories when both are null.
     */
    fun StartSearch() {
        if (isSearching()) {
            Toast.makeText(this, "Cannot search while loading...", Toast.LENGTH_SHORT).show()
            return
        }
        showKeyboard()
        ShowToolbar()

        // The action view inflated in onCreateOptionsMenu must have an EditText as its root for
        // this cast to hold.
        val searchView = searchMenuItem!!.actionView as EditText
        searchView.setText("")
        searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                PerformSearch(searchView.text.toString(), currentSubCategory ?: currentCategory)
                true
            } else
                false
        }
        searchView.requestFocus()
        searchMenuItem!!.expandActionView()

        // For example, "Movies" > "HD" gives "Search Movies > HD", "Movies" alone gives "Search
        // Movies", and no category gives "Search all categories...".
        val hint = if (currentSubCategory != null && currentSubCategory!!.name != null)
            "Search ${currentCategory?.name} > ${currentSubCategory!!.name}"
        else if (currentCategory != null)
            "Search ${currentCategory!!.name}"
        else
            "Search all categories..."
        searchView.hint = hint + "                                                 "

        // The history list is shown only while the setting to save search history is on.
        if (GlobalSettings.GENERAL_SAVE_SEARCH_HISTORY) {
            PrepareSearchHistory()
            historyListView!!.visibility = View.VISIBLE
        }
    }

    var searchHistoryStringsList: ArrayList<String>? = null
    var historyListView: ListView? = null

    /**
     * Loads the stored "searchHistoryList" the first time only, and keeps it in memory after that.
     * When the list is not empty, it appends the "Clear All History" entry as the last row if it
     * is missing. The adapter is created once and only notified on later calls. An empty history
     * adds no entry and leaves the adapter as it was.
     */
    private fun PrepareSearchHistory() {
        if (searchHistoryStringsList == null) {
            searchHistoryStringsList = ArrayList()
            searchHistoryStringsList = Helpers.loadArray("searchHistoryList", this)
        }
        if ((searchHistoryStringsList?.size ?: 0) > 0) {
            if (searchHistoryStringsList?.contains("Clear All History") != true)
                searchHistoryStringsList?.add("Clear All History")

            if (historyListView!!.adapter == null) {
                val adapter1 = SearchHistoryListAdapter(
                    this,
                    R.id.generic_indexer_view_historylist,
                    searchHistoryStringsList, this
                )
                historyListView!!.adapter = adapter1
            } else (historyListView!!.adapter as BaseAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Acts only after PrepareSearchHistory has loaded the list. It removes every copy of the query
     * and the "Clear All History" entry, where i-- makes up for the shift after removeAt. It then
     * puts the query first, keeps at most 20 entries and saves the list. For example, ["a", "b",
     * "Clear All History"] with the query "b" becomes ["b", "a"], and the next
     * PrepareSearchHistory adds the clear entry back.
     */
    private fun SaveSearchToHistory(query: String) {
        if (GlobalSettings.GENERAL_SAVE_SEARCH_HISTORY && searchHistoryStringsList != null) {
            var i = 0
            while (i < searchHistoryStringsList!!.size) {
                if (searchHistoryStringsList!![i] == query || searchHistoryStringsList!![i] == "Clear All History") {
                    searchHistoryStringsList!!.removeAt(i)
                    i--
                }
                i++
            }
            searchHistoryStringsList!!.add(0, query)
            // With 20 saved entries plus the new one, the size reaches 21 and index 20, the oldest
            // entry, is dropped.
            if (searchHistoryStringsList!!.size >= 21) searchHistoryStringsList!!.removeAt(20)
            if (historyListView!!.adapter != null) (historyListView!!.adapter as BaseAdapter).notifyDataSetChanged()
            Helpers.saveArray(searchHistoryStringsList, "searchHistoryList", this)
        }
    }

    /**
     * Empties the list in place so the existing adapter sees the change, saves the empty list,
     * then hides the history view.
     */
    private fun ClearSearchHistory() {
        if (searchHistoryStringsList != null) searchHistoryStringsList!!.clear() else searchHistoryStringsList = ArrayList()
        Helpers.saveArray(searchHistoryStringsList, "searchHistoryList", this)
        if (historyListView != null) {
            if (historyListView!!.adapter != null) (historyListView!!.adapter as BaseAdapter).notifyDataSetChanged()
        }
        historyListView!!.visibility = View.GONE
    }

    /**
     * Every item is added with id 0, so the listener dispatches on the title text. Each title must
     * exactly match its branch in the when block below.
     */
    private fun ShowSortPopup() {
        val p = PopupMenu(
            this,
            Objects.requireNonNull(spaceNavigationView)!!,
            Gravity.TOP
        )
        p.menu.add(0, 0, 0, "By Time")
        p.menu.add(0, 0, 0, "By Title")
        p.menu.add(0, 0, 0, "By Size")
        p.menu.add(0, 0, 0, "By Seeders")
        p.menu.add(0, 0, 0, "By Grabs")

        p.setOnMenuItemClickListener { item ->
            when (item.title) {
                "By Time" -> SortResults(SortType.Time)
                "By Title" -> SortResults(SortType.Title)
                "By Size" -> SortResults(SortType.Size)
                "By Seeders" -> SortResults(SortType.Seeders)
                "By Grabs" -> SortResults(SortType.Grabs)
            }
            true
        }

        p.show()
    }

    var spaceNavigationView: SpaceNavigationView? = null
    var spaceDirectoryNavigationView: SpaceNavigationView? = null
    var messageBar: View? = null

    /**
     * True only while a search job is running. Category loading does not count.
     */
    private fun isSearching(): Boolean {
        return this::performSearchJob.isInitialized && performSearchJob.isActive
    }

    /**
     * Builds the title shown above the list, such as "Movies > HD", or "Categories" when no
     * category is chosen.
     */
    private fun UpdateMessageBar() {
        var title = if (currentCategory == null)
            "Categories"
        else
            currentCategory!!.name
        if (currentSubCategory != null && currentSubCategory!!.name != null)
            title += " > ${currentSubCategory!!.name}"

        val tv = findViewById<View>(R.id.generic_indexer_view_categorytitle) as TextView
        tv.text = title
    }

    var toolbar: Toolbar? = null

    /**
     * Wires two bottom bars. spaceNavigationView serves the result list, with Sort at index 0,
     * Filter at index 1 and the centre button for search. spaceDirectoryNavigationView serves
     * category browsing, where long-pressing index 0 reloads the categories and index 1 opens
     * AddNewIndexerView to edit this indexer. LoadCategories and PerformSearch switch which bar is
     * visible.
     */
    private fun SetUpUI() {
        HideHamburgerMenu()
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        spaceNavigationView = findViewById(R.id.space)
        spaceNavigationView?.showIconOnly()
        spaceNavigationView?.setActiveCentreButtonIconColor(resources.getColor(R.color.white))
        spaceNavigationView?.setInActiveCentreButtonIconColor(resources.getColor(R.color.white))
        spaceNavigationView?.addSpaceItem(SpaceItem("Sort", R.drawable.ic_sort))
        spaceNavigationView?.addSpaceItem(SpaceItem("Filter", R.drawable.ic_filter))
        spaceNavigationView?.setSpaceOnClickListener(object : SpaceOnClickListener {
            override fun onCentreButtonClick() {
                StartSearch()
            }

            // Index 0 is Sort because the items were added in that order; any other index opens
            // the filter layer. The reselect handler repeats this so that tapping the already
            // active item still works.
            override fun onItemClick(itemIndex: Int, itemName: String) {
                if (itemIndex == 0) {
                    ShowSortPopup()
                    return
                }
                binding.filterlayer.openLayer(true)
            }

            override fun onItemReselected(itemIndex: Int, itemName: String) {
                if (itemIndex == 0) {
                    ShowSortPopup()
                    return
                }
                binding.filterlayer.openLayer(true)
            }
        })

        spaceDirectoryNavigationView = findViewById(R.id.space_two)
        spaceDirectoryNavigationView?.showTextOnly()
        spaceDirectoryNavigationView?.setActiveCentreButtonIconColor(resources.getColor(R.color.white))
        spaceDirectoryNavigationView?.setInActiveCentreButtonIconColor(resources.getColor(R.color.white))
        spaceDirectoryNavigationView?.addSpaceItem(SpaceItem("Hold to refresh", R.drawable.ic_refresh_material))
        spaceDirectoryNavigationView?.addSpaceItem(SpaceItem("Hold to edit", R.drawable.ic_filter))
        spaceDirectoryNavigationView?.setSpaceOnClickListener(object : SpaceOnClickListener {
            override fun onCentreButtonClick() {
                StartSearch()
            }

            override fun onItemClick(itemIndex: Int, itemName: String) {}

            override fun onItemReselected(itemIndex: Int, itemName: String) {}
        })
        spaceDirectoryNavigationView?.setSpaceOnLongClickListener(object : SpaceOnLongClickListener {
            override fun onCentreButtonLongClick() {}

            override fun onItemLongClick(itemIndex: Int, itemName: String) {
                if (itemIndex == 0) {
                    LoadCategories()
                    Toast.makeText(this@ProwlarrActivity, "Reloading Categories...", Toast.LENGTH_SHORT).show()
                } else if (itemIndex == 1) {
                    val intent = Intent(applicationContext, AddNewIndexerView::class.java)
                    // editNum is this indexer's position in the bridged list.
                    intent.putExtra("editNum", indexerArrayPosition)
                    startActivity(intent)
                }
            }
        })

        // The "themecolor" setting tints both bottom bars and the system navigation bar with the
        // search colour. Otherwise only the navigation bar takes the default colour.
        if (GlobalSettings.NEWZNAB_THEME.equals("themecolor", ignoreCase = true)) {
            findViewById<View>(R.id.bottomNavColor)?.setBackgroundColor(resources.getColor(R.color.search_color))
            spaceNavigationView!!.setSpaceBackgroundColor(resources.getColor(R.color.search_color))
            spaceNavigationView!!.setActiveSpaceItemColor(resources.getColor(R.color.white))
            spaceNavigationView!!.setInActiveSpaceItemColor(resources.getColor(R.color.white))
            spaceNavigationView!!.setCentreButtonColor(resources.getColor(R.color.newBGColor))
            spaceDirectoryNavigationView!!.setSpaceBackgroundColor(resources.getColor(R.color.search_color))
            spaceDirectoryNavigationView!!.setActiveSpaceItemColor(resources.getColor(R.color.white))
            spaceDirectoryNavigationView!!.setInActiveSpaceItemColor(resources.getColor(R.color.white))
            spaceDirectoryNavigationView!!.setCentreButtonColor(resources.getColor(R.color.newBGColor))
            window.navigationBarColor = resources.getColor(R.color.search_color)
        } else {
            window.navigationBarColor = resources.getColor(R.color.newNavBarColor)
        }

        messageBar = findViewById<View>(R.id.messagebar)!!

        // Hide the toolbar when scrolling down past the slop, show it again when scrolling up
        binding.prowlarrviewList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // A change of direction resets the running delta before adding dy. For example,
            // scrolling down 100 hides the toolbar. Then an upward dy of -50 resets the delta to 0
            // and brings it to -50, and another -50 makes -100, whose absolute value of 100 is
            // over 90, so the toolbar shows again.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    if (yScrollDelta < 0) yScrollDelta = 0
                    yScrollDelta += dy
                    if (yScrollDelta > SCROLL_SLOP && !isToolbarHidden) HideToolbar()
                } else {
                    if (yScrollDelta > 0) yScrollDelta = 0
                    yScrollDelta += dy
                    if (Math.abs(yScrollDelta) > SCROLL_SLOP && isToolbarHidden) ShowToolbar()
                }
            }
        })

        historyListView = findViewById<ListView>(R.id.generic_indexer_view_historylist)!!
        // Tapping the "Clear All History" row asks for confirmation before clearing. Tapping any
        // other row searches that text in the current scope. The analytics event is logged for
        // every tap.
        historyListView!!.setOnItemClickListener { _, _, position, _ ->
            if (searchHistoryStringsList != null && searchHistoryStringsList!!.size >= position - 1) {
                if (searchHistoryStringsList!![position] == "Clear All History") {
                    MaterialDialog.Builder(this)
                        .title("Clear All Search History?")
                        .content("Are you sure you want to clear all search history?  If you just want to clear one item, you can tap and hold on that item to clear it.")
                        .positiveColorRes(R.color.sabnzbd_color)
                        .positiveText("YES, CLEAR ALL")
                        .onPositive { _, _ ->
                            ClearSearchHistory()
                        }
                        .autoDismiss(true)
                        .show()
                } else {
                    PerformSearch(searchHistoryStringsList!![position], currentSubCategory ?: currentCategory)
                }
            }
            FirebaseAnalytics.getInstance(baseContext)
                .logEvent("ProwlarrSearch_SearchedFromHistoryList", null)
        }
        // Lifting a finger while the list is not scrolling collapses the search box and hides the
        // history. Returning false lets the ListView still deliver the item click.
        historyListView!!.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && !isScrollingHistoryListView) {
                searchMenuItem?.collapseActionView()
                historyListView!!.visibility = View.GONE
            }
            false
        }
        historyListView!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // The flag stops the release at the end of a fling or drag from dismissing the
                // history list in the touch listener.
                isScrollingHistoryListView = scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE
            }
        })

        binding.filterlayer.setShadowWidth(0)
        binding.filterlayer.setSlidingEnabled(true)
        binding.filterlayer.setSlidingFromShadowEnabled(true)
        // EnableGestureLock and DisableGestureLock are paired with the filter layer's open and
        // close callbacks.
        binding.filterlayer.setOnInteractListener(object : SlidingLayer.OnInteractListener {
            override fun onOpen() {
                EnableGestureLock()
            }

            override fun onClose() {
                DisableGestureLock()
            }

            override fun onOpened() {}

            override fun onClosed() {}
        })
    }

    //region Filtering


    data class FilterVariables(
        var specificIndexer: String = "All",var indexerType:String = "all",
        var minGrabs:Int = 0,var maxGrabs:Int = -1, var minSize:Int = 0, var maxSize:Int = -1)
    /**
     * The defaults mean no filtering: every indexer, the "all" type, and -1 for a maximum meaning
     * no upper bound. Sizes count whole units of 10^9 bytes and grabs count directly.
     * clearFiltersClicked replaces the whole object.
     */
    var filterVariables = FilterVariables()



    /**
     * Builds the dropdown from "All" followed by each distinct indexer name in resultsList, in
     * first-seen order, and resets both the selection and filterVariables to "All". The safe casts
     * skip a call when the view is not of that type.
     */
    fun FillSpecificIndexerFilters(){
        (binding.filterIndexerList as? TextView)?.text = "All"
        filterVariables.specificIndexer = "All"
        val filterList = mutableListOf<String>()
        filterList.add("All")
        for(server in resultsList)
            if(!filterList.contains(server.indexer)) filterList.add(server.indexer)

        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.dialog_simple_list_item, filterList
        )
        (binding.filterIndexerList as? AutoCompleteTextView)?.setAdapter(arrayAdapter)
        binding.filterIndexerList.setSelection(0)
        binding.filterIndexerList.dismissDropDown()
    }

    /**
     * Its View parameter fits the signature Android uses for layout onClick handlers. The pins are
     * reset to indices 30 and 31, which the range listeners treat as having no upper limit.
     */
    fun clearFiltersClicked(view: View) {
        filterVariables = FilterVariables()
        binding.genericindexerviewSizerangebar.setRangePinsByValue(0f,30f)
        binding.genericindexerviewGrabsrangebar.setRangePinsByValue(0f,31f)
        FillSpecificIndexerFilters()
        binding.filterIndexerList.dismissDropDown()
        binding.filterIndexertype.setSelectedTab(0)
    }

    fun SetUpFilterLayer(){

        binding.genericindexerviewSizerangebar.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener{
            override fun onTouchStarted(rangeBar: RangeBar) {}

            override fun onTouchEnded(rangeBar: RangeBar) {}

            override fun onRangeChangeListener(
                rangeBar: RangeBar,
                leftPinIndex: Int,
                rightPinIndex: Int,
                leftPinValue: String?,
                rightPinValue: String?
            ) {
                // The pin index is the size bound in units of 10^9 bytes. For example, pins at 2
                // and 5 keep items of at least 2,000,000,000 bytes and under 5,000,000,000 bytes.
                filterVariables.minSize = leftPinIndex
                // The rightmost pin index, 30, stands for no maximum.
                filterVariables.maxSize = if(rightPinIndex == 30) -1 else rightPinIndex
                PerformFilter()
            }

        })

        binding.genericindexerviewGrabsrangebar.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener{
            override fun onTouchStarted(rangeBar: RangeBar) {}

            override fun onTouchEnded(rangeBar: RangeBar) {}

            override fun onRangeChangeListener(
                rangeBar: RangeBar,
                leftPinIndex: Int,
                rightPinIndex: Int,
                leftPinValue: String?,
                rightPinValue: String?
            ) {
                // For example, grab pins at 10 and 20 keep items with at least 10 and fewer than
                // 20 grabs.
                filterVariables.minGrabs = leftPinIndex
                // The rightmost pin index, 31, stands for no maximum.
                filterVariables.maxGrabs = if(rightPinIndex == 31) -1 else rightPinIndex
                PerformFilter()
            }

        })

        binding.filterIndexertype.setText("All", "Usenet", "Torrent");
        // Lowercasing turns the tab text into the values PerformFilter compares: "All" becomes
        // "all", which disables the filter, and "Usenet" or "Torrent" is matched against
        // item.protocol.
        binding.filterIndexertype.setOnSwitchListener { position: Int, tabText: String ->
            filterVariables.indexerType = tabText.lowercase()
            PerformFilter()
        }

        binding.filterIndexerList.onItemClickListener = AdapterView.OnItemClickListener { parent,
                                                                              view, position, id ->
            filterVariables.specificIndexer = binding.filterIndexerList.adapter.getItem(position) as String
            PerformFilter()
        }
    }

    /**
     * Rebuilds resultsList in place from totalResultsList, keeping items that pass every condition
     * together. A null grab count counts as 0. Each filter change also puts the list back in time
     * order, then updates the count and the adapter.
     */
    fun PerformFilter(){
        resultsList.clear()

        resultsList.addAll(
            totalResultsList.filter { item ->
                (filterVariables.specificIndexer == "All" || item.indexer == filterVariables.specificIndexer) &&
                        (filterVariables.indexerType == "all" || item.protocol == filterVariables.indexerType) &&
                        (filterVariables.maxGrabs < 0 || (item.grabs ?: 0) < filterVariables.maxGrabs) &&
                        ((item.grabs ?: 0) >= filterVariables.minGrabs) &&
                        (filterVariables.maxSize < 0 || item.size < filterVariables.maxSize * 1000000 * 1000L) &&
                        (item.size >= filterVariables.minSize * 1000000 * 1000L)
            }
        )

        SortResults(SortType.Time)

        // For example, 50 total results with 38 shown displays "12 items filtered".
        binding.genericindexerviewFiltersFiltercounttext.text =
            ("${totalResultsList.size - resultsList.size} items filtered")

        prowlarrItemAdapter.notifyDataSetChanged()
    }

    //endregion

    //region Listeners

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: the content view must be set before SetUpUI looks up views, the
        // indexer must be resolved before ProwlarrAPI is built, and the API must exist before
        // LoadCategories uses it.
        super.onCreate(savedInstanceState)

        binding = ProwlarrActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Size the bottom nav color view to the system bar inset
        val content = findViewById<View>(android.R.id.content)
        if (content != null) {
            // Sets the bottom colour strip's height to the bottom system bar inset, then returns
            // the insets unchanged for other views.
            ViewCompat.setOnApplyWindowInsetsListener(content) { _, insets ->
                findViewById<View>(R.id.bottomNavColor)?.layoutParams?.height =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                insets
            }
        }

        SetUpUI()
        SetUpFilterLayer()

        overlapping_panels = binding.overlappingPanels

        // The indexer list arrives through ActivitiesBridge rather than the intent. A null list
        // finishes the activity a few lines below.
        indexerArr = ActivitiesBridge.getObject() as ArrayList<NewznabIndexer>?

        if (indexerArr?.size == 1) {
            // With a single indexer the hamburger menu stays and the up arrow is also shown.
            // BackButtonMenuEnabled is inherited from NZB360Activity.
            ShowHamburgerMenu()
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            BackButtonMenuEnabled = true
        } else
            multipleIndexers = true

        // The "index" extra selects the indexer, and a negative value finishes the activity.
        indexerArrayPosition =
            this.intent.extras!!.getInt("index", 0)
        if (indexerArr == null || indexerArrayPosition < 0) {
            finish()
            return
        }

        indexer = indexerArr!![indexerArrayPosition]

        // When PROWLARR_IP_ADDRESS is non-empty after NetworkSwitcher.SmartSetHostAddress runs,
        // that address replaces the indexer's Host before ProwlarrAPI is built from it.
        GlobalSettings.RefreshSettings(this, true)
        GlobalSettings.PROWLARR_PRIMARY_CONNECTION_STRING = indexer!!.Host
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_PROWLARR)

        if (GlobalSettings.PROWLARR_IP_ADDRESS.isNotEmpty())
            indexer!!.Host = GlobalSettings.PROWLARR_IP_ADDRESS

        prowlarrAPI = ProwlarrAPI(Objects.requireNonNull(indexer))

        LoadCategories()

        if (intent != null && intent.extras != null)
            dashboardBack = intent.extras!!.getBoolean("dashboardBack", false)
    }

    lateinit var prowlarrAPI : ProwlarrAPI

    /**
     * Handles back in priority order. It first closes an open filter layer. Next it cancels a
     * running search and hides its progress alert, staying on the current screen. At the top-level
     * categories it finishes when dashboardBack or multipleIndexers is set, and otherwise defers
     * to the superclass. In any other state it reloads the top-level categories, so back from a
     * nested category jumps straight to the top level. Returning true marks the press as handled.
     */
    override fun handleBackPressed(): Boolean {
        if (binding.filterlayer.isOpened) {
            binding.filterlayer.closeLayer(true)
            return true
        }
        if (isSearching()) {
            if (this::performSearchJob.isInitialized && performSearchJob.isActive) {
                performSearchJob.cancel()
                Alerter.hide()
            }
            return true
        }
        if (currentCategory == null && !isShowingResults) {
            if (dashboardBack) {
                finish()
                return true
            } else if (multipleIndexers) {
                finish()
                return true
            }
            return super.handleBackPressed()
        } else {
            LoadCategories()
            return true
        }
    }

    //endregion

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The search item expands into the searchbox layout. Collapsing it, whether from
        // EndSearch, the history touch listener or the user, hides the keyboard and the history
        // list.
        searchMenuItem = menu.add("Search")
        searchMenuItem?.setIcon(R.drawable.ic_search)
        searchMenuItem?.setActionView(R.layout.nzbmatrixview_searchbox)
        searchMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        MenuItemCompat.setOnActionExpandListener(searchMenuItem!!, object : MenuItemCompat.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                hideKeyboard()
                val historyListView = historyListView
                historyListView?.visibility = View.GONE
                return true
            }
        })
        return true
    }

    /**
     * Every options item, including the up arrow, goes through onBackPressedDispatcher, which is
     * the same path as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * When the Search service is locked, it opens GoProView instead of sending anything. Otherwise
     * it calls downloadToClient on the IO dispatcher with the item's guid and indexerId, using 0
     * when that id is null. A false result shows a red failure alert and true shows a green
     * success alert.
     */
    fun SendItemToDownloadClient(item: ProwlarrItem) {
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Search)) {
            val intent = Intent(applicationContext, GoProView::class.java)
            intent.putExtra("service", "Search")
            startActivity(intent)
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            val sendResult = async(Dispatchers.IO) {
                prowlarrAPI.downloadToClient(item.guid, item.indexerId ?: 0)
            }.await()
            if (!sendResult) {
                val alert =
                    Alerter.create(this@ProwlarrActivity)
                alert.setText("Failed to add to download client....  Try again?")
                alert.setIcon(R.drawable.ic_cancel_white_24dp)
                alert.setBackgroundColorRes(R.color.couchpotato_ignored_color)
                alert.setIconColorFilter(resources.getColor(R.color.white))
                alert.setDismissable(true)
                alert.enableVibration(true)
                alert.setDuration(1400)
                alert.setEnterAnimation(R.anim.alerter_enter)
                alert.show()
            } else {
                val alert =
                    Alerter.create(this@ProwlarrActivity)
                alert.setText("Successfully added to download client!")
                alert.setIcon(R.drawable.check)
                alert.setBackgroundColorRes(R.color.nzb360green)
                alert.setIconColorFilter(resources.getColor(R.color.white))
                alert.setDismissable(true)
                alert.enableVibration(true)
                alert.setDuration(1200)
                alert.setEnterAnimation(R.anim.alerter_enter)
                alert.show()
            }
        }
    }

    enum class SortType {
        Time,
        Title,
        Size,
        Seeders,
        Grabs
    }

    /**
     * Sorts resultsList in place. Time and Title sort ascending, so smaller ageMinutes, the newest
     * items, come first. Size, Seeders and Grabs sort descending. With Kotlin's null ordering,
     * null keys come first in ascending sorts and last in descending ones. Lists of zero or one
     * item are left alone. The adapter is notified only once a search has created it.
     */
    fun SortResults(type: SortType) {
        when (type) {
            SortType.Time -> if (resultsList.size > 1) resultsList.sortBy { it?.ageMinutes }
            SortType.Title -> if (resultsList.size > 1) resultsList.sortBy { it?.title }
            SortType.Size -> if (resultsList.size > 1) resultsList.sortByDescending { it?.size }
            SortType.Seeders -> if (resultsList.size > 1) resultsList.sortByDescending { it?.seeders }
            SortType.Grabs -> if (resultsList.size > 1) resultsList.sortByDescending { it?.grabs }
        }
        if (this::prowlarrItemAdapter.isInitialized) prowlarrItemAdapter.notifyDataSetChanged()
    }

    /**
     * Opens a cascading popup 220 dp wide at the tapped view, dispatching on the menu titles.
     * "View on Web" opens the item's infoUrl through mCustomTabLauncher.
     */
    fun ShowOptionsForItem(item: ProwlarrItem, anchor: View){
        val popup = CascadePopupMenu(
            this,
            anchor,
            Gravity.NO_GRAVITY,
            cascadeMenuStyler(this),
            Helpers.ConvertDPtoPx(220, this)
        )
        popup.menu.apply {
            add(0, 0, 0, "Download via Client").setIcon(R.drawable.download_outline)
            add(0, 0, 0, "View on Web").setIcon(R.drawable.web)
        }
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.title) {
                "Download via Client" -> SendItemToDownloadClient(item)
                "Save to Device" -> {}
                "View on Web" -> mCustomTabLauncher.launch(item.infoUrl!!)
            }
            true
        }
        popup.show()
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. The contract builds a Custom Tab that opens as a
     * partial-height sheet 650 dp tall with the search toolbar colour. It returns the result code,
     * which the empty callback ignores.
     */
    internal val mCustomTabLauncher = registerForActivityResult(
        object : ActivityResultContract<String, Int>() {
            override fun createIntent(context: Context, url: String): Intent {
                val builder = CustomTabsIntent.Builder()
                val height: Int = Helpers.ConvertDPtoPx(650,context)

                builder.setInitialActivityHeightPx(height)

                builder.setCloseButtonPosition(CustomTabsIntent.CLOSE_BUTTON_POSITION_START)
                builder.setUrlBarHidingEnabled(true)

                builder.setShowTitle(true)

                builder.setToolbarColor(resources.getColor(R.color.search_color))

                builder.setToolbarCornerRadiusDp(10)

                val operation = builder.build()
                val intent2 = operation.intent
                intent2.setData(Uri.parse(url))
                return intent2
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Int {
                return resultCode
            }
        }
    ) { }

    /**
     * Handles two kinds of taps from the history rows. A tap on a row's remove icon, whose tag
     * holds the row position, asks before removing that entry. Any other view's tag text is copied
     * into the search box with the cursor placed at the end, so the query can be edited before it
     * is submitted.
     */
    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.generic_indexer_view_historylistitem_icon) {
            val pos = v.tag as Int
            val query = historyListView!!.adapter.getItem(pos) as String
            FirebaseAnalytics.getInstance(baseContext)
                .logEvent("ProwlarrSearch_RemovedFromSearchHistory", null)
            MaterialDialog.Builder(v.context)
                .title("Just checking...")
                .content("Remove \"$query\" from search history?")
                .positiveText("Remove")
                .negativeText("Cancel")
                .onPositive { dialog, _ ->
                    searchHistoryStringsList!!.removeAt(pos)
                    (historyListView!!.adapter as BaseAdapter).notifyDataSetChanged()
                    Helpers.saveArray(
                        searchHistoryStringsList, "searchHistoryList",
                        dialog.context
                    )
                    // Only the "Clear All History" entry is left
                    if (searchHistoryStringsList?.size == 1)
                        historyListView?.visibility = View.GONE
                }
                .show()
            return
        }
        val searchView = searchMenuItem!!.actionView as EditText
        searchView.setText(v?.tag.toString())
        searchView.requestFocus()
        searchView.setSelection(searchView.text.length, searchView.text.length)
        FirebaseAnalytics.getInstance(baseContext)
            .logEvent("ProwlarrSearch_PopSearchFromHistoryArrow", null)
    }

    /**
     * indexer is the entry at indexerArrayPosition in indexerArr, resolved in onCreate. Its Host
     * may be replaced there by the address from the network settings.
     */
    var indexer: NewznabIndexer? = null
    var indexerArr: ArrayList<NewznabIndexer>? = null
    var indexerArrayPosition = 0
}
