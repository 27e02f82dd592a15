/*
 * Sends the subtitle language profile chosen in the dialog to Bazarr on the IO dispatcher. It then
 * closes the progress dialog and either shows an error toast or reloads the Bazarr info.
 */
package com.solvonix.nzb360.nzbdroneviews

import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SonarrShowDetailView.saveSubtitleProfile(dialog: MaterialDialog, progressDialog: MaterialDialog) {
    // Dialog index 0 means profile id 0, and every other index is shifted by one, so index 2 picks
    // the profile at list position 1.
    val profileId = if(dialog.selectedIndex - 1 >= 0) bazarrLanguageProfiles?.get(dialog.selectedIndex - 1)?.profileId!! else 0
    var changed = false

    withContext(Dispatchers.IO) {
        changed = bazarrAPI?.changeSeriesLanguage(bazarrSeriesItem!!.sonarrSeriesId, profileId)!!
    }

    progressDialog.dismiss()
    if(!changed) {
        Toast.makeText(this@saveSubtitleProfile, "Error saving subtitles", Toast.LENGTH_SHORT).show()
    } else {
        // Reload subs
        LoadBazarrInfo()
    }
}
