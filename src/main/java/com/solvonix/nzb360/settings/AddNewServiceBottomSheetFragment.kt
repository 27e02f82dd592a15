/*
 * A bottom sheet that offers the services not yet configured and sends the user to the matching
 * setup screen. On each start it hides the rows for services that are already enabled, wires a
 * click handler to every row and builds the help sentence with its clickable link. Picking a row
 * starts that service's preferences activity, then Close() dismisses the sheet. In closeActivity
 * mode, a selection or a cancel also finishes the host activity. Prowlarr goes through a
 * confirmation dialog to the indexer screen instead, and the help link expects a
 * SettingsLauncherView host.
 */
package com.solvonix.nzb360.settings

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvonix.nzb360.AddNewIndexerView
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.PreferencesBazarrView
import com.solvonix.nzb360.PreferencesDashboardView
import com.solvonix.nzb360.PreferencesLidarrView
import com.solvonix.nzb360.PreferencesNZBDroneView
import com.solvonix.nzb360.PreferencesNZBGetView
import com.solvonix.nzb360.PreferencesOverseerrView
import com.solvonix.nzb360.PreferencesRadarrView
import com.solvonix.nzb360.PreferencesReadarrView
import com.solvonix.nzb360.PreferencesSickbeardView
import com.solvonix.nzb360.PreferencesTautulliView
import com.solvonix.nzb360.PreferencesTorrentView
import com.solvonix.nzb360.PreferencesTracearrView
import com.solvonix.nzb360.PreferencesUnraidView
import com.solvonix.nzb360.PreferencesView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.FragmentAddnewserviceBottomsheetLayoutBinding
import com.solvonix.nzb360.helpers.Helpers
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

class AddNewServiceBottomSheetFragment : SuperBottomSheetFragment() {
    lateinit var binding: FragmentAddnewserviceBottomsheetLayoutBinding
    private var callback: BottomSheetCallback? = null
    /**
     * Read in onStart to install the cancel listener and in Close() to decide whether the host
     * activity is finished. It is normally set through newInstance.
     */
    var closeActivity: Boolean = false
    /**
     * Value handed to Helpers.ConvertDPtoPx in getPeekHeight; raising it shows more of the list
     * before the user drags the sheet up.
     */
    var customPeekHeight = 430

