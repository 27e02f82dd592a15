/*
 * Hosts the Overseerr add-request screen as a Compose view inside an inflated layout. The window,
 * settings and host address are prepared first. A coroutine then listens to the view model's
 * parent events and turns StartActivity events into launched activities. Finally the Compose
 * content is bound to the view model.
 */
package com.solvonix.nzb360.overseerr.addrequest

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.OverseerViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.PreCreateSetup

class OverseerrAddRequestView : NZB360Activity() {

    val viewModel: OverseerrAddRequestViewModel by viewModels()
    private lateinit var binding: OverseerViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = getColor(R.color.newCardColor)
        // Runs before super.onCreate, ahead of any view inflation.
        PreCreateSetup.prepare()
        super.onCreate(savedInstanceState)
        binding = OverseerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GlobalSettings.RefreshSettings(this, true)
        // Runs after RefreshSettings so the Overseerr host is picked from the freshly loaded
        // settings.
        NetworkSwitcher.SmartSetHostAddress(
            this,
            GlobalSettings.NAME_OVERSEERR
        )
        overlapping_panels = binding.overlappingPanels

        // Parent events ask this activity to open another screen with the given extras
        lifecycleScope.launch {
            // Collection runs for the life of lifecycleScope, and null events are ignored.
            viewModel.getParentEvent().collect { event ->
                event?.let {
                    if (it is BaseViewModel.ParentEvent.StartActivity) {
                        Intent(this@OverseerrAddRequestView, it.activityClass).apply {
                            val args = it.extras
                            if (args != null) {
                                for (key in args.keys) {
                                    // Each extra is copied by its runtime type. Any other type,
                                    // such as a Long, throws IllegalArgumentException inside this
                                    // coroutine.
                                    when (val value = args[key]) {
                                        is String -> putExtra(key, value)
                                        is Int -> putExtra(key, value)
                                        is Boolean -> putExtra(key, value)
                                        is Float -> putExtra(key, value)
                                        is Double -> putExtra(key, value)
                                        else -> throw IllegalArgumentException("Unsupported extra type")
                                    }
                                }
                            }
                        }.apply {
                            this@OverseerrAddRequestView.startActivity(this)
                        }
                        // Only StartActivity events are cleared here; other event types are left
                        // as they are.
                        viewModel.clearParentEvent()
                    }
                }
            }
        }

        binding.composeView.setContent {
            // Screen events go to setEvent, and the close callback finishes this activity.
            AddRequestScreen(viewModel.viewState.value, { viewModel.setEvent(it) }, { finish() })
        }
    }
}
