/*
 * Radarr2Movie is a Gson-mapped movie record from the Radarr API, with helpers derived from the
 * mapped fields. Image URLs are rewritten from the "/original/" rendition to "/w500/". The release
 * status comes from comparing three date strings with today's date, and any date that fails to
 * parse counts as absent. monitored, qualityProfileId, tags and minimumAvailability are vars, so
 * they can be changed in place on an instance.
 */
package com.solvonix.nzb360.radarr2.api

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * Every constructor parameter has a default, so Kotlin generates a no-arg constructor. Gson uses
 * it, and any field missing from the JSON keeps the default shown here.
 */
data class Radarr2Movie(
    @SerializedName("id")                   val id: Int = 0,
    @SerializedName("title")                val title: String = "",
    @SerializedName("originalTitle")        val originalTitle: String? = null,
    @SerializedName("sortTitle")            val sortTitle: String? = null,
    @SerializedName("overview")             val overview: String? = null,
    @SerializedName("year")                 val year: Int = 0,
    @SerializedName("imdbId")               val imdbId: String? = null,
    @SerializedName("tmdbId")               val tmdbId: Int = 0,
    @SerializedName("status")               val status: String? = null,
    @SerializedName("path")                 val path: String? = null,
    @SerializedName("monitored")            var monitored: Boolean = false,
    @SerializedName("hasFile")              val hasFile: Boolean = false,
    @SerializedName("isAvailable")          val isAvailable: Boolean = false,
    @SerializedName("inCinemas")            val inCinemas: String? = null,
    @SerializedName("physicalRelease")      val physicalRelease: String? = null,
    @SerializedName("digitalRelease")       val digitalRelease: String? = null,
    @SerializedName("images")               val images: List<Radarr2Image> = emptyList(),
    @SerializedName("genres")               val genres: List<String> = emptyList(),
    @SerializedName("ratings")              val ratings: Radarr2Ratings? = null,
    @SerializedName("runtime")              val runtime: Int = 0,
    @SerializedName("studio")               val studio: String? = null,
    @SerializedName("qualityProfileId")     var qualityProfileId: Int = 0,
    @SerializedName("added")                val added: String? = null,
    @SerializedName("sizeOnDisk")           val sizeOnDisk: Long? = null,
    @SerializedName("movieFile")            val movieFile: Radarr2MovieFile? = null,
    @SerializedName("collection")           val collection: Radarr2Collection? = null,
    @SerializedName("tags")                 var tags: List<Int> = emptyList(),
    @SerializedName("originalLanguage")     val originalLanguage: Radarr2Language? = null,
    @SerializedName("minimumAvailability")  var minimumAvailability: String? = null,
    @SerializedName("popularity")           val popularity: Double? = null,
    @SerializedName("certification")        val certification: String? = null,
    @SerializedName("keywords")             val keywords: List<String>? = null,
) {
    /** The id of the movie's file on disk; 0 when the movie has none. */
    val movieFileId: Int get() = movieFile?.id ?: 0

    /** The TMDB id of the collection the movie belongs to, or null when it belongs to none. */
    val tmdbCollectionId: Int? get() = collection?.tmdbId?.takeIf { it > 0 }

    /** The poster at the 500-wide rendition; null when the movie has none. */
    @get:JvmName("posterUrlOrNull")
    val posterUrl: String? get() = getPosterUrl()

    // Takes the first image whose coverType is "poster". The result is null when there is no
    // poster or its remoteUrl is null. A URL without "/original/" comes back unchanged.
    fun getPosterUrl(): String? = images.find { it.coverType == "poster" }?.remoteUrl?.replace("/original/", "/w500/")

    // Passing original = true returns the fanart URL exactly as stored, skipping the "/w500/"
    // rewrite.
    fun getFanartUrl(original: Boolean = false): String? {
        val url = images.find { it.coverType == "fanart" }?.remoteUrl ?: return null
        return if (original) url else url.replace("/original/", "/w500/")
    }

    // The checks run in order, and the first match wins. A future cinema date gives UPCOMING
    // before home dates are looked at. Example: a cinema date six months ago with no home dates
    // gives IN_THEATERS. The same date thirteen months ago fails the one-year test and, with no
    // home dates, falls through to ANNOUNCED.
    fun getReleaseStatus(): MovieReleaseStatus {
        val now = LocalDate.now()
        val cinemaDate = inCinemas?.toLocalDate()
        val digitalDate = digitalRelease?.toLocalDate()
        val physicalDate = physicalRelease?.toLocalDate()

        if (cinemaDate != null) {
            if (now.isBefore(cinemaDate)) return MovieReleaseStatus.UPCOMING
            // in theaters until a home release arrives, or for a year when no home release date is known
            if (!now.isBefore(cinemaDate) &&
                (digitalDate == null || now.isBefore(digitalDate)) &&
                (physicalDate == null || now.isBefore(physicalDate)) &&
                (digitalDate != null || physicalDate != null || !now.isAfter(cinemaDate.plusYears(1)))) {
                return MovieReleaseStatus.IN_THEATERS
            }
        }
        // Reached when there is no cinema date, when a home release has arrived, or when the
        // cinema year has run out. Either home date on or before today is enough for RELEASED.
        if ((digitalDate != null && !now.isBefore(digitalDate)) ||
            (physicalDate != null && !now.isBefore(physicalDate))) return MovieReleaseStatus.RELEASED
        // Also covers a movie with no parseable dates, and one with only future home-release
        // dates.
        return MovieReleaseStatus.ANNOUNCED
    }

    // Keeps only the yyyy-MM-dd prefix of an ISO timestamp. A string shorter than ten characters
    // makes substring throw. runCatching turns that, or a parse failure, into null.
    private fun String.toLocalDate(): LocalDate? = runCatching {
        LocalDate.parse(substring(0, 10))   // strip time component if present
    }.getOrNull()
}
