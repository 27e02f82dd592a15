/*
 * Both wrappers return quality profiles from readarrAPI: one serves the author detail view, and
 * the other is private to this file for ReadarrView.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.QualityQuality

internal suspend fun ReadarrAuthorDetailView.loadQualityProfilesResult() = readarrAPI.getQualityProfiles()

private suspend fun ReadarrView.loadQualityProfilesResult(): List<QualityQuality>? {
    return readarrAPI.getQualityProfiles()
}
