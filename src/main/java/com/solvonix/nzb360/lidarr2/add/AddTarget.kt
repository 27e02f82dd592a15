package com.solvonix.nzb360.lidarr2.add

import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist

/**
 * Target of the add flow: either an artist or a single album.
 */
sealed class AddTarget {
    data class Artist(val artist: Lidarr2Artist) : AddTarget()
    /**
     * Any null from getArtistInfo can only come from this case, through the album's linked artist.
     */
    data class Album(val album: Lidarr2Album) : AddTarget()

    /**
     * Returns the underlying artist. For [Album] returns its linked
     * `artist`.
     */
    fun getArtistInfo(): Lidarr2Artist? = when (this) {
        is Artist -> artist
        is Album -> album.artist
    }
}
