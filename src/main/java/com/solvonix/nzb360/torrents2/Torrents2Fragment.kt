/*
 * Hosts the Compose torrents screen and connects it to Torrents2ViewModel, the activity's panels
 * and app-wide settings. readPickedTorrents copies content URIs into cache files on the IO
 * dispatcher, and both the screen's readPickedFiles callback and an opening intent use it.
 * profiles and pendingAdd are Compose state, so assigning either recomposes the screen. Lifecycle
 * callbacks and end-panel changes feed updateActive, while EventBus server and network switches
 * rebuild the API. Pane mode skips the settings refresh, intent handling and gesture regions of
 * standalone mode.
 */
package com.solvonix.nzb360.torrents2

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.discord.panels.OverlappingPanelsLayout
import com.discord.panels.PanelState
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.PreferencesTorrentView
import com.solvonix.nzb360.downloaderfragmenthost.DownloaderFragmentHost
import com.solvonix.nzb360.downloadnotifier.DownloadNotifierService
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.PaneGestureActivity
import com.solvonix.nzb360.helpers.PaneGestureRegions
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.checkNotificationPermission
import com.solvonix.nzb360.helpers.events.NetworkSwitchedEvent
import com.solvonix.nzb360.helpers.events.ServerSwitchedEvent
import com.solvonix.nzb360.torrents.TorrentServer
import com.solvonix.nzb360.torrents2.ui.Torrents2Host
import com.solvonix.nzb360.torrents2.ui.Torrents2Screen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/** Copies each picked torrent into a temp file; picks that fail to read are skipped. */
suspend fun readPickedTorrents(context: Context, uris: List<Uri>): List<TorPickedFile> =
    withContext(Dispatchers.IO) {
        val appContext = context.applicationContext
        // Each URI is tried on its own, and any failure becomes null. For three URIs with the
        // second unreadable, two files come back in order; if every URI fails, the list is empty.
        uris.mapNotNull { uri ->
            runCatching {
                // Each pick gets its own uniquely named cache file, so repeated URIs or equal
                // names never overwrite each other.
                val temp = File.createTempFile("temptorrent", ".torrent", appContext.cacheDir)
                // This removes the file only when the JVM exits; this function never deletes a
                // successful copy itself.
                temp.deleteOnExit()
                try {
                    (appContext.contentResolver.openInputStream(uri) ?: error("Couldn't open the file")).use { input ->
                        temp.outputStream().use { output -> input.copyTo(output) }
                    }
                } catch (e: Exception) {
                    // A failed or partial copy is deleted before rethrowing, so runCatching turns
                    // it into null without leaving the file behind.
                    temp.delete()
                    throw e
                }
                val rawName = Helpers.getFileName(uri, appContext)
                // A null name falls back to "Torrent". removeSuffix is case-sensitive, so
                // "show.torrent" becomes "show" but "show.TORRENT" stays as is.
                TorPickedFile(temp, rawName?.removeSuffix(".torrent") ?: "Torrent", temp.length())
            }.getOrNull()
        }
    }

/**
 * The torrents screen (Torrents2Screen) in a fragment: standalone in TorrentFragmentView, or as the
 * downloader pane of DownloaderFragmentHost. A magnet link or .torrent file the activity was opened
 * with becomes a pending add that the screen asks the user to confirm.
 */
class Torrents2Fragment : Fragment() {

