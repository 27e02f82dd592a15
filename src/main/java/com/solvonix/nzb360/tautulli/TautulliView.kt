/*
 * Shows a server's Tautulli data in a five-page pager: current activity (sessions), users, watch
 * history, stats and graphs. onCreate builds the pager and starts loading users, history, stats
 * and graphs. onResume builds a new TautulliAPI, loads activity and starts a timer that reloads
 * activity while the screen is in the foreground. The pager adapter stores each page's views in
 * this activity's fields as pages are inflated, and InitializeAllAdapters then attaches the
 * adapters, which share the mutable lists held here. Each Get method hands this activity to a
 * matching TautulliView_ loader in a main-thread coroutine, and the Update*List and Plot*Chart
 * methods refresh state layouts, lists and charts.
 */
package com.solvonix.nzb360.tautulli

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.Legend.LegendForm
import com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayout
import com.gturedi.views.CustomStateOptions
import com.gturedi.views.StatefulLayout
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.TautulliViewBinding
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.OverscrollViewPager
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.dp
import com.solvonix.nzb360.helpers.handleCommonParams
import com.solvonix.nzb360.helpers.toast
import com.solvonix.nzb360.tautulli.adapters.HistoryAdapter
import com.solvonix.nzb360.tautulli.adapters.SessionAdapter
import com.solvonix.nzb360.tautulli.adapters.StatsAdapter
import com.solvonix.nzb360.tautulli.adapters.UsersAdapter
import com.solvonix.nzb360.tautulli.api.ChartData
import com.solvonix.nzb360.tautulli.api.HistoryItem
import com.solvonix.nzb360.tautulli.api.NetworkCallResponse
import com.solvonix.nzb360.tautulli.api.Session
import com.solvonix.nzb360.tautulli.api.Stat
import com.solvonix.nzb360.tautulli.api.TautulliAPI
import com.solvonix.nzb360.tautulli.api.User
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TautulliView : NZB360Activity() {
    /**
     * Set to true in onResume and false in onPause. The refresh TimerTask reads it on the timer's
     * thread to decide whether to keep polling.
     */
    var isInForeground: Boolean = false
        set(isInForeground) {
            field = isInForeground
        }
    /**
     * Built again on every resume, after the settings are reloaded. TerminateSession uses it, so
     * that call must come after the first onResume.
     */
    internal lateinit var tautulliAPI: TautulliAPI
    /**
     * Read from the "dashboardBack" intent extra in onCreate. When it is true, a back press
     * finishes this activity instead of using the default handling.
     */
    var dashboardBack = false
    /**
     * Holds the timer from the latest StartRefreshTimer call. It is cancelled and cleared in
     * onPause, so at most one timer is kept here at a time.
     */
    private var refreshTimer: Timer? = null

    /**
     * Assigned only when the pager instantiates page 0, and null until then.
     * UpdateSwipeRefreshLayout and InitializeAllAdapters both check it for null.
     */
    private var sessionRecylcerView: RecyclerView? = null
    private var sessionsAdapter: SessionAdapter? = null
    /**
     * The same list instance is handed to SessionAdapter, so changes made here show up after
     * notifyDataSetChanged without building a new adapter.
     */
    internal val sessionsList: MutableList<Session> = ArrayList()
    /**
     * Assigned in instantiateItem for position 0. Reading it before that page exists throws, which
     * is why UpdateSwipeRefreshLayout checks isInitialized first.
     */
    internal lateinit var sessionsStateLayout: StatefulLayout

    private var usersRecylcerView: RecyclerView? = null
    /**
     * Created once in InitializeAllAdapters on the first instantiateItem call. SortUsers and
     * onUserItemClick therefore must not run before any page has been built.
     */
    internal lateinit var usersAdapter: UsersAdapter
    internal val usersList: MutableList<User> = ArrayList()
    internal lateinit var usersStateLayout: StatefulLayout
    /**
     * The user whose history is being shown, or null for everyone. RefreshEverything passes it to
     * GetHistory, so a pull-to-refresh keeps the filter in place.
     */
    var selectedUserWatchHistory: User? = null

    private var historyRecylcerView: RecyclerView? = null
    private var historyAdapter: HistoryAdapter? = null
    internal val historyList: MutableList<HistoryItem> = ArrayList()
    internal lateinit var historyStateLayout: StatefulLayout

    private var statsRecyclerView: RecyclerView? = null
    private var statsAdapter: StatsAdapter? = null
    internal val statsList: MutableList<Stat> = ArrayList()
    internal lateinit var statsStateLayout: StatefulLayout

    internal lateinit var graphsStateLayout: StatefulLayout
    /**
     * These six charts stay null until page 4 (Graphs) is inflated. clearHighlightsOnCharts skips
     * any chart that is still null.
     */
    internal var playsByStreamChart: LineChart? = null
    internal var streamByUserChart: BarChart? = null
    internal var streamByPlatformChart: BarChart? = null
    internal var dailyPlaysChart: LineChart? = null
    internal var monthlyPlaysChart: BarChart? = null
    internal var daysOfWeekPlaysChart: BarChart? = null
    /**
     * The dropdown on the Graphs page that switches between the plays charts and the stream
     * charts.
     */
    internal lateinit var graphTypeSelector: AutoCompleteTextView

    internal lateinit var binding: TautulliViewBinding

    /**
     * Does nothing unless the intent carries a data Uri. That Uri is then passed to
     * handleCommonParams.
     */
    private fun HandleIntent(intent: Intent?) {
        if (intent == null || intent.data == null) return
        val uri: Uri = intent.data!!
        handleCommonParams(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation bar colour is set before the layout is inflated.
        window.navigationBarColor = resources.getColor(R.color.newBGColor)
        binding = TautulliViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Toolbar setup
        val myToolbar = findViewById<Toolbar>(R.id.toolbar)
        // The toolbar shows no up arrow. The separate menu button opens the navigation panel
        // instead.
        setSupportActionBar(myToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        val menuButton = findViewById<View>(R.id.menu_button)
        menuButton.setOnClickListener { OpenNavBar() }

        HandleIntent(intent)

        BackButtonMenuEnabled = true
        overlapping_panels = findViewById(R.id.overlapping_panels)
        EnableGestureSafeArea()

        // Settings are reloaded before they are read for the host address and the default tab
        // below.
        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_TAUTULLI)

        // The page that opens first comes from the saved TAUTULLI_DEFAULT_TAB setting.
        val selectedTabIndex = GlobalSettings.TAUTULLI_DEFAULT_TAB
        val adapter = MySBPagerAdapter()
        binding.myPager.adapter = adapter
        // With 5 pages and a limit of 4, every page is within reach of any selected page. All five
        // pages are therefore inflated and kept alive, and the fields filled in instantiateItem
        // stay valid.
        binding.myPager.offscreenPageLimit = 4
        binding.myPager.currentItem = selectedTabIndex
        // Swiping past the first page opens the start panel, and swiping past the last page opens
        // the end panel.
        binding.myPager.setOnSwipeOutListener(object : OverscrollViewPager.OnSwipeOutListener {
            override fun onSwipeOutAtStart() {
                overlapping_panels.openStartPanel(false)
            }

            override fun onSwipeOutAtEnd() {
                overlapping_panels.openEndPanel(false)
            }
        })
        binding.myPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Any chart tooltip is cleared while pages slide, so a highlight does not stay on
                // a chart that is moving off screen.
                clearHighlightsOnCharts()
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                // Pull-to-refresh works only while the pager is idle. For example, a diagonal drag
                // between pages cannot also start a refresh.
                binding.swiperefreshlayout.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
            }
        })

        binding.nzbdroneviewTabindicator.setupWithViewPager(binding.myPager)
        binding.nzbdroneviewTabindicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Picks which view on the newly selected tab drives the pull-to-refresh gesture.
                UpdateSwipeRefreshLayout(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.swiperefreshlayout.setProgressBackgroundColor(R.color.sabnzbd_color)
        // A pull-to-refresh reloads all five pages, not only the visible one.
        binding.swiperefreshlayout.setOnRefreshListener { RefreshEverything() }

        if (intent != null && intent.extras != null) {
            // Defaults to false when the extra is missing.
            dashboardBack = intent.extras!!.getBoolean("dashboardBack", false)
        }
        // The shadow overlay starts fully transparent.
        binding.shadowView.foreground.alpha = 0
        ShowNavBarGestureHintIfFirstTime()

        // Activity is not loaded here; onResume loads it each time the screen comes back.
        GetUsers(true)
        GetHistory()
        GetStats()
        GetGraphs(showStateLayout = false, useTautulliFormat = true)
    }

    /**
     * The new intent is handled first and then stored with setIntent, so later getIntent calls
     * return it rather than the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        HandleIntent(intent)
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared before the timer is cancelled, so a task already running on the
        // timer thread stops itself as well.
        isInForeground = false
        refreshTimer?.cancel()
        refreshTimer = null
    }

    override fun onResume() {
        super.onResume()
        isInForeground = true
        GlobalSettings.RefreshSettings(this)
        // A new API instance is built after RefreshSettings, so settings changed while the screen
        // was paused are picked up.
        tautulliAPI = TautulliAPI()
        GetActivity()
        // Each resume creates a new Timer. The timer from an earlier resume is cancelled in
        // onPause.
        StartRefreshTimer()
    }

    /**
     * Each Get method launches a coroutine on the main dispatcher in lifecycleScope, so it is
     * cancelled when the activity is destroyed.
     */
    private fun GetActivity() {
        lifecycleScope.launch(Dispatchers.Main) {
            TautulliView_GetActivity(this@TautulliView)
        }
    }

    private fun GetUsers(showStateLayout: Boolean = false) {
        lifecycleScope.launch(Dispatchers.Main) {
            TautulliView_GetUsers(this@TautulliView, showStateLayout)
        }
    }

    /**
     * Here showStateLayout only turns on the pull-to-refresh spinner. The loader receives just the
     * user, and a null user means no filter.
     */
    private fun GetHistory(user: User? = null, showStateLayout: Boolean = false) {
        if (showStateLayout) binding.swiperefreshlayout.isRefreshing = true
        lifecycleScope.launch(Dispatchers.Main) {
            TautulliView_GetHistory(this@TautulliView, user)
        }
    }

    /**
     * The default of 30 also resets the adapter's range picker, if the adapter exists. For
     * example, RefreshEverything passes 30 and resets it, while a picker change to 7 passes 7 and
     * leaves the picker as it is.
     */
    private fun GetStats(length: Int = 30, showStateLayout: Boolean = false) {
        if (length == 30) statsAdapter?.resetTimeRange()
        lifecycleScope.launch(Dispatchers.Main) {
            TautulliView_GetStats(this@TautulliView, showStateLayout, length)
        }
    }

    /**
     * useTautulliFormat is passed straight through to the graphs loader. onCreate and
     * RefreshEverything both set it to true.
     */
    private fun GetGraphs(length: Int = 30, showStateLayout: Boolean = false, useTautulliFormat: Boolean = false) {
        lifecycleScope.launch(Dispatchers.Main) {
            TautulliView_GetGraphs(this@TautulliView, showStateLayout, useTautulliFormat, length)
        }
    }

    /**
     * Backs the pager with five fixed pages. instantiateItem returns the inflated view itself,
     * which is why isViewFromObject compares by identity. POSITION_NONE makes any
     * notifyDataSetChanged rebuild every page, and saveState returning null means no pager state
     * is kept.
     */
    private inner class MySBPagerAdapter : PagerAdapter() {
        private var context: Context? = null
        override fun getCount(): Int {
            return 5
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            return arg0 === arg1
        }

        override fun destroyItem(container: View, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as View?)
        }

        override fun saveState(): Parcelable? {
            return null
        }

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * The order here must match the position checks in instantiateItem and the indexes used
         * elsewhere, such as 2 for History in onUserHistoryRequested.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return "Activity "
                1 -> return "Users"
                2 -> return "History"
                3 -> return "Stats"
                4 -> return "Graphs"
            }
            return null
        }

        /**
         * Pages 0 to 3 share one list layout and page 4 uses the graphs layout. Every section
         * below also checks the position, so each call fills only the fields of its own page.
         */
        override fun instantiateItem(container: View, position: Int): Any {
            val inflater = container.context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            context = container.context
            val titles = intArrayOf(
                R.layout.tautulli_main_pager_activity,
                R.layout.tautulli_main_pager_activity,
                R.layout.tautulli_main_pager_activity,
                R.layout.tautulli_main_pager_activity,
                R.layout.tautulli_main_pager_graphs
            )
            // Inflated with no parent. It is added to the pager below, at index 0.
            val header = inflater.inflate(titles[position], null)
            //activity
            var recyclerView = header.findViewById<View>(R.id.recycler_view)
            // The recycler_view lookup is repeated for each section, but the position check alone
            // decides which fields get set.
            if (recyclerView != null && position == 0) {
                sessionsStateLayout = header.findViewById<View>(R.id.stateful) as StatefulLayout
                sessionsStateLayout.showLoading()
                sessionRecylcerView = header.findViewById<View>(R.id.recycler_view) as RecyclerView
            }
            //users
            recyclerView = header.findViewById(R.id.recycler_view)
            if (recyclerView != null && position == 1) {
                usersStateLayout = header.findViewById<View>(R.id.stateful) as StatefulLayout
                usersStateLayout.showLoading()
                usersRecylcerView = header.findViewById<View>(R.id.recycler_view) as RecyclerView
            }
            //history
            recyclerView = header.findViewById(R.id.recycler_view)
            if (recyclerView != null && position == 2) {
                historyStateLayout = header.findViewById<View>(R.id.stateful) as StatefulLayout
                historyStateLayout.showLoading()
                historyRecylcerView = header.findViewById<View>(R.id.recycler_view) as RecyclerView
            }
            //stats
            recyclerView = header.findViewById<View>(R.id.recycler_view)
            if (recyclerView != null && position == 3) {
                statsStateLayout = header.findViewById(R.id.stateful)
                statsStateLayout.showLoading()
                statsRecyclerView = header.findViewById(R.id.recycler_view)
            }
            //graphs
            val graphView = header.findViewById<View>(R.id.playsByStreamChart)
            // The graphs layout is detected by its playsByStreamChart view, and only at position
            // 4.
            if (graphView != null && position == 4) {
                graphsStateLayout = header.findViewById(R.id.stateful)
                graphsStateLayout.showLoading()
                playsByStreamChart = header.findViewById(R.id.playsByStreamChart)
                streamByUserChart = header.findViewById(R.id.streamByUserChart)
                streamByPlatformChart = header.findViewById(R.id.streamByPlatformChart)
                dailyPlaysChart = header.findViewById(R.id.dailyPlaysChart)
                monthlyPlaysChart = header.findViewById(R.id.monthlyPlaysChart)
                daysOfWeekPlaysChart = header.findViewById(R.id.daysOfWeekPlaysChart)
                graphTypeSelector = header.findViewById(R.id.typeList)
                val streamGraphsContainer = header.findViewById<View>(R.id.streamGraphsContainer)
                val playsGraphsContainer = header.findViewById<View>(R.id.playsGraphsContainer)
                val listOfStrings = listOf("Plays Info", "Stream Info")
                val adapter = ArrayAdapter<String>(binding.root.context, R.layout.dialog_simple_list_item, listOfStrings)
                graphTypeSelector.setAdapter(adapter)
                // Index 0 ("Plays Info") shows the plays charts, and index 1 ("Stream Info") shows
                // the stream charts. Both containers are switched so that only one is visible at a
                // time.
                graphTypeSelector.setOnItemClickListener { _, _, selectedIndex, _ ->
                    when (selectedIndex) {
                        0 -> {
                            streamGraphsContainer.visibility = View.GONE
                            playsGraphsContainer.visibility = View.VISIBLE
                        }

                        1 -> {
                            streamGraphsContainer.visibility = View.VISIBLE
                            playsGraphsContainer.visibility = View.GONE
                        }
                    }
                }
                val scrollView = header.findViewById<NestedScrollView>(R.id.scrollView)
                // Scrolling the graphs page clears chart highlights so a tooltip does not drift
                // away from its point.
                scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                    clearHighlightsOnCharts()
                })
            }
            (container as ViewPager).addView(header, 0)
            // Runs on every page inflation. Its null checks mean it only creates missing adapters
            // and only attaches them to recycler views that have no adapter yet.
            InitializeAllAdapters()
            return header
        }
    }

    /**
     * When a list has fewer than 2 items, the page's state layout is registered as the swipeable
     * child. When it has more, the recycler view is used. For example, a users list with 1 entry
     * uses usersStateLayout, and one with 5 entries uses usersRecylcerView. The Graphs page always
     * uses its state layout, and no change is made for it until that layout exists.
     */
    fun UpdateSwipeRefreshLayout(position: Int) {
        when (position) {
            0 -> if (sessionRecylcerView != null) {
                // The !! holds because a non-null recycler view means instantiateItem already ran
                // InitializeAllAdapters, which creates this adapter.
                if (sessionsAdapter!!.itemCount < 2 && this::sessionsStateLayout.isInitialized) {
                    binding.swiperefreshlayout.setSwipeableChildren(sessionsStateLayout)
                    return
                }
            }

            1 -> if (usersRecylcerView != null) {
                if (usersAdapter.itemCount < 2 && this::usersStateLayout.isInitialized) {
                    binding.swiperefreshlayout.setSwipeableChildren(usersStateLayout)
                    return
                }
            }

            2 -> if (historyRecylcerView != null) {
                if (historyAdapter!!.itemCount < 2 && this::sessionsStateLayout.isInitialized) {
                    binding.swiperefreshlayout.setSwipeableChildren(historyStateLayout)
                    return
                }
            }

            3 -> if (statsRecyclerView != null) {
                if (statsAdapter!!.itemCount < 2 && this::statsStateLayout.isInitialized) {
                    binding.swiperefreshlayout.setSwipeableChildren(statsStateLayout)
                    return
                }
            }

            4 -> if (this::graphsStateLayout.isInitialized) {
                binding.swiperefreshlayout.setSwipeableChildren(graphsStateLayout)
                return
            }
        }
        // Reached only when the early-return checks above did not apply.
        when (position) {
            0 -> binding.swiperefreshlayout.setSwipeableChildren(sessionRecylcerView)
            1 -> binding.swiperefreshlayout.setSwipeableChildren(usersRecylcerView)
            2 -> binding.swiperefreshlayout.setSwipeableChildren(historyRecylcerView)
            3 -> binding.swiperefreshlayout.setSwipeableChildren(statsRecyclerView)
        }
    }

    /**
     * Each adapter is created once, with the custom header list built from the Tautulli settings,
     * and shares its list with this activity. Binding to a recycler view happens only when that
     * view exists and has no adapter, so click callbacks are set once per view.
     */
    private fun InitializeAllAdapters() {
        //sessions
        if (sessionsAdapter == null) {
            sessionsAdapter = SessionAdapter(
                sessionsList,
                Helpers.getCustomHeadersList(this, GlobalSettings.TAUTULLI_CUSTOM_HEADERS)!!)
        }
        if (sessionRecylcerView?.adapter == null) {
            sessionRecylcerView?.let { recyclerView ->
                val layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = sessionsAdapter
                // Session clicks toggle expansion, and the terminate button opens the termination
                // dialog for that row's session.
                sessionsAdapter!!.setOnItemClick { session -> onSessionItemClick(session) }
                sessionsAdapter!!.setOnTerminateSessionClick { session, _ ->
                    onTerminateSessionClick(recyclerView, session)
                }
            }
        }
        //users
        if (!this::usersAdapter.isInitialized) {
            usersAdapter = UsersAdapter(
                usersList,
                Helpers.getCustomHeadersList(this, GlobalSettings.TAUTULLI_CUSTOM_HEADERS)!!)
        }
        if (usersRecylcerView?.adapter == null) {
            usersRecylcerView?.let { recyclerView ->
                val layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = usersAdapter
                // Row click toggles the selection, the history button switches to a filtered
                // History tab, and a sort change re-sorts usersList in place.
                usersAdapter.setOnItemClick { user -> onUserItemClick(user) }
                usersAdapter.setOnViewHistoryClick { user -> onUserHistoryRequested(user) }
                usersAdapter.setOnSortChanged { sortType -> onUserSortChanged(sortType) }
            }
        }
        //history
        if (historyAdapter == null) {
            historyAdapter = HistoryAdapter(
                historyList,
                Helpers.getCustomHeadersList(this, GlobalSettings.TAUTULLI_CUSTOM_HEADERS)!!)
        }
        if (historyRecylcerView?.adapter == null) {
            historyRecylcerView?.let { recyclerView ->
                val layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = historyAdapter
                // Row click toggles the selected entry, and clearing the user filter reloads the
                // unfiltered history.
                historyAdapter!!.setOnItemClick { historyItem -> onHistoryItemClick(historyItem) }
                historyAdapter!!.setOnUserFilterClearClick { onHistoryFilterCleared() }
            }
        }
        //stats
        if (statsAdapter == null) {
            statsAdapter = StatsAdapter(
                statsList,
                Helpers.getCustomHeadersList(this, GlobalSettings.TAUTULLI_CUSTOM_HEADERS)!!)
        }
        if (statsRecyclerView?.adapter == null) {
            statsRecyclerView?.let { recyclerView ->
                val layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = statsAdapter
                // Picking a range reloads the stats for that length, with the state layout shown.
                statsAdapter!!.setOnTimeRangeChanged { timeRange -> onStatsTimeRangeChanged(timeRange) }
            }
        }
    }

    /**
     * The chosen range is passed as the stats length. A value other than 30 leaves the adapter's
     * range picker as it is.
     */
    private fun onStatsTimeRangeChanged(timerange: Int) {
        GetStats(timerange, true)
    }

    /**
     * The filter is cleared before GetHistory runs, so a later RefreshEverything also loads
     * unfiltered history.
     */
    private fun onHistoryFilterCleared() {
        selectedUserWatchHistory = null
        GetHistory()
    }

    private fun onUserHistoryRequested(user: User) {
        selectedUserWatchHistory = user
        GetHistory(user, true)
        // Switches to the History tab (index 2) so the filtered list is visible.
        binding.myPager.currentItem = 2
    }

    private fun onUserSortChanged(sortType: String) {
        SortUsers(sortType)
    }

    /**
     * Clicking the selected user again sets the selection to -1, which matches no user and
     * collapses the row. Any other click selects that user.
     */
    private fun onUserItemClick(user: User) {
        if (usersAdapter.selectedUserId == user.user_id) usersAdapter.selectedUserId =
            -1L else usersAdapter.selectedUserId = user.user_id
        usersAdapter.notifyDataSetChanged()
    }

    /**
     * The combined key toggles in the same way as users. Clicking the same entry again sets it to
     * an empty string, and another entry replaces it.
     */
    private fun onHistoryItemClick(historyItem: HistoryItem) {
        // A history entry is identified by its guid, ip address and date
        if (historyAdapter!!.selectedSessionKey == historyItem.guid + historyItem.ip_address + historyItem.date) historyAdapter!!.selectedSessionKey =
            "" else historyAdapter!!.selectedSessionKey = historyItem.guid + historyItem.ip_address + historyItem.date
        historyAdapter!!.notifyDataSetChanged()
    }

    private fun onSessionItemClick(session: Session) {
        // When the always-expanded setting is on, clicks leave the selection unchanged.
        if (GlobalSettings.TAUTULLI_ACTIVITY_ALWAYS_EXPANDED == false) {
            if (sessionsAdapter!!.selectedSessionKey == session.session_key) sessionsAdapter!!.selectedSessionKey =
                "" else sessionsAdapter!!.selectedSessionKey = session.session_key
            sessionsAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Builds an input field with 20 dp padding and margins for an optional message, pre-filled
     * from the current server's preferences, and shows it in a confirm dialog.
     */
    private fun onTerminateSessionClick(recyclerView: RecyclerView, session: Session) {
        val messageInput = EditText(recyclerView.context)
        val padding = 20.dp
        messageInput.setPadding(padding, padding, padding, padding)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(20.dp, 20.dp, 20.dp, 20.dp)
        messageInput.layoutParams = layoutParams
        messageInput.hint = "Enter message to user..."
        val prefs = ServerManager.GetCurrentSharedPreferences(recyclerView.context)
        // Prefill with the last message that was sent
        val lastMessage = prefs.getString("tautulli_terminate_message", "")
        // A null or empty saved value leaves the field showing its hint.
        if (!lastMessage.isNullOrEmpty()) {
            messageInput.setText(lastMessage)
        }
        AlertDialog.Builder(recyclerView.context, R.style.nzb360DialogTheme)
            .setTitle("Terminate Session for " + session.friendly_name)
            .setMessage("You can optionally send a termination message to this user.")
            .setView(messageInput)
            .setPositiveButton("Terminate") { _, _ ->
                if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Tautulli)) {
                    // With a locked license, the upgrade screen opens and the dialog returns
                    // before the message is saved or the request is sent.
                    val goProIntent = Intent(recyclerView.context, GoProView::class.java)
                    goProIntent.putExtra("service", "Tautulli")
                    startActivity(goProIntent)
                    return@setPositiveButton
                }
                // The message is saved even when it is empty, so an empty message clears the
                // pre-fill for next time.
                val message = messageInput.text.toString()
                val editor = prefs.edit()
                editor.putString("tautulli_terminate_message", message)
                editor.apply()
                TerminateSession(session, message)
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Chooses which x-axis label formatter PlotBarChart and PlotLineChart attach.
     */
    enum class XAxisFormatters {
        Date, String, Weekday
    }

    /**
     * Sorts usersList in place: by name ascending, or by duration, plays or last_seen descending.
     * An unknown sortType leaves the order unchanged. The first header entry is then moved to
     * index 0. For example, sorting [u1, header, u2] by plays gives [header, u2, u1] if u2 has
     * more plays.
     */
    fun SortUsers(sortType: String) {
        when (sortType) {
            "name" -> usersList.sortBy { it.friendly_name }

            "time_count" -> usersList.sortByDescending { it.duration }

            "play_count" -> usersList.sortByDescending { it.plays }

            "last_seen" -> usersList.sortByDescending { it.last_seen }
        }

        // Find the first header user in the list
        val headerUser = usersList.find { user -> user.isHeader }

        // If a header user is found, move it to the beginning of the list
        if (headerUser != null) {
            // Only the first header found is moved. Any other header entries keep their sorted
            // positions.
            usersList.remove(headerUser) // Remove header user from its current position
            usersList.add(0, headerUser) // Add header user at the beginning of the list
        }

        usersAdapter.notifyDataSetChanged()
    }

    /**
     * The request runs on Dispatchers.Default and the result is handled back on the main thread. A
     * 200 clears the expanded session and reloads activity. Any other status has 400 subtracted
     * from it: 401 gives 1 and 404 gives 4, both under 10, so the Plex Pass message is shown; 500
     * gives 100, so the error message is shown. A null status counts as 0 and gives -400, which
     * also shows the Plex Pass message.
     */
    private fun TerminateSession(session: Session, message: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val responseDeferred: Deferred<NetworkCallResponse<Any?>> = async(Dispatchers.Default) {
                tautulliAPI.terminateSession(session, message)
            }
            val response = responseDeferred.await()
            if ((response.statusCode ?: 0) == 200) {
                toast("Session Terminated Successfully")
                sessionsAdapter!!.selectedSessionKey = ""
                sessionsAdapter!!.notifyDataSetChanged()
                GetActivity()
            } else {
                val statuscode = (response.statusCode ?: 0) - 400
                if (statuscode < 10) toast("This feature requires Plex Pass.")
                else toast("Error terminating session: " + response.message)
            }
        }
    }

    /**
     * The empty state is drawn only when the tag is not already "empty", so repeated empty results
     * do not redraw it. Content is shown on every non-empty call. The lateinit usersStateLayout
     * means page 1 must have been instantiated first.
     */
    fun UpdateUsersList() {
        if (usersList.size > 0) {
            usersStateLayout.showContent()
            usersStateLayout.tag = "content"
        } else if (usersStateLayout.tag != "empty") {
            usersStateLayout.showCustom(
                CustomStateOptions()
                    .image(R.drawable.account_circle)
                    .message("No users."))
            usersStateLayout.tag = "empty"
        }
        usersAdapter.notifyDataSetChanged()
    }

    /**
     * Same pattern as UpdateUsersList for page 0. The tag records which state was shown last.
     */
    fun UpdateStreamsList() {
        if (sessionsList.size > 0) {
            sessionsStateLayout.showContent()
            sessionsStateLayout.tag = "content"
        } else if (sessionsStateLayout.tag != "empty") {
            sessionsStateLayout.showCustom(
                CustomStateOptions()
                    .image(R.drawable.cast_variant)
                    .message("No active streams."))
            sessionsStateLayout.tag = "empty"
        }
        sessionsAdapter!!.notifyDataSetChanged()
    }

    /**
     * Same pattern for page 2. The empty state shows "No history."
     */
    fun UpdateHistoryList() {
        if (historyList.size > 0) {
            historyStateLayout.showContent()
            historyStateLayout.tag = "content"
        } else if (historyStateLayout.tag != "empty") {
            historyStateLayout.showCustom(
                CustomStateOptions()
                    .image(R.drawable.clock_outline)
                    .message("No history."))
            historyStateLayout.tag = "empty"
        }
        historyAdapter!!.notifyDataSetChanged()
    }

    /**
     * Same pattern for page 3. It uses the same clock icon as the history page.
     */
    fun UpdateStatsList() {
        if (statsList.size > 0) {
            statsStateLayout.showContent()
            statsStateLayout.tag = "content"
        } else if (statsStateLayout.tag != "empty") {
            statsStateLayout.showCustom(
                CustomStateOptions()
                    .image(R.drawable.clock_outline)
                    .message("No stats."))
            statsStateLayout.tag = "empty"
        }
        statsAdapter!!.notifyDataSetChanged()
    }

    /**
     * Cancels any previous timer and then polls activity every TAUTULLI_REFRESH_RATE seconds. For
     * example, a rate of 5 gives a 5000 ms first delay and a 5000 ms period. The rate must be
     * positive, because Timer rejects a non-positive period. The task runs on the timer's own
     * thread, and GetActivity moves the work onto the main thread.
     */
    private fun StartRefreshTimer() {
        refreshTimer?.cancel()
        val timer = Timer()
        refreshTimer = timer
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                // A task that fires after onPause cancels itself and skips the reload.
                if (!this@TautulliView.isInForeground) {
                    this.cancel()
                    return
                }
                GetActivity()
            }
        }
        timer.scheduleAtFixedRate(
            task,
            1000L * GlobalSettings.TAUTULLI_REFRESH_RATE,
            1000L * GlobalSettings.TAUTULLI_REFRESH_RATE)
    }

    /**
     * Returning true tells the caller the back press was handled here.
     */
    override fun handleBackPressed(): Boolean {
        if (dashboardBack) {
            finish()
            return true
        }
        return super.handleBackPressed()
    }

    /**
     * Styles the chart even when chartData is null and then returns, leaving the previous data in
     * place. Series data is transposed: each category index becomes one stacked BarEntry with one
     * value per series, and missing values become 0. For example, categories [A, B] with series s1
     * = [3, 5] and s2 = [2] give entries (0, [3, 2]) and (1, [5, 0]). Only the first limit
     * categories are used.
     */
    fun PlotBarChart(chart: BarChart, chartData: ChartData?, axisFormatter: XAxisFormatters, limit: Int = 1000) {
        styleChart(chart)
        if (chartData == null) return

        //transposing the series data
        val entries = chartData.categories?.take(limit)?.mapIndexed { index, _ ->
            val values = chartData.series.map { series -> series.data.getOrNull(index)?.toFloat() ?: 0f }.toFloatArray()
            BarEntry(index.toFloat(), values)
        }

        val dataSets = arrayOf(BarDataSet(entries, ""))
        // One colour and one stack label per series, in series order, to match the value order
        // inside each stacked entry.
        dataSets[0].setColors(*TautulliViewKt.getBarStackColors(chartData.series, baseContext))
        dataSets[0].setDrawValues(false)
        dataSets[0].stackLabels = chartData.series.map { it.name }.toTypedArray()

        val data = BarData(*dataSets)
        // A bar width of 0.8 of an x unit leaves a gap of 0.2 between neighbouring bars.
        data.barWidth = 0.8f // Set desired bar width

        val categories = chartData.categories?.take(limit)
        val xAxis = chart.xAxis

        // The Date and String formatters receive the capped category list, while Weekday receives
        // the full category list.
        val xAxisFormat = when (axisFormatter) {
            XAxisFormatters.Date -> DateXAxisFormatter(categories?.toList() ?: listOf())
            XAxisFormatters.String -> EllipsizeXAxisFormatter(categories?.toList() ?: listOf(), 10)
            XAxisFormatters.Weekday -> WeekdayAxisFormatter(chartData.categories)
        }

        xAxis.valueFormatter = xAxisFormat
        xAxis.position = XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = getColor(R.color.newCardTextColor)
        xAxis.typeface = resources.getFont(R.font.aller_font_family)
        xAxis.setGranularityEnabled(true)

        chart.data = data

        // Zooming and scaling are turned off, so the chart always shows the full x range.
        chart.setFitBars(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setScaleEnabled(false)

        // The marker view builds the tooltip that appears when a bar is highlighted.
        chart.marker = CustomBarChartMarkerView(baseContext, R.layout.chart_tooltip_view, chart)

        chart.invalidate()
    }

    /**
     * Styles the chart and returns early on null data. Each series becomes one filled cubic line
     * whose x values are the indexes of its data points and whose colour is chosen by series name.
     * The fill flag is passed only to the marker; area fill is always drawn. A null series list
     * gives an empty LineData.
     */
    fun PlotLineChart(chart: LineChart, chartData: ChartData?, axisFormatter: XAxisFormatters, fill: Boolean = false) {
        styleChart(chart)
        if (chartData == null) return

        val dataSets = chartData.series?.map { series ->
            val entries = series.data.mapIndexed { index, value ->
                Entry(index.toFloat(), value.toFloat())
            }
            val dataSet = LineDataSet(entries, series.name)
            dataSet.color = TautulliViewKt.getLineColor(series.name, baseContext)
            dataSet.valueTextColor = Color.WHITE
            dataSet.setCircleColor(dataSet.color)
            dataSet.setDrawFilled(true)
            dataSet.fillAlpha = 55
            dataSet.fillColor = dataSet.color
            dataSet.lineWidth = 3f
            dataSet.setDrawValues(false)
            dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

            dataSet
        }.orEmpty()

        val data = LineData(dataSets.toList())

        val xAxis = chart.xAxis
        // Categories are passed without any cap here, unlike PlotBarChart.
        if (xAxis != null) {

            val xAxisFormat = when (axisFormatter) {
                XAxisFormatters.Date -> DateXAxisFormatter(chartData.categories)
                XAxisFormatters.String -> EllipsizeXAxisFormatter(chartData.categories, 8)
                XAxisFormatters.Weekday -> WeekdayAxisFormatter(chartData.categories)
            }

            xAxis.valueFormatter = xAxisFormat
            xAxis.position = XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.textColor = getColor(R.color.newCardTextColor)
            xAxis.typeface = resources.getFont(R.font.aller_font_family)
            xAxis.setGranularityEnabled(true)
        }
        val leftAxis = chart.axisLeft
        // Both y axes start at 0, so a flat series of small values is not stretched to fill the
        // chart.
        leftAxis.axisMinimum = 0F

        val rightAxis = chart.axisRight
        rightAxis.axisMinimum = 0F
        chart.data = data

        chart.marker = CustomLineChartMarkerView(baseContext, R.layout.chart_tooltip_view, chart, fill)

        chart.isDoubleTapToZoomEnabled = false
        chart.setScaleEnabled(false)

        chart.invalidate()
    }

    /**
     * Shared styling for every chart: a white centred circle legend, an extra bottom offset, no
     * description text and touch turned on. Both y axes of bar and line charts get matching grid
     * and label colours without an axis line. Bar charts also get zero space above and below the
     * data.
     */
    private fun styleChart(chart: Chart<*>) {
        val l: Legend = chart.legend
        l.textColor = Color.WHITE
        l.horizontalAlignment = LegendHorizontalAlignment.CENTER
        l.formSize = 25F
        l.form = LegendForm.CIRCLE
        l.typeface = resources.getFont(R.font.aller_font_family)

        chart.setExtraBottomOffset(12F)
        chart.description.text = ""
        chart.setTouchEnabled(true)

        if (chart is BarLineChartBase<*>) {
            val leftAxis = chart.axisLeft
            leftAxis.gridColor = getColor(R.color.newCardColorBright)
            leftAxis.textColor = getColor(R.color.newCardTextColor)
            leftAxis.setDrawAxisLine(false)
            leftAxis.typeface = resources.getFont(R.font.aller_font_family)

            val rightAxis = chart.axisRight
            rightAxis.gridColor = getColor(R.color.newCardColorBright)
            rightAxis.textColor = getColor(R.color.newCardTextColor)
            rightAxis.setDrawAxisLine(false)
            rightAxis.typeface = resources.getFont(R.font.aller_font_family)
        }

        if (chart is BarChart) {
            val leftAxis = chart.axisLeft
            leftAxis.setSpaceTop(0f)
            leftAxis.setSpaceBottom(0f)

            val rightAxis = chart.axisRight
            rightAxis.setSpaceTop(0f)
            rightAxis.setSpaceBottom(0f)
        }
    }

    /** Whether the Graphs page (and its state layout) has been built; for the graph loader. */
    internal val hasGraphsStateLayout: Boolean get() = this::graphsStateLayout.isInitialized

    /** Whether the History page has been built; for the history loader. */
    internal val hasHistoryStateLayout: Boolean get() = this::historyStateLayout.isInitialized

    /**
     * Reloads all five pages. History keeps the current user filter, and stats return to the 30
     * length, which resets the range picker.
     */
    fun RefreshEverything() {
        GetActivity()
        GetUsers(true)
        GetHistory(selectedUserWatchHistory, false)
        GetStats()
        GetGraphs(showStateLayout = false, useTautulliFormat = true)
    }

    /**
     * highlightValues(null) removes any highlight and its tooltip from a chart. Charts that are
     * not inflated yet are skipped.
     */
    private fun clearHighlightsOnCharts() {
        val chartsToRefresh : List<Chart<*>?>? = listOf(playsByStreamChart, streamByUserChart, streamByPlatformChart, dailyPlaysChart, monthlyPlaysChart, daysOfWeekPlaysChart)
        chartsToRefresh?.forEach {
            it?.highlightValues(null)
        }
    }
}
