/*
 * Models one series as read from JSON by Gson, with a default for every field so that a missing
 * key still gives a usable value. Derived getters pick image URLs by cover type, and
 * airedEpisodeStats adds up the per-season episode and file counts.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key is the same as its property name, so a rename in Kotlin leaves the JSON
 * mapping unchanged.
 */
data class Sonarr2Series(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("sortTitle") val sortTitle: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("ended") val ended: Boolean = false,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("network") val network: String? = null,
    @SerializedName("airTime") val airTime: String? = null,
    @SerializedName("images") val images: List<Sonarr2Image> = emptyList(),
    @SerializedName("originalLanguage") val originalLanguage: Sonarr2Language? = null,
    @SerializedName("seasons") val seasons: List<Sonarr2Season> = emptyList(),
    @SerializedName("year") val year: Int = 0,
    @SerializedName("path") val path: String? = null,
    @SerializedName("qualityProfileId") val qualityProfileId: Int = 0,
    @SerializedName("languageProfileId") val languageProfileId: Int = 0,
    @SerializedName("seasonFolder") val seasonFolder: Boolean = true,
    @SerializedName("monitored") val monitored: Boolean = false,
    @SerializedName("monitorNewItems") val monitorNewItems: String? = null,
    @SerializedName("runtime") val runtime: Int = 0,
    @SerializedName("tvdbId") val tvdbId: Int = 0,
    @SerializedName("tmdbId") val tmdbId: Int = 0,
    @SerializedName("imdbId") val imdbId: String? = null,
    @SerializedName("titleSlug") val titleSlug: String? = null,
    @SerializedName("rootFolderPath") val rootFolderPath: String? = null,
    @SerializedName("certification") val certification: String? = null,
    @SerializedName("seriesType") val seriesType: String? = null,
    @SerializedName("genres") val genres: List<String> = emptyList(),
    @SerializedName("tags") val tags: List<Int> = emptyList(),
    @SerializedName("added") val added: String? = null,
    @SerializedName("firstAired") val firstAired: String? = null,
    @SerializedName("nextAiring") val nextAiring: String? = null,
    @SerializedName("previousAiring") val previousAiring: String? = null,
    @SerializedName("ratings") val ratings: Sonarr2Ratings? = null,
    @SerializedName("statistics") val statistics: Sonarr2SeriesStatistics? = null,
    @SerializedName("useSceneNumbering") val useSceneNumbering: Boolean = false
) {
    // Returns the first image whose coverType is exactly "poster", compared case-sensitively. It
    // is computed on each access and lives in the class body, so it is not part of equals,
    // hashCode or copy.
    val posterUrl: String? get() = images.firstOrNull { it.coverType == "poster" }?.remoteUrl
    val fanartUrl: String? get() = images.firstOrNull { it.coverType == "fanart" }?.remoteUrl
    val bannerUrl: String? get() = images.firstOrNull { it.coverType == "banner" }?.remoteUrl

    // Season 0 is left out of all counts
    fun airedEpisodeStats(): Sonarr2AiredEpisodeStats {
        val regularSeasons = seasons.filter { it.seasonNumber != 0 }
        // A season with null statistics adds 0. For example, with season 0 at 10 episodes, season
        // 1 at 8 episodes and 8 files, and season 2 at 6 episodes and 2 files, this gives 14
        // episodes and 10 files.
        val episodesAll = regularSeasons.sumOf { it.statistics?.episodeCount ?: 0 }
        val filesAll = regularSeasons.sumOf { it.statistics?.episodeFileCount ?: 0 }
        // This uses each season's own monitored flag, not the series-level flag. In the example,
        // if only season 1 is monitored, this gives 8 episodes and 8 files.
        val monitored = regularSeasons.filter { it.monitored }
        val episodesMonitored = monitored.sumOf { it.statistics?.episodeCount ?: 0 }
        val filesMonitored = monitored.sumOf { it.statistics?.episodeFileCount ?: 0 }
        // The arguments are positional, so this order must match the constructor's parameter
        // order.
        return Sonarr2AiredEpisodeStats(
            filesAll,
            episodesAll,
            episodesMonitored,
            filesMonitored
        )
    }
}
