/*
 * Hosts one downloader pane (SABnzbd, NZBget or torrents) in a child container, choosing a newer
 * or older fragment variant from GlobalSettings flags. When the activity's end panel opens and the
 * host has no child yet, it picks a pane from the default-pane setting, the enabled services and
 * its own tag prefix, or shows a Compose empty state that links to settings. Each launch method
 * swaps the child synchronously, records the choice in a process-wide value, then sets whether the
 * root skips top inset padding. The inset listener reads that flag whenever insets are reapplied.
 * showDownloaderForProtocol and servicesSwappedClicked switch panes after the first one is shown.
 */
package com.solvonix.nzb360.downloaderfragmenthost

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.DownloaderFragmentHostBinding
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.nzbget.NZBgetFragment
import com.solvonix.nzb360.nzbget2.Nzbget2Fragment
import com.solvonix.nzb360.sabnzbd.SABnzbdFragment
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Fragment
import com.solvonix.nzb360.settings.SettingsLauncherView
import com.solvonix.nzb360.torrents.TorrentFragment
import com.solvonix.nzb360.torrents2.Torrents2Fragment
import com.discord.panels.OverlappingPanelsLayout.PanelStateListener
import com.discord.panels.PanelState

class DownloaderFragmentHost : Fragment() {
    /**
     * Read by the inset listener. Change it only through setDrawBehindStatusBar, which asks for
     * insets to be applied again so the new value takes effect.
     */
    private var drawBehindStatusBar: Boolean = false

    // The pane last launched, kept process-wide in DownloaderFragmentHostKt.
    private var currentDownloaderFragment: DownloaderFragments
        get() = DownloaderFragmentHostKt.getCurrentDownloaderFragment()
        set(value) = DownloaderFragmentHostKt.setCurrentDownloaderFragment(value)

    private var param1: String? = null
    private var param2: String? = null

    lateinit var binding: DownloaderFragmentHostBinding

    /**
     * Copies the strings that newInstance put into the arguments. With no arguments both fields
     * stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        DownloaderFragmentHostBinding.inflate(inflater, container, false).also {
            binding = it
        }

        binding.enableDownloadservicesMessage.setContent {
            // remember is keyed on this host, so one click lambda is kept across recompositions.
            // If the activity is not an NZB360Activity, settings still open but the end pane is
            // not closed.
            EnableDownloadersEmptyState(remember(this@DownloaderFragmentHost) {
                {
                    startActivity(
                        Intent(activity, SettingsLauncherView::class.java).putExtra(
                            "addService", true))
                    (activity as? NZB360Activity)?.CloseEndPane()
                }
            })
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Example: system bars of left 0, top 63, right 0, bottom 42 give padding (0, 0, 0,
            // 42). The returned insets keep top 63 with the other sides removed, so children can
            // apply the status bar inset themselves.
            if (drawBehindStatusBar) {
                view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                windowInsets.inset(systemBars.left, 0, systemBars.right, systemBars.bottom)
            } else {
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                // With top padding applied, all insets are consumed and children receive none.
                WindowInsetsCompat.CONSUMED
            }
        }

        return binding.root
    }

    // The default enter animation is a raw animation resource id
    fun launchSABnzbd(enterAnimation: Int = R.anim.fragment_slide_right_enter, exitAnimation: Int = R.anim.fragment_slide_right_exit){
        // commitNow finishes the swap before returning, so the child is in place when
        // setDrawBehindStatusBar runs. The swap is not put on the back stack.
        childFragmentManager.commitNow {
            // The same flag decides the variant here and drawing behind the status bar below. The
            // newer variant gets no top padding; the older one does.
            val fragment = if (GlobalSettings.SABNZBD2_ENABLED) Sabnzbd2Fragment.newInstance(true) else SABnzbdFragment(true)
            // The pop animations are 0, so only the enter and exit animations are set.
            setCustomAnimations(enterAnimation, exitAnimation, 0, 0)
            // showDownloaderForProtocol compares against this tag to tell which pane is showing.
            replace(R.id.downloader_fragment_container_view, fragment, "sabnzbd_pane")
            currentDownloaderFragment = DownloaderFragments.SABnzbd
        }

        setDrawBehindStatusBar(GlobalSettings.SABNZBD2_ENABLED)
    }

    /**
     * Works like launchSABnzbd, but uses NZBGET2_ENABLED and the "nzbget_pane" tag.
     */
    fun launchNZBget(enterAnimation: Int = R.anim.fragment_slide_right_enter, exitAnimation: Int = R.anim.fragment_slide_right_exit){
        childFragmentManager.commitNow {
            val fragment = if (GlobalSettings.NZBGET2_ENABLED) Nzbget2Fragment.newInstance(true) else NZBgetFragment(true)

            setCustomAnimations(enterAnimation, exitAnimation, 0, 0)
            replace(R.id.downloader_fragment_container_view, fragment, "nzbget_pane")
            currentDownloaderFragment = DownloaderFragments.NZBget
        }

        setDrawBehindStatusBar(GlobalSettings.NZBGET2_ENABLED)
    }

