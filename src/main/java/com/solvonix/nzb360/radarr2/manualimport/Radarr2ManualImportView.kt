/*
 * Hosts a manual import screen for one download. It reads a path, download id and client name from
 * the launching intent and hands them to the view model's initialize. It then draws the view
 * model's state in a dark Material theme inside the binding's compose view. UI actions go back
 * through setEvent, and navigation requests arrive on parentEvent, where they become startActivity
 * calls. Settings, host address and profile override are refreshed on create and again on every
 * resume.
 */
package com.solvonix.nzb360.radarr2.manualimport

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Radarr2ManualImportViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.radarr2.Radarr2ProfileOverride
import kotlinx.coroutines.launch
import unnamed.WindowApi29
import androidx.compose.material3.MaterialTheme
import unnamed.PreCreateSetup
import androidx.compose.material3.darkColorScheme

class Radarr2ManualImportView : NZB360Activity() {

    val viewModel: Radarr2ManualImportViewModel by viewModels()
    private lateinit var binding: Radarr2ManualImportViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = getColor(R.color.newCardColor)
        // The navigation bar colour and PreCreateSetup.prepare run before super.onCreate, while
        // WindowApi29.configure runs after it and only on API 29 or newer.
        PreCreateSetup.prepare()
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 29) {
            WindowApi29.configure(window)
        }

        binding = Radarr2ManualImportViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only this call passes true; onResume uses the one-argument form.
        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_RADARR)
        Radarr2ProfileOverride.reapplyIfActive(this)

        // A missing extra yields null, and that null goes on to initialize unchanged.
        val path = intent.getStringExtra("path")
        val downloadId = intent.getStringExtra("downloadId")
        val downloadClientName = intent.getStringExtra("downloadClient")

        // Forward activity launch requests from the view model, copying supported extras.
        lifecycleScope.launch {
            viewModel.parentEvent.collect { event ->
                if (event is BaseViewModel.ParentEvent.StartActivity) {
                    val intent = Intent(this@Radarr2ManualImportView, event.activityClass)
                    // Values that are not String, Int or Boolean are not copied, and a null extras
                    // map adds nothing.
                    event.extras?.forEach { (key, value) ->
                        when (value) {
                            is String -> intent.putExtra(key, value)
                            is Int -> intent.putExtra(key, value)
                            is Boolean -> intent.putExtra(key, value)
                        }
                    }
                    startActivity(intent)
                }
                // Runs after every collected event, whether or not it started an activity.
                viewModel.clearParentEvent()
            }
        }

        binding.composeView.setContent { renderRoot() }

        viewModel.initialize(path, downloadId, downloadClientName)
    }

    override fun onResume() {
        super.onResume()
        GlobalSettings.RefreshSettings(this)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_RADARR)
        Radarr2ProfileOverride.reapplyIfActive(this)
    }

    @Composable
    private fun renderRoot() {
        MaterialTheme(colorScheme = darkColorScheme()) {
            renderScreen()
        }
    }

    @Composable
    private fun renderScreen() {
        // Reading viewState through delegation makes this composable recompose whenever the view
        // model replaces the state.
        val uiState by viewModel.viewState

        // Close the screen with a success result once the import has finished.
        LaunchedEffect(uiState.didFinish) {
            if (uiState.didFinish) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // The last callback closes the activity without calling setResult, unlike the didFinish
        // path above.
        Radarr2ManualImportScreen(
            uiState,
            ::dispatchEvent,
            ::finishActivity
        )
    }

    private fun dispatchEvent(event: Radarr2ManualImportContract.Event) {
        viewModel.setEvent(event)
    }

    private fun finishActivity() {
        finish()
    }
}
