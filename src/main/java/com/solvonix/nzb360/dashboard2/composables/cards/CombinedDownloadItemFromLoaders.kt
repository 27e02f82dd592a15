package com.solvonix.nzb360.dashboard2.composables.cards

/**
 * CombinedDownloadItem as the Sonarr/Lidarr/Readarr recently-downloaded loaders build it, in the
 * constructor's order under their own names: tmdbId is the item id (the series/artist/author id
 * in that service), imageDirectoryUrl the poster, episodeInfoText the line under the title,
 * sourceTitle the downloaded file's name, size its size in bytes, type the media type,
 * libraryItemId the id the item opens in its service, episodeSeason/episodeId the episode's
 * season and id (Sonarr only).
 */
fun CombinedDownloadItem(
    tmdbId: Int,
    imageDirectoryUrl: Any,
    title: String,
    episodeInfoText: String,
    sourceTitle: String,
    size: Long,
    type: Type,
    libraryItemId: Int,
    releaseDateInMillis: Long,
    episodeSeason: Int? = null,
    episodeId: Int? = null,
) = CombinedDownloadItem(
    id = tmdbId,
    imageUrl = imageDirectoryUrl,
    title = title,
    subtitle = episodeInfoText,
    fileName = sourceTitle,
    fileSizeBytes = size,
    mediaType = type,
    serviceItemId = libraryItemId,
    releaseDateInMillis = releaseDateInMillis,
    seasonNumber = episodeSeason,
    episodeId = episodeId,
)