    companion object {
        @JvmStatic
        fun newInstance(closeActivity: Boolean = false) : AddNewServiceBottomSheetFragment {
            // The flag is assigned on the new instance with apply, so it is in place before the
            // fragment is shown. With the default of false, a selection only dismisses the sheet.
            return AddNewServiceBottomSheetFragment().apply {
                this.closeActivity = closeActivity
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the returned root is attached by the fragment machinery.
        // binding is lateinit, so touching it before this point throws
        // UninitializedPropertyAccessException.
        binding = FragmentAddnewserviceBottomsheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getPeekHeight(): Int {
        return Helpers.ConvertDPtoPx(customPeekHeight, requireContext())
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
    }

    override fun onStart() {
        super.onStart()
        // Back press or an outside tap cancels the dialog. Only in closeActivity mode is the host
        // activity finished too.
        if (closeActivity)
            dialog?.setOnCancelListener { activity?.finish() }
        // Runs on every start, so the hidden rows follow the current GlobalSettings flags each
        // time the sheet is shown again.
        FilterList()
        AddClickListeners()

        SpanText()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        return
    }

    /**
     * In every handler startActivity runs before Close(). A fragment can only start an activity
     * while attached, so dismissing first could make the launch throw.
     */
    private fun AddClickListeners() {
        binding.dashboardLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesDashboardView::class.java)
            startActivity(intent)
            Close() }
        binding.sabnzbdLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesView::class.java)
            startActivity(intent)
            Close() }
        binding.nzbgetLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesNZBGetView::class.java)
            startActivity(intent)
            Close() }
        binding.torrentsLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesTorrentView::class.java)
            startActivity(intent)
            Close() }
        binding.sonarrLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesNZBDroneView::class.java)
            startActivity(intent)
            Close() }
        binding.radarrLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesRadarrView::class.java)
            startActivity(intent)
            Close() }
        binding.lidarrLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesLidarrView::class.java)
            startActivity(intent)
            Close() }
        binding.readarrLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesReadarrView::class.java)
            startActivity(intent)
            Close() }
        binding.bazarrLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesBazarrView::class.java)
            startActivity(intent)
            Close() }
        binding.tautulliLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesTautulliView::class.java)
            startActivity(intent)
            Close() }
        binding.overseerrLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesOverseerrView::class.java)
            startActivity(intent)
            Close() }
        binding.unraidLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesUnraidView::class.java)
            startActivity(intent)
            Close() }
        binding.tracearrLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesTracearrView::class.java)
            startActivity(intent)
            Close() }
        binding.sickbeardLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, PreferencesSickbeardView::class.java)
            startActivity(intent)
            Close() }
        binding.webinterfaceLayout.setOnClickListener { view: View? -> val intent = Intent(view!!.context, SettingsAddWebView::class.java)
            startActivity(intent)
            Close() }
        // Prowlarr has no preferences screen here, so a dialog asks first. Yes opens
        // AddNewIndexerView with the extra type set to "prowlarr", and No just closes the dialog.
        // Neither branch calls Close(), so the sheet stays open behind.
        binding.prowlarrLayout.setOnClickListener{ view: View? ->
            val add = androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.nzb360DialogTheme)
            val params = add
            params.setTitle("Add Prowlarr")
            params.setMessage("Prowlarr is added as an indexer in nzb360.  Would you like to add Prowlarr as an indexer service?")
            add.setPositiveButton("Yes"
            ) { _, _ -> val intent = Intent(requireContext(), AddNewIndexerView::class.java).putExtra("type", "prowlarr")
                startActivity(intent)}
            add.setNegativeButton("No") { di, _ -> di.dismiss() }
            add.show()
        }
    }

    private fun Close() {
        try {
            // These checks make Close() a no-op once the sheet is detached or hidden, for example
            // after a fast second tap. Any exception from dismiss or finish is swallowed, so a
            // selection never crashes the host.
            if (isAdded && host != null && isVisible) {
                dismiss()
                // The host is finished only after the sheet is dismissed, and only in
                // closeActivity mode.
                if (closeActivity)
                    activity?.finish()
            }
        }
        catch (e: Exception) { }
    }

    // Hides the services that are already enabled
    private fun FilterList() {
        // Rows are only ever set to GONE here, never back to VISIBLE. A row hidden once stays
        // hidden for the life of this view, even if its flag is later cleared.
        if (GlobalSettings.DASHBOARD_ENABLED)
            binding.dashboardLayout.visibility = View.GONE
        if (GlobalSettings.SABNZBD_ENABLED)
            binding.sabnzbdLayout.visibility = View.GONE
        if (GlobalSettings.NZBGET_ENABLED)
            binding.nzbgetLayout.visibility = View.GONE
        if (GlobalSettings.TORRENT_ENABLED)
            binding.torrentsLayout.visibility = View.GONE
        if (GlobalSettings.NZBDRONE_ENABLED)
            binding.sonarrLayout.visibility = View.GONE
        if (GlobalSettings.RADARR_ENABLED)
            binding.radarrLayout.visibility = View.GONE
        if (GlobalSettings.LIDARR_ENABLED)
            binding.lidarrLayout.visibility = View.GONE
        if (GlobalSettings.READARR_ENABLED)
            binding.readarrLayout.visibility = View.GONE
        if (GlobalSettings.BAZARR_ENABLED)
            binding.bazarrLayout.visibility = View.GONE
        if (GlobalSettings.TAUTULLI_ENABLED)
            binding.tautulliLayout.visibility = View.GONE
        if (GlobalSettings.OVERSEERR_ENABLED)
            binding.overseerrLayout.visibility = View.GONE
        if (GlobalSettings.SICKBEARD_ENABLED)
            binding.sickbeardLayout.visibility = View.GONE
        if (GlobalSettings.UNRAID_ENABLED)
            binding.unraidLayout.visibility = View.GONE
        if (GlobalSettings.TRACEARR_ENABLED)
            binding.tracearrLayout.visibility = View.GONE

        // If SearchIndexerList is null, or no entry has IsProwlarr true, the result is null or
        // empty and the Prowlarr row stays visible. One matching indexer is enough to hide it.
        val prowlarrIndexers = Helpers.SearchIndexerList?.filter { it.IsProwlarr == true }
        if (!prowlarrIndexers.isNullOrEmpty())
            binding.prowlarrLayout.visibility = View.GONE
    }

    /**
     * The bold style, the green color and the click handler are all applied to the same start..end
     * range of the phrase. For example, end is start plus 21, the length of "adding a new
     * profile.".
     */
    private fun SpanText() {
        val spannableString = SpannableString("If you are looking to add multiple instances of a same native service, you can do this by adding a new profile. However, you can add unlimited number of web interfaces to the same profile.")
        val spanText = "adding a new profile."

        val start = spannableString.indexOf(spanText)
        val end = start + spanText.length
        val fontStyle = StyleSpan(Typeface.BOLD)

        // indexOf returns -1 if the phrase is not in the sentence. In that case no span is set,
        // because a negative index would make setSpan throw, and the text is shown plain.
        if (start >= 0) {
            spannableString.setSpan(fontStyle, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(ForegroundColorSpan(binding.multiServiceText.context.getColor(R.color.nzb360green)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val clickableSpan = object : ClickableSpan() {
                // The host activity must be a SettingsLauncherView, or this cast throws. The sheet
                // is dismissed after the profile dropdown is opened, and closeActivity is not
                // checked on this path.
                override fun onClick(widget: View) {
                    (activity as SettingsLauncherView).ShowServerDropDown()
                    dismiss()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The default link drawing is kept but the underline is removed, so only the
                    // bold green color marks the link.
                    ds.isUnderlineText = false
                }
            }
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.multiServiceText.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // link would do nothing.
        binding.multiServiceText.movementMethod = LinkMovementMethod.getInstance()
    }
}
