package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.QualityQuality

/**
 * Returns getQualityProfiles' result unchanged, null included, with no mapping or caching.
 */
private suspend fun ReadarrView.loadQualityProfilesResult(): List<QualityQuality>? {
    return readarrAPI.getQualityProfiles()
}
