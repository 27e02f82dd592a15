/*
 * Registers a purchased credits product with the account in the background, with the product name
 * defaulting to level1credits.
 */
package com.solvonix.nzb360.helpers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class BackgroundAddCreditsWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            val productName = inputData.getString("productName") ?: "level1credits"
            val orderId = inputData.getString("orderId") ?: ""
            val success = NZB360LicenseHelper.registerCreditsToAccount(Pair(productName, orderId))
            // A false result asks WorkManager to retry later, while any thrown exception ends the
            // work as failed with no retry.
            if (success) {
                Result.success()
            } else {
                Result.retry()
            }
        } catch (_: Exception) {
            Result.failure()
        }
    }
}
