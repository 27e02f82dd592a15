package com.solvonix.nzb360.unraid

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.databinding.UnraidViewBinding
import com.solvonix.nzb360.helpers.NZB360Activity

/**
 * The Unraid screen: system, array, Docker and VM tabs over UnraidViewModel, which loads the
 * server's state through UnraidAPI. Parent events of the view model (start a screen, finish,
 * toast) go through UnraidViewParentEventHandler. The tabs sit in unraid_view's centre panel, between
 * the drawer and the downloader pane, as on the other service screens (back opens the drawer).
 */
class UnraidView : NZB360Activity() {
    val viewModel: UnraidViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        BackButtonMenuEnabled = true
        super.onCreate(savedInstanceState)
        val binding = UnraidViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overlapping_panels = binding.overlappingPanels
        val handler = UnraidViewParentEventHandler(this)
        if (intent?.getBooleanExtra("showNotifications", false) == true) viewModel.setEvent(Contract.Event.ShowNotifications)
        viewModel.setEvent(Contract.Event.RefreshEverything)
        binding.composeView.setContent {
            val parentEvent by viewModel.getParentEvent().collectAsState()
            LaunchedEffect(parentEvent) { if (parentEvent != null) handler.handle(parentEvent) }
            val state = viewModel.viewState.value
            MaterialTheme {
                Column(Modifier.fillMaxSize()) {
                    Text("Unraid", style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(16.dp))
                    TabRow(selectedTabIndex = state.selectedTab.ordinal) {
                        UnraidViewModel.TabType.entries.forEach { tab ->
                            Tab(selected = tab == state.selectedTab, onClick = { viewModel.setEvent(Contract.Event.TabSelected(tab)) },
                                text = { Text(tab.name.lowercase().replaceFirstChar { it.uppercase() }) })
                        }
                    }
                    val status = when {
                        state.isUnauthorized -> "Unauthorized: check the Unraid API key."
                        state.hasError -> "Couldn't reach the Unraid server."
                        else -> when (state.selectedTab) {
                            UnraidViewModel.TabType.SYSTEM -> state.systemInfo?.toString() ?: "Loading system info…"
                            UnraidViewModel.TabType.ARRAY -> state.arrayInfo?.toString() ?: "Loading array info…"
                            UnraidViewModel.TabType.DOCKER -> state.dockerInfo?.toString() ?: "Loading Docker info…"
                            UnraidViewModel.TabType.VMS -> state.vmInfo?.toString() ?: "Loading VM info…"
                        }
                    }
                    Text(status, modifier = Modifier.padding(16.dp))
                }
            }
        }
    }
}
