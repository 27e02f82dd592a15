@file:JvmName("MediaPosterItemForms")

package com.solvonix.nzb360.dashboard2.data

import com.solvonix.nzb360.dashboard2.composables.cards.Type

// A TMDB result as a poster item, under the parameter names the discovery cards and the searches
// pass. Each takes the TMDB id, the poster URL, the title and the line under it, the rating,
// whether (and under which id) the item is in the Sonarr/Radarr library (-1 when not), the media
// type and the release time in milliseconds (0 for none).

/** The custom discovery cards' names. */
@JvmName("discoveryPosterItem")
fun MediaPosterItem(
    tmdbId: Int?,
    posterUrl: String,
    heading: String?,
    subheading: String,
    rating: Double,
    addedToSonarrOrRadarr: Boolean,
    arrAssetID: Int,
    cardType: Type,
    releaseDateLong: Long,
): MediaPosterItem = MediaPosterItem(
    id = tmdbId ?: 0,
    imageUrl = posterUrl,
    title = heading ?: "",
    artistName = subheading,
    rating = rating,
    isInLibrary = addedToSonarrOrRadarr,
    serviceItemId = arrAssetID,
    mediaType = cardType,
    releaseDateInMillis = releaseDateLong,
    tmdbId = tmdbId,
)

/** The custom searches' names. */
@JvmName("searchPosterItem")
fun MediaPosterItem(
    id: Int,
    coverUrl: String,
    title: String?,
    subtitle: String,
    rating: Double,
    isInLibrary: Boolean,
    librarySlug: Int,
    type: Type,
    releaseDate: Long,
): MediaPosterItem = MediaPosterItem(
    id = id,
    imageUrl = coverUrl,
    title = title ?: "",
    artistName = subtitle,
    rating = rating,
    isInLibrary = isInLibrary,
    serviceItemId = librarySlug,
    mediaType = type,
    releaseDateInMillis = releaseDate,
    tmdbId = id,
)

/** The keyword searches' names. */
@JvmName("keywordPosterItem")
fun MediaPosterItem(
    mediaId: Int,
    image: String,
    title: String?,
    overview: String?,
    rating: Double,
    hasOnServer: Boolean,
    serverId: Int,
    type: Type,
    date: Long,
): MediaPosterItem = MediaPosterItem(
    id = mediaId,
    imageUrl = image,
    title = title ?: "",
    artistName = overview ?: "",
    rating = rating,
    isInLibrary = hasOnServer,
    serviceItemId = serverId,
    mediaType = type,
    releaseDateInMillis = date,
    tmdbId = mediaId,
)
