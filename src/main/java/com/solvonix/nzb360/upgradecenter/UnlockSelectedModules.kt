/*
 * Asks the upgrade API to unlock the chosen services as modules, each paired with its credit cost,
 * then acts on the Result. On success it refreshes the credit balance and account status, clears
 * every service's selection, shows a success message and sets ActivitiesBridge.moduleUnlocked. On
 * error it resets moduleUnlockDone in the UI state, then shows and logs the error's name.
 */
package com.solvonix.nzb360.upgradecenter

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.universal_logging.ULogger
import com.solvonix.nzb360.upgradecenter.data.UpgradeCenterAPI

internal suspend fun UpgradeCenterViewModel.unlockSelectedModules(selection: List<Contract.UnlockableService>) {
    // The user id is force-unwrapped, so a null id throws before any request is made. Each
    // selected service becomes one UnlockedModule holding its moduleId and credits.
    when (val result = upgradeCenterApi.unlockModules(
        NZB360LicenseHelper.userId!!,
        selection.map { service ->
            UpgradeCenterAPI.UnlockedModule(service.moduleId, service.credits)
        },
    )) {
        is Result.Success -> {
            updateCreditBalance()
            updateAccountStatus(true)
            setSelectionForAllServices(false)

            showNotificationOnMain(Nzb360NotificationItem.showSuccessMessage("Modules unlocked!"))
            ActivitiesBridge.moduleUnlocked = true
        }

        is Result.Error -> {
            // withUnlockFailed is applied to the current state, so only moduleUnlockDone changes.
            setStateOnMain { withUnlockFailed(it) }

            showNotificationOnMain(
                Nzb360NotificationItem.showErrorMessage("Error unlocking modules: " + result.error.name)
            )

            ULogger.add(
                UniversalLoggingItem.ServiceType.General,
                "Error unlocking modules: " + result.error.name,
                UniversalLoggingItem.Severity.Error
            )
        }
    }
}

/** The state after a failed unlock: moduleUnlockDone reset, so it never reports a finished unlock. */
fun withUnlockFailed(state: Contract.UIState): Contract.UIState = state.copy(moduleUnlockDone = false)
