/*
 * Answers whether the Tracearr module is licensed, by asking the license helper, and opens the
 * upgrade screen tagged with the Tracearr service.
 */
package com.solvonix.nzb360.tracearr

import android.content.Context
import android.content.Intent
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.helpers.NZB360LicenseHelper

object TracearrModuleGate {
    /**
     * Inverse of isUnlocked, so each call queries the license helper again.
     */
    fun isLocked(): Boolean = !isUnlocked()

    fun isUnlocked(): Boolean =
        NZB360LicenseHelper.isUnlocked(NZB360LicenseHelper.Service.Tracearr)

    fun launchUpgrade(context: Context) {
        // Requires a context that can start activities.
        context.startActivity(Intent(context, GoProView::class.java).putExtra("service", "Tracearr"))
    }
}
