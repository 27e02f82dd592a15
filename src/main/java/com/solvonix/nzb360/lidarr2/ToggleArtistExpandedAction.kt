/*
 * Click handler that sends an event toggling expansion for the group's artist, identified by
 * artist id.
 */
package com.solvonix.nzb360.lidarr2

internal class ToggleArtistExpandedAction(
    private val onEvent: (Contract.Event) -> Unit,
    private val group: Lidarr2MissingGroup,
) : () -> Unit {
    override fun invoke() {
        onEvent(Contract.Event.ToggleMissingArtistExpanded(group.artist.id))
    }
}
