package com.solvonix.nzb360.lidarr2.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.Lidarr2ArtistDetailViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import com.solvonix.nzb360.lidarr2.Lidarr2ProfileOverride
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import kotlinx.coroutines.launch
import unnamed.ActivityStartup
import unnamed.AppMaterialTheme
import unnamed.CustomTabOpener
import unnamed.defaultColorScheme

class Lidarr2ArtistDetailView : NZB360Activity() {

    private lateinit var binding: Lidarr2ArtistDetailViewBinding
    val viewModel: Lidarr2ArtistDetailViewModel by viewModels()

    // The first resume follows onCreate, which already triggers the initial load
    private var isFirstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = getColor(R.color.newCardColor)
        window.navigationBarColor = getColor(R.color.newCardColor)
        setTransparentStatusBarPlus(this)
        ActivityStartup.prepare()
        super.onCreate(savedInstanceState)

        binding = Lidarr2ArtistDetailViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overlapping_panels = binding.overlappingPanels

        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_LIDARR)
        Lidarr2API.reloadApi()
        Lidarr2ProfileOverride.reapplyIfActive(this)

        // A missing extra yields -1, which is passed to Load unchanged.
        val artistId = intent.getIntExtra("artistId", -1)

        lifecycleScope.launch {
            viewModel.parentEvent.collect { event ->
                if (event is BaseViewModel.ParentEvent.StartActivity) {
                    val intent = Intent(this@Lidarr2ArtistDetailView, event.activityClass).apply {
                        // Only String, Int and Boolean extras are copied; values of any other type
                        // are dropped without notice.
                        event.extras?.forEach { (key, value) ->
                            when (value) {
                                is String -> putExtra(key, value)
                                is Int -> putExtra(key, value)
                                is Boolean -> putExtra(key, value)
                            }
                        }
                    }
                    startActivity(intent)
                }
                // The event is cleared after every emission, including ones that are not
                // StartActivity, so it is handled only once.
                viewModel.clearParentEvent()
            }
        }

        binding.composeView.setContent {
            renderThemed()
        }

        // Load is sent last, after the event collector and the content are in place.
        viewModel.setEvent(Lidarr2ArtistDetailContract.Event.Load(artistId))
    }

    override fun onResume() {
        super.onResume()
        // The first resume comes straight after onCreate has sent Load, so only later resumes,
        // such as returning from an album screen, send ReloadSilently.
        if (isFirstResume) { isFirstResume = false; return }
        viewModel.setEvent(Lidarr2ArtistDetailContract.Event.ReloadSilently)
    }

    // ── Navigation callbacks (passed to screen) ──

    private fun openCustomTab(url: String) {
        CustomTabOpener.getInstance().open(this, Uri.parse(url))
    }

    // ── Compose rendering ──

    @Composable
    private fun renderThemed() {
        AppMaterialTheme(defaultColorScheme()) {
            renderScreen()
        }
    }

    @Composable
    private fun renderScreen() {
        val state by viewModel.viewState

        // Keyed on isDeleted, so finish runs once when the flag turns true, not on every
        // recomposition.
        LaunchedEffect(state.isDeleted) {
            if (state.isDeleted) finish()
        }

        // The Unit key starts one effect collector for the life of this composition; each
        // ShowMessage becomes a short toast.
        LaunchedEffect(Unit) {
            viewModel.effect.collect { effect ->
                when (effect) {
                    is Lidarr2ArtistDetailContract.Effect.ShowMessage -> {
                        Toast.makeText(this@Lidarr2ArtistDetailView, effect.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        Lidarr2ArtistDetailScreen(
            state = state,
            onEvent = { viewModel.setEvent(it) },
            onBack = { finish() },
            onOpenCustomTab = ::openCustomTab,
            onAlbumClick = { albumId ->
                startActivity(
                    Intent(this, Lidarr2AlbumDetailView::class.java)
                        .putExtra("albumId", albumId)
                        .putExtra("fromArtistDetail", true)
                )
            },
            onMenuClick = { OpenEndPaneForProtocol(it) },
        )
    }

}
