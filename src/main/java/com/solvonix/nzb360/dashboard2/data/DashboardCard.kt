/*
 * Holds one dashboard card. Its id, type and optional config are serialized, while cardData holds
 * runtime data only. Because cardData is transient and has a default value, the when expression
 * runs on every construction and deserialization, so each card gets a fresh data holder chosen by
 * its type.
 */
package com.solvonix.nzb360.dashboard2.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The id is a nullable pair of ints and config is optional, so a card can be built from its type
 * alone.
 */
@Serializable
data class DashboardCard(
    var id: Pair<Int, Int>? = null,
    val type: CardType,
    var config: DashboardCardConfig? = null,
    // Runtime data block (not serialized)
    @Transient
    var cardData: DashboardCardData = when(type) {
        /**
         * Both Trakt watching-now types share one holder class, but each card gets its own
         * instance.
         */
        CardType.TraktMoviesWatchingNow,
        CardType.TraktShowsWatchingNow -> DashboardCardData.TraktWatchingNowCard()
        CardType.PopularMoviesFromTMDB -> DashboardCardData.BaseTMDBCard()
        CardType.PopularPeople -> DashboardCardData.PersonCard()
        CardType.DiskSpace -> DashboardCardData.DiskSpace()
        /**
         * Recently downloaded and airing next share SonarrEpisodeCard, so their runtime data has
         * the same shape.
         */
        CardType.SonarrRecentlyDownloaded -> DashboardCardData.SonarrEpisodeCard()
        CardType.SonarrAiringNext -> DashboardCardData.SonarrEpisodeCard()
        CardType.Calendar -> DashboardCardData.Calendar()
        CardType.TautulliStreams -> DashboardCardData.TautulliStreams()
        CardType.TracearrStreams -> DashboardCardData.TracearrStreams()
        CardType.OverseerrRequests -> DashboardCardData.OverseerrRequests()
        CardType.DownloadHistory -> DashboardCardData.DownloadHistory()
        CardType.ServerIssues -> DashboardCardData.ServerIssues()
        CardType.UnraidSummary -> DashboardCardData.UnraidSummary()
        CardType.UnraidNotifications -> DashboardCardData.UnraidNotifications()
        CardType.UnraidNetwork -> DashboardCardData.UnraidNetwork()
        CardType.DockerContainers -> DashboardCardData.DockerContainers()
        CardType.AllRecentlyDownloaded -> DashboardCardData.AllRecentlyDownloadedCard()
        /**
         * Any type not matched above falls through to a BaseTMDBCard holder.
         */
        CardType.PopularMusic -> DashboardCardData.PopularMusic()
        else -> DashboardCardData.BaseTMDBCard() // Use BaseTMDBCard as the default
    }
)
