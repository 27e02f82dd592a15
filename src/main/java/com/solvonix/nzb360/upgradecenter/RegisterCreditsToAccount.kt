/*
 * Reports a completed Play purchase to the credit server and tells the user whether the credits
 * were added. The purchase is identified by its order id, or by its purchase token when there is
 * no order id. The server call runs on the IO dispatcher. Only its Boolean result decides between
 * a success notification, log entry and balance refresh, or an error notification.
 */
package com.solvonix.nzb360.upgradecenter

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.gStringy
import com.solvonix.nzb360.universal_logging.ULogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.android.billingclient.api.Purchase

internal suspend fun UpgradeCenterViewModel.registerCreditsToAccount(
    purchase: Purchase,
    creditAmountString: String,
) {
    ULogger.add(
        UniversalLoggingItem.ServiceType.General,
        "Sending to server... in scope" + purchase.getPurchaseId()
    )
    // The network call is moved off the caller's dispatcher. Its Boolean result alone picks the
    // branch below.
    val returnValue: Boolean = withContext(Dispatchers.IO) {
        bountyAPI.addCreditsToAccount(creditAmountString, purchase.getPurchaseId(), gStringy())
    }
    if (returnValue) {
        showNotification(Nzb360NotificationItem.showSuccessMessage("Credits purchased!"))
        ULogger.add(
            UniversalLoggingItem.ServiceType.General,
            "Sending to server... success!" + purchase.getPurchaseId()
        )
        // The balance is refreshed only after the server has accepted the credits.
        updateCreditBalance()
    } else {
        // A false result only shows an error. Unlike success, nothing is logged here.
        showNotification(Nzb360NotificationItem.showErrorMessage("Error purchasing credits"))
    }
}

/** The id the credit server records a payment under: the Play order id (the token when a test purchase has none). */
private fun Purchase.getPurchaseId(): String = orderId ?: purchaseToken
