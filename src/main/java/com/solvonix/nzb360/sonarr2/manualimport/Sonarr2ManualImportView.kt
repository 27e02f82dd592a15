/*
 * Hosts a Compose manual-import screen in an activity: onCreate refreshes global settings and the
 * host address, reads the path, downloadId and downloadClient extras, and passes them to the view
 * model's initialize. The view model drives the screen through viewState and setEvent, and asks
 * for navigation through parentEvent, which the activity turns into startActivity calls. When the
 * state reports didFinish, the activity returns RESULT_OK and closes; onResume repeats the
 * settings and host refresh.
 */
package com.solvonix.nzb360.sonarr2.manualimport

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Sonarr2ManualImportViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.sonarr2.Sonarr2ProfileOverride
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class Sonarr2ManualImportView : NZB360Activity() {

    /**
     * viewModels() keeps one instance across configuration changes, yet onCreate still calls
     * initialize again on recreation.
     */
    val viewModel: Sonarr2ManualImportViewModel by viewModels()
    private lateinit var binding: Sonarr2ManualImportViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = getColor(R.color.newCardColor)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // configureSystemBars runs only on Android 10 (API 29) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) configureSystemBars(window)
        binding = Sonarr2ManualImportViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_NZBDRONE)
        Sonarr2ProfileOverride.INSTANCE.reapplyIfActive(this)

        // Any of these extras is null when the caller omitted it; nulls go straight to initialize.
        val folder = intent.getStringExtra("path")
        val downloadId = intent.getStringExtra("downloadId")
        val downloadClient = intent.getStringExtra("downloadClient")

        // Forward parent events from the view model (e.g. launching another screen)
        lifecycleScope.launch {
            // collectLatest cancels handling of an earlier event when a newer one arrives.
            viewModel.parentEvent.collectLatest { event ->
                if (event is BaseViewModel.ParentEvent.StartActivity) {
                    val intent = Intent(this@Sonarr2ManualImportView, event.activityClass)
                    // Only String, Int and Boolean values are copied; extras of any other type are
                    // silently dropped.
                    event.extras?.forEach { (key, value) ->
                        when (value) {
                            is String -> intent.putExtra(key, value)
                            is Int -> intent.putExtra(key, value)
                            is Boolean -> intent.putExtra(key, value)
                        }
                    }
                    startActivity(intent)
                }
                // Runs for every event, not just StartActivity ones.
                viewModel.clearParentEvent()
            }
        }

        binding.composeView.setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                val uiState by viewModel.viewState
                // Keyed on didFinish, so the effect reruns only when the flag changes; false to
                // true sets RESULT_OK and finishes.
                LaunchedEffect(uiState.didFinish) {
                    if (uiState.didFinish) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                // The close callback finishes without setResult, so the caller receives the
                // default RESULT_CANCELED.
                Sonarr2ManualImportScreen(
                    uiState,
                    { viewModel.setEvent(it) },
                    { finish() },
                )
            }
        }
        viewModel.initialize(folder, downloadId, downloadClient)
    }

    override fun onResume() {
        super.onResume()
        // Unlike onCreate, this call omits the second argument true.
        GlobalSettings.RefreshSettings(this)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_NZBDRONE)
        Sonarr2ProfileOverride.INSTANCE.reapplyIfActive(this)
    }
}
