/*
 * Hosts the usenet downloader screen in a Compose view for SABnzbd or NZBGet, with the client
 * chosen from the fragment arguments, and connects the view model's state, events and effects to
 * Android actions. onCreateView refreshes settings, points the client at its host and rebuilds its
 * api, then builds the ComposeView. onViewCreated either listens to the end panel (pane mode) or
 * locks the service, and takes any opened .nzb from the launch intent. onResume, onPause and the
 * panel listener feed updateActive, and bus events for server and network switches, received
 * between onStart and onStop, rebuild the api. The composition reads the profile and
 * pending-upload state held in the mutable-state fields below.
 */
package com.solvonix.nzb360.sabnzbd2

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.discord.panels.OverlappingPanelsLayout
import com.discord.panels.PanelState
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.downloaderfragmenthost.DownloaderFragmentHost
import com.solvonix.nzb360.downloadnotifier.DownloadNotifierService
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.OfflineQueue
import com.solvonix.nzb360.helpers.PaneGestureActivity
import com.solvonix.nzb360.helpers.PaneGestureRegions
import com.solvonix.nzb360.helpers.ProfileScope
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.checkNotificationPermission
import com.solvonix.nzb360.helpers.events.NetworkSwitchedEvent
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent
import com.solvonix.nzb360.helpers.handleCommonParams
import com.solvonix.nzb360.sabnzbd2.client.UsenetClient
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientType
import com.solvonix.nzb360.sabnzbd2.client.UsenetProfileOverride
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2Host
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2Screen
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Open so a subclass can override defaultClientType and host the other client with the same
 * screen.
 */
open class Sabnzbd2Fragment : Fragment() {

