/*
 * One ranked chart song with its artist and optional album, image, web link and Lidarr artist id.
 */
package com.solvonix.nzb360.popularmusic

data class PopularMusicItem(
    val rank: Int,
    val title: String,
    val artistName: String,
    val artistMbid: String? = null,
    val albumTitle: String? = null,
    val imageUrl: String? = null,
    val webUrl: String? = null,
    val lidarrArtistId: Int? = null
) {
    /**
     * True exactly when lidarrArtistId is non-null, so a null id reads as not in library.
     */
    val inLibrary: Boolean get() = lidarrArtistId != null
}
