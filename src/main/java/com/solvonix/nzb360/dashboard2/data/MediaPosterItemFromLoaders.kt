package com.solvonix.nzb360.dashboard2.data

import com.solvonix.nzb360.dashboard2.composables.cards.Type

/**
 * MediaPosterItem as the dashboard's loaders build it. The loaders name the constructor's
 * arguments in their own words; each group of names below is one constructor argument:
 * - the item id: id, mediaId, or tmdbId when no id is given (tmdbId is also kept as the item's
 *   TMDB id);
 * - the poster image: poster, image, posterUrl, imageUrl, coverUrl;
 * - the title: title, heading;
 * - the text under the title (artistName): artistName, overview, subheading, subtitle,
 *   btnString, caption;
 * - whether the item is in the user's library: isInLibrary, inLibrary, hasOnServer,
 *   addedToSonarrOrRadarr, hasFile, isInArr, isOnServer;
 * - its id in that library (serviceItemId): serviceItemId, serverId, arrId, arrAssetID,
 *   librarySlug, series, arrItemId;
 * - the media type: type, cardType, Type;
 * - the date the cards sort and label by (releaseDateInMillis): date, releaseDate,
 *   releaseDateLong, sortKey, dateAdded.
 * A call with the constructor's own names uses the constructor.
 */
fun MediaPosterItem(
    id: Int? = null,
    poster: Any? = null,
    title: String? = null,
    artistName: String? = null,
    rating: Double = 0.0,
    isInLibrary: Boolean? = null,
    serviceItemId: Int? = null,
    type: Type? = null,
    mediaId: Int? = null,
    tmdbId: Int? = null,
    image: Any? = null,
    posterUrl: Any? = null,
    imageUrl: Any? = null,
    coverUrl: Any? = null,
    heading: String? = null,
    overview: String? = null,
    subheading: String? = null,
    subtitle: String? = null,
    btnString: String? = null,
    caption: String? = null,
    inLibrary: Boolean? = null,
    hasOnServer: Boolean? = null,
    addedToSonarrOrRadarr: Boolean? = null,
    hasFile: Boolean? = null,
    isInArr: Boolean? = null,
    isOnServer: Boolean? = null,
    serverId: Int? = null,
    arrId: Int? = null,
    arrAssetID: Int? = null,
    librarySlug: Int? = null,
    series: Int? = null,
    arrItemId: Int? = null,
    cardType: Type? = null,
    Type: Type? = null,
    date: Long? = null,
    releaseDate: Long? = null,
    releaseDateLong: Long? = null,
    sortKey: Long? = null,
    dateAdded: Long? = null,
): MediaPosterItem = MediaPosterItem(
    id = requireNotNull(id ?: mediaId ?: tmdbId) { "MediaPosterItem without an id" },
    imageUrl = requireNotNull(poster ?: image ?: posterUrl ?: imageUrl ?: coverUrl) { "MediaPosterItem without an image" },
    title = requireNotNull(title ?: heading) { "MediaPosterItem without a title" },
    artistName = artistName ?: overview ?: subheading ?: subtitle ?: btnString ?: caption ?: "",
    rating = rating,
    isInLibrary = isInLibrary ?: inLibrary ?: hasOnServer ?: addedToSonarrOrRadarr ?: hasFile ?: isInArr ?: isOnServer ?: false,
    serviceItemId = serviceItemId ?: serverId ?: arrId ?: arrAssetID ?: librarySlug ?: series ?: arrItemId ?: -1,
    mediaType = requireNotNull(type ?: cardType ?: Type) { "MediaPosterItem without a media type" },
    releaseDateInMillis = date ?: releaseDate ?: releaseDateLong ?: sortKey ?: dateAdded ?: 0L,
    tmdbId = tmdbId,
)
