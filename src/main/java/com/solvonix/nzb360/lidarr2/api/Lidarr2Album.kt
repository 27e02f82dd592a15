/*
 * Models an album as Gson decodes it from JSON; every constructor parameter has a default, so a
 * field missing from the payload keeps its default value. The derived properties are recomputed on
 * each read and never cached. Cover lookup tries, in order, the "cover" image's web URL,
 * remoteCover, a server URL built by Lidarr2API.mediaCoverUrl from that cover image's url, and
 * finally the "disc" image's web URL. Track counts and size come from the nested statistics
 * object, and completeness compares two of those counts.
 */
package com.solvonix.nzb360.lidarr2.api

import com.google.gson.annotations.SerializedName

data class Lidarr2Album(
    @field:SerializedName("id") val id: Int = 0,
    @field:SerializedName("title") val title: String = "",
    @field:SerializedName("disambiguation") val disambiguation: String? = null,
    @field:SerializedName("overview") val overview: String? = null,
    @field:SerializedName("artistId") val artistId: Int = 0,
    @field:SerializedName("foreignAlbumId") val foreignAlbumId: String = "",
    @field:SerializedName("monitored") val monitored: Boolean = false,
    @field:SerializedName("anyReleaseOk") val anyReleaseOk: Boolean = true,
    @field:SerializedName("profileId") val profileId: Int = 0,
    @field:SerializedName("duration") val duration: Long = 0,
    @field:SerializedName("albumType") val albumType: String? = null,
    @field:SerializedName("secondaryTypes") val secondaryTypes: List<String> = emptyList(),
    @field:SerializedName("mediumCount") val mediumCount: Int = 0,
    @field:SerializedName("ratings") val ratings: Lidarr2Ratings? = null,
    @field:SerializedName("releaseDate") val releaseDate: String? = null,
    @field:SerializedName("releases") val releases: List<Lidarr2AlbumRelease> = emptyList(),
    @field:SerializedName("genres") val genres: List<String> = emptyList(),
    @field:SerializedName("media") val media: List<Lidarr2Medium> = emptyList(),
    @field:SerializedName("artist") val artist: Lidarr2Artist? = null,
    @field:SerializedName("images") val images: List<Lidarr2Image> = emptyList(),
    @field:SerializedName("links") val links: List<Lidarr2Link> = emptyList(),
    @field:SerializedName("statistics") val statistics: Lidarr2AlbumStatistics? = null,
    @field:SerializedName("grabbed") val grabbed: Boolean = false,
    @field:SerializedName("remoteCover") val remoteCover: String? = null,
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

    // Each count falls back to 0 when statistics is null, so an album without a statistics block
    // reads as empty instead of failing.
    val sizeOnDisk: Long get() = statistics?.sizeOnDisk ?: 0
    val totalTrackCount: Int get() = statistics?.totalTrackCount ?: 0
    val trackCount: Int get() = statistics?.trackCount ?: 0
    val trackFileCount: Int get() = statistics?.trackFileCount ?: 0

    // Takes the first release flagged monitored, in list order; null when releases is empty or
    // none is monitored.
    val monitoredRelease: Lidarr2AlbumRelease?
        get() = releases.firstOrNull { it.monitored }

    // An album with trackCount 0 is never complete. Compares against trackCount, not
    // totalTrackCount: trackCount 12 with trackFileCount 12 gives true, while 12 with 11 gives
    // false.
    val isComplete: Boolean get() = trackCount > 0 && trackFileCount >= trackCount
}
