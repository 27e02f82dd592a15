/*
 * Shows one Lidarr album's detail screen in Compose, with the activity doing the Android-side work
 * the screen can't. onCreate refreshes settings, the Lidarr host and the API, starts turning
 * view-model parent events into activity launches, sets the Compose content and sends the first
 * Load with the album id from the intent. The screen reports user actions through callbacks that
 * map to the private helpers at the bottom. A deleted album finishes the activity, and every
 * resume after the first reloads the data silently.
 */
package com.solvonix.nzb360.lidarr2.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Lidarr2AlbumDetailViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import com.solvonix.nzb360.lidarr2.Lidarr2ProfileOverride
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import kotlinx.coroutines.launch
import unnamed.CustomTabOpener
import androidx.compose.material3.MaterialTheme
import unnamed.PreCreateSetup
import androidx.compose.material3.darkColorScheme

class Lidarr2AlbumDetailView : NZB360Activity() {

    private lateinit var binding: Lidarr2AlbumDetailViewBinding
    val viewModel: Lidarr2AlbumDetailViewModel by viewModels()
    private var isFirstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = getColor(R.color.newCardColor)
        window.navigationBarColor = getColor(R.color.newCardColor)
        setTransparentStatusBarPlus()
        PreCreateSetup.prepare()
        super.onCreate(savedInstanceState)
        binding = Lidarr2AlbumDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overlapping_panels = binding.overlappingPanels

        // Settings, host address, API and profile override are all set up before the Load event at
        // the end of onCreate, so the first request uses them.
        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_LIDARR)
        Lidarr2API.reloadApi()
        Lidarr2ProfileOverride.reapplyIfActive(this)

        // A missing extra yields -1, which is still passed on to the Load event.
        val albumId = intent.getIntExtra("albumId", -1)

        // The collector lives as long as the activity's lifecycleScope and handles events one at a
        // time in arrival order.
        lifecycleScope.launch {
            viewModel.parentEvent.collect { event ->
                if (event is BaseViewModel.ParentEvent.StartActivity) {
                    val newIntent = Intent(this@Lidarr2AlbumDetailView, event.activityClass)
                    // Only String, Int and Boolean extras are forwarded
                    event.extras?.forEach { (key, value) ->
                        when (value) {
                            is String -> newIntent.putExtra(key, value)
                            is Int -> newIntent.putExtra(key, value)
                            is Boolean -> newIntent.putExtra(key, value)
                        }
                    }
                    startActivity(newIntent)
                }
                // Runs after every event, including ones that are not StartActivity, so an
                // unhandled event is dropped rather than kept.
                viewModel.clearParentEvent()
            }
        }

        binding.composeView.setContent {
            composeContent()
        }
        // Sent after setContent, so the screen is composed from the initial view state before data
        // arrives.
        viewModel.setEvent(Lidarr2AlbumDetailContract.Event.Load(albumId))
    }

    @Composable
    private fun composeContent() {
        MaterialTheme(colorScheme = darkColorScheme()) { composeScreen() }
    }

    @Composable
    private fun composeScreen() {
        val state by viewModel.viewState
        // Keyed on isDeleted, so the effect reruns only when the flag changes and finishes the
        // activity once it turns true.
        LaunchedEffect(state.isDeleted) {
            if (state.isDeleted) finishView()
        }
        Lidarr2AlbumDetailScreen(
            uiState = state,
            onEvent = { sendEvent(it) },
            onBack = { finishView() },
            onOpenUrl = { openUrl(it) },
            onArtistClick = { openArtistDetail(it) },
            onOpenProtocolPane = { openProtocolPane(it) },
            onCoverViewerOpenChanged = { setGestureLock(it) },
        )
    }

    override fun onResume() {
        super.onResume()
        // The first resume is covered by the initial Load event
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        // Later resumes, such as coming back from a screen this one launched, refresh the data in
        // place.
        viewModel.setEvent(Lidarr2AlbumDetailContract.Event.ReloadSilently)
    }

    private fun sendEvent(event: Lidarr2AlbumDetailContract.Event) {
        viewModel.setEvent(event)
    }

    private fun openUrl(url: String) {
        CustomTabOpener.getInstance().open(this, Uri.parse(url))
    }

    private fun openArtistDetail(artistId: Int) {
        // When opened from artist detail, finishing goes back to that screen instead of stacking a
        // second artist screen on top.
        if (intent.getBooleanExtra("fromArtistDetail", false)) finish()
        else startActivity(Intent(this, Lidarr2ArtistDetailView::class.java).putExtra("artistId", artistId))
    }

    private fun finishView() { finish() }
    private fun openProtocolPane(protocol: String) { OpenEndPaneForProtocol(protocol) }
    /**
     * The lock follows the cover viewer: on while it is open, off once it closes.
     */
    private fun setGestureLock(locked: Boolean) {
        if (locked) EnableGestureLock()
        else DisableGestureLock()
    }
}
