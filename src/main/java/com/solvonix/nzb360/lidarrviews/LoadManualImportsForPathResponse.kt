/*
 * Delegates to the view's path lookup, returning its directory list unchanged.
 */
package com.solvonix.nzb360.lidarrviews

import com.solvonix.nzb360.radarrapi.Directory

fun LidarrInteractiveManualImportView.loadManualImportsForPathResponse(
    path: String
): List<Directory> {
    return GetManualImportsForPath(path)
}
