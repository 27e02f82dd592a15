/*
 * Runs the Overseerr main screen as an activity that inflates a view binding and draws a Compose
 * screen from OverseerrMainViewModel's view state, sending UI events back to the view model. On
 * create it refreshes settings, picks the host address and starts loading saved filters, requests
 * and issues. It then collects the view model's parent events to start other activities. Intent
 * data and extras can point at a request, which is opened once the request list holds it. Event
 * bus registration lasts from onStart to onStop, so a server switch reloads the API and refetches
 * data.
 */
package com.solvonix.nzb360.overseerr.mainview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.activity.viewModels
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.PreferencesOverseerrView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.OverseerViewBinding
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent
import com.solvonix.nzb360.helpers.handleCommonParams
import com.solvonix.nzb360.overseerr.addrequest.OverseerrAddRequestView
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.settings.SettingsLauncherView

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.PreCreateSetup

class OverseerrView : NZB360Activity() {
    private lateinit var binding: OverseerViewBinding
    /**
     * Read from the "dashboardBack" extra in onCreate; when true, back finishes the activity
     * instead of taking the default path.
     */
    var dashboardBack = false
    private val viewModel: OverseerrMainViewModel by viewModels()

    /**
     * Only acts when handleCommonParams on the data URI yields a "requestId" key, and then looks
     * the request up once after a fixed 1250 ms on the main looper. If the list is still empty by
     * then, nothing opens.
     */
    private fun HandleIntent(intent: Intent?) {
        val params = intent?.data ?: return
        handleCommonParams(this, params).takeIf { it.containsKey("requestId") }?.let {
            Handler(Looper.getMainLooper()).postDelayed({
                // The value must be a numeric string, since toInt is applied to it.
                val requestId = it["requestId"] as String
                // find takes the first request with that id; with no match nothing is viewed.
                val request = viewModel.viewState.value.requestList.find { it.id == requestId.toInt() }
                if (request != null) {
                    viewModel.viewRequest(request)
                }
            }, 1250)
        }
    }

    /**
     * Returning true marks the back press as consumed.
     */
    override fun handleBackPressed(): Boolean {
        if (dashboardBack) {
            finish()
            return true
        }
        return super.handleBackPressed()
    }

    fun launchAddRequest() {
        val addRequestIntent = Intent(this, OverseerrAddRequestView::class.java)
        startActivity(addRequestIntent)
    }

    fun launchSettings() {
        val settingsIntent = Intent(this, PreferencesOverseerrView::class.java)
        startActivity(settingsIntent)
        FirebaseAnalytics.getInstance(baseContext)
            .logEvent("Overseerr_LaunchedSettingsFromMainView", null)
    }

