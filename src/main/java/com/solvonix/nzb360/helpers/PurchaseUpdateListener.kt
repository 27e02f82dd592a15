package com.solvonix.nzb360.helpers

import com.android.billingclient.api.Purchase

/**
 * Told by the licence helper when Play Billing reports new or changed purchases.
 */
interface PurchaseUpdateListener {
    fun onPurchasesUpdated(purchases: List<Purchase>?)
}
