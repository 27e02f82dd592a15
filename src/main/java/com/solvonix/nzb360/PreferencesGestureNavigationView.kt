/*
 * Hosts the gesture navigation settings screen in Compose, with a view model holding its state.
 * onCreate sets the window colors, runs the startup hook before super.onCreate, then lays out the
 * window and bars before setting the content. Every resume reloads the view model, and the screen
 * reads its state and sends each change straight back to it.
 */
package com.solvonix.nzb360

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.solvonix.nzb360.settings.common.GestureNavSettingsScreen
import com.solvonix.nzb360.settings.common.GestureNavSettingsViewModel
import unnamed.ActivityStartup
import unnamed.Api29WindowSetup
import unnamed.ApiThirtyFiveInsetsController
import unnamed.ApiThirtyInsetsController
import androidx.activity.compose.setContent
import unnamed.DecorViewController
import unnamed.InsetsController
import androidx.appcompat.app.AppCompatActivity
import unnamed.LegacyInsetsController
import unnamed.WindowDecorFitting
import unnamed.WindowSetup

class PreferencesGestureNavigationView : AppCompatActivity() {
    /**
     * Created lazily by viewModels with a factory built from the application, so it is kept across
     * configuration changes.
     */
    private val viewModel: GestureNavSettingsViewModel by viewModels { GestureNavSettingsViewModel.factory(application) }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = getColor(R.color.newBGColor)
        window.navigationBarColor = getColor(R.color.newBGColor)
        // Runs before super.onCreate, so keep it ahead of that call.
        ActivityStartup.beforeCreate()
        super.onCreate(savedInstanceState)
        WindowSetup.applyTo(this)
        // Passes false so the decor view does not fit system windows.
        WindowDecorFitting.setFitsSystemWindows(window, false)
        val decorViewController = DecorViewController(window.decorView)
        // Pick the insets controller implementation for the running API level
        val insetsController: InsetsController = if (Build.VERSION.SDK_INT >= 35) {
            // API 35 and up gets its own controller; the decorViewController made above is shared
            // by every branch.
            ApiThirtyFiveInsetsController(window, decorViewController)
        } else if (Build.VERSION.SDK_INT >= 30) {
            ApiThirtyInsetsController(window, decorViewController)
        } else {
            // Fallback for anything below API 30.
            LegacyInsetsController(window, decorViewController)
        }
        insetsController.setLightStatusBars(false)
        insetsController.setLightNavigationBars(false)
        if (Build.VERSION.SDK_INT >= 29) Api29WindowSetup.apply(window)
        setContent { GestureNavigationContent() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so changes made away from
        // this screen are picked up.
        viewModel.reload()
    }

    @Composable
    private fun GestureNavigationContent() {
        // Each new value from the state flow recomposes the screen.
        val state by viewModel.state.collectAsState()
        GestureNavSettingsScreen(
            state = state,
            onBack = { finish() },
            onDownloaderPaneEnabledChange = viewModel::setDownloaderPaneEnabled,
            onInitialDownloaderChange = viewModel::setInitialDownloader,
            onGestureHintsEnabledChange = viewModel::setGestureHintsEnabled,
            onSwipeSizeChange = viewModel::setSwipeSize,
        )
    }
}
