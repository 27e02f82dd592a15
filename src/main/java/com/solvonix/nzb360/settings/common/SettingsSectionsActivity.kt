package com.solvonix.nzb360.settings.common

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.solvonix.nzb360.HelpCenterMarkdownView
import com.solvonix.nzb360.R
import unnamed.WindowApi29
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.activity.ComponentActivity
import unnamed.LegacyInsetsController
import unnamed.ApiThirtyInsetsController
import unnamed.ApiThirtyFiveInsetsController
import unnamed.PreCreateSetup
import unnamed.SystemBarsController
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * Host for any settings editor expressed as sections.
 *
 * [viewModel] owns the current page and, through [SettingsSectionsViewModel.reload],
 * refreshes it every `onResume` — so a page that another Activity rewrites re-renders
 * on return without a restart.
 *
 * Concrete subclasses supply the config.
 */
abstract class SettingsSectionsActivity : ComponentActivity() {

    /** What to edit, including the optional help target. */
    abstract val config: SettingsSectionsConfig

    /**
     * The factory runs only when no view model exists yet, so config is read then and on later
     * creations, not on every rotation.
     */
    private val viewModel: SettingsSectionsViewModel by viewModels {
        SettingsSectionsViewModel.factory(application, config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setStatusBarColor(getColor(R.color.newBGColor))
        window.setNavigationBarColor(getColor(R.color.newBGColor))
        PreCreateSetup.prepare()
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insets = SoftwareKeyboardControllerCompat(window.decorView)
        // Branches go from the highest API level down, so 35 and up take the first branch, 30 to
        // 34 the second, and anything older the last.
        val controller: SystemBarsController = when {
            Build.VERSION.SDK_INT >= 35 -> ApiThirtyFiveInsetsController(window, insets)
            Build.VERSION.SDK_INT >= 30 -> ApiThirtyInsetsController(window, insets)
            else -> LegacyInsetsController(window, insets)
        }
        controller.setLightStatusBars(false)
        controller.setLightNavigationBars(false)
        if (Build.VERSION.SDK_INT >= 29) {
            WindowApi29.configure(window)
        }
        // The launching intent may ask for the remove confirmation to open right away.
        val wantsRemove = intent.getBooleanExtra("removeService", false)

        setContent {
            val state by viewModel.state.collectAsState()

            // The view model is removed from before finish() closes the screen.
            SettingsSectionsScreen(
                config = config,
                state = state,
                onBack = { finish() },
                onHelp = { openHelp() },
                setString = viewModel::setString,
                setToggle = viewModel::setToggle,
                setMulti = viewModel::setMulti,
                removeService = {
                    viewModel.removeService()
                    finish()
                },
                initialConfirmRemove = wantsRemove,
            )
        }
    }

    override fun onResume() {
        // This also runs on the first resume right after onCreate.
        super.onResume()
        // Pick up values another Activity rewrote while we were paused.
        viewModel.reload()
    }

    /** Open the help page for this config's help target, if it has one. */
    private fun openHelp() {
        // With no help URL the help action does nothing, and a missing title falls back to "Help".
        val helpUrl = config.helpUrl ?: return
        val intent = Intent(baseContext, HelpCenterMarkdownView::class.java)
        intent.putExtra("Title", config.helpTitle ?: "Help")
        intent.putExtra("Url", helpUrl)
        startActivity(intent)
    }
}
