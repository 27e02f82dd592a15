/*
 * Hosts the Compose collections screen and turns its callbacks and view-model events into activity
 * launches. onCreate prepares the window, refreshes settings, sets the host address and reapplies
 * the profile override, then collects the view model's parent events and sets the Compose content.
 * Each time the activity resumes after its first resume, it sends a Refresh event. Taps on movies
 * open either the movie detail screen by id, or a Trakt detail screen fed with a BaseMovie built
 * from the item.
 */
package com.solvonix.nzb360.radarr2.collections

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Radarr2CollectionsViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.radarr2.Radarr2ProfileOverride
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import com.solvonix.nzb360.trakt.TraktMovieDetailView
import com.uwetrottmann.tmdb2.entities.BaseMovie
import java.util.GregorianCalendar
import kotlinx.coroutines.launch
import unnamed.WindowApi29
import unnamed.PreCreateSetup

class Radarr2CollectionsView : NZB360Activity() {

    private lateinit var binding: Radarr2CollectionsViewBinding
    /**
     * Obtained through the viewModels() delegate, so the same view model instance survives
     * configuration changes of this activity.
     */
    val viewModel: Radarr2CollectionsViewModel by viewModels()
    /**
     * True only until the first onResume, so the refresh is skipped right after onCreate and sent
     * only when returning to the screen.
     */
    private var isFirstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = getColor(R.color.newCardColor)
        PreCreateSetup.prepare()
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) WindowApi29.configure(window)

        binding = Radarr2CollectionsViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_RADARR)
        Radarr2ProfileOverride.reapplyIfActive(this)

        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.parentEvent.collect { bubbledUp ->
                when (bubbledUp) {
                    is BaseViewModel.ParentEvent.StartActivity -> {
                        // Only String, Int and Boolean extras are copied onto the intent.
                        val intent = Intent(this@Radarr2CollectionsView, bubbledUp.activityClass)
                        // A null extras map starts the activity with no extras.
                        bubbledUp.extras?.forEach { (k, v) ->
                            when (v) {
                                is String -> intent.putExtra(k, v)
                                is Int -> intent.putExtra(k, v)
                                is Boolean -> intent.putExtra(k, v)
                            }
                        }
                        startActivity(intent)
                    }
                    else -> {}
                }
                // Called after every event, including the ignored kinds, so each event is handled
                // once and then cleared.
                viewModel.clearParentEvent()
            }
        }

        binding.composeView.setContent { renderScreen() }
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onCreate, so no refresh is sent for it.
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        viewModel.setEvent(Radarr2CollectionsContract.Event.Refresh)
    }

    @Composable
    private fun renderScreen() {
        Radarr2CollectionsScreen(
            state = viewModel.viewState.value,
            onEvent = { viewModel.setEvent(it) },
            onBack = { finish() },
            onOpenMovie = { movieId ->
                startActivity(
                    Intent(this, Radarr2MovieDetailView::class.java).putExtra("movieId", movieId)
                )
            },
            onMovieClick = { item ->
                val bm = BaseMovie().apply {
                    id = item.tmdbId
                    title = item.title
                    // A null overview becomes an empty string.
                    overview = item.overview ?: ""
                    // Years of zero or less leave release_date unset. GregorianCalendar months
                    // start at 0, so year 2010 gives 1 January 2010.
                    if (item.year > 0) release_date = GregorianCalendar(item.year, 0, 1).time
                }
                ActivitiesBridge.setObject(bm)
                startActivity(
                    Intent(this, TraktMovieDetailView::class.java)
                        .putExtra("existsInRadarr", false)
                        .putExtra("radarrMovieId", 0)
                )
            },
        )
    }
}
