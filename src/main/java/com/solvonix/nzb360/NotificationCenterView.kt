/*
 * Runs the media-notifier settings screen: it loads the saved on/off flags and check interval from
 * the global shared preferences into Compose state, shows them through NotificationSettingsScreen,
 * and writes each change back with commit(). The main switch starts or stops MediaNotifier, and
 * turning it on depends on the POST_NOTIFICATIONS permission. The per-service switches are gated
 * by NZB360LicenseHelper. The battery card tracks whether the app is exempt from battery
 * optimization and is rechecked on every resume. loadState runs before setContent, so the first
 * frame already shows the saved values.
 */
package com.solvonix.nzb360

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.medianotifier.MediaNotifier
import androidx.activity.enableEdgeToEdge
import unnamed.WindowApi29
import unnamed.PreCreateSetup

class NotificationCenterView : ComponentActivity() {

    /**
     * prefKey is both the SharedPreferences key for the service switch and the key into
     * serviceEnabled. label is display text only, and the license check and GoPro extra use
     * service instead.
     */
    private data class ServiceRow(
        val service: NZB360LicenseHelper.Service,
        val label: String,
        val prefKey: String,
        val accent: Color,
        val description: String,
    )

    /**
     * The order matters: composeSettingsScreen builds the UI list in this order, and the screen's
     * onToggleService index is resolved back through serviceRows[i]. Reordering one without the
     * other would toggle the wrong service.
     */
    private val serviceRows = listOf(
        ServiceRow(NZB360LicenseHelper.Service.Radarr,
            "Radarr", "MEDIA_NOTIFIER_RADARR_ENABLED",
            NColor.RadarrColor, "Notify when new movies are downloaded."),
        ServiceRow(NZB360LicenseHelper.Service.Sonarr,
            "Sonarr", "MEDIA_NOTIFIER_SONARR_ENABLED",
            NColor.SonarrColor, "Notify when new episodes are downloaded. Individual series can be muted."),
        ServiceRow(NZB360LicenseHelper.Service.Lidarr,
            "Lidarr", "MEDIA_NOTIFIER_LIDARR_ENABLED",
            NColor.LidarrColorAccent, "Notify when new songs or albums are downloaded."),
        ServiceRow(NZB360LicenseHelper.Service.Readarr,
            "Chaptarr", "MEDIA_NOTIFIER_READARR_ENABLED",
            NColor.ReadarrColorAccent, "Notify when new books are downloaded."),
        ServiceRow(NZB360LicenseHelper.Service.Overseerr,
            "Seerr", "MEDIA_NOTIFIER_OVERSEERR_ENABLED",
            NColor.OverseerrColorBright, "Notify when new requests or issues are made."),
    )

    /**
     * Pairs of minutes and label. loadState accepts a saved interval only if it matches one of
     * these minute values, so a saved 45 would show as 60.
     */
    private val intervalOptions = listOf(
        15 to "15 min",
        30 to "30 min",
        60 to "1 hr",
        120 to "2 hr",
        240 to "4 hr",
        360 to "6 hr",
        720 to "12 hr",
    )

    /**
     * These are Compose state, so assigning any of them recomposes composeSettingsScreen.
     */
    private var mainEnabled by mutableStateOf(false)
    /**
     * Each change replaces this map with a new one instead of mutating it, because only a new
     * assignment is seen by Compose.
     */
    private var serviceEnabled by mutableStateOf<Map<String, Boolean>>(emptyMap())
    private var intervalMinutes by mutableStateOf(60)
    private var showBatteryCard by mutableStateOf(false)

    private val globalPrefs: SharedPreferences
        get() = ServerManager.GetGlobalSharedPreferences(applicationContext)

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = getColor(R.color.newBGColor)
        window.navigationBarColor = getColor(R.color.newBGColor)
        PreCreateSetup.prepare()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        if (Build.VERSION.SDK_INT >= 29) {
            WindowApi29.configure(window)
        }

