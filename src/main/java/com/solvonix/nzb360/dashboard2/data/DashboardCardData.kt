/*
 * Holds the state of each dashboard card as one immutable value per card kind, all under a single
 * sealed parent. Every variant is a data class whose isLoading defaults to true, so building one
 * with no arguments gives an empty card still loading. A new state comes from copy() with changed
 * fields. Equality compares every field, so two states with the same values count as equal. Most
 * variants share the isLoading, isError and needsServiceEnabled flags, but a few leave some of
 * them out.
 */
package com.solvonix.nzb360.dashboard2.data

import com.solvonix.nzb360.dashboard.calendar.MediaItem
import com.solvonix.nzb360.dashboard2.composables.cards.CombinedDownloadItem
import com.solvonix.nzb360.dashboard2.composables.cards.DiskSpaceItem
import com.solvonix.nzb360.dashboard2.composables.cards.OverseerrRequest
import com.solvonix.nzb360.dashboard2.composables.cards.PersonItem
import com.solvonix.nzb360.dashboard2.composables.cards.ServerIssueItem
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeItem
import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStream
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem
import com.solvonix.nzb360.popularmusic.PopularMusicCharts
import com.solvonix.nzb360.unraid.api.Container
import com.solvonix.nzb360.unraid.api.MetricsInfo
import com.solvonix.nzb360.unraid.api.NetworkMetric
import com.solvonix.nzb360.unraid.api.NetworkSample
import com.solvonix.nzb360.unraid.api.NotificationsInfo
import com.solvonix.nzb360.unraid.api.SystemInfo
import java.time.LocalDate
import java.util.HashMap

/**
 * Because the class is sealed, a `when` over it that names every subclass needs no else branch,
 * and adding a variant makes such a `when` fail to compile until it handles the new case.
 */
sealed class DashboardCardData {

    data class OverseerrRequests(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val needsServiceEnabled: Boolean = false,
        val items: List<OverseerrRequest> = emptyList()
    ) : DashboardCardData()

    /**
     * The two summary strings default to empty, so a consumer cannot tell an empty summary from
     * one that has not been filled in yet.
     */
    data class TautulliStreams(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val needsServiceEnabled: Boolean = false,
        val streamTypesString: String = "",
        val bandwidthString: String = "",
        val items: List<TautulliStream> = emptyList()
    ) : DashboardCardData()

    /**
     * The stream type is written with its full package name instead of an import, and the list
     * keeps a trailing comma.
     */
    data class TracearrStreams(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val needsServiceEnabled: Boolean = false,
        val streamsSummary: String = "",
        val isEvaluation: Boolean = false,
        val items: List<com.solvonix.nzb360.tracearr.NowPlayingStream> = emptyList(),
    ) : DashboardCardData()

    data class DiskSpace(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val needsServiceEnabled: Boolean = false,
        val items: List<DiskSpaceItem> = emptyList()
    ) : DashboardCardData()

    /**
     * The four per-source loaded flags start false and are separate from isLoading, so each source
     * can be marked done on its own while the combined list fills in.
     */
    data class AllRecentlyDownloadedCard(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val needsServiceEnabled: Boolean = false,
        val items: List<CombinedDownloadItem> = emptyList(),
        val radarrLoaded: Boolean = false,
        val sonarrLoaded: Boolean = false,
        val lidarrLoaded: Boolean = false,
        val readarrLoaded: Boolean = false
    ) : DashboardCardData()

    /**
     * This variant has no isError field, so its only states are loading, needs service enabled, or
     * showing items.
     */
    data class ServerIssues(
        val isLoading: Boolean = true,
        val needsServiceEnabled: Boolean = false,
        val items: List<ServerIssueItem> = emptyList()
    ) : DashboardCardData()

    /**
     * Keys are nullable, so one entry can hold items under a null date. The default is an empty
     * HashMap, but the field's type is the read-only Map.
     */
    data class Calendar(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: Map<LocalDate?, List<MediaItem>> = HashMap()
    ) : DashboardCardData()

    data class PersonCard(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<PersonItem> = emptyList()
    ) : DashboardCardData()

    data class TraktWatchingNowCard(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val items: List<TraktWatchingNowItem> = emptyList()
    ) : DashboardCardData()

    /**
     * Each outer entry pairs a String with its own list of (String, Double) pairs, and
     * totalDownloaded is text kept apart from that list.
     */
    data class DownloadHistory(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val needsServiceEnabled: Boolean = false,
        val totalDownloaded: String = "",
        val items: List<Pair<String, List<Pair<String, Double>>>> = emptyList()
    ) : DashboardCardData()

    data class UnraidSummary(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val needsServiceEnabled: Boolean = false,
        val systemInfo: SystemInfo? = null,
        val metricsInfo: MetricsInfo? = null
    ) : DashboardCardData()

    /**
     * interfaces defaults to null, not an empty list, so "not loaded" and "loaded but empty" are
     * different values. history is keyed by String, and isUnsupported is a flag of its own beside
     * isError.
     */
    data class UnraidNetwork(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val needsServiceEnabled: Boolean = false,
        val isUnsupported: Boolean = false,
        val interfaces: List<NetworkMetric>? = null,
        val history: Map<String, List<NetworkSample>> = emptyMap()
    ) : DashboardCardData()

    /**
     * Container ids in pendingActionContainerIds are kept as a Set, so adding the same id twice
     * leaves one entry. isUpdatingAll is a flag separate from that per-container set.
     */
    data class DockerContainers(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val needsServiceEnabled: Boolean = false,
        val containers: List<Container> = emptyList(),
        val pendingActionContainerIds: Set<String> = emptySet(),
        val isUpdatingAll: Boolean = false
    ) : DashboardCardData()

    /**
     * isSendingMutation is separate from isLoading, so the existing notificationsInfo can stay in
     * place while a change is being sent.
     */
    data class UnraidNotifications(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val needsServiceEnabled: Boolean = false,
        val notificationsInfo: NotificationsInfo? = null,
        val isSendingMutation: Boolean = false
    ) : DashboardCardData()

    data class PopularMusic(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val charts: PopularMusicCharts? = null
    ) : DashboardCardData()

    data class SonarrEpisodeCard(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val needsServiceEnabled: Boolean = false,
        val items: List<SonarrEpisodeItem> = emptyList()
    ) : DashboardCardData()

    data class BaseTMDBCard(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val needsServiceEnabled: Boolean = false,
        val items: List<MediaPosterItem> = emptyList()
    ) : DashboardCardData()
}
