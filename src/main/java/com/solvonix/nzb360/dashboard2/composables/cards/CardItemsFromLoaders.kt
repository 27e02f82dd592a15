package com.solvonix.nzb360.dashboard2.composables.cards

import com.solvonix.nzb360.nzbdroneapi.Episode
import com.solvonix.nzb360.nzbdroneapi.Series

/**
 * A TautulliStream under the Tautulli loader's names: heroTitle = title, mediaYear = year,
 * backgroundUrl = bgImage, thumbUrl = posterImage, avatarUrl = avatarImage, streamInfo =
 * description, progressFraction (0..1) = progress; id is the stream's session id (mediaId).
 * (id is taken as any text, which keeps this apart from the constructor's own signature.)
 */
fun TautulliStream(
    id: CharSequence,
    heroTitle: String,
    mediaYear: String,
    backgroundUrl: String,
    thumbUrl: String,
    avatarUrl: String,
    userName: String,
    streamInfo: String,
    timeLeft: String,
    progressFraction: Float,
) = TautulliStream(
    mediaId = id.toString(),
    title = heroTitle,
    year = mediaYear,
    bgImage = backgroundUrl,
    posterImage = thumbUrl,
    avatarImage = avatarUrl,
    userName = userName,
    description = streamInfo,
    timeLeft = timeLeft,
    progress = progressFraction,
)

/**
 * A SonarrEpisodeItem under the recently-downloaded loader's names: seriesId = sonarrShowId,
 * seriesImageUrl = imageUrl, seriesTitle = showTitle, seasonAndEpisodeNumberStr =
 * seasonAndEpisode, airDateFull (the episode's full air date) = airTime's place, hasFile =
 * downloaded, selectedSeries/-Episode/-FileSize = series/episode/fileSizeBytes, timestamp (when it
 * was downloaded) = downloadedAtMillis. (The image URL is taken as any text, which keeps this
 * apart from the constructor's own signature.)
 */
fun SonarrEpisodeItem(
    seriesId: Int,
    seriesImageUrl: CharSequence,
    seriesTitle: String,
    episodeTitle: String,
    seasonAndEpisodeNumberStr: String,
    airDate: String,
    airDateFull: String,
    hasFile: Boolean,
    selectedSeries: Series?,
    selectedEpisode: Episode?,
    selectedFileSize: Long,
    timestamp: Long,
) = SonarrEpisodeItem(
    sonarrShowId = seriesId,
    imageUrl = seriesImageUrl.toString(),
    showTitle = seriesTitle,
    episodeTitle = episodeTitle,
    seasonAndEpisode = seasonAndEpisodeNumberStr,
    airDate = airDate,
    airTime = airDateFull,
    downloaded = hasFile,
    series = selectedSeries,
    episode = selectedEpisode,
    fileSizeBytes = selectedFileSize,
    downloadedAtMillis = timestamp,
)

/**
 * A SonarrEpisodeItem under the airing-next loader's names: id = sonarrShowId, seriesName =
 * showTitle, episodeInfo = seasonAndEpisode, dateText = airDate (the day), airDate (time and
 * network) = airTime, hasFile = downloaded.
 */
fun SonarrEpisodeItem(
    id: Int,
    imageUrl: String,
    seriesName: String,
    episodeTitle: String,
    episodeInfo: String,
    dateText: String,
    airDate: String,
    hasFile: Boolean,
    series: Series?,
    episode: Episode?,
) = SonarrEpisodeItem(
    sonarrShowId = id,
    imageUrl = imageUrl,
    showTitle = seriesName,
    episodeTitle = episodeTitle,
    seasonAndEpisode = episodeInfo,
    airDate = dateText,
    airTime = airDate,
    downloaded = hasFile,
    series = series,
    episode = episode,
)

/**
 * An OverseerrRequest under the Overseerr loader's names: id = mediaId (the request's id, which
 * the approve/decline and open actions take), widePosterUrl = bgImage, narrowPosterUrl =
 * posterImage, createdAt = requestedAt. (The wide poster URL is taken as any text, which keeps
 * this apart from the constructor's own signature.)
 */
fun OverseerrRequest(
    id: Int,
    title: String,
    year: Int,
    widePosterUrl: CharSequence,
    narrowPosterUrl: String,
    status: String,
    requestedBy: com.solvonix.nzb360.overseerr.api.User,
    createdAt: String,
) = OverseerrRequest(
    mediaId = id,
    title = title,
    year = year,
    bgImage = widePosterUrl.toString(),
    posterImage = narrowPosterUrl,
    status = status,
    requestedBy = requestedBy,
    requestedAt = createdAt,
)
