/*
 * Internal extension passing a path straight to the view's GetManualImportsForPath.
 */
package com.solvonix.nzb360.radarrviews

import com.solvonix.nzb360.radarrapi.Directory

internal fun RadarrInteractiveManualImportView.loadManualImportsForPath(path: String): MutableList<Directory> = GetManualImportsForPath(path)
