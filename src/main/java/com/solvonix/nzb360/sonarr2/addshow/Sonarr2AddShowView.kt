/*
 * Hosts the Compose screen for searching and adding a show, bridging it to
 * Sonarr2AddShowViewModel. onCreate styles the window, refreshes settings, sets the host address
 * for the GlobalSettings.NAME_NZBDRONE entry and reapplies any active profile override before
 * drawing anything. Screen events go to the view model, and the view model's parent events come
 * back here to start other activities.
 */
package com.solvonix.nzb360.sonarr2.addshow

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Sonarr2AddShowViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.sonarr2.Sonarr2ProfileOverride
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivitySetup
import unnamed.WindowHelper

class Sonarr2AddShowView : NZB360Activity() {
    val viewModel: Sonarr2AddShowViewModel by viewModels()
    /**
     * Assigned in onCreate before setContentView, so any use before that throws.
     */
    private lateinit var binding: Sonarr2AddShowViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and layout inflation.
        window.navigationBarColor = getColor(R.color.newCardColor)
        ActivitySetup.prepare()
        super.onCreate(savedInstanceState)
        val version = Build.VERSION.SDK_INT
        // Window configuration runs only on API 29 and later.
        if (version >= 29) {
            WindowHelper.configure(this.window)
        }
        binding = Sonarr2AddShowViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_NZBDRONE)

        Sonarr2ProfileOverride.INSTANCE.reapplyIfActive(this)

        // A missing extra becomes an empty query, passed as the screen's last argument.
        val initialQuery = intent.getStringExtra("search_query") ?: ""

        // Observe parent events and start the requested activities
        lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer event arrives, and
            // lifecycleScope stops collecting when the activity is destroyed.
            viewModel.parentEvent.collectLatest { event ->
                when (event) {
                    is BaseViewModel.ParentEvent.StartActivity -> {
                        val intent = Intent(this@Sonarr2AddShowView, event.activityClass)
                        // Null extras add nothing; values other than String, Int or Boolean are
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

                    else -> {}
                }
                // Cleared after every event, including ones the when ignores.
                viewModel.clearParentEvent()
            }
        }

        binding.composeView.setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                val viewState = viewModel.viewState.value

                // Screen events go to the view model, the close callback finishes the activity,
                // and a picked series id opens the detail view under the key "seriesId".
                Sonarr2AddShowScreen(
                    viewState,
                    { event -> viewModel.setEvent(event) },
                    { finish() },
                    { seriesId ->
                        val intent = Intent(this, Sonarr2SeriesDetailView::class.java)
                        intent.putExtra("seriesId", seriesId)
                        startActivity(intent)
                    },
                    initialQuery
                )
            }
        }
    }
}
