/*
 * Shows a bottom sheet that lists the services the user can add, hides the ones already enabled,
 * and opens the matching settings screen when a row is tapped. Each onStart first hides rows using
 * the GlobalSettings flags, then attaches click listeners. Each listener starts an activity and
 * then calls Close, which dismisses the sheet. When closeActivity is set, choosing a row or
 * cancelling the sheet also finishes the hosting activity. The collapsed height comes from
 * customPeekHeight, converted to pixels through Helpers.
 */
package com.solvonix.nzb360

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.settings.SettingsAddWebView

class AddNewServiceBottomSheetFragment : SuperBottomSheetFragment() {

    /**
     * When true, Close finishes the host activity after dismissing. onStart also makes cancelling
     * the dialog (back press or a cancelling outside tap) go through Close.
     */
    var closeActivity = false
    private var callback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Read on every getPeekHeight call and passed to Helpers.ConvertDPtoPx with the fragment's
     * context. It is public, so a caller can change it after newInstance.
     */
    var customPeekHeight = 430

    companion object {
        @JvmStatic
        fun newInstance(closeActivity: Boolean = false): AddNewServiceBottomSheetFragment {
            val fragment = AddNewServiceBottomSheetFragment()
            fragment.closeActivity = closeActivity
            return fragment
        }
    }

