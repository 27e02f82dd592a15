package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.UpdateLibraryCommandPayload

/**
 * Starts a refresh of every author on the server; true when the server accepted the command.
 */
fun ReadarrAPI.updateLibrary(): Boolean = sendCommand(UpdateLibraryCommandPayload())
