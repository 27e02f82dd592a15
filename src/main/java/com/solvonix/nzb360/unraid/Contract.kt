/*
 * Declares the Unraid screen's contract: the events the UI can send, an empty side-effect type and
 * one immutable state object. Event subclasses implement ViewEvent, Effect implements
 * ViewSideEffect and UIState implements ViewState. Events with no data are singleton objects.
 * Events that act on a container, VM or notification carry its string id. Every UIState field has
 * a default, so `UIState()` alone gives the starting state, and a data-class `copy` can change
 * single fields.
 */
package com.solvonix.nzb360.unraid

import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState
import com.solvonix.nzb360.unraid.api.ArrayInfo
import com.solvonix.nzb360.unraid.api.ContainerLogsInfo
import com.solvonix.nzb360.unraid.api.DockerInfo
import com.solvonix.nzb360.unraid.api.MetricsInfo
import com.solvonix.nzb360.unraid.api.NetworkSample
import com.solvonix.nzb360.unraid.api.NotificationsInfo
import com.solvonix.nzb360.unraid.api.ParityHistoryInfo
import com.solvonix.nzb360.unraid.api.SystemInfo
import com.solvonix.nzb360.unraid.api.UpsInfo
import com.solvonix.nzb360.unraid.api.VMInfo

/**
 * Contract has no members of its own and only serves as a namespace for the nested types.
 */
class Contract {

    /**
     * Because Event is sealed, a `when` over it can cover every subclass without an `else` branch.
     */
    sealed class Event: ViewEvent {
        /**
         * This companion is empty, but it lets extension functions be declared with
         * `Event.Companion` as their receiver.
         */
        companion object

        object RefreshEverything : Event()
        
        data class TabSelected(val tabType: UnraidViewModel.TabType): Event()
        
        object HideNotifications : Event()
        object ShowNotifications : Event()
        
        object DismissContainerLogs : Event()
        object RefreshContainerLogs : Event()
        object RefreshDockerDigests : Event()
        
        object UpdateAllContainers : Event()
        data class UpdateContainer(val id: String) : Event()
        data class StartContainer(val id: String) : Event()
        data class StopContainer(val id: String) : Event()
        data class RestartContainer(val id: String) : Event()
        
        /**
         * Both the id and the display name are carried, matching the two `viewingLogsFor…` fields
         * in UIState.
         */
        data class ViewContainerLogs(val id: String, val containerName: String) : Event()
        
        data class RebootVM(val id: String) : Event()
        data class StopVM(val id: String) : Event()
        data class StartVM(val id: String) : Event()
        
        object ClearNotification : Event()
        
        data class RunParityCheck(val writeCorrections: Boolean) : Event()
        object StopArray : Event()
        object StartArray : Event()
        
        data class ArchiveNotification(val id: String) : Event()
        /**
         * This event takes several ids in one list, unlike ArchiveNotification, which takes a
         * single id.
         */
        data class ArchiveBundleOfNotification(val ids: List<String>) : Event()

        object NavigateToUpgradeCenter : Event()
    }

    /**
     * No subclasses are declared, so this screen has no side-effect values to emit.
     */
    sealed class Effect: ViewSideEffect

    /**
     * The defaults mean the System tab is selected, nothing is loading and every data section is
     * null until it is filled. Each section has its own loading flag, so sections can be shown as
     * loading independently.
     */
    data class UIState(
        val selectedTab: UnraidViewModel.TabType = UnraidViewModel.TabType.SYSTEM,
        val showNotifications: Boolean = false,
        val isUnauthorized: Boolean = false,
        val isBackgroundLoading: Boolean = false,
        val isLoadingSystemInfo: Boolean = false,
        val isLoadingMetricsInfo: Boolean = false,
        val isLoadingUpsInfo: Boolean = false,
        val isLoadingArrayInfo: Boolean = false,
        val isLoadingParityHistoryInfo: Boolean = false,
        val isLoadingDockerInfo: Boolean = false,
        val isLoadingContainerLogs: Boolean = false,
        val isLoadingVMInfo: Boolean = false,
        val isLoadingNotificationInfo: Boolean = false,
        val isSendingMutation: Boolean = false,
        val systemInfo: SystemInfo? = null,
        val metricsInfo: MetricsInfo? = null,
        val isMetricsUnavailable: Boolean = false,
        val networkHistory: Map<String, List<NetworkSample>> = emptyMap(),
        val upsInfo: UpsInfo? = null,
        val arrayInfo: ArrayInfo? = null,
        val parityHistoryInfo: ParityHistoryInfo? = null,
        val dockerInfo: DockerInfo? = null,
        val containerLogsText: String? = null,
        val viewingLogsForContainerName: String? = null,
        val viewingLogsForContainerId: String? = null,
        val vmInfo: VMInfo? = null,
        val notificationsInfo: NotificationsInfo? = null,
        val hasError: Boolean = false,
        val notificationItem: Nzb360NotificationItem? = null
    ): ViewState
}
