package com.solvonix.nzb360.lidarr2.api

import java.util.Locale
import unnamed.sy5

// ── Artist ──────────────────────────────────────────────────────────

data class Lidarr2Artist(
    @sy5("id") val id: Int = 0,
    @sy5("artistName") val artistName: String = "",
    @sy5("sortName") val sortName: String? = null,
    @sy5("foreignArtistId") val foreignArtistId: String = "",
    @sy5("status") val status: String? = null,
    @sy5("ended") val ended: Boolean = false,
    @sy5("overview") val overview: String? = null,
    @sy5("artistType") val artistType: String? = null,
    @sy5("disambiguation") val disambiguation: String? = null,
    @sy5("links") val links: List<Lidarr2Link> = emptyList(),
    @sy5("images") val images: List<Lidarr2Image> = emptyList(),
    @sy5("members") val members: List<Lidarr2Member> = emptyList(),
    @sy5("remotePoster") val remotePoster: String? = null,
    @sy5("path") val path: String? = null,
    @sy5("qualityProfileId") val qualityProfileId: Int = 0,
    @sy5("metadataProfileId") val metadataProfileId: Int = 0,
    @sy5("monitored") val monitored: Boolean = false,
    @sy5("monitorNewItems") val monitorNewItems: String? = null,
    @sy5("rootFolderPath") val rootFolderPath: String? = null,
    @sy5("folder") val folder: String? = null,
    @sy5("genres") val genres: List<String> = emptyList(),
    @sy5("tags") val tags: List<Int> = emptyList(),
    @sy5("added") val added: String? = null,
    @sy5("ratings") val ratings: Lidarr2Ratings? = null,
    @sy5("statistics") val statistics: Lidarr2ArtistStatistics? = null,
    @sy5("nextAlbum") val nextAlbum: Lidarr2Album? = null,
    @sy5("lastAlbum") val lastAlbum: Lidarr2Album? = null,
) {
    // Missing statistics read as zero.
    val trackCount: Int get() = statistics?.trackCount ?: 0
    val trackFileCount: Int get() = statistics?.trackFileCount ?: 0
    val albumCount: Int get() = statistics?.albumCount ?: 0
    val sizeOnDisk: Long get() = statistics?.sizeOnDisk ?: 0L
    val hasMissing: Boolean get() = trackFileCount < trackCount
    // Requires at least one track, so an artist with 0 of 0 tracks is neither complete nor
    // missing; 12 of 10 files still counts as complete.
    val isComplete: Boolean get() = trackCount > 0 && trackFileCount >= trackCount

    // A blank sortName falls back to artistName. Locale.ROOT keeps the lowercasing independent of
    // the device language.
    val sortKey: String
        get() = (sortName?.takeIf { it.isNotBlank() } ?: artistName).lowercase(Locale.ROOT)

    // Tries the poster's webUrl, then remotePoster, then a cover URL built from the same poster
    // image at size 500. Without a poster image only remotePoster can supply a value.
    val posterUrl: String?
        get() = images.find { it.coverType == "poster" }?.webUrl
            ?: remotePoster
            ?: localPosterUrl

    val localPosterUrl: String?
        get() = images.find { it.coverType == "poster" }
            ?.let { Lidarr2API.mediaCoverUrl(it.url, 500) }

    val fanartUrl: String?
        get() = images.find { it.coverType == "fanart" }?.webUrl ?: localFanartUrl

    val localFanartUrl: String?
        get() = images.find { it.coverType == "fanart" }
            ?.let { Lidarr2API.mediaCoverUrl(it.url) }

    val logoUrl: String?
        get() = images.find { it.coverType == "logo" }?.webUrl
}
