/*
 * Sends an update-library command payload through readarrAPI and returns its Boolean result.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.UpdateLibraryCommandPayload

private suspend fun ReadarrView.sendUpdateLibraryCommandResult(): Boolean {
    return readarrAPI.sendCommand(UpdateLibraryCommandPayload())
}
