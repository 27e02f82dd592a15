/*
 * Fetches the server's metadata profiles through the fragment's readarrAPI and returns them
 * unchanged.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.MetadataProfile

internal suspend fun ReadarrAddItemBottomSheetFragment.fetchMetadataProfiles(): List<MetadataProfile> {
    return readarrAPI.getMetadataProfiles()
}
