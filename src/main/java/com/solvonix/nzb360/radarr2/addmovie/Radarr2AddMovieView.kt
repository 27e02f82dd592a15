/*
 * Hosts the Compose screen for adding Radarr movies. On creation it styles the window, refreshes
 * settings, picks the Radarr host and reapplies any profile override, then reads an optional
 * "search_query" extra as the starting query. A coroutine collects the view model's parent events
 * and launches the requested activities. The screen gets the view model's state, forwards user
 * events to it, and calls back here to close or to open a movie's detail view.
 */
package com.solvonix.nzb360.radarr2.addmovie

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Radarr2AddMovieViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.radarr2.Radarr2ProfileOverride
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import kotlinx.coroutines.launch
import unnamed.WindowApi29
import androidx.compose.material3.MaterialTheme
import unnamed.PreCreateSetup
import androidx.compose.material3.darkColorScheme

class Radarr2AddMovieView : NZB360Activity() {
    private lateinit var binding: Radarr2AddMovieViewBinding
    val viewModel: Radarr2AddMovieViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = getColor(R.color.newCardColor)
        PreCreateSetup.prepare()
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 29) WindowApi29.configure(window)
        binding = Radarr2AddMovieViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The settings refresh, host selection and profile reapply all finish before the content
        // is set, so the screen only starts afterwards.
        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_RADARR)
        Radarr2ProfileOverride.reapplyIfActive(this)

        // A missing extra becomes an empty string, so the screen opens with a blank query.
        val initialQuery = intent.getStringExtra("search_query") ?: ""

        // Starts activities requested by the view model, then clears the request
        lifecycleScope.launch {
            viewModel.parentEvent.collect { event ->
                if (event is BaseViewModel.ParentEvent.StartActivity) {
                    val intent = Intent(this@Radarr2AddMovieView, event.activityClass)
                    // Only String, Int and Boolean values are copied into the intent; values of
                    // any other type are dropped without notice.
                    event.extras?.forEach { (key, value) ->
                        when (value) { is String -> intent.putExtra(key, value); is Int -> intent.putExtra(key, value); is Boolean -> intent.putExtra(key, value) }
                    }
                    startActivity(intent)
                }
                // This runs after every event, including those that are not StartActivity, so each
                // event is handled once.
                viewModel.clearParentEvent()
            }
        }

        binding.composeView.setContent {
            composeContent(initialQuery)
        }
    }

    @Composable
    private fun composeContent(initialQuery: String) {
        MaterialTheme(colorScheme = darkColorScheme()) { renderScreen(initialQuery) }
    }

    @Composable
    private fun renderScreen(initialQuery: String) {
        // The current state is read again on each composition.
        val state = viewModel.viewState.value
        Radarr2AddMovieScreen(
            state,
            ::sendEvent,
            ::navigateBack,
            { movieId, openManualSearch -> openMovieDetail(movieId, openManualSearch) },
            initialQuery,
        )
    }

    private fun sendEvent(event: Radarr2AddMovieContract.Event) {
        viewModel.setEvent(event)
    }

    private fun navigateBack() {
        finish()
    }

    /**
     * The id and the flag go in as the "movieId" and "openManualSearch" extras.
     */
    private fun openMovieDetail(id: Int, openManualSearch: Boolean) {
        startActivity(
            Intent(this, Radarr2MovieDetailView::class.java)
                .putExtra("movieId", id)
                .putExtra("openManualSearch", openManualSearch)
        )
    }
}
