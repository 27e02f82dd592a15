package com.solvonix.nzb360.tracearr

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.PreferencesTracearrView
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.ServerManager
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment as BottomSheetBase

/**
 * Bottom-sheet prompt for the Tracearr watch-history sync. When no personal
 * user has been saved, it routes the user to the Tracearr settings to pick one.
 *
 * Two ways this gets shown:
 *  - [showForMissingPersonalUser] — nudge when Tracearr is enabled but no
 *    personal user has been saved yet. Only fires once per process so we
 *    don't badger the user.
 *  - [showOrUpsell] — manual entry point: opens the sheet when the module is
 *    unlocked, the upgrade flow otherwise. A forced resync starts the
 *    backfill right away.
 *
 * The dismissal writes `tracearr_show_personal_user_banner = false` so the
 * nudge sticks (or marks the one-time backfill prompt as dismissed).
 */
class TracearrWatchHistorySyncBottomSheetFragment : BottomSheetBase() {

    companion object {
        const val TAG = "TracearrWatchHistorySyncBottomSheet"
        private const val ARG_NEEDS_PERSONAL_USER = "needsPersonalUser"
        private const val ARG_FORCE_RESYNC = "forceResync"
        @Volatile private var autoShownThisProcess = false

        @JvmStatic
        fun newInstance(
            needsPersonalUser: Boolean = false,
            forceResync: Boolean = false,
        ) = TracearrWatchHistorySyncBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_NEEDS_PERSONAL_USER, needsPersonalUser)
                putBoolean(ARG_FORCE_RESYNC, forceResync)
            }
        }

        /** Auto-open when Tracearr is on but the personal user hasn't been
         *  wired up yet. No-op if the user already saved one (so we don't
         *  re-prompt) or if we've already auto-opened this process. */
        @JvmStatic
        fun showForMissingPersonalUser(activity: FragmentActivity) {
            // Every check runs before the flag is set, so a call that bails out here still lets a
            // later call auto-open the sheet.
            if (autoShownThisProcess) return
            if (!GlobalSettings.TRACEARR_ENABLED) return
            if (TracearrModuleGate.isLocked()) return
            // Only auto-show when there's actually something missing.
            if (GlobalSettings.TRACEARR_PERSONAL_USER_ID.isNotBlank()) return
            if (!GlobalSettings.TRACEARR_SHOW_PERSONAL_USER_BANNER) return

            val fm = activity.supportFragmentManager
            // Showing the dialog after the state is saved throws IllegalStateException, so the
            // sheet is skipped rather than shown.
            if (fm.isStateSaved) return
            // Keeps a second copy from stacking on top of a sheet that is already open under the
            // same tag.
            if (fm.findFragmentByTag(TAG) != null) return
            // Set before show() so repeated calls in this process never open the sheet again, even
            // if the user never acts on it.
            autoShownThisProcess = true
            newInstance(needsPersonalUser = true).show(fm, TAG)
        }


        @JvmStatic
        fun showOrUpsell(
            activity: FragmentActivity,
            needsPersonalUser: Boolean = false,
            forceResync: Boolean = false,
        ) {
            if (TracearrModuleGate.isLocked()) {
                TracearrModuleGate.launchUpgrade(activity)
                return
            }
            // A forced resync starts the backfill before the sheet opens.
            if (forceResync) {
                // Runs before the state and duplicate checks below, so the backfill starts even
                // when the sheet is not shown.
                TracearrWatchedTracker.startBackfill(force = true)
            }
            val fm = activity.supportFragmentManager
            if (fm.isStateSaved || fm.findFragmentByTag(TAG) != null) return
            newInstance(needsPersonalUser, forceResync).show(fm, TAG)
        }
    }

    private val forceResync: Boolean
        get() = arguments?.getBoolean(ARG_FORCE_RESYNC) ?: false

    override fun getPeekHeight(): Int {
        // The inset is added to the peek height so the bottom of the content is not covered by the
        // navigation bar.
        val bottomInsetPx = navigationBarInsetPx()
        val contentPeek = when {
            TracearrModuleGate.isLocked() -> Helpers.ConvertDPtoPx(360, requireContext())
            // A saved personal user name gets a 590dp peek; without one the peek is 610dp.
            GlobalSettings.TRACEARR_PERSONAL_USER_NAME.orEmpty().isNotBlank() ->
                Helpers.ConvertDPtoPx(590, requireContext())
            else -> Helpers.ConvertDPtoPx(610, requireContext())
        }
        return contentPeek + bottomInsetPx
    }

    override fun isSheetCancelable(): Boolean = true
    override fun isSheetCancelableOnTouchOutside(): Boolean = true
    override fun getBackgroundColor(): Int = 0xFF292B33.toInt()

    /**
     * Back press and tap-outside count as a dismissal, like "Not now". A plain dismiss() does not
     * call onCancel, so the close and settings actions record nothing.
     */
    override fun onCancel(di: DialogInterface) {
        recordPromptDismissed()
        super.onCancel(di)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Super's returned view is discarded; the ComposeView below is the real content.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                if (TracearrModuleGate.isLocked()) {
                    WatchTrackingLockedScreen(
                        onUnlock = {
                            TracearrModuleGate.launchUpgrade(requireContext())
                            dismiss()
                        },
                        onSkip = { dismiss() },
                    )
                    // While the module is locked, only the upgrade screen is composed and the sync
                    // screen is never built.
                    return@setContent
                }

                // Missing arguments fall back to false, which shows the backfill form of the
                // screen.
                val needsPersonalUser = arguments?.getBoolean(ARG_NEEDS_PERSONAL_USER) ?: false

                WatchHistorySyncScreen(
                    needsPersonalUser = needsPersonalUser,
                    onImportClick = { TracearrWatchedTracker.startBackfill(force = forceResync) },
                    onForceResyncClick = { TracearrWatchedTracker.startBackfill(force = true) },
                    onRetryClick = {
                        TracearrWatchedTracker.recheckEndpoint()
                    },
                    onOpenSettingsClick = {
                        startActivity(
                            Intent(requireContext(), PreferencesTracearrView::class.java)
                                .putExtra("openPersonalUserPicker", true)
                        )
                        dismiss()
                    },
                    onNotNowClick = {
                        recordPromptDismissed()
                        dismiss()
                    },
                    onDismiss = { dismiss() },
                )
            }
        }
    }

    private fun navigationBarInsetPx(): Int {
        val decorView = requireActivity().window.decorView
        // Root insets are null until the decor view is attached; the system dimen below is the
        // fallback, and 0 if it does not exist.
        ViewCompat.getRootWindowInsets(decorView)?.let { insets ->
            return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        }
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    private fun recordPromptDismissed() {
        // The argument decides which prompt is silenced. The banner flag is set in memory and in
        // preferences, so the choice outlasts a restart.
        if (arguments?.getBoolean(ARG_NEEDS_PERSONAL_USER) == true) {
            GlobalSettings.TRACEARR_SHOW_PERSONAL_USER_BANNER = false
            ServerManager.GetCurrentSharedPreferences(requireContext())
                .edit()
                .putBoolean("tracearr_show_personal_user_banner", false)
                .apply()
        } else {
            TracearrWatchedTracker.setBackfillPromptDismissed(true)
        }
    }
}