    companion object {
        private const val ARG_PANE_MODE = "pane_mode"
        /**
         * The same key goes to addGestureRegion and removeGestureRegion, so onContentUnpositioned
         * and onDestroyView clear the region that onContentPositioned set.
         */
        private const val GESTURE_KEY = "torrents_content"

        // Used when the host provides no overscroll state of its own.
        private val alwaysOn = mutableStateOf(true)

        /**
         * Pane mode is kept in the arguments, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(paneMode: Boolean) = Torrents2Fragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_PANE_MODE, paneMode) }
        }
    }

    private val viewModel: Torrents2ViewModel by viewModels()
    private val profileOverride get() = Torrents2ProfileOverride.INSTANCE
    /**
     * True only between onResume and onPause; updateActive combines it with the end-panel state.
     */
    private var isResumed = false
    private var endPanelListener: OverlappingPanelsLayout.PanelStateListener? = null
    /**
     * These are read inside setContent, so assigning them recomposes the screen; the screen clears
     * pendingAdd through onPendingAddConsumed.
     */
    private val profiles = mutableStateOf<List<String>>(emptyList())
    private val pendingAdd = mutableStateOf<TorPendingAdd?>(null)
    private val composeViewId = View.generateViewId()
    /**
     * The result callback does nothing, so granting the permission does not start a notifier by
     * itself.
     */
    private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * When arguments are present they decide, and a Bundle without the key reads as false. Only
     * with no arguments at all does a tag containing "pane" mark pane mode.
     */
    private fun isPaneMode(): Boolean = arguments?.getBoolean(ARG_PANE_MODE) ?: (tag?.contains("pane") == true)

    /**
     * In pane mode, or when the activity is not a PaneGestureActivity, this is null and the
     * gesture callbacks do nothing.
     */
    private fun paneGestures(): PaneGestureRegions? =
        if (isPaneMode()) null else (activity as? PaneGestureActivity)?.paneGestures

    /** Another downloader is enabled to swap to. */
    private fun otherDownloadersEnabled(): Boolean =
        GlobalSettings.SABNZBD_ENABLED == true || GlobalSettings.NZBGET_ENABLED == true

    /**
     * Falls back to "NZBGet" whenever SABnzbd is not enabled, including when neither downloader
     * is.
     */
    private fun swapServiceLabel(): String = if (GlobalSettings.SABNZBD_ENABLED == true) "SABnzbd" else "NZBGet"

    /**
     * Any unrecognised or null client setting is treated as Deluge.
     */
    private fun clientType(): TorrentServer = when (GlobalSettings.TORRENT_CLIENT) {
        "transmission" -> TorrentServer.Transmission
        "qbittorrent" -> TorrentServer.qBittorent
        "utorrent" -> TorrentServer.uTorrent
        "rutorrent" -> TorrentServer.ruTorrent
        else -> TorrentServer.Deluge
    }

    private fun launchGoPro() {
        startActivity(Intent(requireContext(), GoProView::class.java).putExtra("service", NZB360LicenseHelper.Service.Torrents.name))
    }

    /** True when torrents are unlocked; a locked service opens GoProView instead. */
    private fun canAdd(): Boolean {
        val locked = NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Torrents)
        if (locked) launchGoPro()
        return !locked
    }

    /**
     * Returns silently when detached or when checkNotificationPermission returns false; the toast
     * shows only after the service has been started.
     */
    private fun startNotifier(id: String, name: String) {
        val ctx = activity ?: return
        if (!checkNotificationPermission(ctx, composeViewId, notificationPermission)) return
        ctx.startForegroundService(Intent(ctx, DownloadNotifierService::class.java)
            .putExtra("service", "torrents").putExtra("title", name).putExtra("id", id))
        Toast.makeText(ctx, "Notification added", Toast.LENGTH_SHORT).show()
    }

    /**
     * Empty when the switcher is off or the fragment is detached; otherwise, the saved server
     * names that have torrents configured.
     */
    private fun clientProfiles(): List<String> {
        if (GlobalSettings.TORRENT_PROFILE_SWITCHER_ENABLED != true) return emptyList()
        val context = context ?: return emptyList()
        return ServerManager.GetServerNames(context).filter { profileOverride.hasTorrentsConfigured(context, it) }
    }

    /**
     * The override is applied before reloadApi, and the retry comes last, so the reconnect uses
     * the rebuilt API.
     */
    private fun switchProfile(profile: String) {
        profileOverride.apply(requireContext(), profile)
        viewModel.reloadApi()
        viewModel.setEvent(Torrents2Contract.Event.RetryConnection)
    }

