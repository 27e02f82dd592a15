/*
 * Returns the quality profiles reported by readarrAPI, passed through without filtering.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.QualityQuality

internal suspend fun ReadarrAddItemBottomSheetFragment.fetchQualityProfiles(): List<QualityQuality> {
    return readarrAPI.getQualityProfiles()
}
