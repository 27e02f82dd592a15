/*
 * Fetches the active Tracearr streams and turns each one into a NowPlayingStream display item.
 * Each item gets a poster and avatar link, a title and subtitle that depend on the media type,
 * progress text, and a quality label. The summary counts and the bitrate are joined into one
 * detail line. That line and the items are then written into the TracearrStreams card state. A
 * failed response only sets the card back to loading with an empty list.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.tracearr.NowPlayingStream
import com.solvonix.nzb360.tracearr.StreamUser
import com.solvonix.nzb360.tracearr.formatMillis
import com.solvonix.nzb360.tracearr.api.MediaType
import com.solvonix.nzb360.tracearr.api.TracearrAPI

internal suspend fun Dashboard2ViewModel.loadTracearrStreams(card: DashboardCard) {
    // Called before the request and the getBaseUrl lookups below, so the Tracearr host is set
    // before any of them run.
    NetworkSwitcher.SmartSetHostAddress(context, GlobalSettings.NAME_TRACEARR)

    val response = TracearrAPI.getActiveStreamsV2()
    // A failed response does not set hasError; the card just shows as loading again, and its
    // earlier query text is kept.
    if (!response.isSuccessful) {
        updateCardState(card) { state: DashboardCardData.TracearrStreams -> setStreamsLoading(state) }
        return
    }

    val streamsResponse = response.body()
    // A null body or null data both give an empty list; the card then gets no items and an empty
    // detail line.
    val streams = streamsResponse?.data.orEmpty()
    val summary = streamsResponse?.summary

    val items = arrayListOf<NowPlayingStream>()

    for (stream in streams) {
        // A null posterUrl leaves only the base URL as the poster link.
        val itemPosterUrl = TracearrAPI.getBaseUrl() + (stream.posterUrl ?: "")
        // A missing avatar gives no link. Avatar URLs starting with "plex", "http://" or
        // "https://" are kept as they are; all others are joined onto the base URL.
        val avatarUrl = stream.userAvatarUrl
        val userAvatar = when {
            avatarUrl.isNullOrBlank() -> null
            avatarUrl.startsWith("plex") ||
                    avatarUrl.startsWith("http://", ignoreCase = true) ||
                    avatarUrl.startsWith("https://", ignoreCase = true) -> avatarUrl
            else -> TracearrAPI.getBaseUrl() + avatarUrl
        }

        val displayTitle =
            if (stream.mediaType == MediaType.episode)
                // For an episode, showTitle is shown, and the episode's own title is used when
                // showTitle is null.
                stream.showTitle ?: stream.mediaTitle
            else stream.mediaTitle

        val subtitle = when (stream.mediaType) {
            // For example, season 2, episode 5, titled "Pilot", gives "S02 E05 • Pilot". Types
            // other than episode and track show the year, or an empty string.
            MediaType.episode -> {
                "S%02d E%02d \u2022 %s".format(
                    stream.seasonNumber,
                    stream.episodeNumber,
                    stream.mediaTitle
                )
            }
            MediaType.track -> {
                listOf(stream.artistName, stream.albumName).joinToString(" - ")
            }
            else -> stream.year?.toString() ?: ""
        }

        val progressStr = stream.progressMs.formatMillis()
        // For example, a duration of 3,600,000 ms with progress at 900,000 ms leaves 2,700,000 ms.
        val remainingStr = ((stream.durationMs ?: 0) - stream.progressMs).formatMillis()
        // Gives a fraction rather than a percent: 900,000 / 3,600,000 = 0.25.
        val progressPercentage = stream.progressMs / (stream.durationMs?.toFloat() ?: 1f)
        // The initials are the first two characters, upper-cased, so "alice" becomes "AL".
        val user = StreamUser(stream.username.take(2).uppercase(), stream.username)
        val isTranscoding = stream.isTranscode ?: false
        // A stream counts as hardware transcoding when either the decode field or the encode field
        // is non-blank.
        val isHwTranscoding = !stream.transcodeInfo?.hwDecoding.isNullOrBlank()
                || !stream.transcodeInfo?.hwEncoding.isNullOrBlank()

        val serverName = stream.serverName

        // For tracks, the label is the audio codec: the stream's codec when transcoding, the
        // source's otherwise, with the display name tried before the raw codec. Transcoded video
        // uses the output size. All other video uses the reported resolution.
        val qualityString = when {
            stream.mediaType == MediaType.track -> {
                if (stream.isTranscode == true) {
                    stream.streamAudioCodecDisplay
                        ?: stream.streamAudioCodec
                        ?: "Unknown"
                } else {
                    stream.sourceAudioCodecDisplay
                        ?: stream.sourceAudioCodec
                        ?: "Unknown"
                }
            }
            stream.isTranscode == true -> {
                // Only exact widths are mapped, so a width of 1920.0 gives "1080p". Any other
                // width falls through to the stream height and then the source height, so 576.0
                // gives "576p".
                when (stream.streamVideoDetails?.width) {
                    3840.0 -> "4K"
                    1920.0 -> "1080p"
                    1280.0 -> "720p"
                    else ->
                        stream.streamVideoDetails?.height
                            ?.let { "${it.toInt()}p" }
                            ?: stream.sourceVideoHeight?.let { "${it.toInt()}p" }
                            ?: "Unknown"
                }
            }
            else -> {
                when {
                    // A resolution of "Unknown" is treated like a blank one, so the source height
                    // still gets a chance.
                    !stream.resolution.isNullOrBlank() &&
                            stream.resolution != "Unknown" ->
                        stream.resolution

                    stream.sourceVideoHeight != null ->
                        "${stream.sourceVideoHeight.toInt()}p"

                    else -> "Unknown"
                }
            }
        }

        items.add(
            NowPlayingStream(
                id = stream.id,
                posterUrl = itemPosterUrl,
                title = displayTitle,
                subtitle = subtitle,
                progress = progressStr,
                remaining = remainingStr,
                percentage = progressPercentage,
                user = user,
                isTranscoding = isTranscoding,
                isHwTranscoding = isHwTranscoding,
                serverName = serverName,
                transcodeInfo = qualityString,
                state = stream.state,
                userAvatar = userAvatar,
                progressMs = stream.progressMs,
                durationMs = stream.durationMs?.toLong() ?: 0L,
                rawStream = stream
            )
        )
    }

    // Create summary string
    val activityDetailString = buildString {
        // Each count is added only when it is above zero, with "s" unless it is exactly 1. The
        // parts are joined with a bullet, so 1 transcode and 2 direct plays give "1 Transcode  •
        // 2 Direct Plays". The bitrate text is added as it is.
        if ((summary?.transcodes ?: 0) > 0)
            append(
                "${summary?.transcodes ?: 0} Transcode${if ((summary?.transcodes ?: 0) != 1) "s" else ""}"
            )

        if ((summary?.directPlays ?: 0) > 0) {
            if (isNotEmpty()) append("  •  ")
            append(
                "${summary?.directPlays ?: 0} Direct Play${if ((summary?.directPlays ?: 0) != 1) "s" else ""}"
            )
        }

        if ((summary?.directStreams ?: 0) > 0) {
            if (isNotEmpty()) append("  •  ")
            append(
                "${summary?.directStreams ?: 0} Direct Stream${if ((summary?.directStreams ?: 0) != 1) "s" else ""}"
            )
        }

        if (!summary?.totalBitrate.isNullOrBlank()) {
            if (isNotEmpty()) append("  •  ")
            append(summary?.totalBitrate)
        }
    }

    // The detail line is stored in the card's query field.
    updateCardState(card) { state: DashboardCardData.TracearrStreams ->
        setStreamsList(activityDetailString, items, state)
    }
}

/**
 * Clears the loading and error flags but leaves isLoaded false.
 */
private fun setStreamsList(
    query: String,
    items: ArrayList<NowPlayingStream>,
    state: DashboardCardData.TracearrStreams
) = state.copy(
    isLoaded = false,
    isLoading = false,
    hasError = false,
    query = query,
    items = items
)

/**
 * Only the flags and the items change; query and hasError keep their earlier values.
 */
private fun setStreamsLoading(state: DashboardCardData.TracearrStreams) =
    state.copy(
        isLoaded = false,
        isLoading = true,
        items = emptyList()
    )
