/*
 * Sends the given author to readarrAPI.updateAuthor and returns its Boolean result.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author

private suspend fun ReadarrView.toggleAuthorMonitoringResult(author: Author): Boolean {
    return readarrAPI.updateAuthor(author)
}
