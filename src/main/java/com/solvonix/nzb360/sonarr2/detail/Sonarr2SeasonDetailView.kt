/*
 * Shows one season of a series in a Compose screen driven by Sonarr2SeasonDetailViewModel. On
 * creation it refreshes global settings and host addresses, reads the series, season and optional
 * episode to expand from the launching intent, and sends a Load event to the view model last. A
 * coroutine turns the view model's StartActivity parent events into intents. The Compose screen
 * sends user actions back as view model events and gets callbacks for going back, opening URLs,
 * opening the end pane and opening the parent series.
 */
package com.solvonix.nzb360.sonarr2.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.databinding.Sonarr2SeasonDetailViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.sonarr2.Sonarr2ProfileOverride
import com.solvonix.nzb360.tracearr.api.TracearrAPI
import kotlinx.coroutines.launch
import unnamed.ActivityInit
import unnamed.CustomTabHelper

    class Sonarr2SeasonDetailView : NZB360Activity() {
        /**
         * The viewModels() delegate scopes the view model to this activity, so the same instance
         * is kept across configuration changes.
         */
        val viewModel: Sonarr2SeasonDetailViewModel by viewModels()

        public override fun onCreate(savedInstanceState: Bundle?) {
            ActivityInit.prepare()
            super.onCreate(savedInstanceState)

            val binding = Sonarr2SeasonDetailViewBinding.inflate(
                getLayoutInflater()
            )
            setContentView(binding.root)

            overlapping_panels = binding.overlappingPanels

            // Settings and host addresses are refreshed before the Load event at the end of
            // onCreate is sent.
            GlobalSettings.RefreshSettings(this, true)
            NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_NZBDRONE)
            // The Tracearr host is set and its API reloaded only when that integration is enabled.
            if (GlobalSettings.TRACEARR_ENABLED) {
                NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_TRACEARR)
                TracearrAPI.reloadApi()
            }
            Sonarr2ProfileOverride.INSTANCE.reapplyIfActive(this)

            // A missing seriesId extra gives -1 and a missing seasonNumber gives 0; both are
            // passed to Load unchanged.
            val seriesId = getIntent().getIntExtra("seriesId", -1)
            val seasonNumber = getIntent().getIntExtra("seasonNumber", 0)
            val _expandEpisodeId = getIntent().getIntExtra("expandEpisodeId", -1)
            // Only positive ids mean an episode to expand, so a missing extra (-1) or 0 becomes
            // null, while 42 stays 42.
            val expandEpisodeId = if (_expandEpisodeId > 0) _expandEpisodeId else null

            // Passed negated to the screen, so a launch from the series detail view hands it false
            // and any other launch hands it true.
            val fromSeriesDetail = getIntent().getBooleanExtra("fromSeriesDetail", false)

            // Handles navigation requests coming from the view model
            lifecycleScope.launch {
                viewModel
                    .parentEvent
                    .collect { event ->
                        if (event is BaseViewModel.ParentEvent.StartActivity) {
                            // Only String, Int and Boolean extras are copied onto the intent; a
                            // value of any other type, such as a Long, is dropped without notice.
                            val intent = Intent(
                                this@Sonarr2SeasonDetailView,
                                event.activityClass
                            )
                            val extras = event.extras
                            if (extras != null) {
                                for (key in extras.keys) {
                                    when (val value = extras[key]) {
                                        is String -> {
                                            intent.putExtra(key, value)
                                        }

                                        is Int -> {
                                            intent.putExtra(key, value)
                                        }

                                        is Boolean -> {
                                            intent.putExtra(key, value)
                                        }

                                    }
                                }
                            }
                            startActivity(intent)
                        }
                        // Runs after every collected event, including events that are not
                        // StartActivity.
                        viewModel
                            .clearParentEvent()
                    }
            }

            val composeView = binding.composeView
            composeView.setContent {
                MaterialTheme(colorScheme = darkColorScheme()) {
                    val viewState by viewModel.viewState
                    val onEvent = { event: Sonarr2SeasonDetailContract.Event ->
                        viewModel.setEvent(event)
                    }
                    val onBack = {
                        finish()
                    }
                    val onOpenUrl = { url: String ->
                        this@Sonarr2SeasonDetailView.openCustomTab(url)
                    }
                    val onOpenEndPane = { uri: String ->
                        this@Sonarr2SeasonDetailView.OpenEndPaneForProtocol(uri)
                    }
                    // Opens the series detail for the seriesId read from this intent, which is -1
                    // if the extra was missing.
                    val onOpenSeries = {
                        this@Sonarr2SeasonDetailView.startActivity(Intent(
                                this@Sonarr2SeasonDetailView,
                                Sonarr2SeriesDetailView::class.java
                            ).putExtra("seriesId", seriesId))
                    }
                    Sonarr2SeasonDetailScreen(
                        viewState,
                        onEvent,
                        onBack,
                        onOpenUrl,
                        onOpenEndPane,
                        expandEpisodeId,
                        !fromSeriesDetail,
                        onOpenSeries
                    )
                }
            }

            // Sent after the event collector and the Compose content are set up.
            viewModel
                .setEvent(
                    Sonarr2SeasonDetailContract.Event.Load(
                        seriesId,
                        seasonNumber
                    )
                )
        }

        private fun openCustomTab(url: String) {
            // The string is turned into a Uri with Uri.parse and handed to the shared
            // CustomTabHelper instance, which opens it.
            CustomTabHelper.getInstance().openUrl(this, Uri.parse(url))
        }
    }
