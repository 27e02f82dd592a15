/*
 * Binds one artist to a click callback as a no-argument function.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

internal class ArtistItemClickAction(
    private val onArtistClick: (Int) -> Unit,
    private val artist: Lidarr2Artist,
) : () -> Unit {
    override fun invoke() {
        // Sends just the id.
        onArtistClick(artist.id)
    }
}
