/*
 * Runs when an account status check finishes. It pushes the current user id to bountyAPI,
 * recomputes unlock status and, if showTimeoutOnFailure is set, picks one UI outcome. Whatever
 * happens, it then clears accountStatusLoading and moduleUnlockDone.
 */
package com.solvonix.nzb360.upgradecenter

import com.solvonix.nzb360.helpers.AccountStatusCallback
import com.solvonix.nzb360.helpers.NZB360LicenseHelper

class UpdateAccountStatusCallback(
    private val viewModel: UpgradeCenterViewModel,
    private val showTimeoutOnFailure: Boolean,
) : AccountStatusCallback {
    override fun onComplete(success: Boolean) {
        // A null user id is passed as "_".
        viewModel.bountyAPI.updateUserId(NZB360LicenseHelper.userId ?: "_")

        viewModel.updateUnlockStatusBasedOnAccountStatus()

        if (showTimeoutOnFailure) {
            if (!success) {
                viewModel.setState { it.copy(timeoutVisible = true) }
            } else if (NZB360LicenseHelper.Service.entries.any { NZB360LicenseHelper.isUnlocked(it, true) }) {
                viewModel.setState { it.copy(accountActive = true) }
            } else {
                viewModel.setState { it.copy(userIdSet = true, userId = NZB360LicenseHelper.userId ?: "") }
            }
        }

        // Runs whatever the outcome above was
        viewModel.setState { it.copy(accountStatusLoading = false, moduleUnlockDone = false) }
    }
}
