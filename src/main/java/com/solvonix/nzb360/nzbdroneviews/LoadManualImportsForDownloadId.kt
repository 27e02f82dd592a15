/*
 * Returns the directories that the view reports for a manual import of one download id.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.radarrapi.Directory

fun loadManualImportsForDownloadId(view: SonarrInteractiveManualImportView, downloadId: String): List<Directory> {
    return view.GetManualImportsForDownloadId(downloadId)
}
