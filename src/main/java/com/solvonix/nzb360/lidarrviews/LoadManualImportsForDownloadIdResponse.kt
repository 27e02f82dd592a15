/*
 * Delegates to the view's download-id lookup and returns its directory list unchanged.
 */
package com.solvonix.nzb360.lidarrviews

import com.solvonix.nzb360.radarrapi.Directory

fun LidarrInteractiveManualImportView.loadManualImportsForDownloadIdResponse(
    downloadId: String
): List<Directory> {
    return GetManualImportsForDownloadId(downloadId)
}
