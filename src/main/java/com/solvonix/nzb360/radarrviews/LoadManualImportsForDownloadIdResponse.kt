/*
 * Internal extension returning the view's GetManualImportsForDownloadId result for one download id
 * unchanged.
 */
package com.solvonix.nzb360.radarrviews

import com.solvonix.nzb360.radarrapi.Directory

internal fun RadarrInteractiveManualImportView.loadManualImportsForDownloadId(downloadId: String): MutableList<Directory> = GetManualImportsForDownloadId(downloadId)
