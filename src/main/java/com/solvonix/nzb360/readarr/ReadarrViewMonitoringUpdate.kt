/*
 * Sets an author's monitored flag, saves the author through monitoringResult on the IO dispatcher,
 * and waits for the result before changing the UI. On success it reloads the author list and the
 * missing and upcoming book lists, then shows a message for the new state; otherwise it shows an
 * error.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.CroutonHelper
import com.solvonix.nzb360.readarr.apis.Author
import de.keyboardsurfer.android.widget.crouton.Crouton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun ReadarrView.updateAuthorMonitoring(author: Author, monitor : Boolean) {
    var saveSuccessful = false
    // The flag is changed on the passed object before saving and is not put back if the save
    // fails.
    author.monitored = monitor
    coroutineScope {
        // await inside coroutineScope suspends until the save ends, so the reloads below run after
        // it.
        async(Dispatchers.IO) {
            saveSuccessful = monitoringResult(
                this@updateAuthorMonitoring,
                author
            )
        }.await()
    }
    if(saveSuccessful) {
        UpdateAuthors()
        LoadMissingBooks()
        LoadUpcomingBooks()
        if(monitor) Crouton.makeText(this@updateAuthorMonitoring, "Author is now being monitored", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show()
        else Crouton.makeText(this@updateAuthorMonitoring, "Author is no longer being monitored", CroutonHelper.SABnzbd_SUCCESS, R.id.shadow_view).show()
    }
    else Crouton.makeText(this@updateAuthorMonitoring, "Couldn't change monitoring status.  Try again.", CroutonHelper.SABnzbd_FAILURE, R.id.shadow_view).show()
}