    companion object {
        private const val ARG_PANE_MODE = "pane_mode"
        private const val ARG_CLIENT = "usenet_client"
        /**
         * Single key for this fragment's gesture region, so adding it again replaces the region
         * and one remove call clears it.
         */
        private const val GESTURE_KEY = "usenet_content"

        // Used when the host provides no overscroll state of its own.
        private val alwaysOn = mutableStateOf(true)

        /**
         * The client type is stored by enum name and read back through valueOf in clientType.
         */
        fun newInstance(
            paneMode: Boolean,
            clientType: UsenetClientType = UsenetClientType.SABNZBD
        ) = Sabnzbd2Fragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_PANE_MODE, paneMode)
                putString(ARG_CLIENT, clientType.name)
            }
        }
    }

    /**
     * Kept apart from the lifecycle so updateActive can combine it with the end panel state.
     */
    private var isResumed = false

    // Client used when the arguments don't name one.
    open val defaultClientType: UsenetClientType = UsenetClientType.SABNZBD

    /**
     * Created lazily on first access, so the factory reads clientType and requires an attached
     * activity at that point.
     */
    private val viewModel: Sabnzbd2ViewModel by viewModels { createViewModelFactory() }

    /**
     * Held so onDestroyView can unregister the exact listener that onViewCreated registered.
     */
    private var endPanelListener: OverlappingPanelsLayout.PanelStateListener? = null

    // Profile-switch state for the screen.
    private val selectedProfileId = mutableStateOf("")
    /**
     * Filled only by onResume outside pane mode, so in pane mode the switcher gets an empty list.
     */
    private val profiles = mutableStateOf<List<String>>(emptyList())

    // The file picked from a received "open" intent, waiting for the user to confirm the upload.
    private val pendingUpload = mutableStateOf<SabPickedNzb?>(null)

    /**
     * Resolved again on every access from clientType, not cached.
     */
    private val client: UsenetClient get() = UsenetClient.of(clientType)

    /**
     * Server profiles configured for this client, or an empty list when the client
     * has no profile switcher.
     */
    private fun clientProfiles(): List<String> {
        if (!client.profileSwitcherEnabled()) return emptyList()
        val context = context ?: return emptyList()
        // Keeps only the saved server names that this client's profile override reports as
        // configured.
        return ServerManager.GetServerNames(context).filter { profile ->
            client.profileOverride.isConfigured(context, profile)
        }
    }

    /** Client type for this fragment, falling back to [defaultClientType] when the
     *  arguments don't hold a valid one. */
    private val clientType: UsenetClientType
        get() = arguments?.getString(ARG_CLIENT)
            ?.let { runCatching { UsenetClientType.valueOf(it) }.getOrNull() }
            ?: defaultClientType

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return Sabnzbd2ViewModel.factory(requireActivity().application, clientType)
    }

    /**
     * Handles the activity's launch intent. An opened .nzb file (content or file uri)
     * is read and held as a pending upload.
     */
    private fun handleActivityIntent(intent: Intent?) {
        // A missing intent or an intent without data does nothing; any other uri is still passed
        // to handleCommonParams.
        val uri = intent?.data ?: return
        val context = requireContext()
        context.handleCommonParams(uri)
        // Only a VIEW action with a content or file uri is treated as an .nzb to upload.
        if (intent.action == Intent.ACTION_VIEW && (uri.scheme == "content" || uri.scheme == "file")) {
            // Consume the intent so it isn't handled again.
            requireActivity().intent = Intent(intent).apply {
                setAction(null)
                setData(null)
            }
            // The read runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed, and the application context is captured before launching.
            val applicationContext = requireContext().applicationContext
            viewLifecycleOwner.lifecycleScope.launch {
                val picked = readPickedNzb(applicationContext, uri)
                // A null result means the file couldn't be read; otherwise setting pendingUpload
                // makes the screen show the upload prompt through pendingUploadName.
                if (picked == null) {
                    Toast.makeText(applicationContext, "Couldn't read that file", Toast.LENGTH_SHORT).show()
                } else {
                    pendingUpload.value = picked
                }
            }
        }
    }

    /**
     * Registered in a property initializer, which satisfies the Activity Result rule that
     * launchers be registered before the fragment is created; the result is ignored.
     */
    private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onNotificationPermissionResult(it)
    }

    /**
     * Generated once per instance; it is the ComposeView id and is also handed to the notification
     * permission check.
     */
    private var composeViewId = View.generateViewId()

    private fun isPaneMode(): Boolean {
        // When arguments exist, a missing key reads as false, so the tag is consulted only when
        // there are no arguments; newInstance(false) is therefore never in pane mode, whatever the
        // tag.
        return arguments?.getBoolean(ARG_PANE_MODE) ?: (tag?.contains("pane") == true)
    }

    fun launchGoPro() {
        startActivity(Intent(requireContext(), GoProView::class.java).putExtra("service", client.licenseService.name))
    }

    private fun openStartPane() { (activity as? NZB360Activity)?.OpenStartPane() }
    private fun openEndPane() { (activity as? NZB360Activity)?.OpenEndPane() }
    private fun closeEndPane() { (activity as? NZB360Activity)?.CloseEndPane() }

    private fun onServicesSwapClicked() {
        (parentFragment as? DownloaderFragmentHost)?.servicesSwappedClicked()
    }

    /** Torrents or the other usenet client is enabled to swap to. */
    private fun otherDownloadersEnabled(): Boolean {
        // Enabled torrents always allow a swap; otherwise it depends on the other usenet client,
        // e.g. an NZBGet fragment with SABnzbd enabled returns true.
        if (GlobalSettings.TORRENT_ENABLED == true) return true
        val otherEnabled = if (clientType == UsenetClientType.NZBGET)
            GlobalSettings.SABNZBD_ENABLED == true
        else
            GlobalSettings.NZBGET_ENABLED == true
        return otherEnabled
    }

    /** The host's gesture registry, or null when running embedded as a host pane. */
    private fun paneGestures(): PaneGestureRegions? =
        if (isPaneMode()) null
        else (activity as? PaneGestureActivity)?.paneGestures

    private fun addContentGesture(absoluteRect: Rect) {
        // No-op in pane mode or when the activity doesn't provide a gesture registry.
        paneGestures()?.addGestureRegion(GESTURE_KEY, absoluteRect)
    }

    private fun removeContentGesture() {
        paneGestures()?.removeGestureRegion(GESTURE_KEY)
    }

    private fun onNotificationPermissionResult(granted: Boolean) {}

    /**
     * Returns true when the service is unlocked. If locked, launches GoPro.
     */
    private fun checkLicenseUnlocked(): Boolean {
        // Callers use the return value to decide whether to continue, while a locked service also
        // opens the upgrade screen.
        val locked = NZB360LicenseHelper.isLocked(client.licenseService)
        if (locked) launchGoPro()
        return !locked
    }

    private fun startNotifierFor(id: String, name: String) {
        startNotifier(id, name)
    }

    private fun startNotifier(id: String, name: String) {
        val ctx = activity ?: return
        // Returns without starting anything when the permission check fails.
        if (!checkNotificationPermission(ctx, composeViewId, notificationPermission)) return
        val intent = Intent(ctx, DownloadNotifierService::class.java)
            .putExtra("service", client.notifierService)
            .putExtra("title", name)
        if (clientType == UsenetClientType.NZBGET) {
            // NZBGet ids are sent as Long, so "42" becomes 42L, while a non-numeric id returns
            // before the service is started.
            intent.putExtra("id", id.toLongOrNull() ?: return)
        } else {
            intent.putExtra("id", id)
        }
        ctx.startForegroundService(intent)
        Toast.makeText(ctx, "Notification added", Toast.LENGTH_SHORT).show()
    }

    private fun swapServiceLabel(): String = when (clientType) {
        // For SABnzbd, "Torrents" is shown whenever NZBGet isn't enabled.
        UsenetClientType.SABNZBD -> if (GlobalSettings.NZBGET_ENABLED == true) "NZBGet" else "Torrents"
        UsenetClientType.NZBGET -> if (GlobalSettings.TORRENT_ENABLED == true) "Torrents" else "SABnzbd"
    }

    private fun onProfileSelected(name: String) = switchProfile(name)

    /**
     * Applies the profile override for [profile] and retries the connection.
     */
    private fun switchProfile(profile: String) {
        val ctx = requireContext()
        // The override is applied and the selection updated before the retry, so the reconnection
        // uses the chosen profile.
        client.profileOverride.apply(ctx, profile)
        selectedProfileId.value = profile
        viewModel.setEvent(Sabnzbd2Contract.Event.RetryConnection)
    }

    private fun clearPendingUpload() {
        pendingUpload.value = null
    }

    private fun submitPendingUpload(category: String) {
        val picked = pendingUpload.value
        if (picked != null) {
            viewModel.setEvent(Sabnzbd2Contract.Event.AddFile(picked.file, picked.name, category))
        }
        // Cleared in every case, so the prompt closes even when nothing was pending.
        pendingUpload.value = null
    }

    @Composable
    private fun composeContent(view: ComposeView) {
        // Keyed on Unit, so it starts once when this composable enters composition and collects
        // effects until it leaves.
        LaunchedEffect(Unit) {
            viewModel.effect.collect {
                when (it) {
                    is Sabnzbd2Contract.Effect.ShowMessage -> showMessage(view, it.message)
                    Sabnzbd2Contract.Effect.LaunchGoPro -> launchGoPro()
                }
            }
        }

        // Reads the mutable-state values directly, so any change to them recomposes the screen.
        Sabnzbd2Screen(
            value = viewModel.viewState.value,
            eventHandler = viewModel::setEvent,
            host = Sabnzbd2Host(
                isPaneMode = isPaneMode(),
                onOpenNavBar = ::openNavBar,
                onOpenStartPane = if (isPaneMode()) null else ::openStartPane,
                onOpenEndPane = ::openEndPane.takeIf {
                    // The end pane callback is offered only outside pane mode, when another
                    // downloader exists and the gesture pane setting is on; otherwise it is null.
                    !isPaneMode()
                    && otherDownloadersEnabled()
                    && GlobalSettings.GESTURE_NAV_DOWNLOADER_PANE_ENABLED == true
                },
                onSwapServices = ::onServicesSwapClicked.takeIf { isPaneMode() && otherDownloadersEnabled() },
                onCloseEndPane = ::closeEndPane.takeIf { isPaneMode() },
                swapServiceLabel = swapServiceLabel(),
                onOpenSettings = ::openSettings,
                onOpenWebUi = { openWebUi(view) },
                checkUnlocked = ::checkLicenseUnlocked,
                onStartNotifier = ::startNotifierFor,
                profileIds = profiles.value,
                onSelectProfile = ::onProfileSelected,
                gesturesEnabled = paneGestures()?.overscrollEnabled ?: alwaysOn,
                onBodyScreenChanged = ::addContentGesture,
                onBodyLeftScreen = ::removeContentGesture,
            ),
            selectedProfileId = selectedProfileId.value,
            pendingUploadName = pendingUpload.value?.name,
            onConfirmUpload = ::submitPendingUpload,
            onDismissUpload = ::clearPendingUpload,
        )
    }

    private fun showMessage(view: ComposeView, message: String) {
        Toast.makeText(view.context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Open the client's web UI in the user's browser. Uses the profile override's
     * active address when there is one, else [UsenetClient.webUrl].
     */
    private fun openWebUi(view: ComposeView) {
        val pinned = client.profileOverride.activeAddress(requireContext())
        val url = pinned?.let { if (!it.startsWith("http")) "http://$it" else it }
            ?: client.webUrl()
        // Any exception from parsing or launching, such as no app handling the uri, is caught
        // and a short message is shown.
        runCatching {
            val launchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(launchIntent)
        }.onFailure { showMessage(view, "Couldn't open the web UI") }
    }

    private fun openSettings() {
        // Opens the client's settings for the active override profile, which may be null when no
        // override is active.
        startActivity(
            ProfileScope.intent(requireContext(), client.settingsActivity, client.profileOverride.activeProfileId)
        )
    }

    private fun openNavBar() {
        (activity as? NZB360Activity)?.OpenNavBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Settings are only reloaded when not embedded as a pane.
        if (!isPaneMode()) {
            GlobalSettings.RefreshSettings(requireContext(), true)
            // Drop any profile override so the stored settings apply.
            client.profileOverride.clear()
        }
        NetworkSwitcher.SmartSetHostAddress(requireContext(), client.serviceName)
        // Legacy connection strings are converted before reloadApi so the rebuilt api uses the
        // converted values.
        client.convertLegacyConnectionStrings(requireContext())
        client.reloadApi()

        //Set up profile selection
        val context = requireContext()
        // Seeds the switcher with the saved server selection; onResume may replace it with an
        // active override.
        val currentProfile = ServerManager.GetCurrentlySelectedServerName(context, true)
        selectedProfileId.value = currentProfile

        // Give it a stable id
        val view = ComposeView(requireContext()).apply {
            id = composeViewId
            // The composition is disposed when the view detaches from the window, not with the
            // fragment's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

            setContent {
                composeContent(this)
            }
        }


        return view
    }

    override fun onDestroyView() {
        // Unregisters the panel listener so a destroyed view's listener no longer calls
        // updateActive.
        endPanelListener?.let {
            (activity as? NZB360Activity)?.overlapping_panels?.unregisterEndPanelStateListeners(it)
        }
        endPanelListener = null
        // Drops the content gesture region so the host stops routing gestures to a view that no
        // longer exists.
        paneGestures()?.removeGestureRegion(GESTURE_KEY)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ServerSwitchedEvent) {
        // Nowhere to act on it if this client isn't enabled.
        if (!client.isEnabled(requireContext(), false)) return

        // Clearing the override first lets the newly selected server's stored settings take
        // effect.
        client.profileOverride.clear()
        NetworkSwitcher.SmartSetHostAddress(requireContext(), client.serviceName)

        client.reloadApi()

        val context = requireContext()
        val currentProfile = ServerManager.GetCurrentlySelectedServerName(context, true)
        selectedProfileId.value = currentProfile

        // Reconnects with the api rebuilt above.
        viewModel.setEvent(Sabnzbd2Contract.Event.RetryConnection)
    }

    /**
     * Marks the view model active while resumed and, in pane mode, only while
     * the End panel is selected.
     */
    private fun updateActive() {
        val endPanelOpen =
            (activity as? NZB360Activity)
                ?.overlapping_panels
                ?.selectedPanel == OverlappingPanelsLayout.Panel.END
        // Pane mode also requires the END panel to be selected, e.g. resumed with the start panel
        // open gives SetActive(false).
        viewModel.setEvent(Sabnzbd2Contract.Event.SetActive(isResumed && (!isPaneMode() || endPanelOpen)))
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // Cleared on every pause; onResume adds it back only outside pane mode and when the client
        // asks for it.
        activity?.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        updateActive()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Settings, override and screen flags are only handled when not embedded as a pane.
        if (!isPaneMode()) {
            // Called without the extra flag that onCreateView passes.
            GlobalSettings.RefreshSettings(requireContext())

            // Re-apply the active host and profile override from the current prefs and rebuild the api.
            NetworkSwitcher.SmartSetHostAddress(requireContext(), client.serviceName)
            // The override is reapplied after the host address is set and before the api is
            // rebuilt, so the active profile's address wins.
            client.profileOverride.reapplyIfActive(requireContext())
            client.reloadApi()
            val context = requireContext()
            // An active override profile takes precedence over the saved server selection.
            val activeProfile = client.profileOverride.activeProfileId
                ?: ServerManager.GetCurrentlySelectedServerName(context, true)
            selectedProfileId.value = activeProfile
            // Refresh the switcher list, profiles may have changed in settings.
            profiles.value = clientProfiles()
            // Runs the offline queue each time the standalone screen resumes.
            OfflineQueue.RunProcessQueue()
            if (client.keepScreenOn()) {
                activity?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
        // Runs in both modes, after isResumed is set, so the view model becomes active.
        updateActive()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NetworkSwitchedEvent) {
        // Network changed: reapply the active profile override and rebuild the api.
        client.profileOverride.reapplyIfActive(requireContext())
        // Rebuilt after reapplying so the api uses the current address.
        client.reloadApi()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so the bus handlers, which call requireContext, run only
        // while the fragment is attached.
        Helpers.getBus().register(this)
    }

    override fun onStop() {
        super.onStop()
        Helpers.getBus().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            if (activity is NZB360Activity) {
                // In pane mode the active state follows the end panel, so each panel change
                // recomputes it.
                if (isPaneMode()) {
                    val panelListener = object : OverlappingPanelsLayout.PanelStateListener {
                        override fun onPanelStateChange(panelState: PanelState) = updateActive()
                    }
                    activity.overlapping_panels?.registerEndPanelStateListeners(panelListener)
                    endPanelListener = panelListener
                } else if (!otherDownloadersEnabled()) {
                    //Lock the app to the usenet service that we're in and close the drawer
                    activity.setServiceLock(true)
                    // With no other downloader to swap to, the service is locked and the end pane
                    // kept closed.
                    activity.LockEndPaneClosed()
                }
                // Only the standalone fragment takes the launch intent, so an opened file is
                // handled once, by that instance.
                if (!isPaneMode()) handleActivityIntent(requireActivity().intent)
            }
        }
    }
}
