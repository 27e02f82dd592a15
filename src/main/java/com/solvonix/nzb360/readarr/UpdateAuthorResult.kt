/*
 * Saves the author held by ReadarrAuthorDetailView and tells the user how it went.
 * finishUpdateAuthor runs the save on the IO dispatcher. It then picks an info or alert message
 * for the kind of edit made, always anchored to the monitor button. The caller changes the local
 * author before calling. On failure only a monitoring change is undone locally. The details are
 * reloaded in every case.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.helpers.AppMsg
import com.solvonix.nzb360.readarr.ReadarrAuthorDetailView.UpdateAuthorChanges
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns whatever updateAuthor reports for the current author object, which holds any local edits
 * already made.
 */
internal suspend fun ReadarrAuthorDetailView.updateAuthorResult(): Boolean {
    return readarrAPI.updateAuthor(author)
}

internal suspend fun ReadarrAuthorDetailView.finishUpdateAuthor(change: UpdateAuthorChanges) {
    // After withContext returns, the code resumes on the caller's dispatcher, so the messages and
    // the reload below do not run on IO.
    val result = withContext(Dispatchers.IO) { updateAuthorResult() }
    if (result) {
        when (change) {
            UpdateAuthorChanges.Monitoring -> {
                if (author.monitored == true) {
                    AppMsg.Show(binding.monitorButton, "Author is now being monitored", com.devspark.appmsg.AppMsg.STYLE_INFO)
                } else {
                    AppMsg.Show(binding.monitorButton, "Author is no longer being monitored", com.devspark.appmsg.AppMsg.STYLE_INFO)
                }
            }
            UpdateAuthorChanges.QualityProfile -> {
                AppMsg.Show(binding.monitorButton, "Quality profile changes have been saved", com.devspark.appmsg.AppMsg.STYLE_INFO)
            }
            UpdateAuthorChanges.MetadataProfile -> {
                AppMsg.Show(binding.monitorButton, "Metadata profile changes have been saved", com.devspark.appmsg.AppMsg.STYLE_INFO)
            }
            UpdateAuthorChanges.NewBookMonitoring -> {
                AppMsg.Show(binding.monitorButton, "New book monitoring changes have been saved", com.devspark.appmsg.AppMsg.STYLE_INFO)
            }
        }
    } else {
        when (change) {
            UpdateAuthorChanges.Monitoring -> {
                // The update failed, so undo the local monitoring toggle
                author.monitored = !author.monitored!!
                AppMsg.Show(binding.monitorButton, "Couldn't change monitoring status.  Try again", com.devspark.appmsg.AppMsg.STYLE_ALERT)
            }
            UpdateAuthorChanges.QualityProfile -> {
                AppMsg.Show(binding.monitorButton, "Couldn't change quality profile.  Try again", com.devspark.appmsg.AppMsg.STYLE_ALERT)
            }
            UpdateAuthorChanges.MetadataProfile -> {
                AppMsg.Show(binding.monitorButton, "Couldn't change metadata profile.  Try again", com.devspark.appmsg.AppMsg.STYLE_ALERT)
            }
            UpdateAuthorChanges.NewBookMonitoring -> {
                AppMsg.Show(binding.monitorButton, "Couldn't change new book monitoring.  Try again", com.devspark.appmsg.AppMsg.STYLE_ALERT)
            }
        }
    }
    // Runs after both success and failure, so the view is refreshed whether or not the save went
    // through.
    LoadAuthorDetails()
}