        // This must run before loadState, which reads
        // GlobalSettings.MEDIA_NOTIFIER_CHECK_INTERVAL_MINUTES.
        GlobalSettings.RefreshSettings(this)
        FirebaseAnalytics.getInstance(baseContext).logEvent("Notifications_SettingsView", null)
        loadState()
        setContent { composeSettingsScreen() }
    }

    /**
     * The user may come back from the battery settings opened by onBatteryCardClicked, so the
     * exemption is rechecked here.
     */
    override fun onResume() {
        super.onResume()
        refreshBatteryCard()
    }

    private fun loadState() {
        val prefs = globalPrefs
        val hasOsPermission = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // The switch shows as on only if the preference is true and the OS still allows
        // notifications. If notifications were turned off in system settings, it reads off while
        // the stored preference stays true, because it is not rewritten here.
        mainEnabled = (prefs.getBoolean("MEDIA_NOTIFIER_ENABLED", false)) && hasOsPermission

        serviceEnabled = serviceRows.associate {
            it.prefKey to prefs.getBoolean(it.prefKey, false)
        }

        val saved = GlobalSettings.MEDIA_NOTIFIER_CHECK_INTERVAL_MINUTES
        intervalMinutes =
            if (saved in intervalOptions.map { it.first }) saved else 60

        refreshBatteryCard()
    }

    /**
     * For a locked service this opens GoProView with the service's enum name and leaves the state
     * and preferences untouched. Enabling a service while the main switch is off also turns the
     * main switch on, which may start a permission request. Disabling a service never turns the
     * main switch off.
     */
    private fun onToggleService(row: ServiceRow, desired: Boolean) {
        if (NZB360LicenseHelper.isLocked(row.service)) {
            startActivity(
                Intent(this, GoProView::class.java)
                    .putExtra("service", row.service.name),
            )
            return
        }
        val updated = serviceEnabled.toMutableMap().apply { put(row.prefKey, desired) }
        serviceEnabled = updated
        globalPrefs.edit().putBoolean(row.prefKey, desired).commit()

        if (desired && !mainEnabled) {
            onToggleMain(true)
        }
    }

    /**
     * Turning off stops tracking and stores false. Turning on with the permission granted
     * schedules tracking and stores true. Without it, on Android 13+ where no rationale is due, it
     * asks for the permission and requestPermissionLauncher finishes the work. In every other case
     * it stores false and opens the app's system settings page.
     */
    private fun onToggleMain(desired: Boolean) {
        if (!desired) {
            MediaNotifier.stopTracking(applicationContext, "Stopped via Settings")
            setMain(false)
            return
        }
        val notifGranted = ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
        if (notifGranted) {
            MediaNotifier.smartSchedule(applicationContext)
            setMain(true)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            return
        }
        // The permission can't be requested here, so send the user to the app's settings.
        setMain(false)
        openAppNotificationSettings()
    }

    /**
     * This is registered in a field initializer, so registration happens while the activity is
     * constructed, before it starts, as registerForActivityResult requires. A denial leaves the
     * main switch off.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) {
            MediaNotifier.smartSchedule(applicationContext)
            setMain(true)
        } else {
            setMain(false)
        }
    }

    private fun openAppNotificationSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    /**
     * This keeps three copies in step: the Compose state, the in-memory GlobalSettings value, and
     * the stored preference. commit() writes synchronously.
     */
    private fun setMain(value: Boolean) {
        mainEnabled = value
        GlobalSettings.MEDIA_NOTIFIER_ENABLED = value
        globalPrefs.edit().putBoolean("MEDIA_NOTIFIER_ENABLED", value).commit()
    }

    /**
     * The new value is saved and GlobalSettings is reloaded before MediaNotifier is stopped and
     * rescheduled, so the new schedule uses the new interval.
     */
    private fun onSetInterval(minutes: Int) {
        intervalMinutes = minutes
        globalPrefs.edit()
            .putInt("MEDIA_NOTIFIER_CHECK_INTERVAL_MINUTES", minutes)
            .commit()
        GlobalSettings.RefreshSettings(applicationContext)
        MediaNotifier.stopTracking(applicationContext, "changing interval")
        MediaNotifier.smartSchedule(applicationContext)
    }

    private fun refreshBatteryCard() {
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        // The card is shown only while the package is not exempt from battery optimization.
        showBatteryCard = !pm.isIgnoringBatteryOptimizations(packageName)
    }

    /**
     * Opens the system battery-optimization list and posts a notification with step-by-step
     * instructions the user can read while in that screen.
     */
    private fun onBatteryCardClicked() {
        @SuppressLint("BatteryLife")
        val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        showBatteryOptimizationHelperNotification()
    }

    private fun showBatteryOptimizationHelperNotification() {
        // Creating a channel with an ID that already exists does not make a second channel, so
        // running this on every tap is harmless.
        val channelId = "com.solvonix.nzb360.battery"
        val channel = NotificationChannel(
            channelId,
            "Battery Optimization Guide",
            NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            description = "A notification to guide you through the process of disabling battery optimizations for nzb360."
        }
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_nzb360icon_24dp_white)
            .setContentTitle("nzb360 Disable Battery Optimization Guide")
            .setContentText("Tap on 'Not Optimized' (at the top) and choose All Apps  -  Then find nzb360 and choose 'Don't Optimize'")
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText("Tap on 'Not Optimized' (at the top) and choose All Apps  -  Then find nzb360 and choose 'Don't Optimize'")
            )

        // Nothing is posted without the POST_NOTIFICATIONS permission.
        if (ContextCompat.checkSelfPermission(
                applicationContext, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) return
        // The fixed ID 2 means each tap replaces the same notification instead of adding another
        // one.
        NotificationManagerCompat.from(this).notify(2, builder.build())
    }

    @Composable
    private fun composeSettingsScreen() {
        // A service with no entry in serviceEnabled shows as off.
        val serviceUis = serviceRows.map { row ->
            NotificationServiceUi(
                label = row.label,
                description = row.description,
                accent = row.accent,
                enabled = serviceEnabled[row.prefKey] ?: false,
            )
        }
        NotificationSettingsScreen(
            mainEnabled = mainEnabled,
            intervalMinutes = intervalMinutes,
            intervalOptions = intervalOptions,
            showBatteryCard = showBatteryCard,
            services = serviceUis,
            onBack = { finish() },
            onToggleMain = { onToggleMain(it) },
            onToggleService = { i, v -> onToggleService(serviceRows[i], v) },
            onSetInterval = { onSetInterval(it) },
            onBatteryCardClicked = { onBatteryCardClicked() },
            onHowItWorks = {
                startActivity(
                    Intent(this, HelpCenterMarkdownView::class.java)
                        .putExtra("Url", "deeplinksguide")
                )
            },
        )
    }
}
