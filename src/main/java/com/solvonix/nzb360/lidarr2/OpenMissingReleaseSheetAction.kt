/*
 * Wraps an album id in an event that opens the missing release sheet.
 */
package com.solvonix.nzb360.lidarr2

internal class OpenMissingReleaseSheetAction(
    private val onEvent: (Contract.Event) -> Unit,
) : (Int) -> Unit {
    override fun invoke(albumId: Int) {
        onEvent(Contract.Event.OpenMissingReleaseSheet(albumId))
    }
}
