/*
 * Extension that sends an import payload as a command through the view's readarrAPI and returns
 * that call's Boolean result.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.ReadarrImportItemPayload

suspend fun ReadarrInteractiveManualImportView.sendImportItem(importItemPayload: ReadarrImportItemPayload): Boolean {
    return readarrAPI.sendCommand(importItemPayload)
}
