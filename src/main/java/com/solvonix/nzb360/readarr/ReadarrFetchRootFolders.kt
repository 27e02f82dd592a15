/*
 * Returns the root folders from readarrAPI exactly as the call yields them.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.RootFolder

internal suspend fun ReadarrAddItemBottomSheetFragment.fetchRootFolders(): List<RootFolder> {
    return readarrAPI.getRootFolders()
}
