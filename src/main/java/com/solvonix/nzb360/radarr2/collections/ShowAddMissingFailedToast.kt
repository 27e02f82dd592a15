/*
 * Shows a short toast saying that adding a collection's missing movies failed.
 */
package com.solvonix.nzb360.radarr2.collections

import android.content.Context
import android.widget.Toast

private suspend fun showAddMissingFailedToast(context: Context) {
    Toast.makeText(
        context,
        "Couldn't add missing movies. Try again.",
        Toast.LENGTH_SHORT,
    ).show()
}
