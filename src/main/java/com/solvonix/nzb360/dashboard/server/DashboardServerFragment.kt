/*
 * Shows a server dashboard: a 14-day stacked bar chart of download volume from SABnzbd, NZBGet and
 * a torrent client, health issues from Sonarr, Radarr and Readarr, a disk-space list and, for pro
 * users, open feature bounties. LoadEverything is the entry point. It draws the chart from
 * whatever history is cached, then launches one coroutine per enabled source. Each coroutine
 * fetches on Dispatchers.IO and then, back on the main thread, redraws its own section. The
 * fetchers write into shared fragment fields (three histories, issueList, diskSpaceList,
 * featureBountyList) that the chart and the RecyclerView adapters read, so binding must already be
 * set by onCreateView.
 */
package com.solvonix.nzb360.dashboard.server

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.logansquare.LoganSquare
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.PreferencesDashboardView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.FragmentDashboardServerBinding
import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI
import com.solvonix.nzb360.feature_bounties.FeatureBountyHomeView
import com.solvonix.nzb360.feature_bounties.FeaturesListAdapter
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.nzbdroneapi.DiskSpace
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.sabapi.SabnzbdAPINew
import com.solvonix.nzb360.torrents.ITorrentServerAdapter
import com.solvonix.nzb360.torrents.TorrentAPIHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Loading starts from onHiddenChanged, when the fragment turns visible, and from pull-to-refresh;
 * onResume adds nothing beyond the superclass call.
 */
class DashboardServerFragment : Fragment() {
    /**
     * The API clients are created in onCreate only for services enabled in GlobalSettings and stay
     * null otherwise, so callers reach them through ?. or inside a try.
     */
    var newSabnzbdAPI: SabnzbdAPINew? = null
    var nzbGetAPINew: NZBGetAPINew? = null
    var readarrAPI: ReadarrAPI? = null
    /**
     * Filled lazily by GetTorrentAPI and reused on later loads.
     */
    var torrentAPI: ITorrentServerAdapter? = null
    var fragmentView: View? = null
    lateinit var binding: FragmentDashboardServerBinding

    /**
     * After a successful fetch, a history holds 14 (weekday label, megabytes) pairs, oldest first;
     * otherwise it is empty. The Get...DownloadHistory methods replace these fields instead of
     * mutating them, so LoadHistoryBar always reads the latest complete list.
     */
    var nzbgetDownloadHistory: MutableList<Pair<String, Float>> = ArrayList()
    var torrentDownloadHistory: MutableList<Pair<String, Float>> = ArrayList()
    var sabnzbdDownloadHistory: MutableList<Pair<String, Float>> = ArrayList()
    /**
     * diskSpaceAdapter wraps this exact list instance, so the list must be changed in place
     * (clear/addAll) and never reassigned, or the adapter would keep showing the old list.
     */
    var diskSpaceList: MutableList<DiskSpace> = ArrayList()
    var diskSpaceAdapter: DiskSpaceAdapter = DiskSpaceAdapter(diskSpaceList)

    /**
     * Builds 14 weekday labels when constructed: index 0 is 13 days ago and index 13 is today.
     * These match the x positions LoadHistoryBar gives its bars.
     */
    class MyXAxisValueFormatter : ValueFormatter() {
        val labelFormat = SimpleDateFormat("EEE")
        var listOfDays: MutableList<String> = ArrayList()

        init {
            val currentDateTime = DateTime()
            for (i in 13 downTo 0) {
                val dayDateTime = currentDateTime.minusDays(i)
                listOfDays.add(labelFormat.format(dayDateTime.withTimeAtStartOfDay().toDate()))
            }
        }

        // value must lie in 0..13. For example, x = 13 gives today's weekday and x = 0 the weekday
        // 13 days back.
        override fun getFormattedValue(value: Float): String {
            return listOfDays[value.toInt()]
        }
    }

