package com.solvonix.nzb360.readarr.apis

/**
 * Body of the "update library" command: refreshes every author, as the Lidarr screen's
 * RefreshArtist does for artists.
 */
data class UpdateLibraryCommandPayload(
    val name: String = "RefreshAuthor"
)
