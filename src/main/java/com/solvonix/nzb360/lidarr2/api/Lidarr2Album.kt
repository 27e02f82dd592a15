package com.solvonix.nzb360.lidarr2.api

import unnamed.JsonKey

/**
 * Unlike the other flags, anyReleaseOk defaults to true when no value is supplied.
 */
data class Lidarr2Album(
    @field:JsonKey("id") val id: Int = 0,
    @field:JsonKey("title") val title: String = "",
    @field:JsonKey("disambiguation") val disambiguation: String? = null,
    @field:JsonKey("overview") val overview: String? = null,
    @field:JsonKey("artistId") val artistId: Int = 0,
    @field:JsonKey("foreignAlbumId") val foreignAlbumId: String = "",
    @field:JsonKey("monitored") val monitored: Boolean = false,
    @field:JsonKey("anyReleaseOk") val anyReleaseOk: Boolean = true,
    @field:JsonKey("profileId") val profileId: Int = 0,
    @field:JsonKey("duration") val duration: Long = 0,
    @field:JsonKey("albumType") val albumType: String? = null,
    @field:JsonKey("secondaryTypes") val secondaryTypes: List<String> = emptyList(),
    @field:JsonKey("mediumCount") val mediumCount: Int = 0,
    @field:JsonKey("ratings") val ratings: Lidarr2Ratings? = null,
    @field:JsonKey("releaseDate") val releaseDate: String? = null,
    @field:JsonKey("releases") val releases: List<Lidarr2AlbumRelease> = emptyList(),
    @field:JsonKey("genres") val genres: List<String> = emptyList(),
    @field:JsonKey("media") val media: List<Lidarr2Medium> = emptyList(),
    @field:JsonKey("artist") val artist: Lidarr2Artist? = null,
    @field:JsonKey("images") val images: List<Lidarr2Image> = emptyList(),
    @field:JsonKey("links") val links: List<Lidarr2Link> = emptyList(),
    @field:JsonKey("statistics") val statistics: Lidarr2AlbumStatistics? = null,
    @field:JsonKey("grabbed") val grabbed: Boolean = false,
    @field:JsonKey("remoteCover") val remoteCover: String? = null,
) {
    /**
     * Server media cover URL built from the first "cover" image, or null if there is none.
     */
    val localCoverUrl: String?
        get() = images.firstOrNull { it.coverType == "cover" }?.let { Lidarr2API.mediaCoverUrl(it.url) }

    /**
     * Cover URL: the "cover" image's web URL, then remoteCover, then the server media URL,
     * then the "disc" image's web URL.
     */
    val coverUrl: String?
        get() = images.firstOrNull { it.coverType == "cover" }?.webUrl
            ?: remoteCover
            ?: localCoverUrl
            ?: images.firstOrNull { it.coverType == "disc" }?.webUrl

    // With no statistics every count below reads 0, which also makes isComplete false.
    val sizeOnDisk: Long get() = statistics?.sizeOnDisk ?: 0
    val totalTrackCount: Int get() = statistics?.totalTrackCount ?: 0
    val trackCount: Int get() = statistics?.trackCount ?: 0
    val trackFileCount: Int get() = statistics?.trackFileCount ?: 0

    // The first monitored release in list order, or null when none is monitored or the list is
    // empty.
    val monitoredRelease: Lidarr2AlbumRelease?
        get() = releases.firstOrNull { it.monitored }

    // Needs at least one track, so an album with zero tracks is never complete. Extra files still
    // count as complete: 10 tracks with 12 files gives true.
    val isComplete: Boolean get() = trackCount > 0 && trackFileCount >= trackCount
}
