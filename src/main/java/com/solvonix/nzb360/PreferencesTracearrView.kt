/*
 * Adds a personal user picker to the Tracearr settings screen, which is otherwise driven by the
 * shared arr settings activity and its tracearr config. The picker opens in two ways. When the
 * user taps it, a pick is followed by the watch history sync sheet. When a tracking mode needs a
 * personal user, dismissing the sheet with no user set puts the mode back to pendingKey. onCreate
 * also starts a background thread to hydrate the watched tracker.
 */
package com.solvonix.nzb360

import android.os.Bundle
import android.widget.Toast
import com.solvonix.nzb360.settings.arr.ArrConfigs
import com.solvonix.nzb360.settings.arr.ArrSettingsActivity
import com.solvonix.nzb360.settings.arr.ArrSettingsConfig
import com.solvonix.nzb360.tracearr.PersonalUserPickerBottomSheetFragment
import com.solvonix.nzb360.tracearr.TracearrWatchHistorySyncBottomSheetFragment
import com.solvonix.nzb360.tracearr.TracearrWatchedTracker

class PreferencesTracearrView : ArrSettingsActivity() {

    override val config: ArrSettingsConfig = ArrConfigs.tracearr

    override fun onOpenPersonalUserPicker() {
        showPersonalUserPicker(isManualClick = true)
    }

    /**
     * pendingKey is the tracking mode value written back if the sheet closes while no personal
     * user is set.
     */
    override fun onPersonalUserRequiredByMode(pendingKey: String) {
        showPersonalUserPicker(
            isManualClick = false,
            onDismissedExtra = {
                // No personal user was chosen: put the tracking mode back to the given value
                if ((GlobalSettings.TRACEARR_PERSONAL_USER_ID ?: "").isBlank()) {
                    viewModel.setLegacyList("tracearr_watchtracking_mode_preference", pendingKey)
                    // The tracker is told after the preference is rewritten, so it sees the
                    // restored mode.
                    TracearrWatchedTracker.onTrackingModeChanged()
                    Toast.makeText(this, "That option needs a personal user, so Track was left as it was.", Toast.LENGTH_LONG).show()
                }
            },
        )
    }

    private fun showPersonalUserPicker(
        isManualClick: Boolean,
        onDismissedExtra: () -> Unit = {},
    ) {
        val sheet = PersonalUserPickerBottomSheetFragment.newInstance(
            GlobalSettings.TRACEARR_PERSONAL_USER_ID,
            { picked: Any? -> val user = picked as com.solvonix.nzb360.tracearr.PersonalUserPickerItem
                viewModel.setPersonalUser(user.id, user.username)
                Toast.makeText(this, "Personal user set to ${user.username}", Toast.LENGTH_SHORT).show()
                // Only the tapped path goes on to the sync sheet; the mode-driven path stops after
                // saving.
                if (isManualClick) {
                    TracearrWatchHistorySyncBottomSheetFragment.showOrUpsell(this)
                }
            },
            {
                viewModel.clearPersonalUser()
                Toast.makeText(this, "Personal user cleared", Toast.LENGTH_SHORT).show()
            },
        )
        // Set before show; on the tapped path this is the default no-op lambda.
        sheet.onDismissed = onDismissedExtra
        sheet.show(supportFragmentManager, "PersonalUserPickerBottomSheet")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A plain thread with no tie to the activity lifecycle, started after super.onCreate.
        Thread(Runnable {
            TracearrWatchedTracker.hydrateIfNeeded()
        }).start()
    }
}
