/*
 * Holds one Lidarr artist as Gson maps it from JSON, with defaults for missing fields. The getters
 * below derive values the raw fields don't give directly: track and album counts from the nested
 * statistics, a sort key, and image URLs. Image lookups use only the first image of each cover
 * type. A direct webUrl is preferred, with a fallback to a URL built by Lidarr2API.mediaCoverUrl.
 */
package com.solvonix.nzb360.lidarr2.api

import java.util.Locale
import com.google.gson.annotations.SerializedName

// ── Artist ──────────────────────────────────────────────────────────

data class Lidarr2Artist(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("artistName") val artistName: String = "",
    @SerializedName("sortName") val sortName: String? = null,
    @SerializedName("foreignArtistId") val foreignArtistId: String = "",
    @SerializedName("status") val status: String? = null,
    @SerializedName("ended") val ended: Boolean = false,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("artistType") val artistType: String? = null,
    @SerializedName("disambiguation") val disambiguation: String? = null,
    @SerializedName("links") val links: List<Lidarr2Link> = emptyList(),
    @SerializedName("images") val images: List<Lidarr2Image> = emptyList(),
    @SerializedName("members") val members: List<Lidarr2Member> = emptyList(),
    @SerializedName("remotePoster") val remotePoster: String? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("qualityProfileId") val qualityProfileId: Int = 0,
    @SerializedName("metadataProfileId") val metadataProfileId: Int = 0,
    @SerializedName("monitored") val monitored: Boolean = false,
    @SerializedName("monitorNewItems") val monitorNewItems: String? = null,
    @SerializedName("rootFolderPath") val rootFolderPath: String? = null,
    @SerializedName("folder") val folder: String? = null,
    @SerializedName("genres") val genres: List<String> = emptyList(),
    @SerializedName("tags") val tags: List<Int> = emptyList(),
    @SerializedName("added") val added: String? = null,
    @SerializedName("ratings") val ratings: Lidarr2Ratings? = null,
    @SerializedName("statistics") val statistics: Lidarr2ArtistStatistics? = null,
    @SerializedName("nextAlbum") val nextAlbum: Lidarr2Album? = null,
    @SerializedName("lastAlbum") val lastAlbum: Lidarr2Album? = null,
) {
    // Without a statistics object, all four counts read as zero.
    val trackCount: Int get() = statistics?.trackCount ?: 0
    val trackFileCount: Int get() = statistics?.trackFileCount ?: 0
    val albumCount: Int get() = statistics?.albumCount ?: 0
    val sizeOnDisk: Long get() = statistics?.sizeOnDisk ?: 0L
    // Example: 10 tracks and 7 files gives true.
    val hasMissing: Boolean get() = trackFileCount < trackCount
    // With zero tracks this is false even though 0 >= 0, and hasMissing is also false. An empty
    // artist is therefore neither complete nor missing.
    val isComplete: Boolean get() = trackCount > 0 && trackFileCount >= trackCount

    // A blank sortName falls back to artistName. Locale.ROOT keeps the ordering the same whatever
    // the device locale.
    val sortKey: String
        get() = (sortName?.takeIf { it.isNotBlank() } ?: artistName).lowercase(Locale.ROOT)

    // The fallback order is poster webUrl, then remotePoster, then a local URL built from the same
    // poster's url. A poster without a webUrl can therefore still yield a link.
    val posterUrl: String?
        get() = images.find { it.coverType == "poster" }?.webUrl
            ?: remotePoster
            ?: localPosterUrl

    val localPosterUrl: String?
        get() = images.find { it.coverType == "poster" }
            ?.let { Lidarr2API.mediaCoverUrl(it.url, 500) }

    // Unlike the poster, fanart has no remote-field step before the local fallback.
    val fanartUrl: String?
        get() = images.find { it.coverType == "fanart" }?.webUrl ?: localFanartUrl

    val localFanartUrl: String?
        get() = images.find { it.coverType == "fanart" }
            ?.let { Lidarr2API.mediaCoverUrl(it.url) }

    // There is no local fallback here. The result is null when the logo lacks a webUrl.
    val logoUrl: String?
        get() = images.find { it.coverType == "logo" }?.webUrl
}
