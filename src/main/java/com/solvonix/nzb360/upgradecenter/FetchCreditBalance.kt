/*
 * Fetches the current user's credit balance, keyed by the Helpers.MD5 hash of the user id (an
 * empty string when there is none), and hands setStateOnMain a state transform. Either outcome
 * clears isLoadingCredits, and an error shows zero credits.
 */
package com.solvonix.nzb360.upgradecenter

import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.upgradecenter.data.UpgradeCenterAPI

suspend fun UpgradeCenterViewModel.fetchCreditBalance() {
    val result = upgradeCenterApi.getCreditAmounts(Helpers.MD5(NZB360LicenseHelper.getUserId().orEmpty()))
    when (result) {
        is Result.Success -> setStateOnMain { withCreditBalance(result, it) }
        is Result.Error -> setStateOnMain { resetCreditState(it) }
    }
}

fun resetCreditState(state: Contract.UIState): Contract.UIState =
    state.copy(availableCredits = 0, isLoadingCredits = false)
/**
 * Only available_credits is copied into state; the other CreditAmounts totals are dropped.
 */
fun withCreditBalance(result: Result.Success<UpgradeCenterAPI.CreditAmounts, APIError>, state: Contract.UIState): Contract.UIState =
    state.copy(availableCredits = result.data.available_credits, isLoadingCredits = false)
