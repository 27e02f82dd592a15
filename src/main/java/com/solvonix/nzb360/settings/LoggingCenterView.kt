/*
 * Hosts a Compose screen for viewing and controlling ULogger logs. onCreate styles the window,
 * picks a system-bars controller by API level, loads settings, seeds loggingEnabled from
 * GENERAL_ENABLE_ULOGGING, and only then sets content. renderScreen reads that state and
 * ULogger.items() and hands the screen callbacks that either forward to ULogger or start other
 * activities. setLoggingEnabled is the one path that changes the flag: it toggles ULogger, saves
 * the preference and updates the state so the UI recomposes, while onResume re-reads the stored
 * flag.
 */
package com.solvonix.nzb360.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.HelpCenterView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.SendFeedback
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.universal_logging.ULogger
import unnamed.WindowApi29
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.activity.ComponentActivity
import unnamed.LegacyInsetsController
import unnamed.ApiThirtyInsetsController
import unnamed.ApiThirtyFiveInsetsController
import unnamed.PreCreateSetup
import androidx.activity.compose.setContent
import unnamed.SystemBarsController
import androidx.core.view.SoftwareKeyboardControllerCompat

class LoggingCenterView : ComponentActivity() {

    /**
     * Compose state behind the toggle; onCreate, onResume and setLoggingEnabled write it, and each
     * write recomposes renderScreen.
     */
    private val loggingEnabled = mutableStateOf(false)

    @Composable
    private fun renderScreen(view: LoggingCenterView) {
        // The delegated read subscribes this composable to changes in loggingEnabled.
        val isEnabled by loggingEnabled
        // The log list is fetched again on each recomposition of this function.
        val logs = ULogger.items()
        LoggingCenterScreen(
            loggingEnabled = isEnabled,
            logs = logs,
            onBack = { closeScreen(view) },
            onSetLoggingEnabled = { view.setLoggingEnabled(it) },
            onClearLogs = { clearLogs(view) },
            onRemoveLog = { item -> removeLogItem(item) },
            onSendFeedback = { openSendFeedback(view) },
            onOpenHelpCenter = { openHelpCenter(view) },
            onOpenDiscord = { openDiscord(view) },
        )
    }

    private fun removeLogItem(item: UniversalLoggingItem) {
        ULogger.remove(item)
    }

    private fun openDiscord(view: LoggingCenterView) {
        // ACTION_VIEW lets whatever app handles the URI open DISCORD_URL.
        view.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(DISCORD_URL)))
    }

    private fun openHelpCenter(view: LoggingCenterView) {
        view.startActivity(Intent(view, HelpCenterView::class.java))
    }

    private fun openSendFeedback(view: LoggingCenterView) {
        view.startActivity(Intent(view, SendFeedback::class.java))
    }

    /**
     * Removes every ULogger entry, then confirms with a short toast.
     */
    private fun clearLogs(view: LoggingCenterView) {
        ULogger.clearLogs()
        Toast.makeText(view, "Logs cleared", Toast.LENGTH_SHORT).show()
    }

    private fun closeScreen(view: LoggingCenterView) {
        view.finish()
    }

    /**
     * Called by the screen's toggle callback and keeps ULogger, the saved preference and the UI
     * state in step.
     */
    fun setLoggingEnabled(enabled: Boolean) {
        if (enabled) {
            ULogger.enableLogging()
        } else {
            ULogger.disableLogging()
            // Only disabling clears LogsShowing; enabling leaves it unchanged.
            ULogger.LogsShowing = false
        }
        // commit writes synchronously, so the preference is saved before the UI state changes
        // below.
        ServerManager.GetGlobalSharedPreferences(applicationContext).edit()
            .putBoolean("general_ulogging_preference", enabled).commit()
        loggingEnabled.value = enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Bar colours are set before super.onCreate, together with PreCreateSetup.prepare.
        window.statusBarColor = getColor(R.color.newBGColor)
        window.navigationBarColor = getColor(R.color.newBGColor)
        PreCreateSetup.prepare()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val decorView: View = window.decorView
        val keyboardController = SoftwareKeyboardControllerCompat(decorView)
        // SDK 35 and up gets ApiThirtyFiveInsetsController, 30 to 34 ApiThirtyInsetsController,
        // and lower levels LegacyInsetsController; for example, SDK 33 uses
        // ApiThirtyInsetsController.
        val controller: SystemBarsController = if (Build.VERSION.SDK_INT >= 35) {
            ApiThirtyFiveInsetsController(window, keyboardController)
        } else if (Build.VERSION.SDK_INT >= 30) {
            ApiThirtyInsetsController(window, keyboardController)
        } else {
            LegacyInsetsController(window, keyboardController)
        }
        controller.setLightStatusBars(false)
        controller.setLightNavigationBars(false)
        if (Build.VERSION.SDK_INT >= 29) {
            WindowApi29.configure(window)
        }

        // Settings are refreshed before GENERAL_ENABLE_ULOGGING is read, so the first frame shows
        // the stored toggle value.
        GlobalSettings.RefreshSettings(this)
        loggingEnabled.value = GlobalSettings.GENERAL_ENABLE_ULOGGING

        // The activity is passed as view, and the callbacks use it for startActivity, Toast and
        // finish.
        setContent { renderScreen(this) }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes settings and re-reads the flag on return to this screen.
        GlobalSettings.RefreshSettings(this)
        // Picks up any change to the flag made while another screen was in front.
        loggingEnabled.value = GlobalSettings.GENERAL_ENABLE_ULOGGING
    }

    private companion object {
        const val DISCORD_URL: String = "https://community.example/invite"
    }
}