    class MyYAxisValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Bar values are megabytes, and shifting left by 20 multiplies by 1,048,576 to get
            // bytes for readableFileSize. For example, 3.7 is truncated by toLong to 3 and becomes
            // 3,145,728.
            return Helpers.readableFileSize(value.toLong().shl(20))
        }
    }

    /**
     * Shared by the three issue fetchers, which append to it; LoadEverything clears it before they
     * start. Like diskSpaceList, it must be mutated in place because issueAdapter holds this
     * instance.
     */
    var issueList: MutableList<Issue> = ArrayList()
    var issueAdapter: IssueAdapter = IssueAdapter(issueList)
    /**
     * Filled only by GetFeatureBountyList; featureBountyAdapter holds this same instance.
     */
    var featureBountyList: MutableList<FeatureBountiesAPI.FeatureBounty> = ArrayList()
    var featureBountyAdapter: FeaturesListAdapter = FeaturesListAdapter(featureBountyList, emptyList(), true)
    internal lateinit var bountyAPI: FeatureBountiesAPI
    /**
     * Read by onHiddenChanged to decide whether showing the fragment starts a full load.
     */
    var hasLoadedEverythingOnce: Boolean = false

    /**
     * Only enabled services get a client here; readarrAPI stays null when Readarr is off, and
     * RetrieveIssuesListFromReadarr then adds nothing.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        if (GlobalSettings.NZBGET_ENABLED) nzbGetAPINew = NZBGetAPINew.getInstance(context)
        if (GlobalSettings.SABNZBD_ENABLED) newSabnzbdAPI = SabnzbdAPINew(context)
        if (GlobalSettings.READARR_ENABLED) readarrAPI = ReadarrAPI()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {

        // Inflate the layout for this fragment
        binding = FragmentDashboardServerBinding.inflate(inflater, container, false)

        // handle status bar top margin

        val mlp = binding.dashboardServerLinearlayout.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the content down by the status bar height so it starts below the status bar.
        mlp.setMargins(0, Helpers.getStatusBarHeight(context), 0, 0)
        binding.dashboardServerLinearlayout.layoutParams = mlp

        // LoadEverything only launches coroutines and returns at once, so the spinner is switched
        // off immediately rather than when the data arrives.
        binding.dashboardServerSwiperefreshlayout.setOnRefreshListener {
            LoadEverything()
            binding.dashboardServerSwiperefreshlayout.isRefreshing = false
        }
        binding.settingsButton.setOnClickListener {
            val intent = Intent(context, PreferencesDashboardView::class.java)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
            // The analytics event is logged only while a context is still attached.
            context?.let { FirebaseAnalytics.getInstance(it).logEvent("DBServerView_GoToDashSettings", null) }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is set by now, so the chart can be styled here; data loading is left to
        // onHiddenChanged and refresh.
        StyleChart()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A full load runs only when the fragment turns visible while hasLoadedEverythingOnce is
        // false.
        if (!hidden && !hasLoadedEverythingOnce) LoadEverything()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Styles the bar chart once per view: no touch or pinch zoom, no grid, left axis starting at 0
     * with size labels, right axis hidden, weekday labels at the bottom and legend at the bottom
     * left. It dereferences context with !!, so it must run while the fragment is attached.
     */
    fun StyleChart(){
        binding.mpchart.setPinchZoom(false)
        binding.mpchart.setTouchEnabled(false)
        binding.mpchart.setMaxVisibleValueCount(14)
        binding.mpchart.setDrawGridBackground(false)
        binding.mpchart.setDrawBarShadow(true)
        binding.mpchart.setGridBackgroundColor(context?.getColor(R.color.newBGColor)!!)
        binding.mpchart.setDrawGridBackground(false)
        binding.mpchart.setDrawBorders(false)
        binding.mpchart.setDrawValueAboveBar(false)
        binding.mpchart.isHighlightFullBarEnabled = false
        binding.mpchart.setBorderColor(context?.getColor(R.color.newCardColor)!!)
        binding.mpchart.description = Description()
        binding.mpchart.description.text = ""
        binding.mpchart.extraBottomOffset = 12.0f
        // Replaces the chart's default renderer with RoundBarChartRender at radius 10, so the bars
        // are drawn by that class.
        binding.mpchart.renderer = RoundBarChartRender(
            binding.mpchart,
            binding.mpchart.animator,
            binding.mpchart.viewPortHandler
        ).apply { setRadius(10) }

        binding.mpchart.setNoDataTextColor(resources.getColor(R.color.nzb360green))

        val leftAxis = binding.mpchart.axisLeft
        leftAxis.valueFormatter = MyYAxisValueFormatter()
        // Fixes the axis floor at 0 so days with no downloads show as empty bars rather than
        // shifting the scale.
        leftAxis.axisMinimum = 0f
        leftAxis.textColor = context?.getColor(R.color.newCardTextColor)!!
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)

        val xAxis = binding.mpchart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = MyXAxisValueFormatter()
        xAxis.textColor = context?.getColor(R.color.newCardTextColor)!!
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.textSize = 12f

        val rightAxis = binding.mpchart.axisRight
        rightAxis.isEnabled = false

        val l = binding.mpchart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.textColor = context?.getColor(R.color.newCardTextColor)!!
        l.form = Legend.LegendForm.LINE
        l.formSize = 10f
        l.formToTextSpace = 4f
        l.xEntrySpace = 16f
        l.yEntrySpace = 28f
        l.typeface = resources.getFont(R.font.aller_font_family)
    }

    /**
     * Shows a shimmer, fetches the bounties on IO, then on main keeps only those with progress
     * below 1.0 and status receiving_bounties, sorted by progress descending. For example,
     * progress 0.2, 0.9 and 1.0 yield 0.9 then 0.2. If the fetch returns null, the previous list
     * stays; the shimmer is hidden either way.
     */
    private fun GetFeatureBountyList(){
        binding.dashboardServerFeaturebountylist.showShimmer()
        bountyAPI = FeatureBountiesAPI("")
        lifecycleScope.launch(Dispatchers.Main){
            val list = async(Dispatchers.IO) {
                bountyAPI.fetchFeatureBounties(this@DashboardServerFragment)
            }.await()
            if(list != null){
                featureBountyList.clear()
                val tempList: MutableList<FeatureBountiesAPI.FeatureBounty> = mutableListOf()
                for (item in list) {
                    if (item.progress < 1.0 && item.status == "receiving_bounties") tempList.add(item)
                }
                val sortedlist: List<FeatureBountiesAPI.FeatureBounty> = tempList.sortedByDescending { it.progress }
                featureBountyList.addAll(sortedlist)
                featureBountyAdapter.notifyDataSetChanged()
            }
            binding.dashboardServerFeaturebountylist.hideShimmer()
        }
    }

    /**
     * Makes the bounty section visible and binds the shared featureBountyAdapter. Every item click
     * opens FeatureBountyHomeView, whatever item was tapped. It runs on every LoadEverything while
     * pro and the bounty setting are on.
     */
    fun ApplyBountyAdapterToList(){

        // This overload takes the shimmer item layout along with a layout manager; the layout
        // manager is then set again from the list's own context below.
        binding.dashboardServerFeaturebountylist.setLayoutManager(LinearLayoutManager(context), R.layout.featurebounties_feature_item)
        binding.dashboardServerFeaturebountylist.setShimmerItemCount(1)
        binding.featurebountylayout.visibility = View.VISIBLE
        val recyclerListView = binding.dashboardServerFeaturebountylist
        recyclerListView.setLayoutManager(LinearLayoutManager(recyclerListView.context))
        recyclerListView.setAdapter(featureBountyAdapter)
        featureBountyAdapter.setOnItemClick {
            startActivity(Intent(recyclerListView.context, FeatureBountyHomeView::class.java))
        }
    }

    /**
     * Uses one source only: Sonarr when enabled, otherwise Radarr. With neither, LoadDiskSpace
     * just binds or refreshes the current list. The fetch runs on IO and LoadDiskSpace on main
     * after it finishes.
     */
    fun GetDiskSpace(){
        lifecycleScope.launch(Dispatchers.Main) {
            if (GlobalSettings.NZBDRONE_ENABLED) {
                async(Dispatchers.IO) {
                    RetrieveDiskSpaceFromSonarr()
                }.await()
                LoadDiskSpace()
            } else if (GlobalSettings.RADARR_ENABLED) {
                async(Dispatchers.IO) {
                    RetrieveDiskSpaceFromRadarr()
                }.await()
                LoadDiskSpace()
            } else {
                LoadDiskSpace()
            }
        }
    }

    /**
     * Returns one color per enabled downloader in the order SABnzbd, NZBGet, torrents. This
     * matches the stack order of every BarEntry and the stackLabels, so segment, color and label
     * line up; all three must keep the same order.
     */
    private fun getColors(): MutableList<Int> {
        val colorList = mutableListOf<Int>()

        if (GlobalSettings.SABNZBD_ENABLED) {
            colorList.add(context?.resources?.getColor(R.color.sabnzbd_color)!!)
        }

        if (GlobalSettings.NZBGET_ENABLED) {
            colorList.add(context?.resources?.getColor(R.color.nzb360green)!!)
        }

        if (GlobalSettings.TORRENT_ENABLED) {
            colorList.add(context?.resources?.getColor(R.color.torrent_color)!!)
        }
        return colorList
    }
    
    /**
     * Builds 14 stacked bars from the three cached histories and shows their grand total. Bar x =
     * i takes element i of each history, so x = 13 is today, as in MyXAxisValueFormatter. It runs
     * once at the start of LoadEverything and again after each history fetch.
     */
    fun LoadHistoryBar() {
        // With no downloader enabled the chart keeps whatever it showed before, or its no-data
        // text.
        if (!GlobalSettings.NZBGET_ENABLED && !GlobalSettings.SABNZBD_ENABLED && !GlobalSettings.TORRENT_ENABLED)
            return

        val entries: MutableList<BarEntry> = ArrayList()
        var downloadAmt = 0f
        val nzbHistory = nzbgetDownloadHistory
        val sabHistory = sabnzbdDownloadHistory
        val torrentHistory = torrentDownloadHistory

        val currentDateTime = DateTime()
        for (i in 13 downTo 0) {
            currentDateTime.minusDays(i)

            // z, t and s are 0f for enabled services and null for disabled ones; listOfNotNull
            // later drops the nulls, so a disabled service gets no stack segment.
            val z = if(GlobalSettings.NZBGET_ENABLED) 0f else null
            val t = if(GlobalSettings.SABNZBD_ENABLED) 0f else null
            val s = if(GlobalSettings.TORRENT_ENABLED) 0f else null

            var zr = z
            var tr = t
            var sr = s

            // A history is used only when it has all 14 days; an empty one from a failed fetch
            // leaves the 0f default. For example, with SABnzbd on and empty and NZBGet on with
            // data, the stack is [0, NZBGet value].
            if (nzbHistory.size == 14) zr = nzbHistory[i].second
            if (sabHistory.size == 14) tr = sabHistory[i].second
            if (torrentHistory.size == 14) sr = torrentHistory[i].second

            // The order tr, zr, sr is SABnzbd, NZBGet, torrents, matching getColors and
            // stackLabels. downloadAmt adds every segment of every bar; for example, two services
            // at 100 and 50 MB on each of 14 days give 2100 MB.
            val tempList = listOfNotNull(tr, zr, sr)
            downloadAmt += tempList.sum()
            entries.add(BarEntry(i.toFloat(),tempList.toFloatArray()))
        }
        // The set label is empty because each stack segment is named through stackLabels instead.
        val dataSet = BarDataSet(entries, "")
        dataSet.setDrawValues(false)
        dataSet.colors = getColors()
        dataSet.barBorderWidth = .5f
        dataSet.barShadowColor = context?.getColor(R.color.newCardColor)!!
        dataSet.barBorderColor = context?.getColor(R.color.newCardColor)!!

        val stackLabelsList = mutableListOf<String>()
        if(GlobalSettings.SABNZBD_ENABLED) stackLabelsList.add("SABnzbd")
        if(GlobalSettings.NZBGET_ENABLED) stackLabelsList.add("NZBget")
        if(GlobalSettings.TORRENT_ENABLED) stackLabelsList.add("Torrents")
        dataSet.stackLabels = stackLabelsList.toTypedArray()

        val dataSets: MutableList<IBarDataSet> = ArrayList()
        dataSets.add(dataSet)
        val data = BarData(dataSets)
        // Bars fill 85% of each one-unit x slot, leaving a gap between days.
        data.barWidth = 0.85f

        for(ds in dataSets) {
            ds.setValueTextColor(Color.WHITE)
        }

        binding.mpchart.data = data
        binding.mpchart.setFitBars(true)
        // invalidate forces a redraw with the new data.
        binding.mpchart.invalidate()

        // Uses the same megabyte-to-bytes shift as the y axis, so the total reads in the same
        // units as the bars.
        binding.dashboardServerDownloadhistoryamt.text = Helpers.readableFileSize(downloadAmt.toLong().shl(20))
    }

    /** Shows a server's disk space list, sorted by path, on the main thread. */
    private fun showDiskSpace(parsed: List<DiskSpace>) {
        // Posted through runOnUiThread because the IO fetchers call this method. With no activity
        // attached, the update is skipped and the list stays as it was.
        activity?.runOnUiThread {
            diskSpaceList.clear()
            diskSpaceList.addAll(parsed)
            if (diskSpaceList.size > 1) {
                diskSpaceList.sortBy { it.path }
            }
            diskSpaceAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs on an IO thread. It calls NetworkSwitcher.SmartSetHostAddress for Radarr before
     * building the request, then blocks on the OkHttp call and parses the body as a list of
     * DiskSpace. Any exception, including a null body or a parse failure, is printed, and the
     * displayed list stays unchanged.
     */
    internal fun RetrieveDiskSpaceFromRadarr() {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_RADARR)
        try
        {
            val client = RadarrAPI.getTrustAllClient()
            val request = RadarrAPI.getDiskSpaceRequest()
            val response = client.newCall(request).execute()
            // use closes the response once parsing ends, including when parsing throws.
            val parsed: List<DiskSpace> = response.use {
                val residualResponse = response.body
                val json = residualResponse!!.byteStream()
                LoganSquare.parseList(json, DiskSpace::class.java)
            }
            showDiskSpace(parsed)
        } catch (e : java.lang.Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as RetrieveDiskSpaceFromRadarr, but with NzbDroneAPI and the Sonarr host entry;
     * GetDiskSpace calls this one first when Sonarr is enabled.
     */
    internal fun RetrieveDiskSpaceFromSonarr()
    {
        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_NZBDRONE)
        try
        {
            val client = NzbDroneAPI.getTrustAllClient()
            val request = NzbDroneAPI.getDiskSpaceRequest()
            val response = client.newCall(request).execute()
            val parsed: List<DiskSpace> = response.use {
                val residualResponse = response.body
                val json = residualResponse!!.byteStream()
                LoganSquare.parseList(json, DiskSpace::class.java)
            }
            showDiskSpace(parsed)
        } catch (e: java.lang.Exception)
        {
            e.printStackTrace()
        }

    }

    /**
     * Fetches on IO, then on main binds or refreshes the issue list; the Sonarr and Readarr
     * variants below follow the same pattern.
     */
    fun GetIssueListFromRadarr(){
        lifecycleScope.launch(Dispatchers.Main) {
            async(Dispatchers.IO) {
                RetrieveIssuesListFromRadarr()
            }.await()
            LoadIssueList()
        }
    }

    /**
     * Appends Radarr's issues to issueList on an IO thread, tagging each with serviceType
     * NAME_RADARR so entries from different services can be told apart. The list is not cleared
     * here; a failed call adds nothing.
     */
    internal fun RetrieveIssuesListFromRadarr() {

        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_RADARR)
        try
        {
            val client = RadarrAPI.getTrustAllClient()
            val request = RadarrAPI.getIssuesListRequest()
            val response = client.newCall(request).execute()
            val listIssuesRadarr = response.use {
                val residualResponse = response.body
                val json = residualResponse!!.byteStream()
                LoganSquare.parseList(json, Issue::class.java)
            }
            for (item in listIssuesRadarr) {
                item.serviceType = GlobalSettings.NAME_RADARR
            }
            issueList.addAll(listIssuesRadarr)
        } catch (e: java.lang.Exception)
        {
            e.printStackTrace()
        }

    }

    fun GetIssueListFromReadarr(){
        lifecycleScope.launch(Dispatchers.Main) {
            async(Dispatchers.IO) {
                RetrieveIssuesListFromReadarr()
            }.await()
            LoadIssueList()
        }
    }

    /**
     * Relies on readarrAPI, which is null when Readarr was disabled at onCreate; getHealth is then
     * skipped and nothing is added. Exceptions from ReadarrAPI are not caught in this method.
     */
    internal fun RetrieveIssuesListFromReadarr() {

        NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_READARR)
        readarrAPI?.initializeConnection()
        val listIssuesReadarr = readarrAPI?.getHealth()
        if (listIssuesReadarr != null) {
            for (item in listIssuesReadarr) {
                item.serviceType = GlobalSettings.NAME_READARR
            }
            issueList.addAll(listIssuesReadarr)
        }

    }

    fun GetIssueListFromSonarr(){
        lifecycleScope.launch(Dispatchers.Main) {
            async(Dispatchers.IO) {
                RetrieveIssuesListFromSonarr()
            }.await()
            LoadIssueList()
        }
    }

    /**
     * Same as the Radarr variant, but with NzbDroneAPI and serviceType NAME_NZBDRONE.
     */
    internal fun RetrieveIssuesListFromSonarr() {

            NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_NZBDRONE)
            try {
                val client = NzbDroneAPI.getTrustAllClient()
                val request = NzbDroneAPI.getIssuesListRequest()
                val response = client.newCall(request).execute()
                val listIssuesSonarr = response.use {
                    val residualResponse = response.body
                    val json = residualResponse!!.byteStream()
                    LoganSquare.parseList(json, Issue::class.java)
                }
                for (item in listIssuesSonarr) {
                    item.serviceType = GlobalSettings.NAME_NZBDRONE
                }
                issueList.addAll(listIssuesSonarr)
            } catch (e: Exception) {
                e.printStackTrace()
            }

    }

    /**
     * Refreshes every section: chart first from cached data, then one async fetch per enabled
     * source, each redrawing its own section when done. Calls return immediately, so the fetches
     * run concurrently.
     */
    fun LoadEverything(){
        if(GlobalSettings.DASHBOARD_SHOWSETTINGSBUTTONS) binding.settingsLayout.visibility = View.VISIBLE else binding.settingsLayout.visibility = View.GONE
        LoadHistoryBar()
        if (GlobalSettings.SABNZBD_ENABLED) RetrieveSABnzbdDownloadHistory()
        if (GlobalSettings.NZBGET_ENABLED) RetrieveNZBgetDownloadHistory()
        if (GlobalSettings.TORRENT_ENABLED) RetrieveTorrentDownloadHistory()
        // Cleared once before the three issue fetches, which each append. The else branches call
        // LoadIssueList so the list is bound even when a service is off.
        issueList.clear()
        if (GlobalSettings.NZBDRONE_ENABLED) GetIssueListFromSonarr() else LoadIssueList()
        if (GlobalSettings.RADARR_ENABLED) GetIssueListFromRadarr() else LoadIssueList()
        if (GlobalSettings.READARR_ENABLED) GetIssueListFromReadarr() else LoadIssueList()
        GetDiskSpace()
        // Bounties appear only for pro users who enabled them; otherwise the bounty section is
        // left untouched.
        if(GlobalSettings.IS_PRO && GlobalSettings.DASHBOARD_SERVER_SHOW_FEATURE_BOUNTIES){
            ApplyBountyAdapterToList()
            GetFeatureBountyList()
        }
    }

    /**
     * Fetches SABnzbd history on IO, then redraws the whole chart on main with all three cached
     * histories.
     */
    fun RetrieveSABnzbdDownloadHistory(){
        lifecycleScope.launch(Dispatchers.Main) {
            async(Dispatchers.IO) {
                GetSABnzbdDownloadHistory()
            }.await()
            LoadHistoryBar()
        }
        
    }

    /**
     * Runs on IO. It calls getSABnzbdHistory(false, false, 200), turns each item into (completion
     * time, size), and sums sizes per local calendar day over the last 14 days, oldest first; days
     * without downloads get 0f. If the client or its result is null, the field becomes an empty
     * list, and the chart then uses zeros for SABnzbd.
     */
    fun GetSABnzbdDownloadHistory(){

        val dateOnly = SimpleDateFormat("yyyyMMdd")
        val dayOfWeek = SimpleDateFormat("EEE")
        val pastTimes = DateTime()
        val history: MutableList<Pair<String, Float>> = ArrayList()

        NetworkSwitcher.SmartSetHostAddress(
            context,
            GlobalSettings.NAME_SABNZBD
        )

        newSabnzbdAPI?.initializeConnectionEngine(context)
        val sabHistory = newSabnzbdAPI?.getSABnzbdHistory(false, false, 200)
        val list: MutableList<Pair<Date, Float>> = ArrayList()
        if (sabHistory != null) {
            for (hi in sabHistory) {
                // completed is multiplied by 1000 because Date takes milliseconds. The parsed size
                // is divided by 1024 twice to match the megabyte scale of the chart.
                list.add(Pair(Date(hi.completed.toLong().times(1000)), Helpers.parseFilesize(hi.size) / 1024f / 1024f))
            }
            list.reverse()
            // Keys are the yyyyMMdd form of each date in the default time zone, so every item
            // finished on the same calendar day shares a key; reversing the list only changes
            // order within a group, not the totals.
            val groupedByDate = list.groupBy { dateOnly.format(it.first) }

            // i runs from 13 down to 0, so history[0] is 13 days ago and history[13] is today.
            // minusDays returns a new DateTime and leaves pastTimes unchanged.
            for (i in 13 downTo 0) {
                pastTimes.minusDays(i).apply {
                    // The lookup formats the day's start with the same pattern as the grouping
                    // key, so a day with downloads always finds its group.
                    if (groupedByDate.containsKey(dateOnly.format(this.withTimeAtStartOfDay().toDate()))) {
                        var total = 0f
                        groupedByDate[dateOnly.format(this.withTimeAtStartOfDay().toDate())]!!.forEach {
                            total += it.second
                        }
                        history.add(Pair(dayOfWeek.format(this.withTimeAtStartOfDay().toDate()), total))
                    } else {
                        history.add(Pair(dayOfWeek.format(this.withTimeAtStartOfDay().toDate()), 0f))
                    }
                }
            }
        }
        sabnzbdDownloadHistory = history
    }

    fun RetrieveNZBgetDownloadHistory(){
        lifecycleScope.launch(Dispatchers.Main) {
            async(Dispatchers.IO) {
                GetNZBgetDownloadHistory()
            }.await()
            LoadHistoryBar()
        }

    }

    /**
     * Runs on IO and reads the NZBGet result as an array of maps with HistoryTime in seconds and
     * FileSizeMB already in megabytes, so no division is needed. The body sits in try/finally. A
     * null result returns early and any exception is printed, but finally still assigns history,
     * which then holds the days added before the failure (none if it failed while parsing items).
     */
    fun GetNZBgetDownloadHistory(){

        val dateOnly = SimpleDateFormat("yyyyMMdd")
        val dayOfWeek = SimpleDateFormat("EEE")
        val pastTimes = DateTime()
        val history: MutableList<Pair<String, Float>> = ArrayList()

        NetworkSwitcher.SmartSetHostAddress(
            context,
            GlobalSettings.NAME_NZBGET
        )

        nzbGetAPINew?.initializeConnectionEngine(context)
        try {
            // If nzbGetAPINew is null, the !! throws; the catch below handles it, leaving an empty
            // history.
            val result = nzbGetAPINew!!.history(false) ?: return
            val historyItems = result as Array<*>
            val list: MutableList<Pair<Date, Float>> = ArrayList()

            for (hi in historyItems) {
                val req = (hi as HashMap<*, *>)
                // HistoryTime and FileSizeMB must arrive as Long values; any other type makes the
                // cast throw and jumps to the catch.
                list.add(Pair(Date(req["HistoryTime"] as Long * 1000), (req["FileSizeMB"] as Long).toFloat()))
            }
            list.reverse()
            val groupedByDate = list.groupBy { dateOnly.format(it.first) }
            val dailyTotals = groupedByDate.map { it.value }.map { day -> day.map { it.second }.sum() }

            for (i in 13 downTo 0) {
                pastTimes.minusDays(i).apply {
                    if (groupedByDate.containsKey(dateOnly.format(this.withTimeAtStartOfDay().toDate()))) {
                        var total = 0f
                        groupedByDate[dateOnly.format(this.withTimeAtStartOfDay().toDate())]!!.forEach {
                            total += it.second
                        }
                        history.add(Pair(dayOfWeek.format(this.withTimeAtStartOfDay().toDate()), total))
                    } else {
                        history.add(Pair(dayOfWeek.format(this.withTimeAtStartOfDay().toDate()), 0f))
                    }
                }
            }
            println("e.message")
        } catch (e: Exception) {
            println(e.message)
        } finally {
            nzbgetDownloadHistory = history
        }



    }

    /**
     * Fetches torrent history on IO, then redraws the chart on main.
     */
    fun RetrieveTorrentDownloadHistory(){
        lifecycleScope.launch(Dispatchers.Main) {
            async(Dispatchers.IO) {
                GetTorrentDownloadHistory()
            }.await()
            LoadHistoryBar()
        }
        
    }

    /**
     * Creates the torrent adapter on first use and caches it; the host is set through
     * NetworkSwitcher only at that first creation. Returns null while torrents are disabled and no
     * adapter exists yet.
     */
    fun GetTorrentAPI(): ITorrentServerAdapter? {
        if (GlobalSettings.TORRENT_ENABLED) {
            if (torrentAPI == null) {
                NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_TORRENT)
                torrentAPI = TorrentAPIHelper().getTorrentAPI(context, false)
            }
        }
        return torrentAPI
    }

    /**
     * Runs on IO. It counts every torrent the client returns, adding its full downloadedEver
     * (divided by 1024 twice to megabytes) to the day of its dateDone, for the last 14 days. With
     * no adapter or a null torrent list, the field becomes empty and the chart uses zeros for
     * torrents.
     */
    fun GetTorrentDownloadHistory(){

        val dateOnly = SimpleDateFormat("yyyyMMdd")
        val dayOfWeek = SimpleDateFormat("EEE")
        val pastTimes = DateTime()
        val history: MutableList<Pair<String, Float>> = ArrayList()

        if(GetTorrentAPI() != null) {
            val allTorrents = GetTorrentAPI()!!.retrieveTorrents()
            val list: MutableList<Pair<Date, Float>> = ArrayList()

            if (allTorrents != null) {
                for (to in allTorrents) {
                    list.add(Pair(to.dateDone, to.downloadedEver / 1024f / 1024f))
                }

                list.reverse()
                val groupedByDate = list.groupBy { dateOnly.format(it.first) }

                for (i in 13 downTo 0) {
                    pastTimes.minusDays(i).apply {
                        if (groupedByDate.containsKey(dateOnly.format(this.withTimeAtStartOfDay().toDate()))) {
                            var total = 0f
                            groupedByDate[dateOnly.format(this.withTimeAtStartOfDay().toDate())]!!.forEach {
                                total += it.second
                            }
                            history.add(Pair(dayOfWeek.format(this.withTimeAtStartOfDay().toDate()), total))
                        } else {
                            history.add(Pair(dayOfWeek.format(this.withTimeAtStartOfDay().toDate()), 0f))
                        }
                    }
                }
            }


        }
        // Assigned after the work is done, even when empty, so a failed fetch replaces the
        // previous torrent history.
        torrentDownloadHistory = history
    }

    /**
     * The first call binds a vertical LinearLayoutManager and the shared diskSpaceAdapter; once an
     * adapter is present, later calls only notify it.
     */
    fun LoadDiskSpace()
    {
        if (binding.dashboardServerDiskspacelist.adapter == null) {

            binding.dashboardServerDiskspacelist.setLayoutManager(
                LinearLayoutManager(
                    binding.dashboardServerDiskspacelist.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            binding.dashboardServerDiskspacelist.setAdapter(diskSpaceAdapter)
        } else {
            diskSpaceAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Same bind-once-then-notify pattern as LoadDiskSpace. It runs once per issue source per load,
     * so the list may refresh up to three times as results arrive.
     */
    fun LoadIssueList(){
        if (binding.dashboardServerIssueslist.adapter == null) {
            binding.dashboardServerIssueslist.setLayoutManager(
                LinearLayoutManager(
                    binding.dashboardServerIssueslist.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            binding.dashboardServerIssueslist.setAdapter(issueAdapter)
        } else {
            issueAdapter.notifyDataSetChanged()
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(): DashboardServerFragment {
            val fragment = DashboardServerFragment()
            return fragment
        }
    }
}
