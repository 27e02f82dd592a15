/*
 * Receives an Int activity result and discards it, as onActivityResult is empty.
 */
package com.solvonix.nzb360.searchproviders.prowlarr

import androidx.activity.result.ActivityResultCallback

class ProwlarrCustomTabLauncherCallback : ActivityResultCallback<Int> {
    override fun onActivityResult(result: Int) {
    }
}
