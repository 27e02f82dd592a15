package com.solvonix.nzb360.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.dashboard.calendar.DashboardCalendarFragment
import com.solvonix.nzb360.dashboard.movies.DashboardMoviesFragment
import com.solvonix.nzb360.dashboard.server.DashboardServerFragment
import com.solvonix.nzb360.dashboard.tvshows.DashboardTVShowFragment
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View
import com.solvonix.nzb360.databinding.DashboardViewBinding
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.joery.animatedbottombar.AnimatedBottomBar
import com.solvonix.nzb360.dashboard.fetchLidarrCalendar
import com.solvonix.nzb360.dashboard.fetchRadarrMovies
import com.solvonix.nzb360.dashboard.fetchRadarrRecommendedMovies
import com.solvonix.nzb360.dashboard.fetchReadarrCalendar
import com.solvonix.nzb360.dashboard.fetchSonarrCalendar
import com.solvonix.nzb360.dashboard.fetchSonarrShows

/**
 * The legacy dashboard: movies, TV shows, calendar and server tabs. With the card dashboard
 * switched on (dashboard_enabledashboard2_preference, the default) it hands over to
 * Dashboard2View with the extras it got. The tabs fetch their own lists; LoadServiceData
 * refreshes the services' libraries that they share through this activity.
 */
class DashboardView : NZB360Activity() {
    enum class ServiceData { Sonarr, Radarr, Lidarr, Readarr }

    val dashboardDataHelper = DashboardDataHelper()
    lateinit var binding: DashboardViewBinding
    var sonarrShows: List<com.solvonix.nzb360.nzbdroneapi.Series> = emptyList()
    var sonarrCalendar: List<com.solvonix.nzb360.nzbdroneapi.CalendarItem> = emptyList()
    var radarrMovies: List<com.solvonix.nzb360.radarrapi.Movie> = emptyList()
    var radarrRecommendedMovies: List<com.solvonix.nzb360.radarrapi.Movie> = emptyList()
    var lidarrCalendar: List<com.solvonix.nzb360.lidarrapi.CalendarItem> = emptyList()
    var readarrCalendar: List<com.solvonix.nzb360.readarr.apis.Record> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        BackButtonMenuEnabled = true
        super.onCreate(savedInstanceState)
        if (GlobalSettings.DASHBOARD_TRY_DASHBOARD2) {
            val i = Intent(this, Dashboard2View::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent?.extras?.let { i.putExtras(it) }
            startActivity(i)
            finish()
            return
        }
        binding = DashboardViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overlapping_panels = binding.overlappingPanels
        binding.dashboardBetaPrompt.visibility = if (GlobalSettings.DASHBOARD_SHOW_DASHBOARD2_BANNER) View.VISIBLE else View.GONE
        binding.dashboard2TryitButton.setOnClickListener {
            startActivity(Intent(this, Dashboard2View::class.java))
        }
        binding.dashboard2DismissButton.setOnClickListener { binding.dashboardBetaPrompt.visibility = View.GONE }
        val tabs = listOf("Movies" to R.drawable.blank_movie, "TV Shows" to R.drawable.tv_icon,
            "Calendar" to R.drawable.calendar_day_rounded_corner, "Server" to R.drawable.server_icon)
        tabs.forEach { binding.bottomBar.addTab(binding.bottomBar.createTab(it.second, it.first, View.generateViewId())) }
        binding.bottomBar.setOnTabSelectListener(object : AnimatedBottomBar.OnTabSelectListener {
            override fun onTabSelected(lastIndex: Int, lastTab: AnimatedBottomBar.Tab?, newIndex: Int, newTab: AnimatedBottomBar.Tab) = showTab(newIndex)
            override fun onTabReselected(index: Int, tab: AnimatedBottomBar.Tab) {}
        })
        // once the screen has started: a tab is added with its view (see showTab)
        if (savedInstanceState == null) binding.root.post { showTab(0) }
        LoadServiceData()
    }