    fun launchWebUI() {
        // The stored address is parsed as-is into the URI, and a missing browser app yields a
        // toast instead of a crash.
        val ip = GlobalSettings.OVERSEERR_IP_ADDRESS
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(ip)
        try {
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this@OverseerrView,
                "Could not launch browser with your current settings.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = getColor(R.color.newCardColor)
        PreCreateSetup.run()
        super.onCreate(savedInstanceState)
        binding = OverseerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BackButtonMenuEnabled = true

        // Settings are refreshed before host selection, so SmartSetHostAddress works from current
        // GlobalSettings values.
        GlobalSettings.RefreshSettings(this, true)
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_OVERSEERR)
        // This runs before the fetches below are started, so the delayed lookup in HandleIntent
        // races the first load.
        HandleIntent(intent)

        overlapping_panels = binding.overlappingPanels

        // The lambda reads viewState.value, a snapshot state, so the screen recomposes whenever
        // the view model replaces the state.
        binding.composeView.setContent {
            val state = viewModel.viewState.value
            OverseerrScreen(this, state) { event -> viewModel.setEvent(event) }
        }

        viewModel.loadAllSavedFiltersAndSorts()
        viewModel.fetchRequests()
        viewModel.fetchIssues()

        lifecycleScope.launch {
            viewModel.parentEvent.collect { event ->
                if (event == null) return@collect
                when (event) {
                    is BaseViewModel.ParentEvent.StartActivity -> {
                        val intent = Intent(this@OverseerrView, event.activityClass)
                        event.extras?.let { extras ->
                            for ((key, value) in extras) {
                                // Only String, Int, Boolean, Float and Double extras are copied;
                                // any other type throws IllegalArgumentException inside the
                                // collector.
                                when (value) {
                                    is String -> intent.putExtra(key, value)
                                    is Int -> intent.putExtra(key, value)
                                    is Boolean -> intent.putExtra(key, value)
                                    is Float -> intent.putExtra(key, value)
                                    is Double -> intent.putExtra(key, value)
                                    else -> throw IllegalArgumentException("Unsupported extra type")
                                }
                            }
                        }
                        startActivity(intent)
                        // Clearing after launch keeps the same StartActivity event from firing
                        // again.
                        viewModel.clearParentEvent()
                    }

                    is BaseViewModel.ParentEvent.StringMessageEvent -> TODO()
                    is BaseViewModel.ParentEvent.ObjectMessageEvent -> TODO()
                    is BaseViewModel.ParentEvent.ToastMessageEvent -> TODO()
                }
            }
        }

        val extras = intent?.extras
        if (extras != null) {
            val args: Bundle = extras
            dashboardBack = args.getBoolean("dashboardBack", false)

            val filter = args.getString("requestFilter")
            if (filter != null) {
                // The filter string from the extra is forwarded unchanged as a FilterRequests
                // event.
                viewModel.setEvent(Contract.Event.FilterRequests(filter))
            }

            // -1 means the extra is absent. For openTmdbId 550 the filter becomes "all", then the
            // coroutine waits until the list is non-empty and not refreshing, and the first
            // request whose media.tmdbId is 550 is enriched and opened.
            val openTmdbId = args.getInt("openTmdbId", -1)
            if (openTmdbId != -1) {
                viewModel.setEvent(Contract.Event.FilterRequests("all"))
                lifecycleScope.launch {
                    // Wait until the request list has loaded before looking up the item
                    val settledState = snapshotFlow { viewModel.viewState.value }
                        .first { !it.isRefreshingRequests && it.requestList.isNotEmpty() }
                    val request = settledState.requestList.find { it.media.tmdbId == openTmdbId }
                    if (request != null) {
                        viewModel.setEvent(Contract.Event.EnrichMediaItem(request.id, "request"))
                        viewModel.viewRequest(request)
                    }
                }
            }

            // Same flow as the TMDB case, but matching on the request's own id.
            val openRequestId = args.getInt("openRequestId", -1)
            if (openRequestId != -1) {
                viewModel.setEvent(Contract.Event.FilterRequests("all"))
                lifecycleScope.launch {
                    val settledState = snapshotFlow { viewModel.viewState.value }
                        .first { !it.isRefreshingRequests && it.requestList.isNotEmpty() }
                    val request = settledState.requestList.find { it.id == openRequestId }
                    if (request != null) {
                        viewModel.setEvent(Contract.Event.EnrichMediaItem(request.id, "request"))
                        viewModel.viewRequest(request)
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread; ignored while Overseerr is disabled, otherwise the host is
     * re-picked before the API reloads and data is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(ev: ServerSwitchedEvent?) {
        if (!SettingsLauncherView.IsOverseerrEnabled(this, false)) return
        NetworkSwitcher.SmartSetHostAddress(this, GlobalSettings.NAME_OVERSEERR)
        OverseerrAPI.reloadApi()
        viewModel.fetchRequests()
        viewModel.fetchIssues()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        HandleIntent(intent)
        // Storing the new intent makes later reads of intent see the latest one.
        this.intent = intent
    }

    public override fun onResume() {
        super.onResume()

        GlobalSettings.RefreshSettings(this)
        // When Overseerr is disabled, control passes to ServerManager.LoadStartupService with
        // "overseerr", using a slide-in, fade-out transition.
        if (!SettingsLauncherView.IsOverseerrEnabled(this, false)) {
            ServerManager.LoadStartupService(this, "overseerr")
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so server-switch events arrive only while the activity
        // is started.
        Helpers.getBus().register(this)
    }

    override fun onStop() {
        super.onStop()
        Helpers.getBus().unregister(this)
    }
}
