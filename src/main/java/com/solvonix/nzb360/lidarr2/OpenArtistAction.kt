/*
 * Click handler that passes the group's artist id to the artist callback.
 */
package com.solvonix.nzb360.lidarr2

internal class OpenArtistAction(
    private val onArtistClick: (Int) -> Unit,
    private val group: Lidarr2MissingGroup,
) : () -> Unit {
    override fun invoke() {
        onArtistClick(group.artist.id)
    }
}
