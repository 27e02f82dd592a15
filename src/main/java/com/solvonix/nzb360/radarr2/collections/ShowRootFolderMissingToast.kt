/*
 * Shows a short toast asking for a root folder and quality profile to be set first.
 */
package com.solvonix.nzb360.radarr2.collections

import android.content.Context
import android.widget.Toast

private suspend fun showRootFolderMissingToast(context: Context) {
    Toast.makeText(
        context,
        "Set a root folder and quality profile in Radarr for this collection first",
        Toast.LENGTH_SHORT,
    ).show()
}
