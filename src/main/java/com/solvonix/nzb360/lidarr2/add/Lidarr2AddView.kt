/*
 * Hosts the Lidarr add/search screen: a Compose screen inside a view-bound activity, driven by
 * Lidarr2AddViewModel. On creation it refreshes settings, the host address, the API and the
 * profile override, then reads the optional query and filter extras. The screen sends user events
 * to the view model and calls back here to go back or open artist or album detail. A coroutine
 * collects the view model's parent events and starts any activity they request.
 */
package com.solvonix.nzb360.lidarr2.add

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Lidarr2AddViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.lidarr2.Lidarr2ProfileOverride
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailView
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivityStartup
import unnamed.EdgeToEdgeHelper

class Lidarr2AddView : NZB360Activity() {

    val viewModel: Lidarr2AddViewModel by viewModels()
    private lateinit var binding: Lidarr2AddViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = getColor(R.color.newCardColor)
        // Shared setup that runs before the activity is created
        ActivityStartup.prepare()
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EdgeToEdgeHelper.enableEdgeToEdgeWithPill(window)
        }

        binding = Lidarr2AddViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_LIDARR)
        Lidarr2API.reloadApi()
        Lidarr2ProfileOverride.reapplyIfActive(this)

        // Falls back to an empty query when the extra is absent; unlike the filter, this is read
        // again on every recreation.
        val initialQuery = intent.getStringExtra("search_query") ?: ""

        if (savedInstanceState == null) {
            // The "search_filter" extra is applied only on first creation, not when the activity is recreated.
            val filter = AddResultFilter.entries.find { it.name == intent.getStringExtra("search_filter") }
            filter?.let { viewModel.setEvent(Lidarr2AddContract.Event.SetFilter(it)) }
        }

        // Tied to lifecycleScope, so collection stops when the activity is destroyed and restarts
        // with the next creation.
        lifecycleScope.launch {
            viewModel.parentEvent.collectLatest { event ->
                if (event is BaseViewModel.ParentEvent.StartActivity) {
                    startActivity(Intent(this@Lidarr2AddView, event.activityClass).apply {
                        // Only String, Int and Boolean values are copied; an extra of any other
                        // type, such as a Long, is silently dropped.
                        event.extras?.forEach { (key, value) ->
                            when (value) {
                                is String -> putExtra(key, value)
                                is Int -> putExtra(key, value)
                                is Boolean -> putExtra(key, value)
                            }
                        }
                    })
                }
                // Runs for every event, including types other than StartActivity, which are
                // cleared without doing anything.
                viewModel.clearParentEvent()
            }
        }

        binding.composeView.setContent { composeContent(initialQuery) }
    }

    @Composable
    private fun composeContent(initialQuery: String) {
        MaterialTheme(colorScheme = darkColorScheme()) {
            renderScreen(initialQuery)
        }
    }

    @Composable
    private fun renderScreen(initialQuery: String) {
        // Reading through the State delegate makes this composable recompose whenever the view
        // model publishes a new state.
        val viewState by viewModel.viewState
        Lidarr2AddScreen(
            state = viewState,
            eventSender = { sendEvent(it) },
            onBack = { finishView() },
            onArtistClick = { openArtistDetail(it) },
            onAlbumClick = { openAlbumDetail(it) },
            initialQuery = initialQuery,
        )
    }

    private fun sendEvent(event: Lidarr2AddContract.Event) { viewModel.setEvent(event) }
    private fun finishView() { finish() }
    /**
     * The id goes in the "artistId" Int extra; openAlbumDetail uses "albumId" in the same way.
     */
    private fun openArtistDetail(id: Int) { startActivity(Intent(this, Lidarr2ArtistDetailView::class.java).putExtra("artistId", id)) }
    private fun openAlbumDetail(id: Int) { startActivity(Intent(this, Lidarr2AlbumDetailView::class.java).putExtra("albumId", id)) }

}
