/*
 * Requests a release download by guid and indexer id, sending an empty guid when guid is null.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.SearchReleaseResult

suspend fun ReadarrBookDetailView.downloadReleaseFromApi(item: SearchReleaseResult) =
    readarrAPI.downloadRelease(item.guid.orEmpty(), item.indexerId)