    /**
     * Works like launchSABnzbd, but uses TORRENTS2_ENABLED and the "torrents_pane" tag.
     */
    fun launchTorrents(enterAnimation: Int = R.anim.fragment_slide_right_enter, exitAnimation: Int = R.anim.fragment_slide_right_exit){
        childFragmentManager.commitNow {
            val fragment = if (GlobalSettings.TORRENTS2_ENABLED) Torrents2Fragment.newInstance(true) else TorrentFragment(true)

            setCustomAnimations(enterAnimation, exitAnimation, 0, 0)
            replace(R.id.downloader_fragment_container_view, fragment, "torrents_pane")
            currentDownloaderFragment = DownloaderFragments.Torrents
        }

        setDrawBehindStatusBar(GlobalSettings.TORRENTS2_ENABLED)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as NZB360Activity).overlapping_panels.registerEndPanelStateListeners(object: PanelStateListener {
            override fun onPanelStateChange(state: PanelState) {
                // childFragmentManager and binding can only be used while the fragment is added.
                if (!isAdded) return
                if (state !is PanelState.Opened) return
                // Once any child exists, reopening the panel keeps the current pane, so the choice
                // below happens only once per host.
                if (childFragmentManager.fragments.isNotEmpty()) return
                if (!GlobalSettings.SABNZBD_ENABLED && !GlobalSettings.NZBGET_ENABLED && !GlobalSettings.TORRENT_ENABLED) {
                    // No downloader is enabled, so show the empty state instead
                    binding.enableDownloadservicesMessage.visibility = View.VISIBLE
                    binding.downloaderFragmentContainerView.visibility = View.GONE

                    activity?.let {
                        // RemoveGestureSafeArea runs 500 ms later on the main thread. It uses the
                        // activity captured now.
                        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                            (it as NZB360Activity).RemoveGestureSafeArea()
                        }, 500)
                    }

                    // Nothing is launched, so the next panel open checks the settings again.
                    return
                } else {
                    binding.enableDownloadservicesMessage.visibility = View.GONE
                    binding.downloaderFragmentContainerView.visibility = View.VISIBLE
                }

                // Any value other than "usenet" uses the torrents-first order below.
                val selectedPane = GlobalSettings.GENERAL_DOWNLOADER_PANE_DEFAULT
                // A null tag makes both checks `null != false`, which is true, so an untagged host
                // allows every service. A tag of "torrents" gives isUsenetRequested false and
                // isTorrentRequested true.
                val isUsenetRequested = tag?.startsWith("usenet") != false
                val isTorrentRequested = tag?.startsWith("torrents") != false

                // The order is SABnzbd, then NZBget, then torrents. If nothing matches, no pane is
                // launched and the empty container stays visible.
                if(selectedPane == "usenet") {
                    if (GlobalSettings.SABNZBD_ENABLED && isUsenetRequested) {
                        launchSABnzbd(
                            R.anim.fragment_slide_right_enter,
                            R.anim.fragment_slide_right_exit
                        )
                        return
                    }
                    if (GlobalSettings.NZBGET_ENABLED && isUsenetRequested) {
                        launchNZBget(
                            R.anim.fragment_slide_right_enter,
                            R.anim.fragment_slide_right_exit
                        )
                        return
                    }
                    if (GlobalSettings.TORRENT_ENABLED && isTorrentRequested) {
                        launchTorrents(
                            R.anim.fragment_slide_right_enter,
                            R.anim.fragment_slide_right_exit
                        )
                        return
                    }
                } else {
                    // The order is torrents, then SABnzbd, then NZBget.
                    if (GlobalSettings.TORRENT_ENABLED && isTorrentRequested) {
                        launchTorrents(
                            R.anim.fragment_slide_right_enter,
                            R.anim.fragment_slide_right_exit
                        )
                        return
                    }
                    if (GlobalSettings.SABNZBD_ENABLED && isUsenetRequested) {
                        launchSABnzbd(
                            R.anim.fragment_slide_right_enter,
                            R.anim.fragment_slide_right_exit
                        )
                        return
                    }
                    if (GlobalSettings.NZBGET_ENABLED && isUsenetRequested) {
                        launchNZBget(
                            R.anim.fragment_slide_right_enter,
                            R.anim.fragment_slide_right_exit
                        )
                        return
                    }
                }
            }
        })
    }

    /**
     * A null or unrecognised protocolName matches neither branch, so nothing happens.
     */
    fun showDownloaderForProtocol(protocolName: String?){
        if(!isAdded) return
        // The tag of the current child stops the same pane from being relaunched.
        val downloaderFragment = childFragmentManager.findFragmentById(R.id.downloader_fragment_container_view)
        val tag = downloaderFragment?.tag
        val enterAnimation = R.anim.fragment_slide_right_enter
        val exitAnimation = R.anim.fragment_slide_right_exit

        if(protocolName.equals("torrent", ignoreCase = true)) {
            if(!GlobalSettings.TORRENT_ENABLED) return
            if(tag == "torrents_pane") return
            launchTorrents(enterAnimation, exitAnimation)
        } else if(protocolName.equals("usenet", ignoreCase = true)) {
            // Any usenet pane already showing counts as a match. If neither SABnzbd nor NZBget is
            // enabled, nothing launches.
            if(tag == "sabnzbd_pane" || tag == "nzbget_pane") return
            if(GlobalSettings.SABNZBD_ENABLED)
                launchSABnzbd(enterAnimation, exitAnimation)
            else if(GlobalSettings.NZBGET_ENABLED)
                launchNZBget(enterAnimation, exitAnimation)
        }
    }

    fun servicesSwappedClicked(){
        // Cycles Torrents to SABnzbd (or NZBget), NZBget to Torrents (or SABnzbd), and SABnzbd to
        // NZBget (or Torrents), using the default animations. The current value is process-wide,
        // so it may come from a launch made by another host instance. If no fallback is enabled,
        // the pane stays as it is.
        if(currentDownloaderFragment == DownloaderFragments.Torrents) {
            if(GlobalSettings.SABNZBD_ENABLED)
                launchSABnzbd()
            else if (GlobalSettings.NZBGET_ENABLED)
                launchNZBget()
        } else if(currentDownloaderFragment == DownloaderFragments.NZBget) {
            if(GlobalSettings.TORRENT_ENABLED)
                launchTorrents()
            else if (GlobalSettings.SABNZBD_ENABLED)
                launchSABnzbd()
        } else if(currentDownloaderFragment == DownloaderFragments.SABnzbd) {
            if(GlobalSettings.NZBGET_ENABLED)
                launchNZBget()
            else if (GlobalSettings.TORRENT_ENABLED)
                launchTorrents()
        }
    }

    /** @param drawBehindStatusBar
     * If false, the root view is padded by the top system bar inset
     * If true, no top padding is applied, so that the content gets drawn behind the status bar
     */
         private fun setDrawBehindStatusBar(drawBehindStatusBar: Boolean) {
        // Only force redraw insets if it's a true change in value
        if(this.drawBehindStatusBar == drawBehindStatusBar) return
        this.drawBehindStatusBar = drawBehindStatusBar
        // Re-runs the inset listener on the root so the new padding rule is applied.
        binding.root.requestApplyInsets()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DownloaderFragmentHost().apply {
                // onCreate reads these keys back into param1 and param2.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