    /**
     * Shows the tab's fragment and hides the others. Each tab is added once, hidden, and then
     * shown: the tabs load their content when they are first shown (onHiddenChanged), so a
     * fragment put in with replace would never load. Their onHiddenChanged reads their views, so
     * a tab is added only once the screen has started (the add creates the view at once).
     */
    private fun showTab(index: Int) {
        val tags = listOf("movies", "tvshows", "calendar", "server")
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(tags[index])
        if (fragment == null) {
            fragment = when (index) {
                1 -> DashboardTVShowFragment()
                2 -> DashboardCalendarFragment()
                3 -> DashboardServerFragment()
                else -> DashboardMoviesFragment()
            }
            supportFragmentManager.beginTransaction().add(R.id.fragment_container_view, fragment, tags[index]).hide(fragment).commitNow()
        }
        val transaction = supportFragmentManager.beginTransaction()
        tags.mapNotNull { supportFragmentManager.findFragmentByTag(it) }.filter { it !== fragment }.forEach { transaction.hide(it) }
        transaction.show(fragment).commit()
    }

    /** Refreshes one service's library and calendar (its address picked by NetworkSwitcher first), or every enabled one when data is null. */
    fun LoadServiceData(data: ServiceData? = null) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if ((data == null || data == ServiceData.Sonarr) && GlobalSettings.NZBDRONE_ENABLED) {
                    NetworkSwitcher.SmartSetHostAddress(this@DashboardView, GlobalSettings.NAME_NZBDRONE)
                    sonarrShows = runCatching { fetchSonarrShows() }.getOrDefault(sonarrShows)
                    sonarrCalendar = runCatching { fetchSonarrCalendar() }.getOrDefault(sonarrCalendar)
                }
                if ((data == null || data == ServiceData.Radarr) && GlobalSettings.RADARR_ENABLED) {
                    NetworkSwitcher.SmartSetHostAddress(this@DashboardView, GlobalSettings.NAME_RADARR)
                    radarrMovies = runCatching { fetchRadarrMovies() }.getOrDefault(radarrMovies)
                    radarrRecommendedMovies = runCatching { fetchRadarrRecommendedMovies() }.getOrDefault(radarrRecommendedMovies)
                }
                if ((data == null || data == ServiceData.Lidarr) && GlobalSettings.LIDARR_ENABLED) {
                    NetworkSwitcher.SmartSetHostAddress(this@DashboardView, GlobalSettings.NAME_LIDARR)
                    lidarrCalendar = runCatching { fetchLidarrCalendar() }.getOrDefault(lidarrCalendar)
                }
                if ((data == null || data == ServiceData.Readarr) && GlobalSettings.READARR_ENABLED) {
                    NetworkSwitcher.SmartSetHostAddress(this@DashboardView, GlobalSettings.NAME_READARR)
                    readarrCalendar = runCatching { fetchReadarrCalendar() }.getOrDefault(readarrCalendar)
                }
            }
            if (!isDestroyed) deliverServiceData(data)
        }
    }

    /**
     * Hands the fetched lists to the tabs that are in place (each tab asks for them when it is
     * first shown): Movies gets Radarr's library and recommendations, TV Shows Sonarr's series and
     * calendar, Calendar every service's calendar items.
     */
    private fun deliverServiceData(data: ServiceData?) {
        val movies = supportFragmentManager.findFragmentByTag("movies") as? DashboardMoviesFragment
        val shows = supportFragmentManager.findFragmentByTag("tvshows") as? DashboardTVShowFragment
        val calendar = supportFragmentManager.findFragmentByTag("calendar") as? DashboardCalendarFragment
        if ((data == null || data == ServiceData.Sonarr) && GlobalSettings.NZBDRONE_ENABLED) {
            shows?.LoadSonarrShows(sonarrShows)
            shows?.LoadSonarrCalendar(sonarrCalendar)
            calendar?.LoadSonarrShows(sonarrCalendar)
        }
        if ((data == null || data == ServiceData.Radarr) && GlobalSettings.RADARR_ENABLED) {
            movies?.LoadRadarrMovies(radarrMovies)
            movies?.LoadRadarrRecommendedMovies(radarrRecommendedMovies)
            calendar?.LoadRadarrMovies(radarrMovies)
        }
        if ((data == null || data == ServiceData.Lidarr) && GlobalSettings.LIDARR_ENABLED) calendar?.LoadLidarrAlbums(lidarrCalendar)
        if ((data == null || data == ServiceData.Readarr) && GlobalSettings.READARR_ENABLED) calendar?.LoadReadarrBooks(readarrCalendar)
    }
}