    /** Shares the torrent's name and, when its client gives a hash, its magnet link. */
    private fun shareTorrent(item: com.solvonix.nzb360.torrents2.TorItem) {
        // Only an id of exactly 40 or 64 characters counts as a hash. A 40-character id with the
        // name "My Show" gives "magnet:?xt=urn:btih:<id>&dn=My%20Show"; any other id shares just
        // the name.
        val hash = item.id.takeIf { it.length == 40 || it.length == 64 }
        val text = if (hash != null) "magnet:?xt=urn:btih:$hash&dn=${Uri.encode(item.name)}" else item.name
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, item.name)
            .putExtra(Intent.EXTRA_TEXT, text)
        runCatching { startActivity(Intent.createChooser(send, "Share torrent")) }
    }

    private fun openWebUi() {
        // An address pinned by the active profile wins over the global one; with neither, nothing
        // opens.
        val pinned = profileOverride.activeAddress(requireContext())
        val url = pinned ?: GlobalSettings.TORRENT_IP_ADDRESS ?: return
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(if (url.startsWith("http")) url else "http://$url"))) }
    }

    /** A magnet link or a .torrent file the activity was opened with becomes the pending add. */
    private fun handleActivityIntent(intent: Intent?) {
        // Only a VIEW intent with data is handled; any other intent leaves the activity intent
        // untouched.
        val uri = intent?.data ?: return
        if (intent.action != Intent.ACTION_VIEW) return
        // The activity keeps a copy of its intent without action or data, so a later onViewCreated
        // does not offer the same link or file again.
        requireActivity().intent = Intent(intent).apply { setAction(null); setData(null) }
        if (uri.scheme == "magnet") {
            pendingAdd.value = TorPendingAdd.Link(uri.toString())
            return
        }
        val applicationContext = requireContext().applicationContext
        // The copy runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            val files = readPickedTorrents(applicationContext, listOf(uri))
            if (files.isEmpty()) Toast.makeText(applicationContext, "Couldn't read that file", Toast.LENGTH_SHORT).show()
            else pendingAdd.value = TorPendingAdd.Files(files)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only standalone mode reloads settings and drops any profile override here.
        if (!isPaneMode()) {
            GlobalSettings.RefreshSettings(requireContext(), true)
            profileOverride.clear()
        }
        // The host address is set before reloadApi, so the rebuilt API sees it.
        NetworkSwitcher.SmartSetHostAddress(requireContext(), GlobalSettings.NAME_TORRENT)
        viewModel.reloadApi()
        return ComposeView(requireContext()).apply {
            id = composeViewId
            // The composition, and with it the effect collector below, is disposed when the view
            // detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                // Keyed on Unit, the collector starts once per composition and handles each effect
                // the view model emits.
                LaunchedEffect(Unit) {
                    viewModel.effect.collect {
                        when (it) {
                            is Torrents2Contract.Effect.ShowMessage -> Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                            Torrents2Contract.Effect.LaunchGoPro -> launchGoPro()
                        }
                    }
                }
                // Host callbacks are null where a feature does not apply. The start panel is
                // offered only standalone, and the end panel only standalone with another
                // downloader and the gesture setting on. Swapping and closing are offered only in
                // pane mode.
                Torrents2Screen(
                    state = viewModel.viewState.value,
                    onEvent = viewModel::setEvent,
                    host = Torrents2Host(
                        isPaneMode = isPaneMode(),
                        onMenuClick = { (activity as? NZB360Activity)?.OpenNavBar() },
                        onOpenStartPanel = if (isPaneMode()) null else ({ (activity as? NZB360Activity)?.OpenStartPane() }),
                        onOpenEndPanel = if (!isPaneMode() && otherDownloadersEnabled() && GlobalSettings.GESTURE_NAV_DOWNLOADER_PANE_ENABLED == true)
                            ({ (activity as? NZB360Activity)?.OpenEndPane() }) else null,
                        onSwapService = if (isPaneMode() && otherDownloadersEnabled())
                            ({ (parentFragment as? DownloaderFragmentHost)?.servicesSwappedClicked() }) else null,
                        onClosePane = if (isPaneMode()) ({ (activity as? NZB360Activity)?.CloseEndPane() }) else null,
                        swapServiceLabel = swapServiceLabel(),
                        onOpenSettings = { startActivity(Intent(requireContext(), PreferencesTorrentView::class.java)) },
                        onViewOnWeb = ::openWebUi,
                        canAdd = ::canAdd,
                        onNotify = ::startNotifier,
                        profiles = profiles.value,
                        onSwitchProfile = ::switchProfile,
                        readPickedFiles = { uris -> readPickedTorrents(requireContext(), uris) },
                        overscrollEnabled = paneGestures()?.overscrollEnabled ?: alwaysOn,
                        onContentPositioned = { rect: Rect -> paneGestures()?.addGestureRegion(GESTURE_KEY, rect) },
                        onContentUnpositioned = { paneGestures()?.removeGestureRegion(GESTURE_KEY) },
                        onShareTorrent = ::shareTorrent,
                    ),
                    providerLabel = Torrents2ViewModel.clientLabel(clientType()),
                    pendingAdd = pendingAdd.value,
                    onPendingAddConsumed = { pendingAdd.value = null },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an NZB360Activity, no panel listener is registered and the opening intent is
        // ignored.
        val activity = activity as? NZB360Activity ?: return
        if (isPaneMode()) {
            val listener = object : OverlappingPanelsLayout.PanelStateListener {
                override fun onPanelStateChange(panelState: PanelState) = updateActive()
            }
            activity.overlapping_panels?.registerEndPanelStateListeners(listener)
            endPanelListener = listener
        } else {
            // With no other downloader to swap to, the service is locked and the end pane is kept
            // closed.
            if (!otherDownloadersEnabled()) {
                activity.setServiceLock(true)
                activity.LockEndPaneClosed()
            }
            handleActivityIntent(activity.intent)
        }
    }

    override fun onDestroyView() {
        // Unregisters the listener kept from onViewCreated. In pane mode paneGestures() is null,
        // so the gesture removal does nothing.
        endPanelListener?.let { (activity as? NZB360Activity)?.overlapping_panels?.unregisterEndPanelStateListeners(it) }
        endPanelListener = null
        paneGestures()?.removeGestureRegion(GESTURE_KEY)
        super.onDestroyView()
    }

    /** Active while resumed and, as a pane, only while the end panel shows it. */
    private fun updateActive() {
        // A resumed standalone screen is active. A resumed pane is active only while selectedPanel
        // is END, and a paused fragment is always inactive.
        val endPanelOpen = (activity as? NZB360Activity)?.overlapping_panels?.selectedPanel == OverlappingPanelsLayout.Panel.END
        viewModel.setEvent(Torrents2Contract.Event.SetActive(isResumed && (!isPaneMode() || endPanelOpen)))
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Standalone mode re-reads settings, host address and profile override on every resume
        // before rebuilding the API, then refreshes the profile list.
        if (!isPaneMode()) {
            GlobalSettings.RefreshSettings(requireContext())
            NetworkSwitcher.SmartSetHostAddress(requireContext(), GlobalSettings.NAME_TORRENT)
            profileOverride.reapplyIfActive(requireContext())
            viewModel.reloadApi()
            profiles.value = clientProfiles()
            if (GlobalSettings.TORRENT_KEEP_SCREEN_ON == true) activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        updateActive()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // Cleared on every pause in either mode, so keep-screen-on lasts only while resumed.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        updateActive()
    }

    override fun onStart() {
        super.onStart()
        Helpers.getBus().register(this)
    }

    override fun onStop() {
        super.onStop()
        Helpers.getBus().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ServerSwitchedEvent) {
        // A server switch drops the profile override and forces a reconnect.
        profileOverride.clear()
        NetworkSwitcher.SmartSetHostAddress(requireContext(), GlobalSettings.NAME_TORRENT)
        viewModel.reloadApi()
        viewModel.setEvent(Torrents2Contract.Event.RetryConnection)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NetworkSwitchedEvent) {
        // A network switch keeps the profile, reapplying it only if active, and rebuilds the API
        // without sending RetryConnection.
        profileOverride.reapplyIfActive(requireContext())
        viewModel.reloadApi()
    }
}
