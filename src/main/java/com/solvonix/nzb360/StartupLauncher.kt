/*
 * Decides which screen the app opens on launch and records first-run and version state. onCreate
 * either sends an all-access-only build with no active subscription to GoProView, or waits 300 ms
 * and, once resumed, runs DetectFirstLoadAndVersionChange and a license update. That method reads
 * first-load flags and stored versions from both the "nzb360prefs" file and the default shared
 * preferences. On a first load it shows the Compose onboarding; otherwise it resolves the saved
 * startup service name to an activity and may also open AboutView. Both stores then get the flags
 * and current version written back, with service choices read through GlobalSettings.
 */
package com.solvonix.nzb360

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.solvonix.nzb360.GlobalSettings.NAME_DASHBOARD
import com.solvonix.nzb360.GlobalSettings.NAME_LIDARR
import com.solvonix.nzb360.GlobalSettings.NAME_NZBDRONE
import com.solvonix.nzb360.GlobalSettings.NAME_NZBGET
import com.solvonix.nzb360.GlobalSettings.NAME_OVERSEERR
import com.solvonix.nzb360.GlobalSettings.NAME_RADARR
import com.solvonix.nzb360.GlobalSettings.NAME_READARR
import com.solvonix.nzb360.GlobalSettings.NAME_SABNZBD
import com.solvonix.nzb360.GlobalSettings.NAME_SEARCH
import com.solvonix.nzb360.GlobalSettings.NAME_SICKBEARD
import com.solvonix.nzb360.GlobalSettings.NAME_TAUTULLI
import com.solvonix.nzb360.GlobalSettings.NAME_TORRENT
import com.solvonix.nzb360.GlobalSettings.NAME_TRACEARR
import com.solvonix.nzb360.GlobalSettings.NAME_UNRAID
import com.solvonix.nzb360.dashboard.DashboardView
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import com.solvonix.nzb360.helpers.NZB360LicenseAPI
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NewsChecker
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.nzbget.NZBgetFragmentView
import com.solvonix.nzb360.onboarding.OnboardingFlow
import com.solvonix.nzb360.onboarding.OnboardingViewModel
import com.solvonix.nzb360.overseerr.mainview.OverseerrView
import com.solvonix.nzb360.readarr.ReadarrView
import com.solvonix.nzb360.sabnzbd.SABnzbdFragmentView
import com.solvonix.nzb360.settings.SettingsLauncherView
import com.solvonix.nzb360.tautulli.TautulliView
import com.solvonix.nzb360.torrents.TorrentFragmentView
import com.solvonix.nzb360.tracearr.TracearrView
import com.solvonix.nzb360.universal_logging.ULogger
import com.solvonix.nzb360.unraid.UnraidView
import com.solvonix.nzb360.webinterfaceviews.WebInterfaceView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartupLauncher : AppCompatActivity() {

    private val onboardingViewModel: OnboardingViewModel by viewModels()

    /**
     * Maps the legacy numeric startup index to a service name, e.g. 7 becomes NAME_RADARR. Indices
     * with no branch (3, 4, or above 12) keep "Dashboard". The legacy preference is then stored as
     * "-1".
     */
    private fun ConvertOldStartupServiceToNew() {
        var newValue = "Dashboard"
        when (GlobalSettings.GENERAL_DEFAULT_STARTUP_SERVICE) {
            0 -> newValue = NAME_SABNZBD
            1 -> newValue = NAME_SEARCH
            2 -> newValue = NAME_SICKBEARD
            5 -> newValue = NAME_NZBGET
            6 -> newValue = NAME_NZBDRONE
            7 -> newValue = NAME_RADARR
            8 -> newValue = NAME_TORRENT
            9 -> newValue = NAME_LIDARR
            10 -> newValue = NAME_DASHBOARD
            11 -> newValue = NAME_READARR
            12 -> newValue = NAME_TAUTULLI
        }
        val preferences = ServerManager.GetCurrentSharedPreferences(applicationContext)
        val editor = preferences.edit()
        editor.putString("general_defaultservice_service_name_preference", newValue).commit()
        editor.putString("general_defaultservice_preference", "-1").commit()
        // Reloads GlobalSettings after the write, because the caller reads
        // GENERAL_STARTUP_SERVICE_NAME right after this returns.
        GlobalSettings.RefreshSettings(baseContext)
    }

    fun DetectFirstLoadAndVersionChange() {
        val appSettings = getSharedPreferences("nzb360prefs", 0)
        val pmSettings = PreferenceManager.getDefaultSharedPreferences(this)

        // A missing "startupServer" entry yields "*", and the same value goes to both
        // PreferenceFile and StartupServer.
        GlobalSettings.PreferenceFile = appSettings.getString("startupServer", "*")
        GlobalSettings.StartupServer = GlobalSettings.PreferenceFile
        ULogger.add(
            UniversalLoggingItem.ServiceType.General,
            "Startup Server: " + GlobalSettings.StartupServer,
            UniversalLoggingItem.Severity.Info
        )
        GlobalSettings.ServerManagerInitialized = true
        var pmFirstLoad = pmSettings.getBoolean("isFirstLoad", true)
        var appFirstLoad = appSettings.getBoolean("isFirstLoad", true)
        val editor = appSettings.edit()

        // If the default store already says not first load, the app file's flag is overridden. So
        // onboarding runs only when both stores still hold the true default.
        if (!pmFirstLoad && appFirstLoad) {
            appFirstLoad = false
            editor.putBoolean("isFirstLoad", false)
        }

        // Stays "?" when the package lookup throws or versionName is null. In that case no version
        // is saved at the end.
        var currentVersion = "?"
        try {
            val packageName = this.packageName
            currentVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: "?"
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        // The onboarding path starts no activity here, but the first-load flags below are still
        // set to false.
        if (pmFirstLoad && appFirstLoad) {
            ShowFirstLoadDialog()
        } else {
            var nextViewClass: Class<*> = DashboardView::class.java
            val homeview = Intent(this, DashboardView::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)

            GlobalSettings.RefreshSettings(applicationContext)
            val services = ServerManager.GetEnabledServicesForNavDrawer(this, "")
            // Any non-negative legacy index is converted before the name lookup, so old installs
            // resolve by name too.
            if (GlobalSettings.GENERAL_DEFAULT_STARTUP_SERVICE!! >= 0)
                ConvertOldStartupServiceToNew()

            // Takes the first enabled nav-drawer service whose Name matches the saved name. A
            // disabled or missing service leaves service null and falls back to "Dashboard".
            val startupService = services.stream().filter { service -> service.Name == GlobalSettings.GENERAL_STARTUP_SERVICE_NAME }.findFirst()
            val service: ServerManager.Service?
            val startupServiceName = when {
                startupService.isPresent -> { service = startupService.get(); service.Name }
                else -> { service = null; "Dashboard" }
            }

            var intent: Intent
            // A service with a web interface index of 0 or more opens WebInterfaceView with that
            // index as the "index" extra. A null service counts as -1 and uses the native views
            // below.
            if ((service?.WebInterfaceIndex ?: -1) >= 0) {
                intent = Intent(this, WebInterfaceView::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("index", service!!.WebInterfaceIndex)
            } else {
                // Any name not matched here keeps nextViewClass as DashboardView.
                if (startupServiceName != NAME_DASHBOARD)
                    when (startupServiceName) {
                        NAME_SABNZBD -> nextViewClass = SABnzbdFragmentView::class.java
                        NAME_SEARCH -> nextViewClass = SearchView::class.java
                        NAME_SICKBEARD -> nextViewClass = SickbeardView::class.java
                        NAME_NZBDRONE -> nextViewClass = NZBDroneView::class.java
                        NAME_RADARR -> nextViewClass = RadarrView::class.java
                        NAME_TORRENT -> nextViewClass = TorrentFragmentView::class.java
                        NAME_LIDARR -> nextViewClass = LidarrView::class.java
                        NAME_READARR -> nextViewClass = ReadarrView::class.java
                        NAME_TAUTULLI -> nextViewClass = TautulliView::class.java
                        NAME_NZBGET -> nextViewClass = NZBgetFragmentView::class.java
                        NAME_OVERSEERR -> nextViewClass = OverseerrView::class.java
                        NAME_UNRAID -> nextViewClass = UnraidView::class.java
                        NAME_TRACEARR -> nextViewClass = TracearrView::class.java
                    }
                // CLEAR_TASK with NEW_TASK drops this launcher from the back stack, so Back does
                // not return to it.
                intent = Intent(this, nextViewClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            // Both stores default to "1.0". A real version in the default store is copied into the
            // app file and also used as aVersion.
            var mVersion = pmSettings.getString("version", "1.0")!!
            var aVersion = appSettings.getString("version", "1.0")!!
            if (mVersion != "1.0") {
                editor.putString("version", mVersion)
                aVersion = mVersion
            }

            // "What's new" shows only when the installed version differs from both stored versions
            // and the setting is on. For example, stored "5.1" and installed "5.2" opens AboutView
            // after the startup screen.
            if (currentVersion != mVersion && currentVersion != aVersion && GlobalSettings.GENERAL_SHOW_WHATS_NEW) {
                startActivity(Intent(this, AboutView::class.java))
            }
        }
        // Runs on both branches, so the next launch is never treated as first load.
        val editor2 = pmSettings.edit()
        editor2.putBoolean("isFirstLoad", false)
        editor.putBoolean("isFirstLoad", false)
        if (currentVersion != "?") {
            editor2.putString("version", currentVersion)
            editor.putString("version", currentVersion)
        }
        // commit writes synchronously, so the values are on disk before the activity moves on.
        editor2.commit()
        editor.commit()
    }

    private fun ShowFirstLoadDialog() {
        GlobalSettings.firstLoad = true
        // Replaces the startup_view layout with the onboarding flow. onFinished opens
        // DashboardView in a cleared task and finishes this activity.
        setContent {
            OnboardingFlow(
                viewModel = onboardingViewModel,
                onFinished = {
                    startActivity(Intent(this, DashboardView::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finish()
                }
            )
        }
    }

    private fun goToSettingsView() {
        startActivity(Intent(this, SettingsLauncherView::class.java))
    }

    /**
     * The View parameter matches the form Android requires for onClick handlers declared in layout
     * XML. It opens DashboardView without task flags, so this activity stays on the back stack.
     */
    fun getStartedClicked(view: View) {
        val intent = Intent(this, DashboardView::class.java)
        startActivity(intent)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.startup_view)
        window.navigationBarColor = resources.getColor(R.color.newBGColor)
        setTransparentStatusBarPlus(this)
        // All-access-only builds without an active subscription go to GoProView with "requiresAA"
        // set. In that case the startup checks below never run.
        if (MyApp.getInstance().isAllAccessBuildOnly && !NZB360LicenseHelper.isAASubscriptionActive()) {
            val intent = Intent(this, GoProView::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("requiresAA", true)
            startActivity(intent)
        }
        else {
            // Wait briefly, then run the startup checks once the activity is resumed.
            lifecycleScope.launch() {
                // Keeps the startup layout on screen for 300 ms before any navigation.
                delay(300)
                // Waits until the activity is resumed, so startActivity and setContent run in the
                // foreground. If the activity is destroyed first, lifecycleScope cancels the
                // coroutine and nothing runs.
                lifecycle.withResumed {
                    DetectFirstLoadAndVersionChange()
                    NZB360LicenseAPI.UpdateLicense(applicationContext)
                }
            }
        }

        val rootView: View = window.decorView
        // Stores the navigation bar's bottom inset in ActivitiesBridge.bottomBarHeight for other
        // screens. It returns the insets unchanged, so they are not consumed.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v: View, insets: WindowInsetsCompat ->
            ActivitiesBridge.bottomBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            insets
        }
        // Runs on every onCreate, whichever branch was taken above.
        NewsChecker.CheckIfNewsExist(this)
    }
}
