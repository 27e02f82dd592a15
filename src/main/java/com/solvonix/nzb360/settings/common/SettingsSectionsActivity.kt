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
import unnamed.b21
import androidx.activity.enableEdgeToEdge
import unnamed.ee3
import androidx.activity.ComponentActivity
import unnamed.ij7
import unnamed.kj7
import unnamed.lj7
import unnamed.lm
import unnamed.SystemBarsController
import unnamed.uu4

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
        lm.j()
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        ee3.x(window, false)
        val insets = uu4(window.decorView)
        // Branches go from the highest API level down, so 35 and up take the first branch, 30 to
        // 34 the second, and anything older the last.
        val controller: SystemBarsController = when {
            Build.VERSION.SDK_INT >= 35 -> lj7(window, insets)
            Build.VERSION.SDK_INT >= 30 -> kj7(window, insets)
            else -> ij7(window, insets)
        }
        controller.setLightStatusBars(false)
        controller.setLightNavigationBars(false)
        if (Build.VERSION.SDK_INT >= 29) {
            b21.p(window)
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
