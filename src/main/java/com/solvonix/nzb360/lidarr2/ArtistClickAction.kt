/*
 * Callable that forwards the held artist's id to the click callback when invoked.
 */
package com.solvonix.nzb360.lidarr2

import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

internal class ArtistClickAction(
    private val onArtistClick: (Int) -> Unit,
    private val artist: Lidarr2Artist,
) : () -> Unit {
    override fun invoke() {
        onArtistClick(artist.id)
    }
}
