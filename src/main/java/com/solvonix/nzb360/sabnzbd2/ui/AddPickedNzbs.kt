/*
 * Reads each picked Uri in order, appending readable files to the staged list and showing one
 * short toast for each file that could not be read.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvonix.nzb360.sabnzbd2.SabPickedNzb
import com.solvonix.nzb360.sabnzbd2.readPickedNzb

/** Read each picked file into the staged upload list. */
internal suspend fun addPickedNzbs(
    uris: List<Uri>, context: Context, files: SnapshotStateList<SabPickedNzb>,
) {
    for (u in uris) {
        val picked = readPickedNzb(context, u)
        // A null result means the file was unreadable; the loop still goes on to the remaining
        // files.
        if (picked != null) files += picked
        else Toast.makeText(context, "Couldn't read that file", Toast.LENGTH_SHORT).show()
    }
}
