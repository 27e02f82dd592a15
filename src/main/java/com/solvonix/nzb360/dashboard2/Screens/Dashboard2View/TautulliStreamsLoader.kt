/*
 * Turns Tautulli's current activity into the state of the streams dashboard card. A single fetch
 * supplies stream counts, bandwidth totals and sessions. loadTautulliStreams derives a count
 * summary, a bandwidth summary and one TautulliStream per session, then writes them all in one
 * updateCardState call. A failed fetch clears the card through clearTautulliStreams.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStream
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.sabapi.Formatter
import com.solvonix.nzb360.tautulli.api.TautulliAPI
import com.solvonix.nzb360.tautulli.api.transcodeSplitSuffix

internal suspend fun Dashboard2ViewModel.loadTautulliStreams(card: DashboardCard) {
    val result = dashboard2DataFetcher.fetchTautulliStreams()

    when (result) {
        is Result.Success -> {
            val data = result.data

            // Only nonzero categories appear, separated by ", " and made plural unless the count
            // is 1. For example, 2 direct plays and 1 transcode give "2 direct plays, 1 transcode"
            // plus the transcode split suffix. With no streams the summary is empty.
            val streamSummary = buildString {
                if ((data?.stream_count_direct_play ?: 0) > 0) {
                    append("${data?.stream_count_direct_play} direct play")
                    if ((data?.stream_count_direct_play ?: 0) != 1) append("s")
                }
                if ((data?.stream_count_transcode ?: 0) > 0) {
                    if (isNotEmpty()) append(", ")
                    append("${data?.stream_count_transcode} transcode")
                    if ((data?.stream_count_transcode ?: 0) != 1) append("s")
                    append("${data?.sessions.transcodeSplitSuffix()}")
                }
                if ((data?.stream_count_direct_stream ?: 0) > 0) {
                    if (isNotEmpty()) append(", ")
                    append("${data?.stream_count_direct_stream} direct stream")
                    if ((data?.stream_count_direct_stream ?: 0) != 1) append("s")
                }
            }

            val bandwidthSummary = buildString {
                // Bandwidth values are divided by 1000 to show Mbps, so 12500 prints as
                // formatFull(12.5) Mbps. The total always appears, even at 0, while LAN and WAN
                // appear only when positive.
                append("${Formatter.formatFull((data?.total_bandwidth ?: 0) / 1000.0)} Mbps")
                if ((data?.lan_bandwidth ?: 0) > 0) {
                    append("  •  ")
                    append("LAN: ${Formatter.formatFull((data?.lan_bandwidth ?: 0) / 1000.0)} Mbps")
                }
                if ((data?.wan_bandwidth ?: 0) > 0) {
                    append("  •  ")
                    append("WAN: ${Formatter.formatFull((data?.wan_bandwidth ?: 0) / 1000.0)} Mbps")
                }
            }

            // Null data leaves streams null, which becomes an empty list when the card is written.
            val streams = data?.sessions?.map { session ->
                val thumbnail = TautulliAPI.GetImage(session.parent_thumb, session.rating_key.toIntOrNull())
                val backgroundUrl = TautulliAPI.GetImage(session.art, session.rating_key.toIntOrNull(), 1024, 510)
                val streamDuration = session.stream_duration?.toLongOrNull() ?: 0L
                val viewOffsetMs = session.view_offset?.toLongOrNull() ?: 0L
                // Milliseconds left are clamped at zero before conversion. For example, a duration
                // of 3,600,000 and an offset of 3,000,000 give 600 seconds.
                val remainingSeconds = maxOf(streamDuration - viewOffsetMs, 0L) / 1000L

                val timeLeft = buildString {
                    val timeStr = Helpers.GetSexyUpdateTimeString(remainingSeconds, true)
                    // An empty formatted string means nothing is left, so " Finished" is shown.
                    // Otherwise the time is formatted again, with the flag true only under 60
                    // seconds, and followed by "left".
                    if (timeStr.isEmpty()) {
                        append(" Finished")
                    } else {
                        append(Helpers.GetSexyUpdateTimeString(remainingSeconds, remainingSeconds < 60))
                        append("left")
                    }
                }

                // For episodes the show title is the hero text, and the episode title moves into
                // the mediaYear line.
                val heroTitle = when (session.media_type) {
                    "movie" -> session.title
                    "episode" -> session.grandparent_title
                    else -> session.title
                }

                val mediaYear = when (session.media_type) {
                    "movie" -> session.year
                    "episode" -> buildString {
                        // Season 2 with media_index "5" gives "2x05  •  title", and a non-numeric
                        // index gives "2x??".
                        append("${session.parent_media_index}x")
                        val mediaIndex = session.media_index.toIntOrNull()
                        append(
                            when {
                                mediaIndex == null -> "??"
                                mediaIndex < 10 -> "0${session.media_index}"
                                else -> session.media_index
                            }
                        )
                        append("  •  ${session.title}")
                    }
                    else -> ""
                }

                val streamInfo = buildString {
                    if (session.transcode_hw_full_pipeline == 1) append("HW ")
                    append(TautulliAPI.GetStreamTypeStringFromSession(session))
                    append("  •  ")
                    val bandwidthMbps = if (session.bandwidth.isEmpty()) 0 else session.bandwidth.toInt()
                    // The bitrate is inserted only when the quality profile does not already end
                    // in "Mbps" and the value does not format to "0.0".
                    if (!session.quality_profile.endsWith("Mbps") &&
                        Formatter.formatFull(bandwidthMbps / 1000.0) != "0.0"
                    ) {
                        append("${Formatter.formatFull(bandwidthMbps / 1000.0)} Mbps")
                        append("  •  ")
                    }
                    append(session.quality_profile)
                }

                TautulliStream(
                    id = session.id,
                    heroTitle = heroTitle,
                    mediaYear = mediaYear,
                    backgroundUrl = backgroundUrl,
                    thumbUrl = thumbnail,
                    avatarUrl = session.user_thumb,
                    userName = session.friendly_name,
                    streamInfo = streamInfo,
                    timeLeft = timeLeft,
                    progressFraction = session.progress_percent.toFloat() / 100f
                )
            }

            updateCardState(card) { currentState ->
                val typedState = currentState as DashboardCardData.TautulliStreams
                typedState.copy(
                    isLoading = false,
                    isEmpty = false,
                    sessionSummary = streamSummary,
                    aggSpeed = bandwidthSummary,
                    streams = streams ?: emptyList()
                )
            }
        }

        is Result.Error -> {
            updateCardState(card) { currentState ->
                clearTautulliStreams(currentState as DashboardCardData.TautulliStreams)
            }
        }
    }
}


/**
 * Unlike clearSonarrEpisodes, this resets every displayed field, including the stream list.
 */
internal fun clearTautulliStreams(currentState: DashboardCardData.TautulliStreams): DashboardCardData.TautulliStreams {
    return currentState.copy(
        isLoading = false,
        isEmpty = true,
        sessionSummary = "",
        aggSpeed = "",
        streams = emptyList()
    )
}
