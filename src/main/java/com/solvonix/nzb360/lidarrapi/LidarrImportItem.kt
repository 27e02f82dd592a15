/*
 * Holds one Lidarr manual-import entry as mutable fields. Most are nullable and default to an
 * empty string, zero or an empty list, and quality defaults to null.
 */
package com.solvonix.nzb360.lidarrapi

import com.solvonix.nzb360.radarrapi.QualityWrapperImportItem

data class LidarrImportItem (
    var path: String? = "",
    var artistId: Int? = 0,
    var albumId: Int? = 0,
    var quality: com.solvonix.nzb360.radarrapi.QualityWrapperImportItem? = null,
    var downloadId: String? = "",
    var indexerFlags: Int? = 0,
    var disableReleaseSwitching: Boolean = false,
    var albumReleaseId: Int? = 0,
    var trackIds: List<Int> = ArrayList()) {
}