    override fun getPeekHeight(): Int {
        // requireContext throws if the fragment is not attached, so this must only be queried
        // while the sheet is hosted.
        return Helpers.ConvertDPtoPx(customPeekHeight, requireContext());
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is discarded; the inflated layout below becomes the sheet's
        // content.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_addnewservice_bottomsheet_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // onStart runs again whenever the fragment restarts. The listeners are re-set each time,
        // and setOnCancelListener and setOnClickListener replace earlier ones instead of stacking.
        if (closeActivity == true) {
            val dialog = dialog
            dialog?.setOnCancelListener { dialog ->
                Close()
            }
        }

        // The view exists by onStart, so the requireView calls in both helpers are valid here.
        FilterList()
        AddClickListeners()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun AddClickListeners()
    {
        // startActivity comes before Close because Fragment.startActivity needs the fragment
        // attached to a host, and Close may dismiss it and finish the activity.
        requireView().findViewById<LinearLayout>(R.id.dashboard_layout).setOnClickListener{ view ->
            val intent = Intent(view.context, PreferencesDashboardView::class.java)
            startActivity(intent)
            Close()
        }
        requireView().findViewById<LinearLayout>(R.id.sabnzbd_layout).setOnClickListener{ view ->
            val intent = Intent(view.context, PreferencesView::class.java)
            startActivity(intent)
            Close()
        }
        requireView().findViewById<LinearLayout>(R.id.nzbget_layout).setOnClickListener{ view ->
            val intent = Intent(view.context, PreferencesNZBGetView::class.java)
            startActivity(intent)
            Close()
        }
        requireView().findViewById<LinearLayout>(R.id.torrents_layout).setOnClickListener{ view ->
            val intent = Intent(view.context, PreferencesTorrentView::class.java)
            startActivity(intent)
            Close()
        }
        // The sonarr row opens PreferencesNZBDroneView, and FilterList ties it to
        // NZBDRONE_ENABLED.
        requireView().findViewById<LinearLayout>(R.id.sonarr_layout).setOnClickListener{ view ->
            val intent = Intent(view.context, PreferencesNZBDroneView::class.java)
            startActivity(intent)
            Close()
        }
        requireView().findViewById<LinearLayout>(R.id.radarr_layout).setOnClickListener{ view ->
            val intent = Intent(view.context, PreferencesRadarrView::class.java)
            startActivity(intent)
            Close()
        }
        requireView().findViewById<LinearLayout>(R.id.lidarr_layout).setOnClickListener{ view ->
            val intent = Intent(view.context, PreferencesLidarrView::class.java)
            startActivity(intent)
            Close()
        }
        requireView().findViewById<LinearLayout>(R.id.readarr_layout).setOnClickListener{ view ->
            val intent = Intent(view.context, PreferencesReadarrView::class.java)
            startActivity(intent)
            Close()
        }
        requireView().findViewById<LinearLayout>(R.id.bazarr_layout).setOnClickListener{ view ->
            val intent = Intent(view.context, PreferencesBazarrView::class.java)
            startActivity(intent)
            Close()
        }
        requireView().findViewById<LinearLayout>(R.id.sickbeard_layout).setOnClickListener{ view ->
            val intent = Intent(view.context, PreferencesSickbeardView::class.java)
            startActivity(intent)
            Close()
        }
        requireView().findViewById<LinearLayout>(R.id.couchpotato_layout).setOnClickListener{ view ->
            val intent = Intent(view.context, PreferencesCouchPotatoView::class.java)
            startActivity(intent)
            Close()
        }
        requireView().findViewById<LinearLayout>(R.id.headphones_layout).setOnClickListener{ view ->
            val intent = Intent(view.context, PreferencesHeadphonesView::class.java)
            startActivity(intent)
            Close()
        }
        // FilterList has no check for this row, so it stays visible whatever services are enabled.
        requireView().findViewById<LinearLayout>(R.id.webinterface_layout).setOnClickListener{ view ->
            val intent = Intent(view.context, SettingsAddWebView::class.java)
            startActivity(intent)
            Close()
        }
    }

    private fun Close()
    {
        // Acts only while the fragment is added, has a host and is visible. Calls that arrive
        // after the sheet has left the screen or been detached do nothing.
        if (isAdded && host != null && isVisible) {
            // Any exception from dismiss or finish is caught and ignored. One example is the
            // IllegalStateException dismiss throws when called after the state has been saved.
            try {
                dismiss()
                // The activity is finished only if dismiss returned without throwing, since an
                // exception skips this line.
                if (closeActivity == true) {
                    activity?.finish()
                }
            }
            catch (e: Exception) {
            }
        }
    }

    // Hides the entries for services that are already enabled
    private fun FilterList()
    {
        // The flags are read fresh on every call. Rows are only ever set to GONE here, and nothing
        // in this class makes a hidden row visible again.
        if (GlobalSettings.DASHBOARD_ENABLED)
            requireView().findViewById<LinearLayout>(R.id.dashboard_layout).visibility = View.GONE
        if (GlobalSettings.SABNZBD_ENABLED)
            requireView().findViewById<LinearLayout>(R.id.sabnzbd_layout).visibility = View.GONE
        if (GlobalSettings.NZBGET_ENABLED)
            requireView().findViewById<LinearLayout>(R.id.nzbget_layout).visibility = View.GONE
        // TORRENT_ENABLED hides the single torrents row, which opens PreferencesTorrentView.
        if (GlobalSettings.TORRENT_ENABLED)
            requireView().findViewById<LinearLayout>(R.id.torrents_layout).visibility = View.GONE
        if (GlobalSettings.NZBDRONE_ENABLED)
            requireView().findViewById<LinearLayout>(R.id.sonarr_layout).visibility = View.GONE
        if (GlobalSettings.RADARR_ENABLED)
            requireView().findViewById<LinearLayout>(R.id.radarr_layout).visibility = View.GONE
        if (GlobalSettings.LIDARR_ENABLED)
            requireView().findViewById<LinearLayout>(R.id.lidarr_layout).visibility = View.GONE
        if (GlobalSettings.READARR_ENABLED)
            requireView().findViewById<LinearLayout>(R.id.readarr_layout).visibility = View.GONE
        if (GlobalSettings.BAZARR_ENABLED)
            requireView().findViewById<LinearLayout>(R.id.bazarr_layout).visibility = View.GONE
        if (GlobalSettings.SICKBEARD_ENABLED)
            requireView().findViewById<LinearLayout>(R.id.sickbeard_layout).visibility = View.GONE
        if (GlobalSettings.COUCHPOTATO_ENABLED)
            requireView().findViewById<LinearLayout>(R.id.couchpotato_layout).visibility = View.GONE
        if (GlobalSettings.HEADPHONES_ENABLED)
            requireView().findViewById<LinearLayout>(R.id.headphones_layout).visibility = View.GONE
    }
}
