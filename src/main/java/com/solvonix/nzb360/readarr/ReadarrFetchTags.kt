/*
 * Returns the tag list from readarrAPI; Tag is imported from the radarrapi package.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.radarrapi.Tag

internal suspend fun ReadarrAddItemBottomSheetFragment.fetchTags(): List<Tag> {
    return readarrAPI.getTags()
}
