/*
 * Hosts the Lidarr manual-import screen: it reads a path, download id and download client name
 * from the launching intent, passes them to the view model and renders the view model's state with
 * a Compose screen inside the inflated layout. Control leaves the activity in two ways:
 * StartActivity events from the view model open new activities, and a state with didFinish set
 * returns RESULT_OK and closes the activity. Settings, host address, API and profile override are
 * refreshed in onCreate and again in each onResume, in the same order.
 */
package com.solvonix.nzb360.lidarr2.manualimport

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Lidarr2ManualImportViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.lidarr2.Lidarr2ProfileOverride
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import kotlinx.coroutines.launch
import unnamed.ThemeManager
import unnamed.WindowStyling

class Lidarr2ManualImportView : NZB360Activity() {
    internal val viewModel: Lidarr2ManualImportViewModel by viewModels()
    private lateinit var binding: Lidarr2ManualImportViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = getColor(R.color.newCardColor)
        ThemeManager.applySavedTheme()
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowStyling.applyNavigationBarStyle(window)
        }

        binding = Lidarr2ManualImportViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // onResume repeats these four calls in the same order; only this first RefreshSettings
        // call passes the extra true argument.
        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_LIDARR)
        Lidarr2API.reloadApi()
        Lidarr2ProfileOverride.reapplyIfActive(this)

        // A missing extra makes getStringExtra return null, and that null is passed to initialize
        // unchanged.
        val path = intent.getStringExtra("path")
        val downloadId = intent.getStringExtra("downloadId")
        val downloadClientName = intent.getStringExtra("downloadClient")

        // Carry out navigation requests coming from the view model
        lifecycleScope.launch {
            viewModel.parentEvent.collect { event ->
                if (event is BaseViewModel.ParentEvent.StartActivity) {
                    val intent = Intent(this@Lidarr2ManualImportView, event.activityClass)
                    // Only String, Int and Boolean extras are copied; a value of any other type is
                    // silently dropped, and null extras leave the intent bare.
                    event.extras?.forEach { (key, value) ->
                        when (value) {
                            is String -> intent.putExtra(key, value)
                            is Int -> intent.putExtra(key, value)
                            is Boolean -> intent.putExtra(key, value)
                        }
                    }
                    startActivity(intent)
                }
                // Runs after every event, whether or not it was a StartActivity.
                viewModel.clearParentEvent()
            }
        }

        binding.composeView.setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                composeContent()
            }
        }
        // Called after the event collector is launched and the content is set.
        viewModel.initialize(path, downloadId, downloadClientName)
    }

    override fun onResume() {
        super.onResume()
        GlobalSettings.RefreshSettings(this)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_LIDARR)
        Lidarr2API.reloadApi()
        Lidarr2ProfileOverride.reapplyIfActive(this)
    }

    @Composable
    private fun composeContent() {
        val state by viewModel.viewState
        // Keyed on didFinish, so the effect reruns when the flag changes but acts only once it is
        // true.
        LaunchedEffect(state.didFinish) {
            if (state.didFinish) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // The screen is the Kotlin form in Lidarr2ManualImportScreenBridge.kt.
        Lidarr2ManualImportScreen(
            state,
            viewModel::setEvent,
            ::finish,
        )
    }
}
