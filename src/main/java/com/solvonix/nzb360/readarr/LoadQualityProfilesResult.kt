package com.solvonix.nzb360.readarr

/**
 * Not tied to the view's author; the view's author is never read here.
 */
internal suspend fun ReadarrAuthorDetailView.loadQualityProfilesResult() = readarrAPI.getQualityProfiles()
