/*
 * Builds the Sonarr "airing next" card from episodes due within a look-ahead window. load() reads
 * the window from the card config and asks the data fetcher for the episodes. Each episode becomes
 * a SonarrEpisodeItem with a fanart URL, a relative day label, an air-time line and a trimmed copy
 * of the Episode. Air times are parsed with the view model's sonarrEpisodeFormatter and shifted
 * back by viewModel.minutes, so they depend on both. The finished list replaces the card's items
 * through withSonarrEpisodes.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeItem
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.helpers.DateHelpers
import com.solvonix.nzb360.helpers.DateTimeHelper
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.nzbdroneapi.Episode
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import kotlin.math.min

internal class SonarrAiringNextLoader(
    private val card: DashboardCard,
    private val viewModel: Dashboard2ViewModel
) {
    suspend fun load() {
        // A missing key, or a value that is not an integer such as "abc", falls back to 6 days.
        val lookAheadDays = card.config?.customConfig?.get("lookAheadDays")?.toIntOrNull() ?: 6

        val episodes = viewModel.dashboard2DataFetcher.GetAiringSoonEpisodes(lookAheadDays)

        val airingSoonList = episodes.map { episode ->
            val airingSoonServerEndpoint = GlobalSettings.NZBDRONE_IP_ADDRESS

            // This uses the series fanart image rather than the poster, resolved against the
            // configured Sonarr address. Episodes without a series get an empty URL.
            val posterUrl =
                episode.series?.let {
                    ImageHelper.GetSonarrGlideUrl(
                        airingSoonServerEndpoint,
                        NzbDroneAPI.GetImageTypeFromSeries(
                            it, NzbDroneAPI.ImageType.fanart,
                            true
                        )
                    )
                } ?: ""

            // An episode without airDateUtc gets the epoch timestamp, shifted by the same offset,
            // so the later formatting and day count always have a time to work with.
            val airTime = episode.airDateUtc?.let { airDateUtc ->
                LocalDateTime.parse(airDateUtc, viewModel.sonarrEpisodeFormatter)
                    .minusMinutes(viewModel.minutes)
            } ?: LocalDateTime.parse("1970-01-01T00:00:00Z", viewModel.sonarrEpisodeFormatter)
                .minusMinutes(viewModel.minutes)
            val airDate = DateTimeHelper.getInstance(viewModel.context).getNzbDroneAiringSoonTime(
                airTime
            )
            // The day count picks the label: 0 gives "Today" and 1 gives "Tomorrow". Any other
            // count gives a weekday and date plus a suffix looked up by day of month; for example,
            // a day formatted as "05" is parsed to 5 and indexes suffixes[5].
            val days = NzbDroneAPI.GetNumOfDaysTillAir(airTime.toDate())
            val dateText = when (days) {
                0 -> "Today"
                1 -> "Tomorrow"
                else -> airTime.toString(DateTimeFormat.forPattern("EEE, MMM d")) + DateHelpers.suffixes[airTime.toString(
                    DateTimeFormat.forPattern("dd")
                ).toInt()]
            }

            // The network name is cut to at most 12 characters, so a 15-character name keeps its
            // first 12. The item id comes from seriesId, not from the episode id.
            SonarrEpisodeItem(
                id = episode.seriesId.toInt(),
                imageUrl = posterUrl.toString(),
                seriesName = episode.series?.title ?: "Unknown Series",
                episodeTitle = episode.title ?: "Unknown Episode",
                episodeInfo = "${episode.seasonNumber ?: 0}x${episode.episodeNumber ?: 0}",
                dateText = dateText,
                airDate = " \u2022  $airDate on ${episode.series?.network?.substring(
                    0,
                    min(12, episode.series?.network?.length ?: 0)
                )}",
                hasFile = episode.hasFile,
                series = episode.series,
                episode = Episode().apply {
                    // Only the season number, episode number and id are copied into a fresh
                    // Episode, not the whole fetched episode.
                    this.seasonNumber = episode.seasonNumber
                    this.episodeNumber = episode.episodeNumber
                    this.id = episode.id
                }
            )
        }

        viewModel.updateCardState(
            card,
            { episodeCard: DashboardCardData.SonarrEpisodeCard -> withSonarrEpisodes(airingSoonList, episodeCard) }
        )
    }

    companion object {
        /**
         * This clears isTodayEmpty even when the list is empty, and replaces the existing list
         * entirely.
         */
        fun withSonarrEpisodes(item: List<SonarrEpisodeItem>, card: DashboardCardData.SonarrEpisodeCard ): DashboardCardData.SonarrEpisodeCard {
            return card.copy(
                isLoading = false,
                isTodayEmpty = false,
                itemsList = item
            )
        }
    }
}
